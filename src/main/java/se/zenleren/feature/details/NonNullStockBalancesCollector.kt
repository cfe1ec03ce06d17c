package se.zenleren.feature.details

import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.common.datamodels.StockBalance
import se.zenleren.common.extension.filterValuesNotNull

/**
 * Collector which drops null stock balances and emits the remaining ones
 */
internal class NonNullStockBalancesCollector(
    private val downstream: FlowCollector<@JvmSuppressWildcards Map<String, StockBalance>>
) : FlowCollector<Map<String, StockBalance?>> {
    override suspend fun emit(value: Map<String, StockBalance?>) {
        // Filter the value, then emit it downstream
        val nonNullBalances = value.filterValuesNotNull()
        // Emitted even when empty: {A=b1, B=null} becomes {A=b1}, and {B=null} becomes {}.
        downstream.emit(nonNullBalances)
    }
}
