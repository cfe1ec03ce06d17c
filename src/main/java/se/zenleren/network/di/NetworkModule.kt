/*
 * Builds the HTTP stack for the Dagger graph: a fresh OkHttp builder with timeouts and logging,
 * one shared Moshi, and two singleton Retrofit instances told apart by ApiType. Each Retrofit
 * provider gets its own builder and extends it before building the client. DEFAULT adds
 * subscription-key headers, and DEFAULT_AUTH adds a token authenticator and an interceptor.
 */
package se.zenleren.network.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import se.zenleren.common.util.Environment
import se.zenleren.network.utils.AuthInterceptor
import se.zenleren.network.utils.TokenAuthenticator

@Module
class NetworkModule {
    /**
     * This provider is unscoped and returns a builder, so each Retrofit provider gets a new one
     * and the interceptors it adds stay out of the other client.
     */
    @Provides
    fun providesOkHttpClient(): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // At NONE the logging interceptor writes nothing for requests or responses.
                    level = HttpLoggingInterceptor.Level.NONE
                }
            )
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)

    /**
     * Moshi tries factories in the order they are added, so adapters from
     * ApplicationJsonAdapterFactory win over the reflective Kotlin fallback.
     */
    @Singleton
    @Provides
    fun providesMoshi(): Moshi = Moshi.Builder().add(ApplicationJsonAdapterFactory).add(KotlinJsonAdapterFactory()).build()

    @Singleton
    @ApiType(Api.DEFAULT)
    @Provides
    fun providesRetrofit(
        okHttpClient: OkHttpClient.Builder,
        moshi: Moshi,
        environment: Environment
    ): Retrofit = Retrofit.Builder()
        .baseUrl(environment.baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(
            okHttpClient
                .addInterceptor(
                    object : Interceptor {
                        // Copies each outgoing request and appends the same environment
                        // subscription key under both header names.
                        override fun intercept(chain: Interceptor.Chain): Response {
                            return chain.proceed(
                                chain.request()
                                    .newBuilder()
                                    .addHeader("Ocp-Apim-Subscription-Key", environment.subscriptionKey)
                                    .addHeader("subscription-key", environment.subscriptionKey)
                                    .build()
                            )
                        }
                    }
                )
                .build()
        )
        .build()


    /**
     * OkHttp calls the authenticator when a response is 401, and authInterceptor runs on every
     * request. This client adds no subscription-key headers.
     */
    @Singleton
    @ApiType(Api.DEFAULT_AUTH)
    @Provides
    fun providesFobAuthRetrofit(
        okHttpClient: OkHttpClient.Builder,
        moshi: Moshi,
        authenticator: TokenAuthenticator,
        authInterceptor: AuthInterceptor,
        environment: Environment
    ): Retrofit = Retrofit.Builder()
        .baseUrl(environment.baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(
            okHttpClient
                .authenticator(authenticator)
                .addInterceptor(authInterceptor)
                .build()
        )
        .build()

    /**
     * Seconds, per the TimeUnit used in providesOkHttpClient.
     */
    companion object {
        private const val CONNECT_TIMEOUT = 30L
        private const val WRITE_TIMEOUT = 30L
        private const val READ_TIMEOUT = 30L
    }
}
