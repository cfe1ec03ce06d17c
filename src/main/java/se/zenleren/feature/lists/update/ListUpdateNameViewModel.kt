package se.zenleren.feature.lists.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.extension.toListProduct
import se.zenleren.feature.lists.ui.UpdateState
import se.zenleren.network.api.ProductDetailRepository
import se.zenleren.network.api.ProductListsRepository
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

class ListUpdateNameViewModel @Inject constructor(
    private val listsRepository: ProductListsRepository,
    private val productDetailRepository: ProductDetailRepository,
    private val analytics: ZenlerenAnalytics,
) : ViewModel() {

    /**
     * Every state reaches the screen in order: a StateFlow would drop InProgress when the save
     * completes before the screen has collected it, and the screen opens its loading dialog on
     * InProgress and closes through that dialog on Success.
     */
    private val _updateState = Channel<UpdateState>(Channel.UNLIMITED)
    val updateState: Flow<UpdateState> = _updateState.receiveAsFlow()

    fun createNewList(name: String) = update {
        listsRepository.createList(name)
        analytics.logListCreate()
    }

    fun renameList(listId: Long, name: String) = update {
        listsRepository.renameList(listId, name)
    }

    /**
     * The product is fetched by its number first, since a list stores the whole product.
     */
    fun saveProductToNewList(productNumber: String, name: String) = update {
        val productDetails = productDetailRepository.getProductDetails(productNumber)
        listsRepository.createList(name, productDetails.toListProduct(Instant.now()))
        analytics.logListCreate()
        analytics.logProductAddList(
            productDetails.productNameBold,
            productDetails.beveragePackagingOrNull(),
            productDetails.volumeOrNull()
        )
    }

    private fun update(action: suspend () -> Unit) {
        viewModelScope.launch {
            _updateState.send(UpdateState.InProgress)
            _updateState.send(try {
                action()
                UpdateState.Success
            } catch (e: Exception) {
                Timber.e(e, "Failed to update list")
                UpdateState.Error(ZenlerenApiException.createFromThrowable(e))
            })
        }
    }
}
