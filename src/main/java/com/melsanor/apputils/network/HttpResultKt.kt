package com.melsanor.apputils.network

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody

/**
 * Copies every other field so status, URL and headers survive a body conversion.
 */
fun <R> HttpResult.Success<*>.withBody(body: R): HttpResult.Success<R> {
    return HttpResult.Success(
            requestMethod = requestMethod,
            url = url,
            statusCode = statusCode,
            headers = headers,
            body = body
    )
}

fun <R> HttpResult.Error<*>.withErrorBody(errorBody: R): HttpResult.Error<R> {
    return HttpResult.Error(
            requestMethod = requestMethod,
            url = url,
            statusCode = statusCode,
            message = message,
            headers = headers,
            errorBody = errorBody
    )
}

/**
 * Failure and Error have Nothing as body type, so they already fit HttpResult<R, E> and pass
 * through unchanged. The mapper gets the whole Success so it can also read status and headers.
 */
inline fun <T, E, R> HttpResult<T, E>.map(mapper: (HttpResult.Success<T>) -> R): HttpResult<R, E> = when (this) {
    is HttpResult.Failure -> this
    is HttpResult.Success<T> -> withBody(mapper(this))
    is HttpResult.Error -> this
}

inline fun <T, E, R> HttpResult<T, E>.flatMap(mapper: (HttpResult.Success<T>) -> HttpResult<R, E>): HttpResult<R, E> = when (this) {
    is HttpResult.Failure -> this
    is HttpResult.Success<T> -> mapper(this)
    is HttpResult.Error -> this
}

/**
 * The mapper may turn an Error into a Success, or into an Error with another error body type.
 */
inline fun <T, E, ER> HttpResult<T, E>.flatMapError(mapper: (HttpResult.Error<E>) -> HttpResult<T, ER>): HttpResult<T, ER> = when (this) {
    is HttpResult.Failure -> this
    is HttpResult.Success<T> -> this
    is HttpResult.Error -> mapper(this)
}

inline fun <T, E> HttpResult<T, E>.flatMapFailure(mapper: (HttpResult.Failure) -> HttpResult<T, E>): HttpResult<T, E> = when (this) {
    is HttpResult.Failure -> mapper(this)
    is HttpResult.Success<T> -> this
    is HttpResult.Error -> this
}

/**
 * Converts a Retrofit Call object to an HttpResult.
 */
suspend fun <T : Any> retrofit2.Call<T>.awaitHttpResult(): HttpResult<T, ResponseBody> = suspendCancellableCoroutine { cont ->
    enqueue(object : retrofit2.Callback<T> {
        override fun onResponse(call: retrofit2.Call<T>, response: retrofit2.Response<T>) {
            // A non-2xx result holds the unread ResponseBody, which the receiver must close.
            cont.resume(response.toHttpResult())
        }

        override fun onFailure(call: retrofit2.Call<T>, t: Throwable) {
            // Connectivity and interceptor exceptions are returned as Failure instead of being
            // thrown.
            cont.resume(HttpResult.Failure(t))
        }
    })
    // Cancelling the coroutine cancels the HTTP call. A callback that arrives afterwards resumes
    // an already cancelled continuation, and that resume is ignored.
    cont.invokeOnCancellation {
        cancel()
    }
}

/**
 * Transforms a Retrofit Response object to an HttpResult using the given error body converter.
 */
inline fun <T : Any, E : Any> retrofit2.Response<T>.toHttpResult(errorBodyConverter: (retrofit2.Response<*>, ResponseBody) -> E): HttpResult<T, E> {
    // Any status outside 200..299, including 1xx and 3xx, becomes an Error.
    return if (code() in 200..299) {
        HttpResult.Success(this)
    } else {
        // Throws IllegalArgumentException if a non-2xx response still carries a body or has no
        // error body.
        require(body() == null)
        val errorResponseBody = requireNotNull(errorBody())
        val errorModel = errorBodyConverter(this, errorResponseBody)
        HttpResult.Error(this, errorModel)
    }
}

/**
 * Transforms a Retrofit HttpException object to an HttpResult.Error using the given error body converter.
 */
inline fun <E : Any> retrofit2.HttpException.toHttpResult(errorBodyConverter: (retrofit2.Response<*>, ResponseBody) -> E): HttpResult.Error<E> {
    val response = requireNotNull(response()) { "Response was null, has the exception been serialized?" }
    require(response.body() == null) { "The response is successful but was wrapped in an exception which is not supported" }
    val errorResponseBody = requireNotNull(response.errorBody())
    val errorModel = errorBodyConverter(response, errorResponseBody)
    return HttpResult.Error(response, errorModel)
}

/**
 * Returns a copy of this HttpResult.Error where the type of error body E has been changed to Any? (null) instead.
 * This error body will no longer hold any data.
 *
 * This is useful in case you want to forward an error but the inner type of the error is no longer relevant
 * for example.
 */
fun HttpResult.Error<*>.withoutErrorBody(): HttpResult.Error<Any?> {
    // Null fits the Any? body type, so only the status, URL, message and headers are kept.
    return HttpResult.Error(
            requestMethod = requestMethod,
            url = url,
            statusCode = statusCode,
            message = message,
            headers = headers,
            errorBody = null
    )
}

/**
 * Transforms a Retrofit Response object to an HttpResult, keeping the raw error body.
 */
fun <T : Any> retrofit2.Response<T>.toHttpResult(): HttpResult<T, ResponseBody> =
        toHttpResult { _, errorResponseBody -> errorResponseBody }

/**
 * Transforms a Retrofit HttpException object to an HttpResult.Error, keeping the raw error body.
 */
fun retrofit2.HttpException.toHttpResult(): HttpResult.Error<ResponseBody> =
        toHttpResult { _, errorResponseBody -> errorResponseBody }
