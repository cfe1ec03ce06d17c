package com.melsanor.apputils.botshin

object BotshinUtils {
    /**
     * Adds a missing required property to the message in [builder], starting the message when
     * [builder] is null. The caller appends the reader's path and throws once every property has
     * been checked, so one exception names all of them: "Required value(s) missing: listId (JSON
     * name beverageListId), productNumbers".
     */
    @JvmStatic
    @JvmOverloads
    fun appendNullableError(builder: StringBuilder?, name: String, jsonName: String = name): StringBuilder {
        val result = if (builder == null) StringBuilder("Required value(s) missing: ") else builder.append(", ")
        result.append(name)
        if (jsonName != name) result.append(" (JSON name ").append(jsonName).append(')')
        return result
    }
}

fun appendNullableError(builder: StringBuilder?, name: String): StringBuilder =
    BotshinUtils.appendNullableError(builder, name)

fun StringBuilder?.appendNullableError(name: String, jsonName: String = name): StringBuilder =
    BotshinUtils.appendNullableError(this, name, jsonName)
