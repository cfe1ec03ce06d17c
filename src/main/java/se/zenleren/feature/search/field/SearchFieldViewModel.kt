/*
 * Drives the search field's list of suggestions. Text goes into _query and is debounced for 300
 * ms. A query shorter than two characters shows defaultItems, which is the recent history or, when
 * there is none, some categories to explore. A longer query fetches suggestions from the
 * repository and adds a "view all" row. Errors become a SearchFieldResult that carries a
 * ZenlerenApiException. The remaining methods save, remove or clear history through
 * SearchRepository, and retry sends the current text again.
 */
package se.zenleren.feature.search.field

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import se.zenleren.common.database.entity.PersistedFilterHistoryItem
import se.zenleren.common.database.entity.PersistedSearchHistoryItem
import se.zenleren.common.datamodels.Filter
import se.zenleren.common.datamodels.FilterName
import se.zenleren.common.datamodels.isQuery
import se.zenleren.common.datamodels.query
import se.zenleren.common.util.AppVersion
import se.zenleren.common.util.EngineeringMode
import se.zenleren.common.util.matchAnyEngineeringMode
import se.zenleren.feature.search.R
import se.zenleren.feature.search.api.SearchRepository
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

/**
 * Applied to each history list separately, so the list shows up to 3 searches and 3 filter sets.
 */
private const val LATEST_SEARCH_LIMIT = 3

