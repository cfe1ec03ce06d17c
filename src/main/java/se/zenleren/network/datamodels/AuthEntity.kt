/*
 * Holds a token response. The @Json annotations map its snake_case keys, and the Kotshi adapter
 * reads and writes those same key names.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.Json

data class AuthEntity(
    @Json(name = "access_token")
    val accessToken: String?,
    @Json(name = "expires_in")
    val expiresIn: Int?,
    @Json(name = "token_type")
    val tokenType: String?,
    @Json(name = "refresh_token")
    val refreshToken: String?,
    @Json(name = "error_description")
    val errorDescription: String?
)
