/*
 * Builds the store map and store list from a search query and emits Unit each time they are
 * refreshed. A text query of two or more characters combines search results, map bounds and
 * matching saved stores. Any other query combines all site details, bounds and saved stores, and
 * the map then keeps only sites inside the bounds. Each combined emission writes _mapData and
 * _siteData as side effects instead of carrying data downstream, and the resulting flow is handed
 * to the given collector.
 */
package se.zenleren.feature.stores

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import se.zenleren.feature.stores.SitesMapViewModel.MapData
import se.zenleren.feature.stores.SitesMapViewModel.SitesData
import se.zenleren.feature.stores.SitesMapViewModelImpl.SearchQuery
import se.zenleren.feature.stores.SitesMapViewModelImpl.SearchQuery.TextQuery
import se.zenleren.feature.stores.di.SitesMapUseCaseType
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

/**
 * Suspends until the combined flow ends or the caller is cancelled. combine waits until every
 * source has emitted once, so nothing is written while _currentMapBounds is null.
 */
internal suspend fun SitesMapViewModelImpl.collectSites(
        collector: FlowCollector<Unit>,
        query: SearchQuery
    ) {
        // A one-character text query takes the else branch and is listed by map bounds like an
        // empty query, except that scrollToTop stays false.
        val allSitesFlow = if (query is TextQuery && query.query.length >= 2) {
            // shouldFocusOnItems is true only when no site is set in _visibleSite, and the header
            // never shows the today marker for search results.
            combine(
                searchSites(query.query),
                _currentMapBounds.filterNotNull(),
                getSavedStoreItems(query.query)
            ) { allSites, bounds, savedStoreItems ->
                _mapData.value = MapData(
                    mapItems = allSites.map { it.toClusterItem() },
                    savedStoresMapItem = allSites.filter { it.isSaved }.map { it.toClusterItem() },
                    shouldFocusOnItems = _visibleSite.value == null
                )

                // Search results are not limited to the map bounds; an empty result shows the empty view.
                _siteData.value = SitesData(
                    savedStores = sortByDistance(savedStoreItems, bounds),
                    sectionTitleItem = createHeaderItem(
                        showForToday = false,
                        isAgent = useCase.showAgents
                    ),
                    siteItems = allSites.asSequence()
                        .filterOutSavedStores(
                            showSavedStoresAtTop = useCase.showSavedStoresAtTop
                        )
                        .map { toSiteItem(it) }
                        .sortedBy { it.distance }
                        .toList(),
                    showEmptyView = true
                )
            }
        } else {
            combine(
                allSiteDetails,
                _currentMapBounds.filterNotNull(),
                getSavedStoreItems()
            ) { allSites, bounds, savedStoreItems ->
                val onMapSites = allSites
                    .filter { bounds.contains(it.location) }

                // Unlike the search branch, shouldFocusOnItems is always false here, and only
                // in-bounds sites reach the map.
                _mapData.value = MapData(
                    mapItems = onMapSites.map { it.toClusterItem() },
                    savedStoresMapItem = onMapSites.filter { it.isSaved }.map { it.toClusterItem() },
                    shouldFocusOnItems = false
                )

                val sortedSavedStoreItems =
                    sortByDistance(savedStoreItems, bounds)

                // The today header appears when contains reports _lastLocation inside the current
                // bounds, and showEmptyView is set only for the StoresWithStock use case.
                _siteData.value = SitesData(
                    savedStores = sortedSavedStoreItems,

                    sectionTitleItem = createHeaderItem(
                        showForToday = contains(
                            bounds, _lastLocation.value
                        ),
                        isAgent = useCase.showAgents
                    ),

                    // With fewer than five stores in view, show the five closest to the visible area instead
                    siteItems = if (onMapSites.size < SitesMapViewModelImpl.MINIMUM_SITES_SHOWN_IN_THE_LIST) {
                        // For example, with 2 sites in bounds, all sites are filtered by
                        // filterOutSavedStores, ordered by distanceTo the bounds, cut to the first
                        // MINIMUM_SITES_SHOWN_IN_THE_LIST, then reordered by their own distance
                        // field.
                        allSites.asSequence()
                            .filterOutSavedStores(
                                showSavedStoresAtTop = useCase.showSavedStoresAtTop
                            )
                            .sortedWith { lhs, rhs ->
                                compareValues(
                                    distanceTo(bounds, lhs.location),
                                    distanceTo(bounds, rhs.location)
                                )
                            }
                            .take(SitesMapViewModelImpl.MINIMUM_SITES_SHOWN_IN_THE_LIST)
                            .sortedBy { it.distance }
                            .toList()
                    } else {
                        // With enough sites in view, the list keeps the order of allSiteDetails
                        // and is not sorted by distance.
                        onMapSites.asSequence()
                            .filterOutSavedStores(
                                showSavedStoresAtTop = useCase.showSavedStoresAtTop
                            )
                            .toList()
                    }
                        .map { toSiteItem(it) },

                    showEmptyView = useCase is SitesMapUseCaseType.StoresWithStock,
                    scrollToTop = query is TextQuery && query.query.isEmpty()
                )
            }.catch { e ->
                Timber.e(e)
                // A failure here replaces the list state with an error-only SitesData, and
                // _mapData keeps its last value.
                _siteData.value = SitesData(
                    error = ZenlerenApiException.createFromThrowable(e)
                )
                // One Unit is emitted so the collector still sees an update, then the flow
                // completes because catch does not resume the upstream.
                emit(Unit)
            }
        }

        // Each Unit from the chosen flow is forwarded to collector until that flow completes.
        collector.emitAll(
            flow = allSitesFlow
        )
    }
