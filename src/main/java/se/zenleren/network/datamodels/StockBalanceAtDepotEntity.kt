/*
 * Stock of one product at a depot; only productId is required.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockBalanceAtDepotEntity(
    val productId: String,
    val depotId: String?,
    val stock: Int?
)
