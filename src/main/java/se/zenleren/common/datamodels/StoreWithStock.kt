/*
 * Pairs a store with its stock balance, which may be absent.
 */
package se.zenleren.common.datamodels

data class StoreWithStock(
    val store: Store,
    val stockBalance: StockBalance?
)
