/*
 * Moshi generates this class's JSON adapter; latitude and longitude are both required Double
 * values.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PositionEntity(
    val latitude: Double,
    val longitude: Double
)
