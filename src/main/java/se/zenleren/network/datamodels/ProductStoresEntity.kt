/*
 * Moshi-generated adapters parse a store count and per-store stock entries; all fields may be
 * null.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductStoresEntity(
    val totalNumberOfStores: Int?,
    val storeStocks: List<StoreStockEntity>?
) {

    /**
     * Each entry pairs one store with its stock balance.
     */
    @JsonClass(generateAdapter = true)
    data class StoreStockEntity(
        val store: StoreEntity?,
        val stockBalance: StockBalanceEntity?,
    )
}
