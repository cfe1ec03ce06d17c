/*
 * Builds the screen state for a list of rated products by turning the ratings map from the
 * comment-and-rating repository into sorted, displayable items. The ratings take two paths. One
 * sorts them by the current sort option. The other loads product info from the local database for
 * every rated id. Both paths are combined with the assortment type into list items, and in
 * find-in-store mode a second emission adds stock. viewState then joins those items with the pin
 * setting and the sort option. removeProducts refetches ratings for the given ids and drops from
 * the repository the ids that come back without a rating.
 */
package se.zenleren.feature.lists.details.ratings

import analytics.Analytics
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import assortment.AssortmentRepository
import database.ListsDatabaseManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import model.PriceType
import model.ProductInfo
import model.SortDirection
import model.SortField
import model.StockInfo
import product.create
import repository.CommentAndRatingRepository
import repository.RatedProduct
import repository.RatingsRepository
import repository.StockRepository
import se.zenleren.R
import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.common.datamodels.SortOption
import se.zenleren.component.ui.ProductCardView
import se.zenleren.feature.lists.details.ListItems
import settings.SettingsRepository
import sustainability.SustainabilityValue
import ui.AccountState
import ui.ListEvent
import user.LoginStatus
import user.UserPreferences

class RatedProductsListDetailsViewModel(
    context: Context,
    private val ratingsRepository: RatingsRepository,
    private val listsDatabaseManager: ListsDatabaseManager,
    private val commentAndRatingRepository: CommentAndRatingRepository,
    private val assortmentRepository: AssortmentRepository,
    private val stockRepository: StockRepository,
    private val settingsRepository: SettingsRepository,
    private val analytics: Analytics,
    preferences: UserPreferences,
) : ViewModel() {

    /**
     * Filled at the start of removeProducts and emptied in its finally block, so the ids stay in
     * it only while that call runs.
     */
    private val pendingRemovals = mutableSetOf<String>()
    /**
     * Seeded from the saved rated-products settings; any new value re-sorts sortedItems and
     * updates viewState.
     */
    private val sortOptionState =
        MutableStateFlow(settingsRepository.currentRatedProductsListSettings().sortOption)
    /**
     * The second flag starts false, and only isLoggedIn is changed later, by the collector in
     * init.
     */
    private val loggedInState = MutableStateFlow(
        AccountState(
            preferences.isLoggedIn(),
            false,
        )
    )
    val loggedInFlow: StateFlow<AccountState> = loggedInState
    private val pendingUpdateState = MutableStateFlow<ListEvent?>(null)

    // Hands out each pending event once and then clears it
    val updateState: Flow<ListEvent> = pendingUpdateState.filterNotNull().onEach {
        // Resetting to null lets a later event equal to the previous one be emitted again, since a
        // StateFlow drops a value equal to its current one.
        pendingUpdateState.value = null
    }

    /**
     * Eager sharing starts sorting at construction, and collectors see an empty list until both
     * the sort option and the ratings have emitted.
     */
    val sortedItems: StateFlow<List<RatedProduct>> =
        combine(sortOptionState, commentAndRatingRepository.ratings) { sortField, map ->
            sortItems(sortField, map)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * flatMapLatest cancels the previous database query when the set of rated ids changes. The
     * null initial value keeps ratedProducts waiting, through filterNotNull, until the first real
     * map arrives.
     */
    private val itemInfo =
        commentAndRatingRepository.ratings
            .map { it.keys.map { id -> id } }
            .flatMapLatest { productIds ->
                loadProductInfo(productIds)
            }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * combineTransform lets productItemsFor emit more than once for a single input change.
     */
    private val ratedProducts: Flow<List<ListItems.Item>> =
        combineTransform(sortedItems, itemInfo.filterNotNull(), assortmentRepository.assortmentType) { list, map, assortment ->
            productItemsFor(list, map, assortment)
        }

    private val settingsFlow = settingsRepository.ratedProductsListSettings.map { it.isPinned }

    val viewState: Flow<ViewState> =
        combine(ratedProducts, assortmentRepository.assortmentType, settingsFlow, sortOptionState) { items, assortment, isPinned, sortField ->
            ViewState(
                name = context.getString(R.string.lists_ratingsList_label),
                sortOption = sortField,
                isPinned = isPinned,
                items = items,
                assortmentType = assortment,
            )
        }

    init {
        // Copies the state so that only isLoggedIn changes and the second flag keeps its value.
        preferences.loginStatus.onEach { status ->
            loggedInState.value = loggedInState.value.copy(isLoggedIn = status == LoginStatus.LOGGED_IN)
        }.launchIn(viewModelScope)
    }

    data class ViewState(
        val name: String,
        val sortOption: SortOption,
        val isPinned: Boolean,
        val items: List<ListItems.Item>,
        val assortmentType: AssortmentType,
        val isOrderToStoreEnabled: Boolean = false,
        val isSustainabilitySummaryExpanded: Boolean = false,
        val sustainabilityValues: List<SustainabilityValue> = emptyList(),
    )

    /**
     * For ids {A, B}, if the fetched ratings contain only A, then A's rating is saved and B is
     * removed from the repository. Any exception is passed to tl.a_2.a.c and not rethrown.
     */
    suspend fun removeProducts(productIds: Set<String>) {
        pendingRemovals += productIds
        try {
            val ratings = ratingsRepository.fetchRatings(productIds, true)
            listsDatabaseManager.saveRatings(ratings)
            val removed = productIds.filter { id -> ratings.none { it.id == id } }
            commentAndRatingRepository.removeRatings(removed.toSet())
        } catch (e: Exception) {
            tl.a_2.a.c(e)
        } finally {
            pendingRemovals -= productIds
        }
    }

    private fun sortItems(
        sortField: SortOption,
        map: Map<String, RatedProduct>
    ): List<RatedProduct> {
        val list = map.values.toList()
        // With RATING and DATE_ADDED, items whose key is null come first in both directions. The
        // descending comparator reverses nullsLast, which puts nulls at the front.
        val primary: Comparator<RatedProduct> = when (sortField.field) {
            SortField.RATING ->
                when (sortField.direction) {
                    SortDirection.ASC -> compareBy(nullsFirst()) { rated -> rated.position }
                    SortDirection.DESC -> compareByDescending(nullsLast()) { rated -> rated.position }
                }
            SortField.DATE_ADDED ->
                when (sortField.direction) {
                    SortDirection.ASC -> compareBy(nullsFirst()) { rated -> rated.dateAdded }
                    SortDirection.DESC -> compareByDescending(nullsLast()) { rated -> rated.dateAdded }
                }

            else ->
                when (sortField.direction) {
                    // Any other sort field orders by the value ne.j_2.N gives for the id.
                    SortDirection.ASC -> compareBy { rated -> ne.j_2.N(rated.id) }
                    SortDirection.DESC -> compareByDescending { rated -> ne.j_2.N(rated.id) }
                }
        }
        // The secondary key gives items with equal primary keys a fixed order, whatever order the
        // map returns its values in.
        return list.sortedWith(
            primary.thenBy { ne.j_2.N(it.id) }
        )
    }

    private fun loadProductInfo(productIds: List<String>): Flow<Map<String, ProductInfo>> {
        // combine over no flows would emit nothing, which would leave itemInfo null and
        // ratedProducts silent, so an empty map is emitted here.
        if (productIds.isEmpty()) return flowOf(emptyMap())
        // 1200 ids become three queries of 500, 500 and 200 ids. The result is re-emitted whenever
        // any chunk's query emits, and if an id appears twice, associateBy keeps the last product.
        return combine(
            productIds.chunked(500)
                .map { chunk -> listsDatabaseManager.database.productDao().getProducts(chunk) }
        ) { results -> results.flatMap { it.toList() }.associateBy { it.id } }
    }

    /**
     * Emits the items without stock first, so the list appears before any stock lookup finishes.
     */
    private suspend fun FlowCollector<List<ListItems.Item>>.productItemsFor(
        ratings: List<RatedProduct>,
        infoMap: Map<String, ProductInfo>,
        assortmentType: AssortmentType,
    ) {
        fun itemsWithStock(stockMap: Map<String, StockInfo>): List<ListItems.Item> {
            return ratings.map { ratedProduct ->
                val info = infoMap[ratedProduct.id]
                if (info == null) {
                    // Stands in for a rated id that has no product row in the database yet.
                    ListItems.Item.Missing(ratedProduct.id)
                } else {
                    ListItems.Item.Product(
                        info.create(
                            PriceType.Regular,
                            stockMap[ratedProduct.id],
                            ratedProduct.position,
                            ratedProduct.rating,
                        ),
                        ProductCardView.Style.SIMPLE,
                        assortmentType,
                    )
                }
            }
        }

        emit(itemsWithStock(emptyMap()))
        // Stock is looked up only in find-in-store mode and only when there is something to show.
        if (assortmentType is AssortmentType.FindInStore && ratings.isNotEmpty()) {
            val ids = ratings.map { it.id }
            val cachedStock = stockRepository.getCachedStock(assortmentType.storeId, ids)
            val fetched = try {
                // Only ids absent from the cache are fetched: for ids A, B and C with A cached,
                // only B and C are requested.
                val missing = ids.filterNot(cachedStock::containsKey)
                stockRepository.fetchStock(assortmentType.storeId, missing)
            } catch (e: Exception) {
                tl.a_2.a.c(e)
                emptyMap()
            }
            // Fetched entries replace cached ones with the same id. When the fetch fails, only
            // cached stock is shown.
            emit(itemsWithStock(cachedStock + fetched))
        }
    }
}
