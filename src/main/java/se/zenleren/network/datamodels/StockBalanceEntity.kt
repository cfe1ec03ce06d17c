package se.zenleren.network.datamodels

/**
 * A null stock is not the same as 0. The shelf is kept as free text.
 */
data class StockBalanceEntity(
    val productId: String?,
    val storeId: String?,
    val shelf: String?,
    val stock: Int?
)
