/*
 * Holds one call's outcome: the data on success, the throwable on error, or a bare network-failure
 * marker.
 */
package se.zenleren.network.utils

sealed class ResultWrapper<out T> {
    data class Success<out T>(
        val data: T
    ) : ResultWrapper<T>()

    data class Error(
        val throwable: Throwable
    ) : ResultWrapper<Nothing>()

    object NetworkError : ResultWrapper<Nothing>()
}
