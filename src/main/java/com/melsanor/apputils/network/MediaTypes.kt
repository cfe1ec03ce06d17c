package com.melsanor.apputils.network

import okhttp3.MediaType

/**
 * Common [MediaType]s.
 */
object MediaTypes {
    /**
     * A JSON MediaType suitable for use as a Content-Type in an HTTP request.
     */
    val JSON: MediaType = MediaType.get("application/json; charset=utf-8")
}
