/*
 * Builds the data behind a sites map and list: it loads stores, agents or stores with stock for
 * one product, pairs them with the saved stores and the last known location, and turns the result
 * into sorted detail and list-item models. Shared state lives in MutableStateFlows (query,
 * location, visible site, map bounds, retry counter). Sorting, search and saved-store handling all
 * combine from those flows. Bumping the retry counter restarts both the saved-store stream and the
 * query-driven collection started in init. Which data is loaded and which actions apply depend on
 * the injected use case type.
 */
package se.zenleren.feature.stores

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.Agent
import se.zenleren.common.datamodels.ProductDetails
import se.zenleren.common.datamodels.Store
import se.zenleren.common.datamodels.StoreWithStock
import se.zenleren.common.extension.forceCapitalize
import se.zenleren.common.extension.isToday
import se.zenleren.common.extension.isTodayOrInTheFuture
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.savedstores.SavedStoresRepository
import se.zenleren.feature.stores.di.SiteMapModule
import se.zenleren.feature.stores.di.SitesMapUseCaseType
import se.zenleren.feature.stores.extension.distanceTo
import se.zenleren.feature.stores.extension.locationFromLatLgn
import se.zenleren.feature.stores.extension.toLatLgn
import se.zenleren.network.api.ProductDetailRepository
import se.zenleren.network.api.SiteRepository

/**
 * Implementation of [SitesMapViewModel].
 *
 * It uses [SiteRepository] to fetch available stock balance and opening hours for the different sites and use cases.
 */
