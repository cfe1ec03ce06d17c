/*
 * OkHttp calls this authenticator when a response challenges for credentials; it refreshes the
 * access token and returns a copy of the failed request with a new Bearer header and a retry
 * counter one higher. Only requests that already carried an Authorization header are retried. Once
 * the counter from the request exceeds MAX_RETRY, the user is logged out and null tells OkHttp to
 * stop. Concurrent callers share one refresh through a Deferred that is read and written under the
 * mutex.
 */
package se.zenleren.network.utils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import se.zenleren.network.AuthRepository
import se.zenleren.network.RefreshTokenError
import se.zenleren.network.datamodels.AuthEntity

import timber.log.Timber

@Singleton
class TokenAuthenticator @Inject constructor(
    private val authRepository: AuthRepository
) : Authenticator {
    /**
     * The refresh currently in flight, or null when none is running; callers arriving while it
     * runs await the same result instead of starting another.
     */
    private var refreshTokenDeferred: Deferred<AuthEntity?>? = null
    private val mutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        val hasAuthorization = response.request().header(HEADER_AUTHORIZATION) != null

        if (hasAuthorization.not()) return null

        val authHeader = response.request().header(HEADER_AUTHORIZATION)
        val authHeaderLength = authHeader?.length
        // Trace with MAX_RETRY 1: the first failure reads 0 and retries with 1, the second reads 1
        // and retries with 2, and the third reads 2 and logs out.
        val currentRetryCount = retryCount(response)

        if (currentRetryCount > MAX_RETRY) {
            runBlocking {
                Timber.e(
                    RefreshTokenError.MaxRetryReached,
                    "Authorization Header of length $authHeaderLength -> aborting token refresh and logout user"
                )
                authRepository.logout()
            }
            return null
        }

        return runBlocking {
            // Concurrent requests share a single token refresh
            mutex.withLock {
                if (refreshTokenDeferred == null) {
                    // Exceptions are caught inside the block, so a failed refresh completes the
                    // Deferred with null rather than throwing at each awaiting caller.
                    refreshTokenDeferred = async {
                        try {
                            authRepository.refreshToken()
                        } catch (exception: Exception) {
                            when (exception) {
                                is RefreshTokenError.UnAuthorized -> {
                                    Timber.e(
                                        exception,
                                        "Auth error while refreshing token with Authorization Header of length $authHeaderLength -> Logout user"
                                    )
                                    authRepository.logout()
                                }

                                else -> Timber.e(
                                    exception,
                                    "Error while refreshing token with Authorization Header of length $authHeaderLength -> No log out"
                                )
                            }
                            // Null makes every waiting caller return null, so OkHttp gives up and
                            // delivers the original unauthorized response.
                            null
                        }
                    }
                }
                refreshTokenDeferred
            }.let { deferred ->
                val result = deferred?.await()
                mutex.withLock {
                    // The identity check clears only the refresh this caller awaited, so a newer
                    // refresh is kept, and the next challenge starts a fresh refresh instead of
                    // reusing a finished one.
                    if (refreshTokenDeferred === deferred) refreshTokenDeferred = null
                }
                result
            }.run {
                // No token means no new request, which ends retrying for this response.
                this?.let {
                    response.request()
                        .newBuilder()
                        .header(HEADER_AUTHORIZATION, "Bearer ${it.accessToken}")
                        .header(HEADER_RETRY_COUNT, currentRetryCount.plus(1).toString())
                        .build()
                }
            }
        }
    }

    /**
     * A request without the header counts as 0; the value is parsed with toInt.
     */
    private fun retryCount(response: Response) =
        response.request().header(HEADER_RETRY_COUNT)?.toInt() ?: 0

    companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_RETRY_COUNT = "retryCount"
        private const val MAX_RETRY = 1
    }
}
