/*
 * Moshi-generated adapter parses one user's rating of one product; every field may be null.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductRatingEntity(
    val userId: String?,
    val productId: String?,
    val rating: Int?,
    val modified: String?
)
