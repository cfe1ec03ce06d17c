/*
 * Product id with an integer rating; both are non-null, so Moshi rejects either one being missing.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingBody(
    val productId: String,
    val rating: Int
)
