/*
 * Holds a call's outcome: a body, a typed error, or a caught throwable.
 */
package com.melsanor.apputils.network

sealed class ApiResult<out B, out E> {
    data class Success<out B>(val data: B) : ApiResult<B, Nothing>()
    data class Error<out E>(val error: E) : ApiResult<Nothing, E>()
    data class Failure(val error: Throwable) : ApiResult<Nothing, Nothing>()
}
