/*
 * Rebuilds the map and list state from the first list emitted by allSiteDetails and centers the
 * map on the user. Map markers use the leading MY_LOCATION_SITE_NUMBER sites, while saved markers
 * are taken from all sites. Any exception is logged and turned into an error state.
 */
package se.zenleren.feature.stores

import kotlinx.coroutines.flow.firstOrNull
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

internal suspend fun SitesMapViewModelImpl.focusOnMyLocationAction() {
    try {
        // If the flow ends without a value, the function returns and both states keep their old
        // values.
        val siteDetails = allSiteDetails.firstOrNull() ?: return

        _mapData.value = SitesMapViewModel.MapData(
            mapItems = siteDetails.asSequence()
                .take(n = SitesMapViewModelImpl.MY_LOCATION_SITE_NUMBER)
                .map(transform = SitesMapViewModelImplFocusOnMyLocationToClusterItem)
                .toList(),
            savedStoresMapItem = siteDetails
                .filter { it.isSaved }
                .map { it.toClusterItem() },
            shouldFocusOnItems = true,
            shouldCenterOnMe = true,
        )

        // The saved-store list waits for the first emission of getSavedStoreItems, and a null
        // result becomes an empty list.
        _siteData.value = SitesMapViewModel.SitesData(
            sectionTitleItem = createHeaderItem(
                showForToday = true,
                isAgent = useCase.showAgents
            ),
            savedStores = getSavedStoreItems().firstOrNull().orEmpty()
                .sortedWith(SitesMapViewModelImplFocusOnMyLocationDistanceComparator<Item.SavedStoreItem>()),
            siteItems = siteDetails.asSequence()
                .take(n = SitesMapViewModelImpl.MY_LOCATION_SITE_NUMBER)
                .filterOutSavedStores(useCase.showSavedStoresAtTop)
                .map(transform = SitesMapViewModelImplFocusOnMyLocationToSiteItem(viewModel = this))
                .toList()
        )
    } catch (e: Exception) {
        Timber.e(e)
        _siteData.value = SitesMapViewModel.SitesData(error = ZenlerenApiException.createFromThrowable(throwable = e))
    }
}
