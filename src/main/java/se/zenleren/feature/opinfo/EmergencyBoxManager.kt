/*
 * Reads an emergency message as JSON from remote config, maps it into the app's message model, and
 * decides whether it should be shown. The decision uses the id and the dismissal flag kept in
 * preferences. shouldShowEmergencyInfoMessage clears the flag whenever the id differs from the
 * stored one, so callers must store the id afterwards with saveEmergencyInfoMessageId, or every
 * check treats the message as new.
 */
package se.zenleren.feature.opinfo

import com.squareup.moshi.Moshi
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import se.zenleren.common.config.ZenlerenRemoteConfig
import se.zenleren.common.datamodels.EmergencyInfoMessage
import se.zenleren.common.datamodels.EmergencyMessageSeverity
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.network.datamodels.EmergencyInfoMessageEntity

// Define the key for the Remote Config parameter
private const val KEY_AKUTRUTAN_ANDROID = "akutrutan_android"

@Singleton
class EmergencyBoxManager @Inject constructor(
    private val remoteConfig: ZenlerenRemoteConfig,
    private val moshi: Moshi,
    private val preferences: ZenlerenPreferences
) {
    /**
     * Fetches the latest operational message from Remote Config.
     */
    fun getOperationalInfo(): EmergencyInfoMessage? {
        // Returns null when the config value yields no entity, and otherwise maps the entity.
        return remoteConfig.getObjectFromJson(
            KEY_AKUTRUTAN_ANDROID,
            EmergencyInfoMessageEntity::class.java
        )?.toEmergencyInfoMessage()
    }

    fun saveEmergencyInfoMessageId(message: EmergencyInfoMessage) {
        preferences.emergencyMessageId = message.id
    }

    fun dismissEmergencyInfoMessage(isDismissing: Boolean) {
        preferences.hasDismissedEmergencyInfoMessage = isDismissing
    }

    fun shouldShowEmergencyInfoMessage(newMessage: EmergencyInfoMessage): Boolean {
        val isNewMessage = newMessage.id != preferences.emergencyMessageId
        val maySendSystemNotification = if (isNewMessage) {
            // A new id re-arms the message, even if an earlier message was dismissed.
            preferences.hasDismissedEmergencyInfoMessage = false
            true
        } else {
            !preferences.hasDismissedEmergencyInfoMessage
        }
        // if the message id didn't change, only return true if the message was not dismissed
        return maySendSystemNotification && newMessage.isWithinValidTimeRange()
    }

    private fun EmergencyInfoMessage.isWithinValidTimeRange(): Boolean {
        val startTime = start
        val endTime = end
        val now = Instant.now()
        // Start is compared against now plus one second, so a start equal to now still counts as
        // started; for example, start = now gives true.
        return startTime.isBefore(now.plusSeconds(1)) && now.isBefore(endTime)
    }

    private fun EmergencyInfoMessageEntity.toEmergencyInfoMessage(): EmergencyInfoMessage {
        // Missing text becomes empty, and a missing or unparsable start or end becomes Instant.MIN
        // or Instant.MAX, which leaves that side of the time range open.
        return EmergencyInfoMessage(
            id = id ?: hashCode().toString(),
            title = title.orEmpty(),
            preview = preview.orEmpty(),
            content = content.orEmpty(),
            severity = EmergencyMessageSeverity.getFromKey(severity),
            start = start.toInstantOrNull() ?: Instant.MIN,
            end = end.toInstantOrNull() ?: Instant.MAX
        )
    }
}

private fun String?.toInstantOrNull(): Instant? {
    return try {
        // The string holds epoch seconds, so "60" means 60 seconds after the epoch, while "abc"
        // throws NumberFormatException and yields null.
        this?.toLong()?.let { Instant.ofEpochSecond(it) }
    } catch (exception: Exception) {
        null
    }
}
