/*
 * Shelf and stock count for one product at one store; every field is nullable.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockBalanceEntity(
    val productId: String?,
    val storeId: String?,
    val shelf: String?,
    val stock: Int?
)
