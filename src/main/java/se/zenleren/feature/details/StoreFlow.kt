/*
 * Resolves each assortment type to a Store through StoreCollector: a SelectedStore is looked up by
 * storeId in the view model's site repository; anything else gives null.
 */
package se.zenleren.feature.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.common.datamodels.Store

internal class StoreFlow(
    private val upstream: Flow<@JvmSuppressWildcards AssortmentType>,
	private val viewModel: ProductDetailsViewModelImpl
) : Flow<@JvmSuppressWildcards Store?> {
    override suspend fun collect(collector: FlowCollector<Store?>) {
        // A failed lookup is logged and emitted as null, so the flow keeps running.
        upstream.collect(
            StoreCollector(
				collector,
				viewModel
			)
        )
    }
}
