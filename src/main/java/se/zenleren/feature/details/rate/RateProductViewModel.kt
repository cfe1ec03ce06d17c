/*
 * Supplies the rate screen's prefilled comment and rating, its save progress, and a save action
 * accepting nullable values.
 */
package se.zenleren.feature.details.rate

import kotlinx.coroutines.flow.Flow
import se.zenleren.common.ui.LoadingState
import se.zenleren.network.api.ProductCommentAndRating

interface RateProductViewModel {

    val viewData: Flow<ProductCommentAndRating>
    val loadingState: Flow<LoadingState>

    fun saveRatingAndComment(rating: Int?, comment: String?)
 }
