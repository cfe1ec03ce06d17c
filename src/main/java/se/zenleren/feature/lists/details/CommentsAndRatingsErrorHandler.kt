/*
 * Logs an error thrown by the comments-and-ratings flow through Timber and emits nothing to the
 * collector.
 */
package se.zenleren.feature.lists.details

import kotlinx.coroutines.flow.FlowCollector
import se.zenleren.network.api.ProductCommentAndRating
import timber.log.Timber

internal class CommentsAndRatingsErrorHandler {
    suspend fun handle(collector: FlowCollector<Map<String, ProductCommentAndRating>>, throwable: Throwable) {
        Timber.e(throwable)
    }
}
