/*
 * Holds only a list of product entries, with no store id or status.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderOnlineProductInfoNoStoreEntity(
    val onlineStoreProducts: List<OrderOnlineProductNoStoreEntity>?,
)
