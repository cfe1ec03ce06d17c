/*
 * Nullable key and integer value pair, read by a generated Moshi adapter.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TasteClockEntity(
    val key: String?,
    val value: Int?
)
