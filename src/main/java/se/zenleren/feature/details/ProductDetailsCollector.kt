/*
 * Lets a ProductDetails collector receive ProductDetailsState values by forwarding only Data
 * states, as their productDetails, and silently dropping every other state.
 */
package se.zenleren.feature.details

import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.common.datamodels.ProductDetails

internal class ProductDetailsCollector(
    private val collector: FlowCollector<ProductDetails>
) : FlowCollector<ProductDetailsViewModelImpl.ProductDetailsState> {

    override suspend fun emit(value: ProductDetailsViewModelImpl.ProductDetailsState) {
        (value as? ProductDetailsViewModelImpl.ProductDetailsState.Data)
            ?.productDetails
            ?.let { collector.emit(it) }
    }
}
