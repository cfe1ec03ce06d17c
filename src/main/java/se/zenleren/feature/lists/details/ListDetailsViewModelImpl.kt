/*
 * Backs the list details screen: viewData combines the observed list, the chosen sort option, the
 * assortment type and a force-refresh signal into a ViewState, sorting the products and mapping
 * them to ProductItem rows. Init seeds the refresh signal, loads the saved default sort (falling
 * back to newest-added first), fetches the list remotely and builds the type-of-beverage
 * comparator in the background. While a selected-store assortment is active, stock balances are
 * fetched and merged into stockBalanceMap by StockBalanceFetcher. Removals report progress through
 * updateState, fetch failures through error, and the swipe-refresh state follows login state and
 * fetchList completion.
 */
package se.zenleren.feature.lists.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.common.datamodels.AssortmentType.SelectedStore
import se.zenleren.common.datamodels.Category
import se.zenleren.common.datamodels.Country
import se.zenleren.common.datamodels.ProductList.Product
import se.zenleren.common.datamodels.ProductType
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue
import se.zenleren.common.datamodels.SortOption
import se.zenleren.common.datamodels.StockBalance
import se.zenleren.common.extension.formatted
import se.zenleren.common.extension.isTodayOrInTheFuture
import se.zenleren.common.extension.toMl
import se.zenleren.common.ui.ProductCardView.ProductItem
import se.zenleren.common.ui.SortDialogFragment.SortChoiceItem
import se.zenleren.common.util.LoginState
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.common.util.formatPrice
import se.zenleren.feature.assortment.AssortmentRepository
import se.zenleren.feature.lists.di.ListDetailsModule
import se.zenleren.feature.lists.ui.SwipeRefreshState
import se.zenleren.feature.lists.ui.UpdateState
import se.zenleren.feature.search.api.SearchRepository
import se.zenleren.feature.search.datamodels.SearchFilter
import se.zenleren.network.api.CommentAndRatingRepository
import se.zenleren.network.api.ProductCommentAndRating
import se.zenleren.network.api.ProductListsRepository
import se.zenleren.network.api.StockRepository
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

private const val KEY_STATE = "SavedState"

