/*
 * Groups one store's id and store-order status with its list of per-product availability entries.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderOnlineProductInfoEntity(
    val storeId: String?,
    val isStoreActiveForStoreOrder: Boolean?,
    val onlineStoreProducts: List<OrderOnlineProductEntity>?,
)
