/*
 * Defines the contract between a store map screen and its state holder. Three flows publish the
 * map markers, the site list and the selected site's detail state. The methods feed in map bounds,
 * search text, location changes and save or remove actions. The state is held in immutable data
 * classes whose fields all have defaults.
 */
package se.zenleren.feature.stores

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.flow.Flow
import se.zenleren.network.utils.ZenlerenApiException

interface SitesMapViewModel {
    val mapData: Flow<MapData>
    val sitesData: Flow<SitesData>
    val visibleSiteDetails: Flow<DetailsState>

    /**
     * Display mode for saved stores.
     */
    val defaultSavedStoresLayout: SavedStoresLayoutType

    val swipeToSaveEnabled: Boolean

    val currentLocation: Location?

    sealed class DetailsState {
        data class Loading(
            val clusterItem: SiteClusterItem
        ) : DetailsState()

        data class Data(
            val siteDetails: SiteDetails
        ) : DetailsState()

        object Error : DetailsState()
    }

    data class SitesData(
        val savedStores: List<Item.SavedStoreItem> = emptyList(),
        val sectionTitleItem: Item.SectionTitleItem? = null,
        val siteItems: List<Item.SiteItem> = emptyList(),
        val showEmptyView: Boolean = false,
        val error: ZenlerenApiException? = null,
        val scrollToTop: Boolean = false
    ) {
        /**
         * Only the two lists are checked, so a SitesData with a section title or an error but no
         * saved stores and no site items still counts as empty.
         */
        fun isEmpty() = savedStores.isEmpty() && siteItems.isEmpty()
    }

    data class MapData(
        val mapItems: List<SiteClusterItem> = listOf(),
        val savedStoresMapItem: List<SiteClusterItem> = listOf(),
        val shouldFocusOnItems: Boolean = false,
        val shouldCenterOnMe: Boolean = false
    )

    fun updateItems(bounds: LatLngBounds)
    fun selectStore(storeDetails: SiteDetails.StoreDetails)
    fun updateSearchQuery(query: String)
    fun showSiteDetails(id: String, name: String, location: LatLng, isAgent: Boolean)
    fun dismissSiteDetails()
    fun onLocationChanged(location: Location)
    fun focusOnMyLocation(): Boolean

    fun saveSavedStoreLayoutType(layoutType: SavedStoresLayoutType)
    fun retry()

    fun saveStore(storeId: String)
    fun removeSavedStore(storeId: String)
    /**
     * This is a var, so every implementation must supply both a getter and a setter.
     */
    var hasShownLocationHint: Boolean
}
