package se.zenleren.network.datamodels

/**
 * A null storeStocks is kept apart from an empty list.
 */
data class ProductStoresEntity(
    val totalNumberOfStores: Int?,
    val storeStocks: List<StoreStockEntity>?
) {

    data class StoreStockEntity(
        val store: StoreEntity?,
        val stockBalance: StockBalanceEntity?,
    )
}
