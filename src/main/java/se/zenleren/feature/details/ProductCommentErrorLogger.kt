/*
 * Logs the error with Timber at error level and sends nothing to the receiving collector.
 */
package se.zenleren.feature.details

import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.network.api.ProductCommentAndRating
import timber.log.Timber

private suspend inline fun FlowCollector<ProductCommentAndRating>.logRatingAndCommentError(
    error: Throwable
) {
    Timber.e(error)
}
