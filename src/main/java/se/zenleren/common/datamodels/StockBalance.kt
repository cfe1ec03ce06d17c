/*
 * One product's stock at a store section and shelf; stock may be null.
 */
package se.zenleren.common.datamodels

data class StockBalance (
    val productId: String,
    val storeId: String,
    val section: String,
    val shelf: String,
    val stock: Int?
)