class ListDetailsViewModelImpl @Inject constructor(
    private val listsRepository: ProductListsRepository,
    internal val stockRepository: StockRepository,
    private val searchRepository: SearchRepository,
    commentAndRatingRepository: CommentAndRatingRepository,
    private val preferences: ZenlerenPreferences,
    private val assortmentRepository: AssortmentRepository,
    @ListDetailsModule.ListId override val listId: Long
) : ViewModel(), ListDetailsViewModel {

    /**
     * Field-injected, so it must be set before sort or startShare run, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var analytics: ZenlerenAnalytics

    /**
     * Set as a side effect of viewData collection: true only while the last non-null list had
     * products, and false until viewData first emits one.
     */
    override var showEditMenuItem : Boolean = false
    /**
     * Null until createSortByTypeOfBeverageComparator finishes, and stays null if it failed;
     * productComparator then uses CustomCategoryTitleComparator.
     */
    private var sortByTypeOfBeverageComparator: Comparator<Product>? = null

    /**
     * Null until the saved default sort is loaded in init; viewData filters out null, so it emits
     * nothing before that.
     */
    private val currentSortOption: MutableStateFlow<SortOption?> = MutableStateFlow(null)

    /**
     * Holds the last fetch failure; the public flow skips the initial null.
     */
    private val _error: MutableStateFlow<ZenlerenApiException?> = MutableStateFlow(null)
    override val error = _error.filterNotNull()

    /**
     * Starts enabled from isLoggedIn() and not refreshing; the loginState collector and
     * refreshProducts/fetchList later update each field through copy.
     */
    private val _swipeRefreshState: MutableStateFlow<SwipeRefreshState> =
        MutableStateFlow(SwipeRefreshState(preferences.isLoggedIn(), false))

    override val swipeRefreshState: Flow<SwipeRefreshState> = _swipeRefreshState

    /*
        StateFlow (conflated == dont emit same value twice) cant be used for Resource 'events', like CRUD operations.
        Hence, the forceRefresh usage. Each time a Resource update is expected, this will trigger a refresh
        of the final combine operator.
     */
    private val _forceRefresh = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Written by viewData as a side effect, so it stays empty until a non-null list has been
     * combined.
     */
    override var listName: String = ""
        private set

    /**
     * Internal so StockBalanceFetcher can write it; each fetch merges new entries over the
     * existing ones, so balances from earlier fetches remain.
     */
    internal val _stockBalance = MutableStateFlow<Map<String, StockBalance>>(HashMap())

    override val stockBalanceMap: StateFlow<Map<String, StockBalance>> = _stockBalance.asStateFlow()

    /**
     * Reset to null by updateState after each delivery, so the next state is a changed value and
     * StateFlow emits it even when it equals the previous one, such as a second InProgress.
     */
    private val _updateState = MutableStateFlow<UpdateState?>(value = null)

    override val updateState = _updateState.filterNotNull()
        .onEach { _updateState.value = null }

    /**
     * Started eagerly in viewModelScope so canShare and startShare can read the value
     * synchronously; null until the list loads or when it has no shareUrl.
     */
    private val _shareUrl: StateFlow<String?> =
        ShareUrlFlow(listsRepository.observeList(listId))
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = null
            )

    /**
     * combine emits only after all four sources have emitted once, which is why init seeds
     * _forceRefresh and sets currentSortOption; any later emission from a source re-runs the whole
     * block, including the stock fetch.
     */
    override val viewData = combine(
        listsRepository.observeList(listId),
        currentSortOption.filterNotNull(),
        assortmentRepository.assortmentType,
        _forceRefresh
    ) { list, sortOption, currentAssortmentType, _ ->
        if (list == null) {
            // A null list from observeList maps to DoNotExist.
            ViewState.DoNotExist
        } else {
            showEditMenuItem = list.products.isNotEmpty()
            // Runs on every re-combine, so a sort change or forced refresh with a selected store
            // starts another stock fetch.
            if(currentAssortmentType is SelectedStore && list.products.isNotEmpty())
                fetchStockBalance(list.products.map { it.productId }, currentAssortmentType.storeId)
            listName = list.name
            // With DATE_ADDED and DESC, a product added most recently comes first.
            val sortedProducts =
                list.products.sortedWith(productComparator(sortOption.sortDirection, sortOption.sortBy))
            ViewState.ViewData(listName, sortedProducts.map { it.toProductItem() }, currentAssortmentType, sortOption)
        }
    }

    /**
     * catch logs the error and the flow then completes, so collectors get no further comments or
     * ratings after a failure.
     */
    override val commentsAndRatings = commentAndRatingRepository.commentsAndRatings.catch {
        CommentsAndRatingsErrorHandler().handle(this, it)
    }

    init {
        /*
        As both Resource and StateFlows are used to define the final viewData - this is needed
        in order to force the final StateFlow to at any time refresh.
         */
        viewModelScope.launch {
            // Gives the replay-1 shared flow a value so combine can emit its first ViewState.
            _forceRefresh.emit(Unit)
        }

        viewModelScope.launch {
            // A saved option is kept only if its SortChoiceItem is in sortChoiceItems; a saved
            // TYPE sort is not in that list, so it becomes DATE_ADDED descending, as does a
            // missing option or one with a null sortBy.
            val savedSortOption = listsRepository.getDefaultSortOption(listId)
            currentSortOption.value = if (savedSortOption == null || !sortChoiceItems.contains(savedSortOption.toSortChoiceItem())){
                SortOption(
                    sortBy = SortByValue.DATE_ADDED,
                    sortDirection = SortDirectionValue.DESC
                )
            } else {
                savedSortOption
            }
        }

        //Trigger remote refresh and store if any stale data
        viewModelScope.launch {
            // Failures land in error, and isRefreshing is cleared either way.
            fetchList()
        }

        viewModelScope.launch {
            // Loaded in the background; until it is set, a TYPE sort uses
            // CustomCategoryTitleComparator() instead.
            sortByTypeOfBeverageComparator = createSortByTypeOfBeverageComparator()
        }

        // Only enabled follows login; isRefreshing is carried over unchanged by copy.
        preferences.loginState.onEach {
            val swipe = _swipeRefreshState.value
            _swipeRefreshState.value = swipe.copy(enabled = it == LoginState.LOGGED_IN)
        }.launchIn(viewModelScope)
    }

    /**
     * Built anew on each access: date added, name, price and volume, each ascending and
     * descending; TYPE is not among the eight.
     */
    override val sortChoiceItems: List<SortChoiceItem>
        get() = listOf(
            SortChoiceItem(
                SortByValue.DATE_ADDED,
                SortDirectionValue.DESC
            ),
            SortChoiceItem(
                SortByValue.DATE_ADDED,
                SortDirectionValue.ASC
            ),
            SortChoiceItem(
                SortByValue.NAME,
                SortDirectionValue.ASC
            ),
            SortChoiceItem(
                SortByValue.NAME,
                SortDirectionValue.DESC
            ),
            SortChoiceItem(
                SortByValue.PRICE,
                SortDirectionValue.ASC
            ),
            SortChoiceItem(
                SortByValue.PRICE,
                SortDirectionValue.DESC
            ),
            SortChoiceItem(
                SortByValue.VOLUME,
                SortDirectionValue.ASC
            ),
            SortChoiceItem(
                SortByValue.VOLUME,
                SortDirectionValue.DESC
            )
        )

    override val currentSortBy: SortByValue?
        get() = currentSortOption.value?.sortBy

    /**
     * Falls back to ASC while no sort option is set yet.
     */
    override val currentSortDirection: SortDirectionValue
        get() = currentSortOption.value?.sortDirection ?: SortDirectionValue.ASC

    override val currentAssortmentType: AssortmentType
        get() = assortmentRepository.currentAssortmentType

    /**
     * Logs the share only when a URL exists; returns null otherwise.
     */
    override fun startShare(): String? = _shareUrl.value?.also {
        analytics.logShare()
    }

    override val canShare: Boolean
        get() = _shareUrl.value != null

    /**
     * Each call launches its own coroutine with no cancellation or deduplication, so overlapping
     * fetches each merge their results.
     */
    private fun fetchStockBalance(productIds: List<String>, storeId: String) {
        viewModelScope.launch {
            StockBalanceFetcher(this@ListDetailsViewModelImpl, productIds, storeId).fetch()
        }
    }

    /*
    Finds the index of each category level among the filter modifiers of the matching depth,
    or null where the level is not found.
     */
    internal fun SearchFilter.findAllLevelIndexes(category: Category) : CategoryIndex {
        // Example: with top-level modifiers Wine, Beer and category level1 "beer", index1 is 1; a
        // missing value gives indexOfFirst -1, mapped to null, and a missing child level gives
        // null too.
        return CategoryIndex(
            index1 = modifiers.indexOfFirst { it.value.equals(category.level1, ignoreCase = true) }.takeIf { it >=0 },
            index2 = child?.modifiers?.let { modifier ->
                modifier.indexOfFirst { it.value.equals(category.level2, ignoreCase = true) }
                    .takeIf { it >= 0 }
            },
            index3 = child?.child?.modifiers?.let { modifier ->
                modifier.indexOfFirst { it.value.equals(category.level3, ignoreCase = true) }
                    .takeIf { it >=0 }
            }
        )
    }

    /*
    Compare Nullable types - where null > value.

    Examples:
    (null, null) -> 0
    (null, 1) -> 1
    (1,null) -> -1
     */
    internal fun Int?.compareTo(compareWith:Int?) = when {
        this == null && compareWith == null -> 0
        this == null -> 1
        // When both are non-null they smart-cast to Int, and the else branch calls Int's member
        // compareTo, which takes precedence over this extension, so it does not recurse.
        compareWith == null -> -1
        else -> this.compareTo(compareWith)
    }

    internal suspend fun createSortByTypeOfBeverageComparator(): Comparator<Product>? = try {
        // Any failure, including from getFilters, gives null, and TYPE sorting then falls back to
        // CustomCategoryTitleComparator().
        SortByTypeOfBeverageComparator(this, searchRepository.getFilters())
    } catch (e: Exception) {
        null
    }

    /**
     * Positions of a product's category levels in the category filter; null means the level was
     * not found.
     */
    internal data class CategoryIndex(
        val index1 : Int?,
        val index2 : Int?,
        val index3 : Int?
    )

    private fun productComparator(sortDirection: SortDirectionValue, sortByValue: SortByValue?): Comparator<Product> {
        /**
         * TYPE sorting ignores sortDirection: the same comparator is returned for ASC and DESC.
         */
        if (sortByValue == SortByValue.TYPE) {
            return sortByTypeOfBeverageComparator ?: CustomCategoryTitleComparator()
        } else {
            return when (sortDirection) {
                // compareBy orders null keys first, so in ASC products lacking a price or volume
                // lead, and in DESC they trail; a null sortByValue gives all-null keys, and the
                // stable sort keeps the list's order.
                SortDirectionValue.ASC -> compareBy { it.sortBy(sortByValue) }
                SortDirectionValue.DESC -> compareByDescending { it.sortBy(sortByValue) }
            }
        }
    }

    /**
     * Returns null for TYPE or a null sort, making all products compare equal here.
     */
    private fun Product.sortBy(sortBy: SortByValue?): Comparable<*>? = when (sortBy) {
        SortByValue.NAME -> productNameBold
        SortByValue.PRICE -> price
        SortByValue.VOLUME -> volume
        SortByValue.DATE_ADDED -> addedAt
        else -> null
    }

    /**
     * The screen's states; viewData itself produces ViewData or DoNotExist.
     */
    sealed class ViewState {
        data class ViewData(
            val listName: String,
            val products: List<ProductItem>,
            val assortmentType: AssortmentType,
            val sortOption: SortOption
        ) : ViewState()

        object Loading : ViewState()
        object DoNotExist : ViewState()
    }

    /**
     * Failures are logged and reported as UpdateState.Error built from the exception.
     */
    override fun removeList() {
        viewModelScope.launch {
            _updateState.value = UpdateState.InProgress
            try {
                listsRepository.removeLists(listOf(listId))
            } catch (e: Exception) {
                Timber.e(e)
                _updateState.value = UpdateState.Error(ZenlerenApiException.createFromThrowable(e))
            }
        }
    }

    /**
     * Same progress and error reporting as removeList, for the given product numbers within this
     * list.
     */
    override fun deleteProducts(productNumbers : List<String>) {
        viewModelScope.launch {
            _updateState.value = UpdateState.InProgress
            try {
                listsRepository.removeProductsFromList(listId, productNumbers)
            } catch (e: Exception) {
                Timber.e(e)
                _updateState.value = UpdateState.Error(ZenlerenApiException.createFromThrowable(e))
            }
        }
    }

    /**
     * Analytics logs only a changed option, but the option is always set and persisted as the
     * list's default.
     */
    override fun sort(sortBy: SortByValue, sortDirection: SortDirectionValue) {
        val sortOption = SortOption(sortBy, sortDirection)
        if (currentSortOption.value != sortOption) {
            analytics.logListSortDetails(sortBy, sortDirection)
        }
        currentSortOption.value = sortOption
        viewModelScope.launch {
            listsRepository.updateDefaultSortOption(listId, sortOption)
        }
    }

    /**
     * Saves sort and assortment type; onRestoreState reads back only the sort fields.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(
            SAVED_STATE,
            SaveState(currentSortBy, currentSortDirection, currentAssortmentType)
        )
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.getParcelable<SaveState>(SAVED_STATE)?.run {
            currentSortOption.value = SortOption(sortBy, sortDirection)
        }
    }

    /**
     * isRefreshing is set immediately and cleared in fetchList's finally; the emit re-runs combine
     * even when no source value changed.
     */
    override fun refreshProducts() {
        _swipeRefreshState.value = _swipeRefreshState.value.copy(isRefreshing = true)
        viewModelScope.launch {
            _forceRefresh.emit(Unit)
            fetchList()
        }
    }

    /**
     * Errors are stored rather than thrown, so callers in init and refreshProducts need no
     * handling.
     */
    internal suspend fun fetchList() {
        try {
            listsRepository.fetchAndPersistList(listId)
        } catch (e: Exception) {
            _error.value = ZenlerenApiException.createFromThrowable(e)
        } finally {
            _swipeRefreshState.value = _swipeRefreshState.value.copy(isRefreshing = false)
        }
    }

    override val skipAssortmentPicker: Boolean
        get() = assortmentRepository.skipAssortmentPicker

    /**
     * Example: recycleFee 0.0 gives hasRecycleFee false; a null category.level1 gives
     * ProductType.OTHER, and a vintage becomes a one-item list, otherwise an empty one.
     */
    private fun Product.toProductItem(): ProductItem = ProductItem(
        productNumber = productNumber,
        id = productId,
        title = productNameBold,
        subtitle = productNameThin,
        category = customCategoryTitle,
        countryName = country.orEmpty(),
        countryFlag = country?.let(Country.Companion::getFromKey)?.iconId,
        volume = volume.toMl(),
        price = price.formatPrice(),
        hasRecycleFee = recycleFee > 0.0,
        imageUrl = imageUrl,
        description = description,
        assortment = assortment.orEmpty(),
        isTemporaryOutOfStock = isTemporaryOutOfStock,
        isCompletelyOutOfStock = isCompletelyOutOfStock,
        productLaunchDate = productLaunchDate?.formatted(),
        launchDateIsTodayOrInTheFuture = productLaunchDate?.isTodayOrInTheFuture() ?: false,
        isNew = this.isNews,
        isOrganic = isOrganic,
        tasteClocks = this.tasteClocks,
        packaging = packaging,
        vintage = vintage?.let { listOf(it) }.orEmpty(),
        productType = this.category.level1?.let(ProductType.Companion::fromString) ?: ProductType.OTHER,
        isExpired = isExpired
    )

    /**
     * Null when the option or its sortBy is null, which then fails the contains check in init.
     */
    private fun SortOption?.toSortChoiceItem() = this?.sortBy?.let {
        SortChoiceItem(
            sortBy = it,
            sortDirection = sortDirection
        )
    }

    /**
     * Parcelled into the Bundle under SAVED_STATE.
     */
    @Parcelize
    private data class SaveState(
        val sortBy: SortByValue?,
        val sortDirection: SortDirectionValue,
        val assortmentType: AssortmentType
    ) : Parcelable

    companion object {
        private const val SAVED_STATE = "SavedState"
    }
}
