/*
 * Describes one reason entry; name is its only non-nullable field.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderOnlineReasonEntity(
    val id: String?,
    val name: String,
    val translatedName: String?,
)
