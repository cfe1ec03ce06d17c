package com.melsanor.apputils.network.api

import com.melsanor.apputils.network.api.ApiResponse.Error
import com.melsanor.apputils.network.api.ApiResponse.Success

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

import java.io.IOException

import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

/**
 * An RxJava 2 transformer that converts a [Single] of retrofit responses into a [Single] of
 * [ApiResponse]. This way, the response and any error can be handled in the same step, keeping the
 * result being returned from the Api in the stream object.
 *
 *
 * This transformer will convert the response into the following states:
 *
 *  * [ApiResponse.Success] A successful request, with the response body as data
 *  * [ApiResponse.Error] An error, like a 4xx-5xx response or network error
 *
 *
 * Unsuccessful responses are turned into an [ApiException] by [errorResponseConverter], which by
 * default uses the response code and message. Errors other than [IOException] are rethrown.
 */
class ApiResponseTransformer<T>
/**
 * JvmOverloads gives Java callers a no-argument constructor that uses the default converter.
 */
@JvmOverloads constructor(
    val errorResponseConverter: (response: Response<*>) -> ApiException = { response ->
        ApiException(response.code(), response.message())
    }
) : SingleTransformer<Result<T>, ApiResponse<T>> {

    override fun apply(upstream: Single<Result<T>>): SingleSource<ApiResponse<T>> = upstream
        .map { result ->
            val response = result.response()
            // An HTTP 4xx or 5xx still arrives as a response rather than an error, so it is
            // handled here.
            if (response != null && !result.isError) {
                if (response.isSuccessful) {
                    // body() may be null, e.g. for a 204, which yields a Success whose isEmpty is
                    // true.
                    Success(response.code(), response.message(), response.body() as T)
                } else {
                    Error(errorResponseConverter(response))
                }
            } else {
                // Reached when there is no usable response, so the Result is expected to carry the
                // throwable.
                val e: Throwable = result.error()!!
                // Only I/O failures become a network Error with code -1; any other throwable ends
                // the Single with onError.
                if (e is IOException) {
                    Error.createForNetworkError(e)
                } else {
                    throw e
                }
            }
        }
}
