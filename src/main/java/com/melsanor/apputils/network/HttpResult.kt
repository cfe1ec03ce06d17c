package com.melsanor.apputils.network

import okhttp3.Response

/**
 * Represents the result of an HTTP request.
 *
 * While Retrofit (or OkHttp) usually means having to use exceptions to handle different statuses, this alternative
 * doesn't use exceptions. Instead the possible results are represented as different cases.
 *
 * Generic type parameters:
 *
 * [B] is the type of the content when the HTTP response is successful (in the 200-299 status range).
 *     The content can be for example be a string, unit (if no value is relevant), or a JSON data class.
 *
 * [E] is the type describing error information in a response which is an error (not in the 200-299 status range). It
 *     may be for example be an error model matching the server's JSON encoded errors, or become unit if error/content
 *     is not relevant to the request.
 */
sealed class HttpResult<out B, out E> {

    /**
     * An HTTP success result with status code 200-299.
     */
    data class Success<B>(
            val requestMethod: String,
            val url: String,
            val statusCode: Int,
            val headers: Map<String, List<String>>,
            val body: B
    ) : HttpResult<B, Nothing>() {
        /**
         * Method and URL are read from the request that produced this response, which can differ
         * from the first request after redirects. Repeated header names are kept as one list each.
         */
        constructor(response: Response, body: B) : this(
                requestMethod = response.request().method(),
                url = response.request().url().toString(),
                statusCode = response.code(),
                headers = response.headers().toMultimap(),
                body = body
        )

        /**
         * The body is not null-checked, so a response with no body gives a Success whose body is
         * null even when B is non-null.
         */
        constructor(response: retrofit2.Response<out B>) : this(response.raw(), response.body() as B)
    }

    /**
     * HTTP error result with status code outside range 200-299.
     */
    data class Error<E>(
            val requestMethod: String,
            val url: String,
            val statusCode: Int,
            val message: String,
            val headers: Map<String, List<String>>,
            val errorBody: E
    ) : HttpResult<Nothing, E>() {
        /**
         * Message is the status reason phrase, which can be empty, for example over HTTP/2.
         */
        constructor(response: Response, errorBody: E) : this(
                requestMethod = response.request().method(),
                url = response.request().url().toString(),
                statusCode = response.code(),
                message = response.message(),
                headers = response.headers().toMultimap(),
                errorBody = errorBody
        )

        /**
         * Accepts a response of any body type, since only status data is read from raw() and the
         * error model is supplied separately.
         */
        constructor(response: retrofit2.Response<*>, errorBody: E) : this(response.raw(), errorBody)
    }

    /**
     * Failed to execute the HTTP call due to no internet connectivity or for example errors from an OkHttp
     * interceptor. The HTTP response will not be available in this case.
     */
    data class Failure(val error: Throwable) : HttpResult<Nothing, Nothing>()
}
