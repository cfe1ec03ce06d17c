/*
 * Contract used by the bottom sheet: list rows and loading state as flows, the product number for
 * navigation, and a save call.
 */
package se.zenleren.feature.details.lists

import kotlinx.coroutines.flow.Flow
import se.zenleren.common.ui.LoadingState

interface AddProductToListsViewModel {
    val productListsItems: Flow<List<ProductListAdapter.Item.ProductListItem>>
    val productNumber: String
    val loadingState: Flow<LoadingState>

    fun saveProductToExistingList(listId: Long)
}
