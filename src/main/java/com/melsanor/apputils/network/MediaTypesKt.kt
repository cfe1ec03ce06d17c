package com.melsanor.apputils.network

import okhttp3.MediaType

/**
 * Returns true if the body is not binary, meaning it should be human readable. This implementation is based on some
 * known types and may not guarantee the body is not binary if the type is not on the list of known types.
 */
fun MediaType.isText(): Boolean {
    val type = type()
    // A missing media type means we have no idea whether it is text
    if (type == null) {
        return false
    }

    // Text stuff
    if (type.equals("text")) {
        return true
    }

    if (type.equals("application").not()) {
        return false
    }

    // Only application subtypes listed here count as text. For example "application/vnd.api+json"
    // has subtype "vnd.api+json" and returns false.
    return when (subtype()) {
        "json",
        "xml",
        "sql",
        "javascript" -> true
        else -> false
    }
}

/**
 * Parameters are ignored, so "application/json; charset=utf-8" is JSON.
 */
fun MediaType.isJson(): Boolean {
    return type() == "application" && subtype() == "json"
}
