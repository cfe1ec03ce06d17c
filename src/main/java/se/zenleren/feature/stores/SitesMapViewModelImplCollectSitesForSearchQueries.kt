package se.zenleren.feature.stores

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// The upstream value only triggers a restart; the search query drives what is emitted.
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun SitesMapViewModelImpl.collectSitesForSearchQueries(
    collector: FlowCollector<Any?>,
    value: Any?,
) = (value as Number).toInt()
    .let { _searchQuery.transformLatest { query -> collectSites(this, query) } }
    .let { collector.emitAll(it) }
