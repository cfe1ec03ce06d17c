/*
 * Collector that converts each emitted store list into saved store items through the view model
 * and emits them downstream.
 */
package se.zenleren.feature.stores

import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.common.datamodels.Store

class SitesMapViewModelImplGetSavedStoreItemsToSavedStoreItemsCollector(
    private val collector: FlowCollector<List<Item.SavedStoreItem>>,
    private val viewModel: SitesMapViewModelImpl,
) : FlowCollector<List<Store>> {
    /**
     * currentLocation and canSelectStore are read on every emission, so a later location change
     * affects the next list.
     */
    override suspend fun emit(value: List<Store>) = collector.emit(value = viewModel.toSavedStoreItem(
        stores = value,
        location = viewModel.currentLocation,
        canSelectStore = viewModel.useCase.canSelectStore
    ))
}
