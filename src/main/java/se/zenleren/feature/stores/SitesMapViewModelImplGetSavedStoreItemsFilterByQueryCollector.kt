/*
 * Collector that forwards each list of stores downstream, filtered by the query when one is given.
 */
package se.zenleren.feature.stores

import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.common.datamodels.Store
import se.zenleren.network.api.filterWithQuery

class SitesMapViewModelImplGetSavedStoreItemsFilterByQueryCollector(
    private val collector: FlowCollector<List<Store>>,
    private val query: String?,
) : FlowCollector<List<Store>> {
    /**
     * A null query passes the list unchanged. Otherwise filterWithQuery runs, and filterIsInstance
     * restores the Store type, dropping any element that is not a Store.
     */
    override suspend fun emit(value: List<Store>) = collector.emit(value = value
        .let { savedStores ->
            if (query == null) savedStores else savedStores
                .asSequence()
                .filterWithQuery(query = query)
                .filterIsInstance<Store>()
                .toList()
        })
}
