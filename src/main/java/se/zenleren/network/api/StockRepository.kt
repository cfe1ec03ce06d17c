package se.zenleren.network.api

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import se.zenleren.common.datamodels.StockBalance
import se.zenleren.network.extension.toStockBalance

@Singleton
class StockRepository @Inject constructor(
    private val stockApiService: StockApiService
) {

    /**
     * The product's stock in one store. When the store reports nothing for it, the balance has a
     * null stock: the store does not carry the product. Failures are thrown to the caller.
     */
    suspend fun getStockBalance(productId: String, storeId: String): StockBalance {
        return stockApiService.getStockBalances(listOf(productId), storeId)
            .firstOrNull { it.productId == productId }
            ?.toStockBalance()
            ?: StockBalance(productId = productId, storeId = storeId, section = "-", shelf = "-", stock = null)
    }

    /**
     * Emits once, one request for all products: their balances in the store, keyed by product id.
     * Products the store reports nothing for are left out. Failures reach the collector.
     */
    fun getStockBalances(productIds: List<String>, storeId: String): Flow<Map<String, StockBalance>> = flow {
        emit(
            stockApiService.getStockBalances(productIds, storeId)
                .map { it.toStockBalance() }
                .associateBy { it.productId }
        )
    }
}
