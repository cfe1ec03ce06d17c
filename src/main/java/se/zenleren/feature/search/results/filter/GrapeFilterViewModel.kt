/*
 * Exposes the grape terms filter from a shared SearchViewModel as a list of modifiers, narrowed by
 * a text query the user types. searchViewModel must be assigned before metadata, progress, grapes
 * or filteredGrapesFlow are first used, since their lazy delegates read it. Metadata flows into
 * grapes and then into filteredGrapesFlow, which joins it with the debounced query. Filter
 * changes, clearing and saving are passed straight on to the SearchViewModel.
 */
package se.zenleren.feature.search.results.filter

import android.content.Context
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import se.zenleren.common.datamodels.FilterName
import se.zenleren.common.datamodels.FilterType
import se.zenleren.feature.search.SearchViewModel
import se.zenleren.feature.search.datamodels.SearchModifier
import se.zenleren.feature.search.datamodels.getAllModifiers
import se.zenleren.feature.search.results.SearchDataSource

class GrapeFilterViewModel @Inject constructor(): ViewModel() {

    /**
     * Assigned from outside after construction; lateinit throws if any delegating method runs
     * before that.
     */
    lateinit var searchViewModel: SearchViewModel

    private val _grapeSearchQuery = MutableStateFlow("")

    val metadata: Flow<SearchViewModel.ResultsMetadata?> by lazy { searchViewModel.metadata }
    val progress: Flow<SearchDataSource.Progress> by lazy { searchViewModel.progress }

    /**
     * Emits an empty list when the metadata has no terms filter keyed as grapes; null metadata is
     * skipped rather than emitted.
     */
    private val grapes: Flow<List<SearchModifier>> by lazy {
        metadata.filterNotNull().map { metadata ->
            val filter = metadata.filters.firstOrNull { it.filterId == FilterName.GRAPES.key && it.type == FilterType.TERMS }
            filter?.getAllModifiers() ?: emptyList()
        }
    }

    fun updateSearchQuery(grapeSearchQuery: String) {
        _grapeSearchQuery.value = grapeSearchQuery
    }

    fun saveSearch(context: Context) {
        searchViewModel.saveFiltersToHistory(context)
    }

    // Filtering for grapes
    private fun shouldFilterOnQuery(searchQuery: String): Boolean {
        // Queries under two characters or made only of whitespace leave the list unfiltered, so
        // "a" shows every grape while "ri" narrows it.
        return (searchQuery.isNotBlank() && searchQuery.length >= 2)
    }

    private fun filterList(list: List<SearchModifier>, searchQuery: String): List<SearchModifier> {
        return if (shouldFilterOnQuery(searchQuery)) {
            list.filter { it.value.contains(searchQuery, true) }
        } else {
            list
        }
    }

    fun updateFilters(updatedFilter: SearchModifier, logAnalytics: Boolean) {
        searchViewModel.updateFilters(updatedFilter, logAnalytics)
    }

    fun clearGrapes() {
        searchViewModel.clearFilter(FilterName.GRAPES)
    }

    fun isLoading() = searchViewModel.isLoading()

    /**
     * Each call builds a new flow. combine emits nothing until both grapes and the debounced query
     * have a value, so the first list appears at least 300 ms after collection starts.
     */
    fun filteredGrapesFlow(): Flow<List<SearchModifier>> =
        combine(grapes, _grapeSearchQuery.debounce(300)) { grapes, searchQuery ->
            filterList(grapes, searchQuery)
        }
}
