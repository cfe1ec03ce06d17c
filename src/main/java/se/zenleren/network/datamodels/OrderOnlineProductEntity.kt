/*
 * Holds one product's online-order availability as decoded from JSON: stock, delivery days, store
 * and supplier flags, reasons and a back-in-stock date, all nullable.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderOnlineProductEntity(
    val reasons: List<OrderOnlineReasonEntity>?,
    val productId: String?,
    val productNumber: String?,
    val deliveryTimeDays: Int?,
    val isStoreOrderApplicable: Boolean?,
    val reason: String?,
    val stock: Int?,
    val isOrderableThroughSupplier: Boolean?,
    val isProductNotificationApplicable: Boolean?,
    val backInStockDate: String?,
)
