/*
 * Removes null stock balances from each upstream map, keyed by string, so collectors receive only
 * present balances; NonNullStockBalancesCollector filters each map.
 */
package se.zenleren.feature.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.common.datamodels.StockBalance

internal class NonNullStockBalancesFlow(
	private val upstream: Flow<@JvmSuppressWildcards Map<String, StockBalance?>>
) : Flow<@JvmSuppressWildcards Map<String, StockBalance>> {
    override suspend fun collect(
    	collector: FlowCollector<Map<String, StockBalance>>
    ) {
        // The collector emits one map per upstream map, so filtering never drops an emission.
        upstream.collect(
            NonNullStockBalancesCollector(collector)
        )
    }
}
