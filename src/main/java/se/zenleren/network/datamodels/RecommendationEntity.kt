/*
 * Holds one recommended product id and its integer similarity, read from capitalised JSON keys.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationEntity(
    @Json(name = "ProductId") val productId: String,
    @Json(name = "Similarity") val similarity: Int
)
