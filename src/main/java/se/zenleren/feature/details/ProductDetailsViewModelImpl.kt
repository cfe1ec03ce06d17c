/*
 * Backs the product details screen: it loads product details into a state flow that reloads each
 * time the retry counter rises, and caches stock balances per store in one shared map.
 * `getStockFromApi` is the only writer of that map; `stockBalances`, `productWithStockFlow` and
 * `fetchStockBalance` read it. Store data is built from the selected, saved and latest stores. An
 * init block pairs each distinct loaded product with a stock lookup for the selected store and
 * logs a product view. Screen actions such as saving or removing a store run in `viewModelScope`
 * after their analytics events are logged.
 */
package se.zenleren.feature.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.zip
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.common.datamodels.ProductDetails
import se.zenleren.common.datamodels.StockBalance
import se.zenleren.common.datamodels.Store
import se.zenleren.common.extension.forceCapitalize
import se.zenleren.common.extension.isToday
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.assortment.AssortmentRepository
import se.zenleren.feature.details.di.DetailsModule
import se.zenleren.feature.savedstores.SavedStoresRepository
import se.zenleren.network.api.CommentAndRatingRepository
import se.zenleren.network.api.ProductCommentAndRating
import se.zenleren.network.api.ProductDetailRepository
import se.zenleren.network.api.ProductListsRepository
import se.zenleren.network.api.SiteRepository
import se.zenleren.network.api.StockRepository
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

