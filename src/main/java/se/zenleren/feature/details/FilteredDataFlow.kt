/*
 * Narrows a stream of product details states to Data only: each upstream state passes through a
 * FilteredDataCollector, which forwards Data and drops every other state.
 */
package se.zenleren.feature.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredDataFlow(
    private val upstream: Flow<@JvmSuppressWildcards ProductDetailsViewModelImpl.ProductDetailsState>
) : Flow<ProductDetailsViewModelImpl.ProductDetailsState.Data> {
    override suspend fun collect(
        collector: FlowCollector<ProductDetailsViewModelImpl.ProductDetailsState.Data>
    ) {
        // Each call to collect runs its own upstream collection.
        upstream.collect(
            FilteredDataCollector(collector)
        )
    }
}
