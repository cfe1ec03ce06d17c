/*
 * Reads support settings from remote config and exposes them to callers: phone and chat opening
 * hours arrive as JSON strings that Moshi parses into lists, chat availability is a boolean, and
 * contact details come from getContactOptions. Each flow reads config only when collected, emits
 * one value and completes. contactOptions instead is fixed once, when this singleton is built.
 */
package se.zenleren.android.feature.support.repository

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import se.zenleren.android.feature.support.datamodels.ContactOptions
import se.zenleren.android.feature.support.datamodels.OpeningHours
import se.zenleren.common.config.ZenlerenRemoteConfig

@Singleton
class SupportRepository @Inject constructor(
    remoteConfig: ZenlerenRemoteConfig,
    private val moshi: Moshi
) {
    /**
     * Every new collector triggers a fresh config read, so later collectors can see changed
     * values.
     */
    val phoneOpeningHours: Flow<List<OpeningHours>> = flow { emit(getPhoneOpeningHours(remoteConfig)) }

    val chatOpeningHours: Flow<List<OpeningHours>> = flow { emit(getChatOpeningHours(remoteConfig)) }

    val chatEnabled: Flow<Boolean> = flow { emit(getChatEnabled(remoteConfig)) }

    val contactOptions: ContactOptions = getContactOptions(remoteConfig)

    private fun getPhoneOpeningHours(config: ZenlerenRemoteConfig): List<OpeningHours> =
        config.getString("support_opening_hours_android").asOpeningHours() ?: emptyList()

    private fun getChatOpeningHours(config: ZenlerenRemoteConfig): List<OpeningHours> =
        config.getString("support_chat_opening_hours_android").asOpeningHours() ?: emptyList()

    private fun getChatEnabled(config: ZenlerenRemoteConfig): Boolean =
        config.getBoolean("support_chat_enabled_android")

    /**
     * fromJson gives null for a JSON null, which callers turn into an empty list; malformed JSON
     * throws rather than returning null.
     */
    private fun String.asOpeningHours(): List<OpeningHours>? {
        val type = Types.newParameterizedType(List::class.java, OpeningHours::class.java)
        return moshi.adapter<List<OpeningHours>>(type).fromJson(this)
    }
}
