/*
 * Request body holding a user name and password, serialized through a Moshi-generated adapter.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessTokenBody(val userName: String, val password: String)
