/*
 * Defines what the product-details screen needs from its view model. It has one-shot actions
 * (retry, zoom, fetching stock, saving or removing a store) and identity values for the current
 * product. The screen collects its flows for the details state, stock balances, selected stores,
 * list count and rating data. Per-store product and store flows are built on demand from a store
 * id.
 */
package se.zenleren.feature.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.StockBalance
import se.zenleren.network.api.ProductCommentAndRating

interface ProductDetailsViewModel {
    fun retry()
    fun onZoomInClicked()
    /**
     * The stock adapter's bind callback calls this, posted to the fragment view's queue, so it may
     * arrive more than once for the same store.
     */
    fun fetchStockBalance(storeId: String)
    fun onShowStoresWithStockClicked()
    fun saveStore(origin: ZenlerenAnalytics.ScreenOrigin, storeId: String)
    fun removeSavedStore(origin: ZenlerenAnalytics.ScreenOrigin, storeId: String)
    val productId: String
    val productNumber: String
    val productCategory: String?
    val skipAssortmentPicker: Boolean
    val stockBalances: Flow<Map<String, StockBalance>>
    val productDetailsViewState: Flow<ProductDetailsViewModelImpl.ProductDetailsState>
    val selectedStores: Flow<SelectedStores>
    fun productWithStockFlow(storeId: String): Flow<ProductWithStock>
    fun storeDataFlow(storeId: String): Flow<StoreData>
    /**
     * A StateFlow always holds a current value, so new collectors get it at once.
     */
    val listCount: StateFlow<Int>

    val ratingAndCommentData: Flow<ProductCommentAndRating>
}
