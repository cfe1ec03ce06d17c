/*
 * Saves the active modifiers as a history entry made of three parts: a label joined from their
 * display strings, the current filters that have values, and the query, with an empty query sent
 * as null.
 */
package se.zenleren.feature.search

import android.content.Context

import se.zenleren.common.datamodels.Filter
import se.zenleren.feature.search.datamodels.SearchModifier
import se.zenleren.feature.search.results.asString

internal suspend fun SearchViewModel.saveFiltersToHistory(
    modifiers: List<SearchModifier>,
    context: Context
) {
    // Example: modifiers shown as "Red" and "Organic" give the label "Red + Organic".
    val historyLabel = modifiers.joinToString(" + ", transform = { it.asString(context) })

    val queryString = currentQuery.takeUnless { it.isNullOrEmpty() }

    // Filters without any selected values are left out of the history entry
    val legacyFilters: List<Filter> = currentFilters.toList().mapNotNull { (key, values) ->
        when (values.isEmpty()) {
            true -> null
            else -> Filter(key, values)
        }
    }

    searchRepository.saveFiltersToHistory(historyLabel, legacyFilters, queryString)
}
