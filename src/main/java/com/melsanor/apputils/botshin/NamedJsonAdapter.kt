package com.melsanor.apputils.botshin

import com.squareup.moshi.JsonAdapter

/**
 * A hand-written adapter whose toString is [name], as Moshi's generated adapters name themselves.
 */
abstract class NamedJsonAdapter<T>(private val name: String) : JsonAdapter<T>() {
    override fun toString(): String = name
}
