/*
 * Holds a product's online-order availability without store data, adding a supply source field;
 * every field is nullable as decoded.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderOnlineProductNoStoreEntity(
    val reasons: List<OrderOnlineReasonEntity>?,
    val reason: String?,
    val productNumber: String?,
    val isOrderableThroughSupplier: Boolean?,
    val customerOrderSupplySource: String?,
    val isProductNotificationApplicable: Boolean?,
    val backInStockDate: String?,
)
