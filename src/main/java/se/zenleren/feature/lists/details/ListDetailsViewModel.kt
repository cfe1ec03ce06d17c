/*
 * Declares what the list details screen reads from and asks of its view model. It exposes flows
 * for view state, errors, update and refresh state, stock balances, and comments with ratings. It
 * also offers actions to refresh, sort, share, delete products or remove the whole list. State is
 * written to a Bundle through onSaveInstanceState and read back through onRestoreState.
 */
package se.zenleren.feature.lists.details

import android.os.Bundle

import kotlinx.coroutines.flow.Flow

import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue
import se.zenleren.common.datamodels.StockBalance
import se.zenleren.common.ui.SortDialogFragment
import se.zenleren.feature.lists.ui.SwipeRefreshState
import se.zenleren.feature.lists.ui.UpdateState
import se.zenleren.network.api.ProductCommentAndRating
import se.zenleren.network.utils.ZenlerenApiException

interface ListDetailsViewModel {
    val listId: Long
    val listName: String
    val canShare: Boolean
    val error: Flow<ZenlerenApiException?>
    val viewData: Flow<ListDetailsViewModelImpl.ViewState>
    val updateState: Flow<UpdateState>
    val currentSortBy: SortByValue?
    val currentSortDirection: SortDirectionValue
    val sortChoiceItems: List<SortDialogFragment.SortChoiceItem>
    val skipAssortmentPicker: Boolean
    val currentAssortmentType: AssortmentType
    val stockBalanceMap: Flow<Map<String, StockBalance>>
    val commentsAndRatings: Flow<Map<String, ProductCommentAndRating>>
    val swipeRefreshState: Flow<SwipeRefreshState>
    /**
     * The only mutable member, so the screen can set it as well as read it.
     */
    var showEditMenuItem: Boolean

    fun onSaveInstanceState(outState: Bundle)

    fun onRestoreState(savedInstanceState: Bundle?)

    fun refreshProducts()

    fun removeList()

    /**
     * Takes product numbers, the same form that getSelectedProducts in the adapter returns.
     */
    fun deleteProducts(productNumbers: List<String>)

    fun startShare(): String?

    fun sort(sortBy: SortByValue, sortDirection: SortDirectionValue)
}
