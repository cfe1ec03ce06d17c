/*
 * Wraps the two access-token endpoints as suspend calls. authenticate packs the credentials into
 * an AccessTokenBody, and refreshToken puts the refresh token into the URL path. Both return the
 * server's AuthEntity.
 */
package se.zenleren.network.api

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import se.zenleren.network.datamodels.AccessTokenBody
import se.zenleren.network.datamodels.AuthEntity
import se.zenleren.network.di.Api
import se.zenleren.network.di.ApiType

class AuthApiService
@Inject
constructor(
    @ApiType(Api.DEFAULT) retrofit: Retrofit
) {
    private val authApi: AuthApi = retrofit.create(AuthApi::class.java)

    interface AuthApi {
        // The leading slash makes Retrofit resolve this path from the host root, ignoring any path
        // in the base URL; the refresh endpoint does the same.
        @POST("/sb-api-mobile/v2/accesstoken")
        suspend fun authenticate(@Body body: AccessTokenBody): AuthEntity

        @GET("/sb-api-mobile/v2/accesstoken/refresh/{refreshToken}")
        suspend fun refreshToken(@Path("refreshToken") refreshToken: String): AuthEntity
    }

    suspend fun authenticate(username: String, password: String): AuthEntity {
        return authApi.authenticate(
            AccessTokenBody(
                userName = username,
                password = password
            )
        )
    }

    suspend fun refreshToken(refreshToken: String): AuthEntity {
        return authApi.refreshToken(refreshToken)
    }
}
