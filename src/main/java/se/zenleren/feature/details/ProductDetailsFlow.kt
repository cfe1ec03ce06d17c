/*
 * Turns a ProductDetailsState flow into a ProductDetails flow; each collect wraps the downstream
 * collector in ProductDetailsCollector, so only Data states come through.
 */
package se.zenleren.feature.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.common.datamodels.ProductDetails

private class ProductDetailsFlow(
    private val flow: Flow<ProductDetailsViewModelImpl.ProductDetailsState>
) : Flow<ProductDetails> {

    override suspend fun collect(collector: FlowCollector<ProductDetails>) =
        flow.collect(ProductDetailsCollector(collector))
}
