package com.melsanor.apputils.common.util

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates over one preference each. Reads go to the preferences every time, and writes
 * are applied asynchronously, so a read right after a write already sees the new value.
 */
fun SharedPreferences.boolean(key: String, defaultValue: Boolean): ReadWriteProperty<Any?, Boolean> =
    object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = getBoolean(key, defaultValue)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            edit().putBoolean(key, value).apply()
        }
    }

fun SharedPreferences.int(key: String, default: Int): ReadWriteProperty<Any?, Int> =
    object : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = getInt(key, default)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            edit().putInt(key, value).apply()
        }
    }

fun SharedPreferences.long(key: String, defaultValue: Long): ReadWriteProperty<Any?, Long> =
    object : ReadWriteProperty<Any?, Long> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Long = getLong(key, defaultValue)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
            edit().putLong(key, value).apply()
        }
    }

/**
 * A missing key reads as null, and writing null removes the key.
 */
fun SharedPreferences.string(key: String): ReadWriteProperty<Any?, String?> =
    object : ReadWriteProperty<Any?, String?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): String? = getString(key, null)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
            if (value == null) edit().remove(key).apply() else edit().putString(key, value).apply()
        }
    }

fun SharedPreferences.getString(key: String): String? = getString(key, null)
