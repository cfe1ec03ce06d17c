/*
 * Runs the call on the IO dispatcher and wraps its outcome: the value as Success, an IOException
 * as NetworkError, any other throwable as Error.
 */
package se.zenleren.network.utils

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> safeApiCall(
    apiCall: suspend () -> T
): ResultWrapper<T> = withContext(Dispatchers.IO) {
    runCatching {
        ResultWrapper.Success(apiCall.invoke())
    }.getOrElse { throwable ->
        when (throwable) {
            is IOException -> ResultWrapper.NetworkError
            else -> ResultWrapper.Error(throwable)
        }
    }
}
