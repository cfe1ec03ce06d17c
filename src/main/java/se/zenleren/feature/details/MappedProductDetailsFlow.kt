/*
 * Turns each upstream Int into a product details state through MappedProductDetailsCollector,
 * which fetches details for the view model's product number and ignores the Int's value.
 */
package se.zenleren.feature.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedProductDetailsFlow(
    private val upstream: Flow<@JvmSuppressWildcards Int>,
    private val viewModel: ProductDetailsViewModelImpl,
	) : Flow<ProductDetailsViewModelImpl.ProductDetailsState> {
    override suspend fun collect(
        collector: FlowCollector<ProductDetailsViewModelImpl.ProductDetailsState>
    ) {
        // Every upstream Int triggers one repository fetch, and a failed fetch is emitted as an
        // Error state.
        upstream.collect(
            MappedProductDetailsCollector(collector, viewModel)
        )
    }
}
