/*
 * Holds four optional numeric limits whose JSON names carry a local prefix, read and written by
 * LimitsEntityJsonAdapter.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitsEntity(
    @Json(name = "localMinVolume") val minVolume: Double?,
    @Json(name = "localMaxVolume") val maxVolume: Double?,
    @Json(name = "localMinPrice") val minPrice: Double?,
    @Json(name = "localMaxPrice") val maxPrice: Double?
)
