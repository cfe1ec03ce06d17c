/*
 * Forwards a replaced query and its chosen alternative to search history.
 */
package se.zenleren.feature.search

internal suspend fun SearchViewModel.updateAlternativeQueryHistory(currentQuery: String, alternativeQuery: String) {
    searchRepository.updateSearchHistory(currentQuery, alternativeQuery)
}
