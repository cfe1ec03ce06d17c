/*
 * Flow that maps each upstream list of stores to saved store items by collecting upstream through
 * a collector tied to the view model.
 */
package se.zenleren.feature.stores

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.common.datamodels.Store

@OptIn(ExperimentalCoroutinesApi::class)
class SitesMapViewModelImplGetSavedStoreItemsToSavedStoreItems(
    private val upstream: Flow<List<Store>>,
    private val viewModel: SitesMapViewModelImpl,
) : Flow<List<Item.SavedStoreItem>> {
    /**
     * The view model is handed to the collector, so location and selection settings are read when
     * each list is emitted, not when the flow is built.
     */
    override suspend fun collect(collector: FlowCollector<List<Item.SavedStoreItem>>) = upstream.collect(SitesMapViewModelImplGetSavedStoreItemsToSavedStoreItemsCollector(
        collector = collector,
        viewModel = viewModel
    ))
}
