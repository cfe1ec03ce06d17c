/*
 * Moshi generates this class's JSON adapter; productId is the single required string.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteRatingBody(
    val productId: String
)
