/*
 * Converts a network stock entity into StockBalance, defaulting null ids to empty text and
 * splitting the shelf code.
 */
package se.zenleren.network.extension

import se.zenleren.common.datamodels.StockBalance
import se.zenleren.network.datamodels.StockBalanceEntity

fun StockBalanceEntity.toStockBalance(): StockBalance {
    return StockBalance(
        productId = productId ?: "",
        storeId = storeId ?: "",
        section = shelf.getSection(),
        shelf = shelf.getShelf(),
        stock = stock
    )
}

/**
 * For "A-3" section is "A" and shelf "3"; a null code gives "-" for both, and no hyphen gives
 * shelf "-".
 */
fun String?.getSection() = this?.split("-")?.get(0) ?: "-"
fun String?.getShelf() = this?.split("-")?.getOrNull(1) ?: "-"
