/*
 * Turns a product number and store id into a cold flow of view states: Loading, then one ViewData
 * per saved-state value, or Empty on failure. The store, product details and stock balance are
 * fetched in sequence once per collection, and then the saved-state subscription starts. Nothing
 * is cached, so each new collector repeats all three fetches.
 */
package se.zenleren.component.storedetailsforproduct

import androidx.lifecycle.ViewModel
import bg.Analytics
import ig.ProductDetails
import ig.StockBalance
import ig.Store
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import pl.ProductDetailsRepository
import pl.SiteRepository
import pl.StockRepository
import tl.Logger
import yi.SavedStoresRepository

class StoreDetailsForProductViewModel(
    private val productNumber: String,
    private val storeId: String,
    private val productRepository: ProductDetailsRepository,
    private val siteRepository: SiteRepository,
    private val savedStoresRepository: SavedStoresRepository,
    private val stockRepository: StockRepository,
    private val analytics: Analytics,
) : ViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        object Empty : ViewState()

        /**
         * Store fields are copied flat into this class, and storeId comes from the constructor,
         * not from the fetched store.
         */
        data class ViewData(
            val productDetails: ProductDetails,
            val stockBalance: StockBalance,
            val storeId: String,
            val storeName: String,
            val storeAddress: String,
            val storePhoneNumber: String?,
            val isStoreOpenToday: Boolean,
            val storeOpeningHours: List<Store.OpeningHours>,
            val isStoreSaved: Boolean,
        ) : ViewState()
    }

    // Loads store, product and stock, then re-emits whenever the store's saved state changes.
    val viewDataFlow = flow<ViewState> {
        // Any non-cancellation exception from the three fetches or the saved-state collection ends
        // in Empty, even after ViewData was shown, so no partial data is emitted.
        try {
            // The fetches run one after another, so a failure here skips the product and stock
            // calls.
            val store = siteRepository.getStore(storeId)
            val productDetails = productRepository.fetchProductDetails(productNumber, false)
            val stockBalance = stockRepository.getStockBalance(productNumber, storeId)
            // The collect suspends for as long as the saved-state flow stays active, and each new
            // value re-emits with the same fetched data.
            savedStoresRepository.isStoreSaved(storeId).collect { isStoreSaved ->
                emit(
                    ViewState.ViewData(
                        productDetails,
                        stockBalance,
                        storeId,
                        store.name,
                        store.address,
                        store.phoneNumber,
                        store.isOpenToday,
                        store.openingHours,
                        isStoreSaved
                    )
                )
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so without this rethrow a cancelled
            // collection would log an error and emit Empty.
            throw e
        } catch (e: Exception) {
            Logger.error(e)
            emit(ViewState.Empty)
        }
    }.onStart {
        // This runs before the flow block on every collection, so Loading always comes first.
        emit(ViewState.Loading)
    }
}
