/*
 * Exception that carries a status code and message, both exposed as properties.
 */
package com.melsanor.apputils.network.api

/**
 * The exception text joins them, e.g. code 404, "Not Found" gives "404 Not Found".
 */
open class ApiException(val statusCode: Int, val statusMessage: String) : Exception("$statusCode $statusMessage")
