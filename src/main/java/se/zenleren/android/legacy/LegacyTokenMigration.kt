package se.zenleren.android.legacy

import com.squareup.moshi.Moshi
import javax.inject.Inject
import se.zenleren.common.util.LegacySecureStorage
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.network.datamodels.AuthEntity
import timber.log.Timber

/**
 * Moves a login saved by an earlier version of the app into ZenlerenPreferences, so an update
 * does not log the user out.
 */
class LegacyTokenMigration @Inject constructor(
    private val legacySecureStorage: LegacySecureStorage,
    private val preferences: ZenlerenPreferences,
    private val moshi: Moshi
) {

    /**
     * Runs at most once per stored login: the legacy store is emptied whether or not its content
     * could be read. A login made in this version is never overwritten. onComplete is always
     * called, last.
     */
    fun migrate(onComplete: () -> Unit) {
        legacySecureStorage.authToken?.let { json ->
            try {
                val token = moshi.adapter(AuthEntity::class.java).fromJson(json)
                if (token?.accessToken != null && !preferences.isLoggedIn()) {
                    // An expired access token is renewed with the refresh token on the first
                    // 401, as for any login. The access token goes last, since writing it is what
                    // marks the user as logged in.
                    preferences.refreshToken = token.refreshToken
                    preferences.accessToken = token.accessToken
                }
            } catch (e: Exception) {
                Timber.e(e, "Could not migrate the legacy token")
            }
            legacySecureStorage.clear()
        }
        onComplete()
    }
}
