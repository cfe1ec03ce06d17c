/*
 * Loads one product's details once, records the scan and an analytics event, and combines the
 * result with ratings, store lists and per-store stock into a stream of screen states.
 * productResultFlow holds Empty, Success or Error; storesFlow waits for a Success and rebuilds the
 * store rows whenever the store sources or stockBalanceByStore change. Stock is fetched per store
 * into stockBalanceByStore, which feeds back into storesFlow, so each completed fetch re-emits the
 * list with that store's stock filled in. The init block collects storesFlow, which starts the
 * product load and requests stock for the first two rows.
 */
package se.zenleren.labs.scan.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bg.Analytics
import com.google.android.gms.internal.measurement.t8_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lh.AssortmentRepository
import pl.CommentAndRatingRepository
import pl.ProductRepository
import pl.StockRepository
import rj.LabId
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber
import tj.LabsManager
import uj.StoreMapper
import yi.SavedStoresRepository
import ig.ProductDetails
import ig.StockBalance
import ig.ProductCardView
import ig.TasteSymbol
import ig.StoreItem
import ig.StoreStock
import zk.R

internal class ScanResultViewModel(
    private val productId: String,
    private val storeId: String,
    private val productNumber: String,
    commentAndRatingRepository: CommentAndRatingRepository,
    savedStoresRepository: SavedStoresRepository,
    assortmentRepository: AssortmentRepository,
    private val productRepository: ProductRepository,
    private val stockRepository: StockRepository,
    private val labsManager: LabsManager,
    private val analytics: Analytics,
    private val storeMapper: StoreMapper
) : ViewModel() {

    var pendingFlag: Boolean? = null

    /**
     * Runs once: stateIn with Lazily starts the fetch at the first subscriber and keeps the result
     * for the ViewModel's lifetime. A failure in any step, including the insert, markLabUsed or
     * tracking, is caught and emitted as Error, even after the details were fetched.
     */
    private val productResultFlow = flow {
        try {
            val productDetails = productRepository.getProductDetails(storeId = storeId, includeStock = false)
            productRepository.database.productDao().insert(t8_2.u(productDetails))
            labsManager.markLabUsed(LabId.Scan)

            val productName = productDetails.name
            val productCategory = productDetails.category
            // Orderable products send only the price, others only the description; an orderable
            // product priced 129.0 sends null and "129.0".
            val descriptionToTrack = if (productDetails.isOrderable) null else productDetails.description
            val priceToTrack = if (productDetails.isOrderable) productDetails.price?.toString() else null

            analytics.trackProduct(
                productId,
                productName,
                productCategory,
                descriptionToTrack,
                priceToTrack
            )
            emit(ProductResult.Success(productDetails))
        } catch(exception: Exception) {
            Timber.e(exception)
            emit(ProductResult.Error(ZenlerenApiException.from(exception)))
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, ProductResult.Empty)

    /**
     * Keyed by store id. It is replaced with a new map on each update, never mutated in place, so
     * the StateFlow sees an unequal value and emits.
     */
    private val stockBalanceByStore = MutableStateFlow<Map<String, StoreStock>>(emptyMap())

    /**
     * combine emits only after every source has emitted once, so no store list exists until the
     * product succeeds, and an Error product never yields one.
     */
    private val storesFlow = combine(
        productResultFlow.filterIsInstance<ProductResult.Success>().map { it.productDetails },
        assortmentRepository.stores,
        savedStoresRepository.savedStores(),
        savedStoresRepository.savedStoreIds(),
        stockBalanceByStore
    ) { productDetails, preselectedStore, savedStores, selectedStores, stockBalances ->
        buildStoreList(productDetails, preselectedStore, savedStores, selectedStores, stockBalances)
    }

    // Preselected store first, then saved and assortment-selected stores without it; each section titles its first row
    private fun buildStoreList(
        productDetails: ProductDetails,
        preselectedStore: StoreItem?,
        savedStores: List<StoreItem>,
        selectedStores: List<StoreItem>,
        stockBalances: Map<String, StoreStock>
    ): List<StockBalance> {
        // The same discontinued flag is copied into every row.
        val isDiscontinued = productDetails.isDiscontinued
        return buildList {
            // When present, the preselected store is always the first row and the only one built
            // with true.
            if (preselectedStore != null) {
                add(
                    StockBalance(
                        R.string.stores_preSelectedTitle_label,
                        preselectedStore.id,
                        preselectedStore.name,
                        preselectedStore.address,
                        preselectedStore.formattedOpeningHours(),
                        true,
                        isDiscontinued,
                        stockBalances[preselectedStore.id]
                    )
                )
            }
            // The index is taken after filtering, so the section title goes to the first remaining
            // store; with saved [A, B] and A preselected, B gets the title. Only the preselected
            // store is filtered out, so a store in both the saved and selected lists gets a row in
            // each section.
            addAll(
                savedStores
                    .filter { it.siteId != preselectedStore?.siteId }
                    .mapIndexed { index, store ->
                        StockBalance(
                            if (index == 0) R.string.stores_savedStoresTitle_label else null,
                            store.id,
                            store.name,
                            store.address,
                            store.formattedOpeningHours(),
                            false,
                            isDiscontinued,
                            stockBalances[store.id]
                        )
                    }
            )
            addAll(
                selectedStores
                    .filter { it.siteId != preselectedStore?.siteId }
                    .mapIndexed { index, store ->
                        StockBalance(
                            if (index == 0) R.string.assortment_selectedTitle else null,
                            store.id,
                            store.name,
                            store.address,
                            store.formattedOpeningHours(),
                            false,
                            isDiscontinued,
                            stockBalances[store.id]
                        )
                    }
            )
        }
    }

    /**
     * Returns the balance, or null after logging on any failure; a failed store gets no map entry
     * and can be fetched again.
     */
    private suspend fun loadStockBalance(storeId: String) = try {
        stockRepository.getStockBalance(
            storeId = storeId,
            productId = productId
        ).also {
            localData ->
            stockBalanceByStore.value = stockBalanceByStore.value.toMutableMap().apply {
                put(storeId, localData)
            }.toMap()
        }
    } catch (exception: Exception) {
        Timber.e(exception)
        null
    }

    fun fetchStockBalance(storeId: String) {
        // Only a balance already present in the map causes an early return.
        if(stockBalanceByStore.value[storeId] != null) {
            return
        }
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            loadStockBalance(storeId)
        }
    }

    /**
     * Snapshot of the cached result: null while loading or after an error.
     */
    fun getProductDetails(): ProductDetails? {
        val productResult = productResultFlow.value
        if(productResult is ProductResult.Success) {
          return productResult.productDetails
        }
        return null
    }
    /**
     * Re-runs whenever the product result, the ratings for storeId or the store rows change, and
     * maps each product state to Loading, Error or data.
     */
    val viewState: Flow<ViewState> = combineTransform(
        productResultFlow,
        commentAndRatingRepository.ratings(storeId = storeId),
        storesFlow,
    ) { productResult, ratings, stores ->

        when (productResult) {
            is ProductResult.Success -> {
                val productDetails = productResult.productDetails
                // Emits one ViewData for each value the mapped flow produces; all of them share
                // the same product, ratings and store rows.
                emitAll(
                    storeMapper.map(t8_2.v(productDetails)).map { matchesTasteProfile ->
                        ViewState.ViewData(
                            productCardView = productDetails.toCardView(ratings),
                            tasteSymbols = productDetails.tasteSymbols,
                            stockBalances = stores,
                            matchesTasteProfile = matchesTasteProfile,
                        )
                    }
                )
            }

            is ProductResult.Error -> emit(ViewState.Error(productResult.error))
            is ProductResult.Empty -> emit(ViewState.Loading)
        }

    }.onStart { emit(ViewState.Loading) }

    init {
        // Load stock for the first two listed stores that have none yet
        storesFlow
            .onEach { stores ->
                stores.take(2).forEach { store ->
                    if (store.stock == null) {
                        // Goes through fetchStockBalance, which checks the map again before
                        // launching a request.
                        fetchStockBalance(store.storeId)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * States the screen renders; ViewData carries the card, taste symbols, store rows and the
     * taste-profile match.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Error(val error: ZenlerenApiException?) : ViewState()
        data class ViewData(
            val productCardView: ProductCardView,
            val tasteSymbols: List<TasteSymbol>,
            val stockBalances: List<StockBalance>,
            val matchesTasteProfile: Boolean,
        ) : ViewState()
    }

    /**
     * Empty is the initial value of productResultFlow until the fetch finishes; viewState shows it
     * as Loading.
     */
    private sealed class ProductResult {
        data class Success(val productDetails: ProductDetails) : ProductResult()
        data class Error(val error: ZenlerenApiException) : ProductResult()
        object Empty : ProductResult()
    }
}
