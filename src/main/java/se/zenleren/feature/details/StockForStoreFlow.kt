/*
 * Narrows a flow of per-store stock maps to one store's balance by routing each collect through
 * StockForStoreCollector, which emits null when storeId is absent.
 */
package se.zenleren.feature.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.common.datamodels.StockBalance

private class StockForStoreFlow(
    private val flow: Flow<Map<String, StockBalance>>,
    private val storeId: String
) : Flow<StockBalance?> {

    override suspend fun collect(collector: FlowCollector<StockBalance?>): Unit =
        flow.collect(StockForStoreCollector(collector, storeId))
}
