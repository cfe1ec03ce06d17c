/*
 * Fetches stock balances for the given products at one store and merges each emitted map into the
 * view model's _stockBalance. An error or an empty flow emits an empty map, so the existing
 * entries stay as they are.
 */
package se.zenleren.feature.lists.details

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEmpty
import se.zenleren.common.datamodels.StockBalance

internal class StockBalanceFetcher (
    private val viewModel: ListDetailsViewModelImpl,
    private val productIds: List<String>,
    private val storeId: String
) {
    suspend fun fetch() {
        viewModel.stockRepository.getStockBalances(productIds, storeId)
                .catch {
                    // On error, return empty map
                    emit(mapOf())
                }
                .onEmpty {
                    // If no data, return empty map
                    emit(mapOf())
                }
                .collect {
                    // Writes a new HashMap rather than mutating the current one, because StateFlow
                    // emits only when the new value is not equal to the old.
                    viewModel._stockBalance.value = HashMap<String, StockBalance>().apply {
                        putAll(viewModel._stockBalance.value)
                        putAll(it)
                    }
                }
    }
}
