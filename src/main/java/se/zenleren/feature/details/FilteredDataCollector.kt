package se.zenleren.feature.details

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector which only forwards [ProductDetailsViewModelImpl.ProductDetailsState.Data] objects
 */
internal class FilteredDataCollector(
    private val downstream: FlowCollector<ProductDetailsViewModelImpl.ProductDetailsState.Data>
) : FlowCollector<ProductDetailsViewModelImpl.ProductDetailsState> {
    /**
     * Error and any other non-Data state are dropped silently, so this collector's downstream
     * never sees failures.
     */
    override suspend fun emit(value: ProductDetailsViewModelImpl.ProductDetailsState) {
        // We only emit the state if it is a Data, otherwise we do nothing
        if (value is ProductDetailsViewModelImpl.ProductDetailsState.Data) {
            downstream.emit(value)
        }
    }
}