class SitesMapViewModelImpl @Inject constructor(
    internal val siteRepository: SiteRepository,
    internal val savedStoresRepository: SavedStoresRepository,
    private val preferences: ZenlerenPreferences,
    private val productDetailRepository: ProductDetailRepository,
    private val analytics: ZenlerenAnalytics,
    @SiteMapModule.SitesMapUseCase
    internal val useCase: SitesMapUseCaseType,
) : ViewModel(), SitesMapViewModel {

    companion object {
        internal const val MY_LOCATION_SITE_NUMBER = 2
        internal const val MINIMUM_SITES_SHOWN_IN_THE_LIST = 5
    }

    /**
     * Counter whose changes restart the flows built on it; its value only matters as a new
     * emission.
     */
    private val retry = MutableStateFlow(0)

    /**
     * Read and written straight through to preferences, so the flag survives the ViewModel.
     */
    override var hasShownLocationHint: Boolean
        get() {
            return preferences.hasShownLocationHint
        }
        set(value) {
            preferences.hasShownLocationHint = value
        }

    /**
     * Search Query.
     */
    internal sealed class SearchQuery {
        object None : SearchQuery()
        data class TextQuery(val query: String) : SearchQuery()
    }

    /**
     * None stands for an empty query; updateSearchQuery never stores an empty TextQuery.
     */
    internal val _searchQuery = MutableStateFlow<SearchQuery>(SearchQuery.None)

    /**
     * Product Detail.
     */
    internal val _productDetails: Flow<ProductDetails?> = when (useCase) {
        is SitesMapUseCaseType.StoresWithStock -> flow {
            // Fetched at most once; with Lazily and replay 1, the first collector starts the
            // request and later collectors get the cached result. Other use cases get a single
            // null instead.
            emit(productDetailRepository.getProductDetails(useCase.delegate.productNumber))
        }.shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
        else -> flowOf(null)
    }

    /**
     * Retrieve Map Data
     */
    internal val _mapData = MutableStateFlow(
        SitesMapViewModel.MapData()
    )
    /**
     * Exposed as a read-only Flow so callers cannot write to the backing state.
     */
    override val mapData: Flow<SitesMapViewModel.MapData> = _mapData

    /**
     * Retrieve Sites Data
     */
    internal val _siteData = MutableStateFlow(
        SitesMapViewModel.SitesData()
    )
    override val sitesData: Flow<SitesMapViewModel.SitesData>
        get() = _siteData

    /**
     * Last Location.
     */
    override val currentLocation: Location?
        get() = _lastLocation.value
    /**
     * Stays null until onLocationChanged is first called; distances and distance sorting depend on
     * it.
     */
    internal val _lastLocation = MutableStateFlow<Location?>(null)

    /**
     * Store Details.
     */
    internal data class VisibleSite(val id: String, val name: String, val isAgent: Boolean, val latitude: Double, val longitude: Double)
    /**
     * Null means no site detail is open. VisibleSiteComparison decides which consecutive values
     * count as the same site and are skipped.
     */
    internal val _visibleSite = MutableStateFlow<VisibleSite?>(null)
    /**
     * Opening another site cancels the detail load for the previous one. Errors go to
     * VisibleSiteDetailsErrorEmitter instead of ending the flow with an exception.
     */
    override val visibleSiteDetails = _visibleSite.distinctUntilChanged(VisibleSiteComparison)
        .flatMapLatest { selectedSiteFlatMap(it) }
        .catch { VisibleSiteDetailsErrorEmitter(it) }
        .flowOn(Dispatchers.Default)


    override val swipeToSaveEnabled: Boolean get() = useCase.canSwipeToSave

    /**
     * The stored string is passed to valueOf, which throws IllegalArgumentException for a name
     * that matches no constant. Nothing stored falls back to HORIZONTAL.
     */
    override val defaultSavedStoresLayout: SavedStoresLayoutType
        get() = preferences
            .defaultSavedStoresLayout?.let { SavedStoresLayoutType.valueOf(it) }
            ?: SavedStoresLayoutType.HORIZONTAL

    /**
     *  Current map bounds
     */
    internal val _currentMapBounds = MutableStateFlow<LatLngBounds?>(null)

    /**
     * Emits a single list of mixed element types. toSiteDetails later sorts them out by runtime
     * type and drops anything it does not recognise.
     */
    private val allSites: Flow<List<Any>> = flow {
        when (useCase) {
            is SitesMapUseCaseType.StoresWithStock ->
                emit(siteRepository.getAllStoresWithStock(useCase.delegate.productId))
            else -> {
                val stores = siteRepository.getAllStores()
                // Agents are requested only when the use case shows them, so the list holds stores
                // alone otherwise.
                val agents = if (useCase.showAgents) siteRepository.getAllAgents() else emptyList()
                emit(stores + agents)
            }
        }
    }

    /**
     * Starts at once and holds an empty list until the first result, so combines that use it emit
     * before the saved stores load. Each retry cancels the previous inner flow.
     */
    private val _savedStores = retry.flatMapLatest { savedStoresFlatMap(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     *  All Site Details
     */
    internal val allSiteDetails: Flow<List<SiteDetails>> = combine(
        allSites, _savedStores, _lastLocation, _productDetails, transformSites(SortType.Alphabetical)
    ).flowOn(Dispatchers.Default)

    init {
        // transformLatest cancels the running collection whenever retry emits, so a retry starts
        // the query-driven loading from scratch.
        retry.transformLatest { collectSitesForSearchQueries(this, it) }.launchIn(viewModelScope)
    }

    override fun retry() {
        retry.value += 1
    }

    override fun updateItems(bounds: LatLngBounds) {
        _currentMapBounds.value = bounds
    }

    /**
     * Returns a combine transform. With a location, sites are ordered nearest first; without one,
     * Alphabetical sorts by name and None keeps the order given. For example, a search with no
     * location keeps the repository order.
     */
    private fun transformSites(defaultSortType: SortType): suspend (List<Any>, List<Store>, Location?, ProductDetails?) -> List<SiteDetails> = { sites, savedStores, location, details ->
        val unsorted = toSiteDetails(sites, savedStores, location, details)
        if (location != null) {
            // When a location is present every distance is computed, so no null distances take
            // part in this sort.
            unsorted.sortedBy { it.distance }
        } else if (defaultSortType == SortType.Alphabetical) {
            unsorted.sortedBy { it.name }
        } else {
            unsorted
        }
    }

    /**
     * Without a location this returns false, so an unknown position never counts as inside the
     * bounds.
     */
    internal fun contains(bounds: LatLngBounds, location: Location?): Boolean = location?.toLatLgn()?.let { bounds.contains(it) } ?: false


    /**
     * @param bounds the bounds whose center the distance is measured from
     * @param location the location of the item
     * @return the distance from the center of [bounds] to [location]
     */
    internal fun distanceTo(bounds: LatLngBounds, location: LatLng): Float {
        return locationFromLatLgn(bounds.center).distanceTo(location.latitude, location.longitude)
    }

    /**
     * @param items the saved items to be sorted
     * @param bounds the bounds whose center is used for sorting when the current location is unknown
     * @return the provided items, sorted
     */
    internal fun sortByDistance(items: List<Item.SavedStoreItem>, bounds: LatLngBounds): List<Item.SavedStoreItem> = if (currentLocation == null) {
        // Used only when the device location is unknown. Items are then ordered by distance from
        // the map centre instead of from the user.
        items.sortedWith { lhsItem, rhsItem ->
            val lhs = distanceTo(bounds, lhsItem.location)
            val rhs = distanceTo(bounds, rhsItem.location)
            return@sortedWith lhs compareTo rhs
        }
    } else {
        items.sortedBy { it.distance }
    }

    /**
     * Searches sites matching the query.
     */
    internal fun searchSites(query: String): Flow<List<SiteDetails>> {
        // Only availability matters here. distinctUntilChanged below makes the repository query
        // run again only when the location turns from null to known or back, not on every new fix.
        val hasLocation = _lastLocation.map { it != null }

        return combine(
            hasLocation.distinctUntilChanged().mapLatest {
                // The flag passed is the negation of location availability. mapLatest cancels a
                // query still running when availability flips.
                when (useCase) {
                    is SitesMapUseCaseType.StoresWithStock -> siteRepository.searchStoresWithStock(query, !it)
                    else -> siteRepository.searchSites(query, useCase.showAgents, !it)
                }
            },
            _savedStores, _lastLocation, _productDetails, transformSites(SortType.None)
        ).catch { SearchSitesErrorLogger(it) }
    }

    /**
     * Unknown element types map to null and are dropped. A site is marked saved when any saved
     * store has the same siteId.
     */
    private fun toSiteDetails(
        list: List<Any>,
        savedStores: List<Store>,
        location: Location?,
        productDetails: ProductDetails?,
    ): List<SiteDetails> {
        return list.mapNotNull {
            when (it) {
                is Store -> {
                    val isSaved = savedStores.any { savedStore ->
                        savedStore.siteId == it.siteId
                    }
                    // Stores without stock carry no stock balance or product details.
                    toStoreDetails(it, location, isSaved, useCase.canSelectStore)
                }
                is Agent -> toAgentDetails(it, location)
                is StoreWithStock -> {
                    val isSaved = savedStores.any { savedStore ->
                        savedStore.siteId == it.store.siteId
                    }
                    // The product details are the same for every row, because one product is
                    // loaded per screen.
                    toStoreDetails(it, location, isSaved, useCase.canSelectStore, productDetails)
                }
                else -> null
            }
        }
    }

    /**
     * @param showForToday whether the nearest sites are listed
     * @param isAgent whether the list includes agents
     * @return header for the map or list view
     */
    internal fun createHeaderItem(showForToday: Boolean, isAgent: Boolean): Item.SectionTitleItem = Item.SectionTitleItem(
        when {
            // The four branches cover every combination, e.g. showForToday false with isAgent true
            // falls to the else title.
            showForToday && isAgent -> R.string.stores_nearestStoresTitle_label
            showForToday && !isAgent -> R.string.stores_nearestStoresNoAgentTitle_label
            !isAgent && !showForToday -> R.string.stores_storesNoAgentTitle_label
            else -> R.string.stores_StoresTitle_label
        }
    )

    internal fun toSiteItem(details: SiteDetails): Item.SiteItem = when (details) {
        is SiteDetails.StoreDetails -> toSiteItem(details)
        is SiteDetails.AgentDetails -> toSiteItem(details)
    }

    /**
     * Shows today's first open entry as its hours text, or null if closed or nothing is listed for
     * today. The fifth argument marks the item as a store rather than an agent.
     */
    private fun toSiteItem(details: SiteDetails.StoreDetails): Item.SiteItem = Item.SiteItem(
        details.siteId,
        details.name,
        details.address,
        details.openingHours.firstOrNull { it.date.isToday() && !it.isClosed }?.format(),
        false,
        details.location,
        details.distance,
        details.stockBalance?.stock,
        details.isSaved,
    )

    /**
     * Agents are flagged as agents, carry no stock and are never marked saved.
     */
    private fun toSiteItem(details: SiteDetails.AgentDetails): Item.SiteItem = Item.SiteItem(
        details.agentId,
        details.name,
        details.address,
        details.pickupHours.firstOrNull { it.date.isToday() && !it.isClosed }?.format(),
        true,
        details.location,
        details.distance,
        null,
        false,
    )

    /**
     * @return the saved store items based on the provided search query
     */
    internal fun getSavedStoreItems(query: String? = null): Flow<List<Item.SavedStoreItem>> = if (useCase.showSavedStoresAtTop) {
        // Filters the saved-store stream by the optional query and converts it to list items.
        SitesMapViewModelImplGetSavedStoreItemsToSavedStoreItems(SitesMapViewModelImplGetSavedStoreItemsFilterByQuery(_savedStores, query), this)
    } else {
        // Use cases that do not pin saved stores at the top get an empty list.
        flowOf(emptyList())
    }

    /**
     * Every store here is marked saved, since the input is the saved list itself.
     */
    internal fun toSavedStoreItem(stores: List<Store>, location: Location?, canSelectStore: Boolean): List<Item.SavedStoreItem> = stores.map {
        toSavedStoreItem(toStoreDetails(it, location, true, canSelectStore))
    }

    /**
     * Address is joined as "address, City" with the city capitalised. Only hours for today or
     * later are kept, and open-today means any such entry for today not marked closed. Stock and
     * product details stay null for the stock overload to fill in.
     */
    internal fun toStoreDetails(store: Store, currentLocation: Location?, isSaved: Boolean, showSelect: Boolean): SiteDetails.StoreDetails =
        SiteDetails.StoreDetails(
            store.siteId,
            LatLng(store.latitude, store.longitude),
            currentLocation?.distanceTo(store.latitude, store.longitude),
            store.displayName,
            "${store.address}, ${store.city.forceCapitalize()}",
            store.phone,
            store.openingHours.any { it.date.isToday() && !it.isClosed },
            isSaved,
            showSelect,
            null,
            null,
            store.openingHours.filter { it.date.isTodayOrInTheFuture() },
        )

    /**
     * Reuses the plain-store mapping and copies in only the stock balance and product details.
     */
    internal fun toStoreDetails(
        storeWithStock: StoreWithStock,
        currentLocation: Location?,
        isSaved: Boolean,
        showSelect: Boolean,
        productDetails: ProductDetails?,
    ): SiteDetails.StoreDetails =
        toStoreDetails(storeWithStock.store, currentLocation, isSaved, showSelect).copy(
            stockBalance = storeWithStock.stockBalance,
            productDetails = productDetails,
        )

    /**
     * The name falls back to the address when missing. Delivery schedule entries with no order
     * stop date are dropped, like those dated in the past.
     */
    internal fun toAgentDetails(agent: Agent, currentLocation: Location?): SiteDetails.AgentDetails =
        SiteDetails.AgentDetails(
            agent.agentId,
            LatLng(agent.latitude, agent.longitude),
            currentLocation?.distanceTo(agent.latitude, agent.longitude),
            agent.name ?: agent.address,
            "${agent.address}, ${agent.city.forceCapitalize()}",
            agent.phone,
            agent.agentPickupHours.any { it.date.isToday() && !it.isClosed },
            agent.agentPickupHours.filter { it.date.isTodayOrInTheFuture() },
            agent.agentDeliverySchedule.filter { it.orderStopDate?.isTodayOrInTheFuture() ?: false },
        )

    /**
     * Unlike toSiteItem, this gives no agent flag or saved flag, since a saved item is always a
     * store.
     */
    private fun toSavedStoreItem(details: SiteDetails.StoreDetails): Item.SavedStoreItem = Item.SavedStoreItem(
        details.siteId,
        details.name,
        details.address,
        details.openingHours.firstOrNull { it.date.isToday() && !it.isClosed }?.format(),
        details.location,
        details.distance,
        details.stockBalance?.stock,
    )

    override fun saveStore(storeId: String) {
        // Logged before the save runs, so the event is sent even if the repository call fails.
        analytics.logSaveStore(useCase.screenOrigin)
        // Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            savedStoresRepository.addSavedStore(storeId)
        }
    }

    override fun removeSavedStore(storeId: String) {
        // Logged before the removal starts, the same way as saveStore.
        analytics.logDeleteStore(useCase.screenOrigin)
        viewModelScope.launch {
            savedStoresRepository.removeSavedStore(storeId)
        }
    }

    override fun onLocationChanged(location: Location) {
        _lastLocation.value = location
    }

    /**
     * Refused with false while a text search is active. Otherwise the action is launched and true
     * is returned at once, before the action finishes.
     */
    override fun focusOnMyLocation(): Boolean {
        return when (_searchQuery.value) {
            is SearchQuery.TextQuery -> false
            else -> {
                viewModelScope.launch {
                    focusOnMyLocationAction()
                }
                true
            }
        }
    }

    override fun selectStore(storeDetails: SiteDetails.StoreDetails) {
        // The local copy lets the type check below smart-cast and reach storePickerDelegate.
        val useCase = useCase
        // Other use cases ignore the selection and log nothing.
        if (useCase is SitesMapUseCaseType.StorePicker) {
            analytics.logSelectStore(useCase.screenOrigin, storeDetails.name, storeDetails.isSaved)
            useCase.storePickerDelegate.onNewStorePicked(storeDetails.siteId)
        }
    }

    /**
     * Filter out saved stores from the sites list.
     *
     * Saved Stores are already shown at the top.
     */
    internal fun Sequence<SiteDetails>.filterOutSavedStores(showSavedStoresAtTop: Boolean): Sequence<SiteDetails> {
        // Saved stores already shown at the top are removed to avoid listing them twice. Agents
        // are never removed.
        return if (showSavedStoresAtTop) {
            filterNot { it is SiteDetails.StoreDetails && it.isSaved }
        } else {
            this
        }
    }

    override fun saveSavedStoreLayoutType(layoutType: SavedStoresLayoutType) {
        // Stores the enum name so defaultSavedStoresLayout can read it back with valueOf.
        preferences.defaultSavedStoresLayout = layoutType.name
    }

    override fun dismissSiteDetails() {
        // Setting null hides the details. Through flatMapLatest it also cancels any detail load
        // still running.
        _visibleSite.value = null
    }

    override fun showSiteDetails(id: String, name: String, location: LatLng, isAgent: Boolean) {
        // Only plain coordinates are stored, not the LatLng object.
        _visibleSite.value = VisibleSite(id, name, isAgent, location.latitude, location.longitude)
    }

    override fun updateSearchQuery(query: String) {
        // An empty string clears the search rather than running a query for it.
        _searchQuery.value = if (query.isEmpty()) SearchQuery.None else SearchQuery.TextQuery(query)
    }

    /**
     * Alphabetical is used for the full site list and None for search results.
     */
    private enum class SortType {
        Alphabetical,
        None
    }
}
