/*
 * Error handler for comment-and-rating flows that only logs the throwable with Timber and emits no
 * fallback value.
 */
package se.zenleren.feature.search

import kotlinx.coroutines.flow.FlowCollector

import se.zenleren.network.api.ProductCommentAndRating

import timber.log.Timber

internal val commentsAndRatingCatch: suspend FlowCollector<Map<String, ProductCommentAndRating>>.(Throwable) -> Unit =
    { Timber.e(it) }
