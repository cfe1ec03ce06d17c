/*
 * Wraps FirebaseRemoteConfig as one injected singleton. One call starts an asynchronous fetch and
 * activate, and the getters read whatever values are active at that moment, decoding JSON strings
 * into objects or lists through the injected Moshi. Getters do not wait for the fetch, so reads
 * made before it completes see the previously active values.
 */
package se.zenleren.common.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class ZenlerenRemoteConfig @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val moshi: Moshi
) {
    fun fetchAndActivate() {
        // The outcome is only logged: the Boolean result says whether this call activated newly
        // fetched values, and a failed fetch is not retried here.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val updated = task.result
                Timber.d("Config params updated: $updated")
            } else
                Timber.d("Fetch failed")
        }
    }

    fun <T> getObjectFromJson(
        key: String,
        type: Class<T>
    ): T? {
        return try {
            // An empty string becomes null before parsing, so an unset key returns null without
            // reaching Moshi; malformed JSON throws inside the try and is logged and returned as
            // null as well.
            firebaseRemoteConfig.getString(key).ifEmpty { null }?.let { json ->
                moshi.adapter(type).fromJson(json)
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    fun <T : Any> getListFromJson(
        key: String,
        type: Class<T>
    ): List<T>? {
        // The element type is erased at runtime, so List<type> is built explicitly, e.g. Foo gives
        // List<Foo>; unlike getObjectFromJson there is no empty check, and any parse exception
        // becomes null.
        val listType = Types.newParameterizedType(List::class.java, type)
        return try {
            moshi.adapter<List<T>>(listType).fromJson(firebaseRemoteConfig.getString(key))
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    fun getString(key: String): String = firebaseRemoteConfig.getString(key)

    fun getBoolean(key: String) = firebaseRemoteConfig.getBoolean(key)
}
