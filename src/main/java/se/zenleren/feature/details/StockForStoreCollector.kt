/*
 * Takes maps of stock balances keyed by store id and forwards only the entry for storeId.
 */
package se.zenleren.feature.details

import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.common.datamodels.StockBalance

internal class StockForStoreCollector(
    private val collector: FlowCollector<StockBalance?>,
    private val storeId: String
) : FlowCollector<Map<String, StockBalance>> {

    override suspend fun emit(value: Map<String, StockBalance>) {
        // A missing key gives null, so downstream gets null rather than an error.
        collector.emit(value[storeId])
    }
}
