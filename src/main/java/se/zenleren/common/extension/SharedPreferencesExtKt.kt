/*
 * Binds SharedPreferences entries to Kotlin delegated properties and exposes changes to chosen
 * keys as a Flow. Every property access reads from or writes to the preferences object directly,
 * and writes go through apply.
 */
package se.zenleren.common.extension

import android.content.SharedPreferences
import com.melsanor.apputils.common.coroutines.tryOffer
import com.melsanor.apputils.common.util.ExperimentalApi
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

inline fun <reified T : Enum<T>> SharedPreferences.enum(
    key: String,
    defaultValue: T
): ReadWriteProperty<Any?, T> {
    return object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // An absent key yields defaultValue; a stored name that matches no constant makes
            // enumValueOf throw IllegalArgumentException.
            return getString(key, null)?.let { enumValueOf<T>(it) } ?: defaultValue
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            edit().putString(key, value.name).apply()
        }
    }
}

fun <T> SharedPreferences.observePreferenceFields(
    keys: Set<String>,
    transform: () -> T
): Flow<T> {
    return callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (keys.contains(key)) {
                channel.tryOffer(transform())
            }
        }
        registerOnSharedPreferenceChangeListener(listener)
        // Emits once right after registering, so a collector gets the current value before any
        // change arrives.
        channel.tryOffer(transform())
        // Keeps the flow open until the collector cancels, then removes the listener.
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }
}

@ExperimentalApi
fun SharedPreferences.boolean(key: String): ReadWriteProperty<Any?, Boolean?> {
    return object : ReadWriteProperty<Any?, Boolean?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean? {
            // Presence is checked first so that an unset key reads as null rather than false;
            // assigning null removes the key.
            return if (contains(key)) getBoolean(key, false) else null
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) {
            if (value == null) {
                edit().remove(key).apply()
            } else {
                edit().putBoolean(key, value).apply()
            }
        }
    }
}
