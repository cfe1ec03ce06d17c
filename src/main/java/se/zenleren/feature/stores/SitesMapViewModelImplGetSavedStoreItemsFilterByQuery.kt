/*
 * Flow that wraps an upstream flow of store lists and passes each list through a collector that
 * filters it by the query before it goes downstream.
 */
package se.zenleren.feature.stores

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.common.datamodels.Store

@OptIn(ExperimentalCoroutinesApi::class)
class SitesMapViewModelImplGetSavedStoreItemsFilterByQuery(
    private val upstream: Flow<List<Store>>,
    private val query: String?,
) : Flow<List<Store>> {
    /**
     * Each collect call starts a fresh upstream collection, and nothing is cached between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<Store>>) = upstream.collect(SitesMapViewModelImplGetSavedStoreItemsFilterByQueryCollector(
        collector = collector,
        query = query
    ))
}
