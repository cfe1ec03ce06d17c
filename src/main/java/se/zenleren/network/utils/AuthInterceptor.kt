/*
 * Adds the environment's subscription key header to each outgoing OkHttp request, plus a bearer
 * Authorization header when a saved access token exists, then passes the rebuilt request down the
 * chain. The token is read from preferences on every call, so a login or logout takes effect on
 * the next request.
 */
package se.zenleren.network.utils

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

import se.zenleren.common.util.Environment
import se.zenleren.common.util.ZenlerenPreferences

import timber.log.Timber

@Singleton
class AuthInterceptor @Inject constructor(
    private val environment: Environment,
    private val prefs: ZenlerenPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request().newBuilder()
            .addHeader("Ocp-Apim-Subscription-Key", environment.subscriptionKey)
            .apply {
                val accessToken = prefs.accessToken
                if (accessToken != null) {
                    Timber.d("Applying Authorization header")
                    addHeader("Authorization", "Bearer $accessToken") // Set the saved accesstoken as Authorization header in all requests
                } else {
                    Timber.d("Not adding Authorization header - we don't appear to be logged in")
                }
            }
            .build()
        // Only the copy with the added headers is sent on; the original request is left unchanged.
        return chain.proceed(request)

    }

}
