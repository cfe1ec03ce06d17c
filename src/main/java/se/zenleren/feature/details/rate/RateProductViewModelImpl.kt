/*
 * Backs the screen where a user rates and comments on a product. Collecting viewData streams the
 * stored comment and rating from the repository and records each emission in initialValue.
 * saveRatingAndComment compares the user's input with that recorded value. It then logs analytics,
 * saves only the parts that changed, and reports progress and the outcome through loadingState.
 * loadingState stays silent until a save begins.
 */
package se.zenleren.feature.details.rate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.ui.LoadingState
import se.zenleren.feature.details.di.RateModule
import se.zenleren.network.api.CommentAndRatingRepository
import se.zenleren.network.api.ProductCommentAndRating
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

class RateProductViewModelImpl @Inject constructor(
    private val repository: CommentAndRatingRepository,
    private val analytics: ZenlerenAnalytics,
    @RateModule.Arguments private val arguments: RateProductArguments
) : ViewModel(), RateProductViewModel {

    /**
     * Filled only while viewData is being collected. Until then it is null, so a save compares
     * against an empty comment and a rating of 0.
     */
    private var initialValue: ProductCommentAndRating? = null

    override val viewData: Flow<ProductCommentAndRating> = repository.observeCommentAndRating(arguments.productId)
        .onEach { initialValue = it }

    /**
     * Starts as null so that the filtered loadingState emits nothing before the first save.
     */
    private val _loadingState: MutableStateFlow<LoadingState?> = MutableStateFlow(null)

    override val loadingState: Flow<LoadingState> = _loadingState.filterNotNull()

    override fun saveRatingAndComment(rating: Int?, comment: String?) {
        viewModelScope.launch {
            try {
                // Null and empty count as equal. For example, a stored null comment and an input
                // of "" give false, so nothing is saved.
                val hasChangedComment = (initialValue?.comment ?: "") != (comment ?: "")
                // A null rating counts as 0 here, so clearing a rating that was never set is not a
                // change.
                val hasChangedRating = (initialValue?.rating ?: 0) != (rating ?: 0)
                if (hasChangedComment || hasChangedRating) {
                    if (!comment.isNullOrEmpty() || rating != null) { // Don't track if user just deletes comment without a rating
                        // isUpdating is true if either a comment or a rating existed before this save.
                        analytics.logProductUpdateRating(
                            productCategory = arguments.productCategory,
                            isProductInList = arguments.isInList,
                            hasScore = rating != null,
                            hasComment = !comment.isNullOrEmpty(),
                            isUpdating = initialValue?.comment != null || initialValue?.rating != null,
                        )
                    }
                }
                // The two saves run one after the other. If saveComment throws, saveRating is
                // skipped and the catch block sets the error state.
                if (hasChangedComment) {
                    _loadingState.value = LoadingState.LOADING
                    repository.saveComment(
                        productId = arguments.productId,
                        comment = comment
                    )
                }
                if (hasChangedRating) {
                    _loadingState.value = LoadingState.LOADING
                    repository.saveRating(
                        productId = arguments.productId,
                        rating = rating
                    )
                }
                // Also reached when nothing changed and no repository call was made.
                _loadingState.value = LoadingState.SUCCESS
            } catch (e: Exception) {
                Timber.e(e)
                // Only errors mapped to NetworkError become NO_NETWORK; every other exception
                // becomes ERROR.
                val loadingState = when (ZenlerenApiException.createFromThrowable(e)) {
                    is ZenlerenApiException.NetworkError -> LoadingState.NO_NETWORK
                    else -> LoadingState.ERROR
                }
                _loadingState.value = loadingState
            }
        }
    }
}
