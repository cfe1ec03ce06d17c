package se.zenleren.common.util

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The store where earlier versions of the app kept the login: the token response as JSON, in a
 * preferences file of its own. It is only read once, to move the login to ZenlerenPreferences,
 * and then emptied.
 */
@Singleton
class LegacySecureStorage @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE)

    /**
     * The stored token response, or null when there is none.
     */
    val authToken: String?
        get() = prefs.getString(KEY_AUTH_TOKEN, null)

    fun clear() {
        // commit, so a crash right after cannot bring the old login back on the next start.
        prefs.edit().clear().commit()
    }

    companion object {
        private const val FILENAME = "secure_storage"
        private const val KEY_AUTH_TOKEN = "KEY_AUTH_TOKEN"
    }
}
