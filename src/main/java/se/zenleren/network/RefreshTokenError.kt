/*
 * Exceptions thrown while refreshing tokens; the message joins status code and text, so
 * UnknownError(500, "Server Error") reads "500 Server Error".
 */
package se.zenleren.network

sealed class RefreshTokenError(
    statusCode: Int = 0,
    statusMessage: String = "",
    e: Throwable? = null
) : Exception("$statusCode $statusMessage", e) {

    class UnknownError(
        statusCode: Int = 0,
        statusMessage: String = "",
        e: Throwable? = null
    ) : RefreshTokenError(statusCode, statusMessage, e)

    class UnAuthorized(e: Throwable) : RefreshTokenError(e = e)

    class NetworkError(e: Throwable) : RefreshTokenError(e = e)

    /**
     * Both objects are singletons with a fixed message and status code 0.
     */
    object NoRefreshTokenAvailable : RefreshTokenError(statusMessage = "Missing refresh token")
    object MaxRetryReached : RefreshTokenError(statusMessage = "Reached max number of authentication retries")
}
