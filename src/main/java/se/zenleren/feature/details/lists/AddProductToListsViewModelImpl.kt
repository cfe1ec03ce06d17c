/*
 * Backs a screen that adds the product with the injected id and number to one of the user's saved
 * lists. On creation it calls fetchListsIfEmpty on the list repository and only logs a failure, so
 * the screen still shows whatever the repository observes. productListsItems maps each observed
 * list to a row with its product count and whether it already holds this product, matched by id.
 * saveProductToExistingList loads the full product details by number, saves them to the chosen
 * list, logs analytics and reports progress through loadingState.
 */
package se.zenleren.feature.details.lists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue
import se.zenleren.common.datamodels.SortOption
import se.zenleren.common.extension.toListProduct
import se.zenleren.common.ui.LoadingState
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.details.di.ProductListsModule
import se.zenleren.network.api.ProductDetailRepository
import se.zenleren.network.api.ProductListsRepository
import timber.log.Timber

class AddProductToListsViewModelImpl @Inject constructor(
    preferences: ZenlerenPreferences,
    private val listsRepository: ProductListsRepository,
    private val productDetailRepository: ProductDetailRepository,
    @ProductListsModule.ProductId private val productId: String,
    @ProductListsModule.ProductNumber override val productNumber: String,
    private val analytics: ZenlerenAnalytics,
) : ViewModel(), AddProductToListsViewModel {

    /**
     * Launched in viewModelScope, so the fetch is cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            try {
                listsRepository.fetchListsIfEmpty()
            } catch (e: Exception) {
                Timber.e(e, "Failed to fetch lists")
            }
        }
    }

    /**
     * In the order the lists overview was last sorted by, newest first by default.
     */
    override val productListsItems: Flow<List<ProductListAdapter.Item.ProductListItem>> =
        listsRepository.observeLists(
            preferences.getSavedListSortOption()
                ?: SortOption(SortByValue.DATE_ADDED, SortDirectionValue.DESC)
        ).map { lists ->
            lists.map { list ->
                ProductListAdapter.Item.ProductListItem(
                    listId = list.listId,
                    name = list.name,
                    productCount = list.products.size,
                    hasProduct = list.products.any { it.productId == productId }
                )
            }
        }

    /**
     * Emits nothing until a save starts, since the fragment only handles the save states.
     */
    private val _loadingState = MutableStateFlow<LoadingState?>(null)
    override val loadingState: Flow<LoadingState> = _loadingState.filterNotNull()

    override fun saveProductToExistingList(listId: Long) {
        viewModelScope.launch {
            _loadingState.value = LoadingState.LOADING
            // The try expression's value is what gets assigned, so after LOADING the flow ends on
            // SUCCESS when every step returns and on ERROR when any step throws.
            _loadingState.value = try {
                val productDetails = productDetailRepository.getProductDetails(productNumber)
                listsRepository.saveProductToList(listId, productDetails.toListProduct(Instant.now()))
                // Logged only after saveProductToList returns, so a failed save records no
                // analytics event.
                analytics.logProductAddList(
                    productDetails.productNameBold,
                    productDetails.beveragePackagingOrNull(),
                    productDetails.volumeOrNull()
                )
                LoadingState.SUCCESS
            } catch (e: Exception) {
                Timber.e(e, "Failed to save product to list")
                LoadingState.ERROR
            }
        }
    }
}
