/*
 * Turns HttpResult values and Retrofit calls into ApiResult, then chains steps over an ApiResult.
 * In each conversion, a Failure passes straight through with its throwable. A success is either
 * wrapped as is or handed to a caller's mapper. An error always goes to a caller's mapper, which
 * may return any ApiResult case. On Retrofit paths the error arrives with a raw ResponseBody, so
 * the mapper decides how to read it.
 */
package com.melsanor.apputils.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.HttpException

/**
 * A success is wrapped as is; only the error case needs a mapper, and that mapper may even return
 * a Success.
 */
fun <B, E1, E2> HttpResult<B, E1>.toApiResult(
    errorMapper: (HttpResult.Error<E1>) -> ApiResult<B, E2>,
): ApiResult<B, E2> =
    when (this) {
        is HttpResult.Success -> ApiResult.Success(body)
        is HttpResult.Error -> errorMapper(this)
        is HttpResult.Failure -> ApiResult.Failure(error)
    }

/**
 * Both mappers receive the HttpResult wrappers rather than their contents, so they can change the
 * body type from B1 to B2.
 */
fun <B1, E1, B2, E2> HttpResult<B1, E1>.toApiResult(
    successMapper: (HttpResult.Success<B1>) -> ApiResult<B2, E2>,
    errorMapper: (HttpResult.Error<E1>) -> ApiResult<B2, E2>,
): ApiResult<B2, E2> =
    when (this) {
        is HttpResult.Success -> successMapper(this)
        is HttpResult.Error -> errorMapper(this)
        is HttpResult.Failure -> ApiResult.Failure(error)
    }

/**
 * Awaits the call through awaitHttpResult, then unpacks the result; errorMapper runs as an
 * extension on the error, so its members are in scope.
 */
suspend inline fun <B : Any, E> Call<B>.awaitApiResult(
    errorMapper: HttpResult.Error<ResponseBody>.() -> ApiResult<B, E>,
): ApiResult<B, E> =
    when (val result = awaitHttpResult()) {
        is HttpResult.Success -> ApiResult.Success(result.body)
        is HttpResult.Error -> result.errorMapper()
        is HttpResult.Failure -> ApiResult.Failure(result.error)
    }

suspend inline fun <B1 : Any, B2, E> Call<B1>.awaitApiResult(
    successMapper: (HttpResult.Success<B1>) -> ApiResult<B2, E>,
    errorMapper: (HttpResult.Error<ResponseBody>) -> ApiResult<B2, E>,
): ApiResult<B2, E> =
    when (val result = awaitHttpResult()) {
        is HttpResult.Success -> successMapper(result)
        is HttpResult.Error -> errorMapper(result)
        is HttpResult.Failure -> ApiResult.Failure(result.error)
    }

/**
 * Runs [block] and wraps its result in an [ApiResult]. An [HttpException] is turned into an
 * [ApiResult] using the provided [errorMapper]; any other exception becomes an [ApiResult.Failure].
 *
 * @param errorMapper Maps an error result to an error type.
 * @param block The call to run.
 */
inline fun <B, E> makeApiCallCatching(
    errorMapper: HttpResult.Error<ResponseBody>.() -> ApiResult<B, E>,
    block: () -> B,
): ApiResult<B, E> =
    try {
        // The call to block sits inside the try, so any exception it throws is caught below
        // instead of escaping.
        ApiResult.Success(block())
    } catch (e: HttpException) {
        // HttpException must be caught before Exception because it is a subclass; with the order
        // swapped, HTTP errors would become Failure.
        e.toHttpResult().errorMapper()
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }

/**
 * The mapper receives the whole Success, not just its data. Error and Failure are returned as they
 * are, which compiles because their unused type parameters are Nothing.
 */
inline fun <B, E, R> ApiResult<B, E>.map(
    mapper: (ApiResult.Success<B>) -> R,
): ApiResult<R, E> =
    when (this) {
        is ApiResult.Success -> ApiResult.Success(mapper(this))
        is ApiResult.Error -> this
        is ApiResult.Failure -> this
    }

inline fun <B, E, R> ApiResult<B, E>.flatMap(
    mapper: (ApiResult.Success<B>) -> ApiResult<R, E>,
): ApiResult<R, E> =
    when (this) {
        is ApiResult.Success -> mapper(this)
        is ApiResult.Error<E> -> this
        is ApiResult.Failure -> this
    }

/**
 * Lets a caller recover from or replace a typed error; Success and Failure skip the mapper.
 */
inline fun <B, E> ApiResult<B, E>.flatMapError(
    mapper: (ApiResult.Error<E>) -> ApiResult<B, E>,
): ApiResult<B, E> =
    when (this) {
        is ApiResult.Success -> this
        is ApiResult.Error -> mapper(this)
        is ApiResult.Failure -> this
    }

inline fun <B, E> ApiResult<B, E>.flatMapFailure(
    mapper: (ApiResult.Failure) -> ApiResult<B, E>,
): ApiResult<B, E> =
    when (this) {
        is ApiResult.Success -> this
        is ApiResult.Error -> this
        is ApiResult.Failure -> mapper(this)
    }

/**
 * Collapses the three cases into one value of type R; exactly one of the mappers runs.
 */
inline fun <B, E, R> ApiResult<B, E>.foldMap(
    successMapper: (ApiResult.Success<B>) -> R,
    errorMapper: (ApiResult.Error<E>) -> R,
    failureMapper: (ApiResult.Failure) -> R,
): R =
    when (this) {
        is ApiResult.Success -> successMapper(this)
        is ApiResult.Error<E> -> errorMapper(this)
        is ApiResult.Failure -> failureMapper(this)
    }
