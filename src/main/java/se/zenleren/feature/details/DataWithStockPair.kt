/*
 * Joins a product-details Data state and a stock balance into one Pair, with the state first.
 */
package se.zenleren.feature.details

import se.zenleren.common.datamodels.StockBalance

private inline fun pairDataWithStock(
    state: ProductDetailsViewModelImpl.ProductDetailsState.Data,
    stock: StockBalance
): Pair<ProductDetailsViewModelImpl.ProductDetailsState.Data, StockBalance> {
    return state to stock
}