class SearchFieldViewModel @Inject constructor(
    context: Context,
    internal val searchRepository: SearchRepository,
    private val appVersion: AppVersion,
) : ViewModel() {

    /**
     * count makes two queries with the same text unequal, because a StateFlow drops a value equal
     * to the current one, and retry depends on that.
     */
    data class TextQuery(
        val count: Int = 1,
        val value: String = "",
    )
    private val _query = MutableStateFlow(TextQuery())
    /**
     * combine emits again whenever either history source emits, using the latest value of both.
     */
    internal val defaultItems = combine(
        searchRepository.getSearchHistoryItems(limit = LATEST_SEARCH_LIMIT),
        searchRepository.getFilterHistoryItems(limit = LATEST_SEARCH_LIMIT),
    ) { queries, filters ->
        if (queries.isNotEmpty() || filters.isNotEmpty()) {
            SearchFieldResult(
                items = createHistoryItems(
                    context,
                    filters,
                    queries
                ),
            )
        } else {
            try {
                // No history, show some categories to explore instead
                val items = listOf(SearchFieldAdapter.Items.Header(context.getString(R.string.search_noPreviousSearchesTitle_label)))
                // The category filter is looked up by its key, and when none matches the list
                // holds only the header.
                val catFilter = searchRepository.getFilters().find {
                    FilterName.getFromKey(it.filterId) == FilterName.CATEGORY
                }
                // Worked example: 6 category values are cut to 5 by take, and 5 is odd so all 5
                // stay; 4 values become 3; with no values nothing is added. Each Explore row
                // carries a single Filter with the category id and that one value.
                SearchFieldResult(
                    items + (catFilter?.let { filter ->
                        val categories = filter.modifiers.map { it.value }.take(5)
                        // If even number of categories, remove the last one
                        (if (categories.size % 2 == 0) categories.dropLast(1) else categories).map {
                            SearchFieldAdapter.Items.Explore(
                                it,
                                listOf(Filter(filter.filterId, listOf(it))),
                            )
                        }
                    } ?: emptyList())
                )
            } catch (e: Exception) {
                // The error is rethrown after logging so that the catch below turns it into an
                // error result.
                Timber.e(e)
                throw e
            }
        }
    }.catch { throwable ->
        Timber.e(throwable)
        // Once catch has emitted, defaultItems completes and stops following history changes.
        emit(
            SearchFieldResult(
                error = ZenlerenApiException.createFromThrowable(throwable),
            )
        )
    }


    data class SearchFieldResult(
        val items: List<SearchFieldAdapter.Items> = emptyList(),
        val error: ZenlerenApiException? = null,
    )


    /**
     * transformLatest cancels the work for the previous query when a new one arrives, so only the
     * newest text's results are emitted. For example, typing "a" shows defaultItems, then "ab"
     * replaces it with suggestions.
     */
    val results = _query
        .debounce(300)
        .transformLatest { query ->
            emitAll((if (query.value.length < 2) {
                defaultItems
            } else {
                // This flow emits exactly once per query, after the suggestions call returns.
                flow<SearchFieldResult> {
                    val categories = searchRepository.getSearchSuggestions(query.value)

                    val items = listOf(
                        SearchFieldAdapter.Items.ViewAll(
                            text = context.getString(R.string.search_showAllMatches_action, query.value),
                            query = query.value,
                        ),
                    )

                    // With no categories the list is just the ViewAll row; otherwise it is the
                    // header, then one Suggestion per category, then ViewAll last.
                    emit(
                        SearchFieldResult(
                            items = if (categories.isEmpty()) items else listOf(
                                SearchFieldAdapter.Items.Header(context.getString(R.string.search_categoryTitle_label))
                            ) +
                                    categories.map {
                                        SearchFieldAdapter.Items.Suggestion(
                                            it.getDisplayString(),
                                            it.filterDisplayName ?: "",
                                            it.filters,
                                            query.value,
                                        )
                                    } + items
                        )
                    )
                }
            }).catch { throwable ->
                Timber.e(throwable)
                emit(
                    SearchFieldResult(
                        error = ZenlerenApiException.createFromThrowable(throwable),
                    )
                )
            })
        }.catch { throwable ->
            Timber.e(throwable)
            emit(
                SearchFieldResult(
                    error = ZenlerenApiException.createFromThrowable(throwable),
                )
            )
        }

    /**
     * Filter history comes first, then search history, and each section gets a header only when it
     * has entries. Each header's clear action is bound to the matching private clear method.
     * Example: 2 filter entries and no queries give [Header, FilterHistoryItem,
     * FilterHistoryItem].
     */
    private fun createHistoryItems(
        context: Context,
        filters: List<PersistedFilterHistoryItem>,
        queries: List<PersistedSearchHistoryItem>
    ): MutableList<SearchFieldAdapter.Items> {
        val items = ArrayList<SearchFieldAdapter.Items>()
        if (filters.isNotEmpty()) {
            items.add(
                SearchFieldAdapter.Items.Header(
                    title = context.getString(R.string.search_previousFiltersTitle_label),
                    action = SearchFieldAdapter.Items.Header.RightAction(
                        text = context.getString(R.string.search_clearPreviousSearches_action),
                        clickEvent = ::clearFilterHistory,
                    )
                )
            )
            // The stored filters are split: the first entry where isQuery holds supplies the query
            // text, and all other entries stay as filters.
            items.addAll(filters.map { item ->
                SearchFieldAdapter.Items.FilterHistoryItem(
                    name = item.displayName,
                    filters = item.filters.filter { !it.isQuery },
                    query = item.filters.find { it.isQuery }?.query,
                )
            })
        }
        if (queries.isNotEmpty()) {
            items.add(
                SearchFieldAdapter.Items.Header(
                    title = context.getString(R.string.search_previousSearchesTitle_label),
                    action = SearchFieldAdapter.Items.Header.RightAction(
                        text = context.getString(R.string.search_clearPreviousSearches_action),
                        clickEvent = ::clearSearchHistory,
                    )
                )
            )
            items.addAll(queries.map { item ->
                SearchFieldAdapter.Items.SearchHistoryItem(
                    name = item.displayName,
                    query = item.searchQuery,
                    filters = item.filters,
                )
            })
        }

        return items
    }

    fun updateSearchQuery(newQuery: String) {
        // A new TextQuery resets count to its default of 1, so typing starts the retry counter
        // again.
        _query.value = TextQuery(
            value = newQuery,
        )
    }

    /**
     * runBlocking holds the calling thread until the repository save returns.
     */
    fun saveSearchToHistory(query: String?, name: String, filters: List<Filter>? = null) {
        runBlocking {
            searchRepository.saveSearchToHistory(
                name = name,
                query = query?.let {
                    // An empty query is stored as null, and a null query stays null.
                    query.ifEmpty {
                        null
                    }
                },
                filters = filters ?: emptyList(),
            )
        }
    }

    fun saveFiltersToHistory(name: String, filters: List<Filter>, query: String?) {
        runBlocking {
            searchRepository.saveFiltersToHistory(
                name,
                filters,
                query,
            )
        }
    }

    /**
     * The clear and remove calls run in viewModelScope, so they are cancelled if the view model is
     * cleared first.
     */
    private fun clearSearchHistory() {
        viewModelScope.launch {
            searchRepository.clearSearchHistory()
        }
    }

    private fun clearFilterHistory() {
        viewModelScope.launch {
            searchRepository.clearFilterHistory()
        }
    }

    fun removeSearchHistoryItem(name: String) {
        viewModelScope.launch {
            searchRepository.removeSearchItem(name)
        }
    }

    fun removeFilterHistoryItem(name: String) {
        viewModelScope.launch {
            searchRepository.removeFilterItem(name)
        }
    }

    fun getMatchingEngineeringMode(query: String): EngineeringMode? {
        return query.matchAnyEngineeringMode(isDebug = appVersion.isDebug())
    }

    /**
     * For example, TextQuery(1, "wine") becomes TextQuery(2, "wine"). That is a new value for the
     * StateFlow, so after the 300 ms debounce the same text is loaded again.
     */
    fun retry() {
        _query.value = _query.value.copy(count = _query.value.count + 1)
    }
}
