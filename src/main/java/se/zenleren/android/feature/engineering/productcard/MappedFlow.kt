/*
 * Turns a flow of product ids into a flow of products by wrapping the downstream collector. Each
 * collection of MappedFlow starts one collection of the source, and lookups run one at a time in
 * emission order.
 */
package se.zenleren.android.feature.engineering.productcard

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import model.Product
import repository.ProductRepository

// Loads the product for each emitted id; failures are logged and emitted as null.
class MappedFlow(private val source: Flow<String>, private val mapper: ProductRepository
) : Flow<Product?> {
    override suspend fun collect(downstream: FlowCollector<Product?>) {
        source.collect(MappingCollector(downstream, mapper))
    }

    private class MappingCollector(
        private val downstream: FlowCollector<Product?>,
        private val label: ProductRepository
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            downstream.emit(
                try {
                    label.getProduct(value, false)
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the collector stops the flow, instead of being
                    // logged and turned into a null.
                    throw e
                } catch (e: Exception) {
                    Logger.error(e)
                    null
                }
            )
        }
    }
}
