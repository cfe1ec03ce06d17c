/*
 * Value holder pairing a product's details with its stock balance.
 */
package se.zenleren.feature.details

import se.zenleren.common.datamodels.ProductDetails
import se.zenleren.common.datamodels.StockBalance

data class ProductWithStock(
    val productDetails: ProductDetails,
    val stockBalance: StockBalance
)
