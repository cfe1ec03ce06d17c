/*
 * Builds a ProductWithStock from details and a stock balance, in constructor order.
 */
package se.zenleren.feature.details

import se.zenleren.common.datamodels.ProductDetails
import se.zenleren.common.datamodels.StockBalance

private inline fun createProductWithStock(
    details: ProductDetails,
    stock: StockBalance
): ProductWithStock {
    return ProductWithStock(details, stock)
}
