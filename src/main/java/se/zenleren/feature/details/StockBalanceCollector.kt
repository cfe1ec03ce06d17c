package se.zenleren.feature.details

import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.common.datamodels.StockBalance
import se.zenleren.common.datamodels.Store

/**
 * Tries to get the value of stock balance for a given [store], if [store] is null this function
 * will emit a `null` result.
 */
internal class StockBalanceCollector(
    private val downstream: FlowCollector<@JvmSuppressWildcards StockBalance?>,
	private val viewModel: ProductDetailsViewModelImpl
) : FlowCollector<Store?> {
    override suspend fun emit(value: Store?) {
        //use the already known stock balance for the store if there is one,
        //otherwise fetch it from the api
        //without a store we emit null
        val result: StockBalance? = if (value != null) {
            // Cached balances are keyed by siteId; both a missing key and a cached null fall
            // through to an api call.
            viewModel._stockBalances.value[value.siteId] ?: viewModel.getStockFromApi(value.siteId)
        } else {
            null
        }
        // One value per store, including null, so the previous balance is always replaced
        // downstream.
        downstream.emit(result)
    }
}