class ProductDetailsViewModelImpl
@Inject constructor(
    internal val productDetailRepository: ProductDetailRepository,
    private val stockRepository: StockRepository,
    internal val siteRepository: SiteRepository,
    private val savedStoresRepository: SavedStoresRepository,
    listsRepository: ProductListsRepository,
    commentAndRatingRepository: CommentAndRatingRepository,
    private val assortmentRepository: AssortmentRepository,
    @DetailsModule.ProductId override val productId: String,
    @DetailsModule.ProductNumber override val productNumber: String,
    private val analytics: ZenlerenAnalytics,
    private val preferences: ZenlerenPreferences
) : ViewModel(), ProductDetailsViewModel {

    // Stays null until assigned; while it is null, `onZoomInClicked` and
    // `onShowStoresWithStockClicked` log nothing.
    internal var productAnalyticsValues: ProductAnalyticsValues? = null

    // Starts at 0, so the eager state flow below loads once on creation; each increment from
    // `retry()` runs the load again.
    private val retry = MutableStateFlow(value = 0)

    // Started eagerly with `Loading`, so the fetch begins when the view model is created; during a
    // retry the previous `Data` or `Error` stays visible until the new result arrives, because
    // `Loading` is never emitted again.
    override val productDetailsViewState: StateFlow<ProductDetailsState> =
        retry
            .map {
                try {
                    ProductDetailsState.Data(productDetailRepository.getProductDetails(productNumber))
                } catch (e: ZenlerenApiException) {
                    // API failures keep their exception. Any other exception becomes an Error
                    // with no exception, and later retries still run.
                    ProductDetailsState.Error(e)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that clearing `viewModelScope` stops the flow
                    // instead of producing an `Error`; it must be caught before the general
                    // `Exception` branch.
                    throw e
                } catch (e: Exception) {
                    ProductDetailsState.Error()
                }
            }
            .catch { emit(ProductDetailsState.Error()) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = ProductDetailsState.Loading
            )

    // May emit null; a null store means no stock lookup and no store is filtered out of the saved
    // and latest lists.
    private val selectedStore: Flow<Store?> = StoreFlow(assortmentRepository.assortmentType, this)

    // Replaced as a whole on each update rather than mutated, so the state flow sees a new value
    // and notifies collectors.
    internal val _stockBalances = MutableStateFlow<Map<String, StockBalance>>(mutableMapOf())
    // `toMap()` hands collectors a read-only copy of the current map.
    override val stockBalances: Flow<Map<String, StockBalance>> =
        _stockBalances.map { it.toMap() }

    // Re-emits whenever any source emits, and the selected store appears only once, at the top.
    // Example: selected A, saved [A, B], latest [A, C] gives selected A marked saved, saved [B],
    // latest [C]. Latest stores are always marked unsaved, even when they are also saved.
    override val selectedStores =
        combine(
            selectedStore,
            savedStoresRepository.observeSavedStores(),
            savedStoresRepository.observeLatestSelectedStores(),
        ) { selectedStore, savedStores, latestStores ->
            SelectedStores(selectedStore?.toStoreData(savedStores.any { it.siteId == selectedStore.siteId }),
                savedStores.filter { it.siteId != selectedStore?.siteId }.map { it.toStoreData(true) },
                latestStores.filter { it.siteId != selectedStore?.siteId }.map { it.toStoreData(false) })
        }

    // This block must stay below the flows it reads, because properties and init blocks initialise
    // in declaration order.
    init {
        // `distinctUntilChangedBy` keeps a retry that returns the same product from logging twice.
        // `zip` pairs items strictly in order, so each product waits for the next selected-store
        // emission and its stock result. A null store logs with null stock; a fetched balance also
        // lands in the cache.
        productDetailsViewState
            .filterIsInstance<ProductDetailsState.Data>()
            .distinctUntilChangedBy { product ->
                // Remove productDetail data because its a new object every time.
                listOf(
                    product.productDetails.productId,
                    product.productDetails.productNameBold,
                    product.productDetails.productNameThin
                )
            }
            .zip(selectedStore.map { store -> store?.let { getStockFromApi(it.siteId) } }) { product, stockBalance ->
                product to stockBalance
            }
            .onEach { (product, stockBalance) ->
                logProductView(product.productDetails, stockBalance)
            }
            .launchIn(viewModelScope)
    }

    // Cold, single-value flow, so the store is fetched again for every collector.
    private fun storeDetailsFlow(storeId: String): Flow<Store> = flow {
        emit(value = siteRepository.getStore(storeId))
    }

    // Null while loading, after an error, or when the category has no `level1`.
    override val productCategory
        get() = (productDetailsViewState.value as? ProductDetailsState.Data)?.productDetails?.category?.level1

    // Emits only after details have loaded and this store's balance is cached; it does not fetch
    // stock itself, so callers need `fetchStockBalance(storeId)` first.
    override fun productWithStockFlow(storeId: String): Flow<ProductWithStock> =
        combine(
            productDetailsViewState.mapNotNull { (it as? ProductDetailsState.Data)?.productDetails },
            _stockBalances.map { it[storeId] }.filterNotNull()
        ) { details, stock ->
            ProductWithStock(details, stock)
        }

    // A failure in either source is logged and ends the flow without emitting.
    override fun storeDataFlow(storeId: String): Flow<StoreData> =
        combine(
            storeDetailsFlow(storeId),
            savedStoresRepository.observeStoreSavedState(storeId)
        ) { store, isSaved ->
            store.toStoreData(isSaved)
        }
            .catch { Timber.e(it) }

    override fun fetchStockBalance(storeId: String) {
        // Only a cached balance skips the call; a failed fetch leaves no entry, so calling again
        // retries.
        if (_stockBalances.value[storeId] != null) {
            // we already have this stock balance
            return
        }

        viewModelScope.launch {
            getStockFromApi(storeId)
        }
    }

    // Returns null on any failure, so callers such as the product-view logging treat a failure the
    // same as no store.
    internal suspend fun getStockFromApi(storeId: String): StockBalance? {
        val result = try {
            stockRepository.getStockBalance(productId, storeId)
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }

        try {
            // Copies the current map and then adds the new entry: cache {A: x} plus a fetch for B
            // becomes {A: x, B: y}, and an existing key is overwritten.
            _stockBalances.value = mutableMapOf<String, StockBalance>().apply {
                putAll(_stockBalances.value)
                set(storeId, result)
            }
            return result
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    private fun logProductView(product: ProductDetails, stockBalance: StockBalance?) {
        val productId = product.productId
        val name = product.productNameBold
        val category = product.category.level1
        val style = product.customCategoryTitle
        val originCountry = product.originInfo.country?.key
        val isNew = product.isNewInAssortment
        val isOrganic = product.isOrganic
        val isWebLaunch = product.isWebLaunch
        // Stock of the selected store only; null when no store is selected or its fetch failed.
        val bsStockLevel = stockBalance?.stock
        val availability = product.availableNumberOfStores
        val packaging = product.beveragePackagingOrNull()
        val volume = product.volume?.toInt()
        val alcoholPercentage = product.alcoholPercentage?.toFloat()
        analytics.logProductView(
            productId,
            name,
            category,
            style,
            originCountry,
            isNew,
            isOrganic,
            isWebLaunch,
            bsStockLevel,
            availability,
            packaging,
            volume,
            alcoholPercentage,
            value = product.priceInclVatExclRecycleFee
        )
    }

    // Today's opening hours only count when the store is not closed today
    private fun Store.toStoreData(isStoreSaved: Boolean): StoreData {
        val isOpenToday = openingHours.any { it.date.isToday() && !it.isClosed }
        // If several entries match today, the first one's hours are shown.
        val todaysOpeningHours = openingHours.firstOrNull { it.date.isToday() && !it.isClosed }?.format()
        return StoreData(
            siteId,
            displayName,
            "$address, ${city.forceCapitalize()}",
            todaysOpeningHours,
            phone,
            isOpenToday,
            openingHours,
            isStoreSaved
        )
    }

    override fun onZoomInClicked() {
        productAnalyticsValues?.let {
            analytics.logProductImage(it.productName, it.productContainer, it.productVolume)
        }
    }

    override fun onShowStoresWithStockClicked() {
        productAnalyticsValues?.let {
            analytics.logProductNearbyStore(it.productName, it.productContainer, it.productVolume)
        }
    }

    // The event is logged before the save coroutine runs, so it is recorded even if the save
    // fails.
    override fun saveStore(origin: ZenlerenAnalytics.ScreenOrigin, storeId: String) {
        analytics.logSaveStore(origin)
        viewModelScope.launch {
            savedStoresRepository.addSavedStore(storeId)
        }
    }

    override fun removeSavedStore(origin: ZenlerenAnalytics.ScreenOrigin, storeId: String) {
        analytics.logDeleteStore(origin)
        viewModelScope.launch {
            savedStoresRepository.removeSavedStore(storeId)
        }
    }

    override val skipAssortmentPicker: Boolean get() = assortmentRepository.skipAssortmentPicker

    // Errors are logged and end the flow.
    override val ratingAndCommentData: Flow<ProductCommentAndRating> =
        commentAndRatingRepository.observeCommentAndRating(productId)
            .catch { Timber.e(it) }

    init {
        // Sends the user's total list count to analytics each time it changes, for the life of the
        // view model.
        listsRepository
            .observeListsCount()
            .distinctUntilChanged()
            .onEach { count ->
                analytics.setListCount(count)
            }
            .launchIn(viewModelScope)
    }

    // Number of lists that contain this product; 0 until the repository first emits.
    override val listCount: StateFlow<Int> =
        listsRepository
            .observeListCountForProduct(productId = productId)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = 0,
            )

    override fun retry() {
        // Every increment is a new value, so the `map` above runs again even when the last load
        // succeeded.
        retry.value = retry.value + 1
    }

    sealed class ProductDetailsState {
        object Loading : ProductDetailsState()

        data class Data(val productDetails: ProductDetails) : ProductDetailsState()

        /**
         * `error` is null for failures that are not API exceptions.
         */
        data class Error(val error: ZenlerenApiException? = null) : ProductDetailsState()
    }

    data class ProductAnalyticsValues(
        val productName: String,
        val productContainer: String?,
        val productVolume: String?,
    )
}
