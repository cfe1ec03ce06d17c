/*
 * Combines search progress with the paged list so that consumers see no list while a search is not
 * started, loading or failed. Those states map to null, so an old list is dropped rather than
 * shown next to a newer state.
 */
package se.zenleren.feature.search

import androidx.paging.PagedList

import se.zenleren.common.ui.ProductCardView
import se.zenleren.feature.search.results.SearchDataSource

// Results are only exposed once the search has completed
internal val searchResultsSelector: suspend (SearchDataSource.Progress, PagedList<ProductCardView.ProductItem>?) -> PagedList<ProductCardView.ProductItem>? =
    { progress: SearchDataSource.Progress, pagedList: PagedList<ProductCardView.ProductItem>? ->
        when (progress) {
            SearchDataSource.Progress.NotStarted,
            SearchDataSource.Progress.Loading,
            is SearchDataSource.Progress.Error -> null

            is SearchDataSource.Progress.Complete -> pagedList
        }
    }
