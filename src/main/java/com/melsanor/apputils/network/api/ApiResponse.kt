package com.melsanor.apputils.network.api

import kotlin.jvm.JvmStatic

/**
 * Holds either a 2xx Success or a non-2xx Error, so callers can check statusCode without catching
 * exceptions.
 */
sealed class ApiResponse<out T> {

    abstract val statusCode: Int
    abstract val statusMessage: String

    /**
     * Returns a copy of this [ApiResponse], mapping the contained [Success] data through the
     * specified [mapper] - if it is a [Success]. Otherwise it is returned
     */
    fun <R> map(mapper: (Success<T>) -> R): ApiResponse<R> =
        if (this is Success) withData(mapper(this)) else this as ApiResponse<R>

    /**
     * Represents a successful Api Response
     */
    data class Success<out T>(
        override val statusCode: Int,
        override val statusMessage: String,
        val data: T
    ) : ApiResponse<T>() {

        // Success only accepts codes 200..299; any other code, including -1, throws
        // IllegalArgumentException.
        init {
            if (statusCode !in 200..299) {
                throw IllegalArgumentException("Cannot create a failed Success")
            }
        }

        // True only when data is null; an empty list or string does not count as empty.
        val isEmpty get() = data == null

        /**
         * Returns a copy of this [Success], with the [data] value changed. When both the current
         * and the new value are null, this instance is returned.
         */
        @Suppress("UNCHECKED_CAST")
        fun <V> withData(data: V): Success<V> =
            if (this.data == null && data == null) this as Success<V> else Success(statusCode, statusMessage, data)
    }

    /**
     * Represents an error, or failed Api Response
     */
    data class Error(
        override val statusCode: Int,
        override val statusMessage: String,
        val error: Throwable
    ) : ApiResponse<Nothing>() {

        /**
         * Takes its code and message from the exception; a 2xx code there makes init throw.
         */
        constructor(error: ApiException) : this(error.statusCode, error.statusMessage, error)

        /**
         * Rejecting 2xx keeps Error and Success from ever sharing a status code.
         */
        init {
            if (statusCode in 200..299) {
                throw IllegalArgumentException("Cannot create a successful Error")
            }
        }

        // A status code of -1 marks a network error
        val isNetworkError get() = statusCode == -1

        companion object {

            /**
             * Uses -1 so the init check passes and isNetworkError reports true; a null message
             * becomes "Unknown Error".
             */
            @JvmStatic
            fun <T> createForNetworkError(error: Throwable): ApiResponse<T> =
                Error(-1, error.message ?: "Unknown Error", error)
        }
    }
}
