/*
 * Holds the state of a product search screen and turns it into paged results, header data and sort
 * labels. Query, filter map, cask value and taste-profile flag live in plain fields, and a change
 * to them takes effect through invalidateDataSource. That method copies them into
 * SearchDataSourceFactory and invalidates the current SearchDataSource, so paging builds a new
 * one. Each data source reports progress into _progress and metadata through updateMetaData, which
 * also clears the pending filter list. Filter edits merge the last metadata with pending modifiers
 * into a fresh filter map, while sort and assortment changes trigger invalidation from their own
 * eagerly started flows.
 */
package se.zenleren.feature.search

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.zenleren.common.analytics.SearchEvent
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.common.datamodels.Filter
import se.zenleren.common.datamodels.FilterName
import se.zenleren.common.datamodels.FilterType
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue
import se.zenleren.common.datamodels.SortOption
import se.zenleren.common.datamodels.TasteClockName
import se.zenleren.common.ui.ProductCardView
import se.zenleren.common.ui.SortDialogFragment.SortChoiceItem
import se.zenleren.feature.assortment.AssortmentRepository
import se.zenleren.feature.search.api.SearchRepository
import se.zenleren.feature.search.datamodels.SearchFilter
import se.zenleren.feature.search.datamodels.SearchModifier
import se.zenleren.feature.search.datamodels.SearchResults
import se.zenleren.feature.search.datamodels.getActiveModifiers
import se.zenleren.feature.search.datamodels.getAllModifiers
import se.zenleren.feature.search.results.SearchDataSource
import se.zenleren.feature.search.results.getApiRange
import se.zenleren.network.api.CommentAndRatingRepository
import se.zenleren.network.api.ProductCommentAndRating
import se.zenleren.network.utils.ZenlerenApiException

/**
 * Debounce window, in milliseconds, for filter changes sent through updateFiltersDelayed.
 */
private const val SEARCH_DELAY = 500L

class SearchViewModel @Inject constructor(
    internal val searchRepository: SearchRepository,
    commentAndRatingRepository: CommentAndRatingRepository,
    private val assortmentRepository: AssortmentRepository,
    private val analytics: ZenlerenAnalytics,
    private val context: Context
) : ViewModel() {

    /**
     * Search state read by invalidateDataSource; setting these fields alone does not re-run the
     * search.
     */
    internal var currentQuery: String? = null
    private var currentCaskValue: Boolean? = null
    /**
     * Maps a filter id to its selected values. Empty lists can appear here, for example from
     * inactive bool filters, and are dropped only when saving to history.
     */
    internal var currentFilters: Map<String, List<String>> = emptyMap()
    var isFromTasteProfile: Boolean = false

    /**
     * Holds the latest modifier from updateFiltersDelayed. As a StateFlow it ignores a value equal
     * to the current one, and its initial null is skipped in init.
     */
    private val updatedFilter = MutableStateFlow<SearchModifier?>(null)

    private val _metadata = MutableStateFlow<ResultsMetadata?>(null)
    val metadata: Flow<ResultsMetadata?> = _metadata

    /**
     * Written by each SearchDataSource, which receives this flow from the factory, and reset by
     * clearData.
     */
    private val _progress = MutableStateFlow<SearchDataSource.Progress>(SearchDataSource.Progress.NotStarted)
    val progress: Flow<SearchDataSource.Progress> = _progress

    val sortChoiceItems = listOf(
        SortChoiceItem(SortByValue.PRICE, SortDirectionValue.ASC),
        SortChoiceItem(SortByValue.PRICE, SortDirectionValue.DESC),
        SortChoiceItem(SortByValue.NAME, SortDirectionValue.ASC),
        SortChoiceItem(SortByValue.NAME, SortDirectionValue.DESC),
        SortChoiceItem(SortByValue.VOLUME, SortDirectionValue.ASC),
        SortChoiceItem(SortByValue.VOLUME, SortDirectionValue.DESC),
        SortChoiceItem(SortByValue.START, SortDirectionValue.DESC),
        SortChoiceItem(SortByValue.START, SortDirectionValue.ASC),
        SortChoiceItem(SortByValue.VINTAGE, SortDirectionValue.ASC),
        SortChoiceItem(SortByValue.VINTAGE, SortDirectionValue.DESC)
    )

    /**
     * A null sortBy means no explicit sort field; resetSortChoice returns to this option.
     */
    private val defaultSortOption = SortOption(null, SortDirectionValue.ASC)
    private val _currentSortOption = MutableStateFlow(defaultSortOption)
    /**
     * The comparator never reports equality, so every label passes through. It is used only for
     * its side effect of invalidating the search when a label differs from the previous one. The
     * first value has nothing to compare with, so startup does not invalidate. Eager sharing keeps
     * this running without a collector, which is what makes sort() and resetSortChoice() take
     * effect.
     */
    val sortLabel = _currentSortOption.map { it.sortLabel }
        .distinctUntilChanged { old: Int?, new: Int? ->
            if (old != new) {
                invalidateDataSource()
            }
            false
        }.stateIn(viewModelScope, SharingStarted.Eagerly, _currentSortOption.value.sortLabel)

    /**
     * Must exist before the assortmentType flow below, whose first onEach may call
     * invalidateDataSource during construction. The sortLabel comparator never runs on the first
     * value, so that flow does not reach the factory before this line.
     */
    private val factory =
        SearchDataSourceFactory(searchRepository, viewModelScope, ::updateMetaData, _progress)

    /**
     * Invalidates whenever the emitted type differs from the one the factory last searched with.
     * invalidateDataSource then copies assortmentRepository.currentAssortmentType into the
     * factory.
     */
    val assortmentType: StateFlow<AssortmentType> =
        assortmentRepository.assortmentType
            .onEach { assortmentType ->
                if (assortmentType != factory.assortmentType) {
                    invalidateDataSource()
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, assortmentRepository.currentAssortmentType)

    /**
     * Header state follows progress. Only Complete reads metadata, and a Complete without metadata
     * becomes a generic error.
     */
    val headerData: StateFlow<HeaderData> =
        combine(
            _progress,
            metadata
        ) { progress, metadata ->
            when (progress) {
                SearchDataSource.Progress.Complete -> {
                    if (metadata != null) {
                        HeaderData.Data(
                            if (isFromTasteProfile) {
                                // Taste-profile searches title the header with a category taken
                                // from the active filters instead of the server title.
                                createTasteProfileTitle(metadata.activeFilters)
                            } else {
                                metadata.title
                            },
                            metadata.count,
                            metadata.filters.find { FilterName.CATEGORY.key == it.filterId }?.getAllModifiers()
                                ?: emptyList(),
                            metadata.activeFilters.count(),
                            metadata.alternativeQuery
                        )
                    } else {
                        HeaderData.Error(ZenlerenApiException.GenericZenlerenError)
                    }
                }
                SearchDataSource.Progress.NotStarted -> HeaderData.NotStarted
                SearchDataSource.Progress.Loading -> HeaderData.Loading
                is SearchDataSource.Progress.Error -> HeaderData.Error(progress.e)
            }
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, HeaderData.NotStarted)

    private val _viewType = MutableStateFlow(ProductCardView.ViewType.SIMPLE)
    val viewType: StateFlow<ProductCardView.ViewType> = _viewType

    /**
     * Uses a page size of 30 with no placeholders. After each invalidation the builder creates a
     * new data source through the factory and emits a new PagedList, which asFlow forwards.
     */
    private val _searchResults =
        LivePagedListBuilder(
            factory,
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(30)
                .build()
        ).build().asFlow()

    /**
     * combine re-emits the same list on every progress change, and distinctUntilChanged lets only
     * a new PagedList instance through. It compares instances: a PagedList equals any other list
     * with the same items, and a new one is still empty when it arrives.
     */
    val searchResults: Flow<PagedList<ProductCardView.ProductItem>> =
        combine(
            _progress,
            _searchResults
        ) { _, pagedList -> pagedList }
            .distinctUntilChanged { old, new -> old === new }

    /**
     * An upstream error is replaced by a single empty map, after which this flow completes.
     */
    val commentsAndRating: Flow<Map<String, ProductCommentAndRating>> =
        commentAndRatingRepository.commentsAndRatings
            .catch { emit(emptyMap()) }

    /**
     * Modifiers changed since the last metadata arrived. updateFilters merges them over the
     * metadata filters, and updateMetaData clears them.
     */
    private val pendingFilters: MutableList<SearchModifier> = mutableListOf()

    val currentSortBy: SortByValue?
        get() = _currentSortOption.value.sortBy

    val currentSortDirection: SortDirectionValue
        get() = _currentSortOption.value.sortDirection

    init {
        // Only the last modifier sent within 500 ms is applied, and updates applied this way
        // always log analytics. Example: three calls to updateFiltersDelayed 200 ms apart apply
        // only the third, 500 ms after it.
        updatedFilter
            .debounce(SEARCH_DELAY)
            .mapLatest {
                if (it != null) {
                    updateFilters(it, true)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Logs the expand event with the current result count, or 0 before any metadata exists;
     * collapsing logs nothing.
     */
    fun toggleViewType() {
        _viewType.value = when (_viewType.value) {
            ProductCardView.ViewType.SIMPLE -> {
                val count = _metadata.value?.count ?: 0
                analytics.logSearchResultsExpand(count)
                ProductCardView.ViewType.EXTENDED
            }
            ProductCardView.ViewType.EXTENDED -> {
                ProductCardView.ViewType.SIMPLE
            }
        }
    }

    fun getSkipAssortmentPicker() = assortmentRepository.skipAssortmentPicker

    /**
     * Called by each SearchDataSource when results metadata arrives. Clearing pendingFilters here
     * makes the next updateFilters merge only over this new metadata.
     */
    private fun updateMetaData(metaData: ResultsMetadata) {
        _metadata.value = metaData
        pendingFilters.clear()
    }

    fun isLoading() = _progress.value == SearchDataSource.Progress.Loading

    /**
     * Replaces the query, filters and taste-profile flag, then re-runs the search with the current
     * sort and assortment.
     */
    fun performSearch(
        query: String?,
        initialFilters: List<Filter>,
        isFromTasteProfile: Boolean = false
    ) {

        this.isFromTasteProfile = isFromTasteProfile
        currentQuery = query

        // When filter names repeat, the last entry's values are kept.
        currentFilters = initialFilters.associate { it.name to it.values }

        // The cask value comes from the first filter whose name matches the cask key in any case.
        // Its first value becomes true only for "true" in any case, otherwise false. Such a filter
        // needs at least one value, because first() throws on an empty list.
        currentCaskValue = initialFilters.firstOrNull { it.name.equals(FilterName.CASK.key, ignoreCase = true) }?.values?.first()?.toBoolean()

        invalidateDataSource()
    }

    fun retry() {
        invalidateDataSource()
    }

    /**
     * Switches to the server's suggested query when one exists. History and analytics are recorded
     * only if there was a previous query to replace.
     */
    fun useAlternativeQuery() {
        val newQuery = _metadata.value?.alternativeQuery
        if (newQuery != null) {
            currentQuery?.let { oldQuery ->
                analytics.searchEvent = SearchEvent.QUERY_ALTERNATIVE
                analytics.logDidYouMeanEvent(oldQuery, newQuery)

                // The history update runs in the background; the search below does not wait for
                // it.
                viewModelScope.launch {
                    updateAlternativeQueryHistory(oldQuery, newQuery)
                }
            }
            currentQuery = newQuery
            invalidateDataSource()
        }
    }

    /**
     * There is no invalidation here: the sortLabel flow re-runs the search when the new option's
     * label differs.
     */
    fun sort(sortBy: SortByValue, sortDirection: SortDirectionValue) {
        _currentSortOption.value = SortOption(sortBy, sortDirection)
    }

    fun resetSortChoice() {
        _currentSortOption.value = defaultSortOption
    }

    /**
     * All fields must be copied before invalidate(), because paging then calls factory.create(),
     * which builds the new data source from them. Only the latest posted data source is
     * invalidated. postValue delivers later on the main thread, so until the first one lands this
     * call only updates the fields.
     */
    private fun invalidateDataSource() {
        factory.textQuery = currentQuery
        factory.filters = currentFilters
        factory.sortBy = currentSortBy
        factory.sortDirection = currentSortDirection
        factory.assortmentType = assortmentRepository.currentAssortmentType
        factory.caskValue = currentCaskValue
        factory.dataSourceLiveData.value?.invalidate()
    }

    fun clearAllFilters() {
        currentFilters = emptyMap()
        currentCaskValue = null
        isFromTasteProfile = false
        invalidateDataSource()
    }

    fun clearFilter(filterName: FilterName) {
        // Copies into a new map instead of editing in place, so the map already handed to the
        // factory stays unchanged.
        val updatedFilters = HashMap(currentFilters)
        updatedFilters.remove(filterName.key)
        currentFilters = updatedFilters
        isFromTasteProfile = false
        invalidateDataSource()
    }

    /**
     * Goes through updateFilters so the cask modifier joins the pending list and is logged to
     * analytics.
     */
    fun updateCaskFilter(value: Boolean?) {
        currentCaskValue = value
        isFromTasteProfile = false
        updateFilters(SearchModifier.createCaskSearchModifier(value), true)
    }

    fun updateFiltersDelayed(filter: SearchModifier) {
        updatedFilter.value = filter
    }

    /**
     * Keeps at most one active and one inactive pending modifier per filter id, and none sharing
     * the new one's value. Example: with pending [Category=Wine active], adding Category=Beer
     * active drops Wine because it has the same id and state. Adding Category=Wine inactive
     * instead drops it by value, leaving only the newest.
     */
    private fun updatePendingFilters(newPendingFilter: SearchModifier) {
        pendingFilters.removeAll {
            it.filterId == newPendingFilter.filterId &&
                (it.isActive == newPendingFilter.isActive || it.value == newPendingFilter.value)
        }
        pendingFilters.add(newPendingFilter)
    }

    /**
     * Rebuilds currentFilters from the last metadata's filters with all pending modifiers applied.
     * Without metadata, only the pending modifiers count.
     */
    fun updateFilters(updatedFilter: SearchModifier, logAnalytics: Boolean = false) {
        isFromTasteProfile = false
        if (logAnalytics && updatedFilter.isActive) {
            analytics.logFilterSingle(updatedFilter.filterId, updatedFilter.value)
        }
        val filters = _metadata.value?.filters
        updatePendingFilters(updatedFilter)
        currentFilters = createSearchFilterParameter(filters, pendingFilters)
        invalidateDataSource()
    }

    /**
     * Starts from an empty map and writes each metadata filter's surviving selections through the
     * per-filter overload. It then layers the pending modifiers on top with addFilters, filling
     * and returning the same map instance.
     */
    private fun createSearchFilterParameter(
        filters: List<SearchFilter>?,
        updatedFilters: List<SearchModifier>,
        map: MutableMap<String, List<String>> = mutableMapOf()
    ): Map<String, List<String>> {
        filters?.forEach { filter ->
            createSearchFilterParameter(filter, updatedFilters, map)
        }
        addFilters(updatedFilters, map)
        return map
    }

    /**
     * Applies pending modifiers. Active term values are appended to their filter's list, range and
     * date modifiers set or remove their Min and Max keys, bool modifiers write ["true"] or an
     * empty list, and an active cask modifier replaces its values. Deselected term values are
     * removed in the per-filter builder instead.
     */
    private fun addFilters(
        updatedFilters: List<SearchModifier>,
        map: MutableMap<String, List<String>>
    ) {
        updatedFilters.forEach {
            when (it.type) {
                FilterType.TERMS, FilterType.SINGLE_BOOL_CHILD -> {
                    if (it.isActive) {
                        map[it.filterId] = (map[it.filterId] ?: emptyList()) + it.value
                    }
                }

                FilterType.RANGE, FilterType.DATE -> addRangeFilterParameter(it, map)
                FilterType.BOOL -> addBoolFilterParameter(it, map)
                FilterType.CASK -> {
                    if (it.isActive) {
                        map[it.filterId] = listOf(it.value)
                    }
                }
                else -> {
                }
            }

            // Deselecting a category also drops the cask value from both the field and the map.
            if (it.filterId == FilterName.CATEGORY.key && !it.isActive) {
                currentCaskValue = null
                map.remove(FilterName.CASK.key)
                // A category filter was removed: also undo any taste clock range filters.
                TasteClockName.values().forEach { name ->
                    map.remove("${name.key}.Min")
                    map.remove("${name.key}.Max")
                }
            }
        }
    }

    /**
     * Starts from the filter's active children. For each pending modifier it removes the values
     * that modifier deselects, plus children whose parent value was removed one level up, then
     * writes what remains. Writes happen inside the loop, so nothing is written unless
     * updatedFilters is non-empty; updateFilters ensures this by adding a modifier first. Example:
     * with Category [Wine, Beer] and Type [Red] under Wine, deselecting Wine leaves Category
     * [Beer] and recurses with removed parents [Wine], so Red is dropped from Type.
     */
    private fun createSearchFilterParameter(
        filter: SearchFilter,
        updatedFilters: List<SearchModifier>,
        map: MutableMap<String, List<String>>,
        removedParents: List<String> = emptyList()
    ): Map<String, List<String>> {
        val activeChildModifiers = filter.modifiers.filter { it.isActive }.toMutableList()

        updatedFilters.forEach { modifier ->
            val newRemovedParents = mutableListOf<String>()

            if (modifier.filterId == filter.filterId && !modifier.isActive) {
                val removedModifier = activeChildModifiers.find { child -> child.value == modifier.value }
                if (removedModifier != null) {
                    activeChildModifiers.remove(removedModifier)
                    // Removal of a parent ("modifier") can cause removal of any active children ("removed")
                    newRemovedParents.add(removedModifier.value)
                }
            }

            // removedParents is non-empty only in recursive calls, so this step only affects child
            // filters.
            if (!modifier.isActive && removedParents.isNotEmpty()) {
                val removed =
                    activeChildModifiers.filter { it.parentName in removedParents }
                activeChildModifiers.removeAll(removed)
                newRemovedParents.addAll(
                    removed.map { it.value }
                )
            }

            when (filter.type) {
                FilterType.TERMS -> {
                    // If every value was removed, the key gets an empty list and the child filter
                    // is not visited, so the child's key is absent from the new map.
                    map[filter.filterId] = activeChildModifiers.map { it.value }
                    if (activeChildModifiers.isNotEmpty() && filter.child != null) {
                        // Chain filters: an active selection propagates to the child filter
                        // (e.g. Category -> Type).
                        createSearchFilterParameter(
                            filter.child,
                            updatedFilters,
                            map,
                            newRemovedParents
                        )
                    }
                }

                FilterType.SINGLE_BOOL_CHILD -> {
                    map[filter.filterId] = activeChildModifiers.map { it.value }
                    // The child's first modifier is written as a bool flag next to the parent's
                    // values.
                    filter.child?.modifiers?.firstOrNull()?.let { addBoolFilterParameter(it, map) }
                }

                FilterType.RANGE, FilterType.DATE -> {
                    // Only the first active modifier of a range or date filter is used.
                    activeChildModifiers.firstOrNull()?.let { addRangeFilterParameter(it, map) }
                }
                else -> {
                }
            }
        }

        return map
    }

    /**
     * Example: an active modifier whose API range has a lower end and a null upper end yields a
     * Min key with one value and a Max key with an empty list. An inactive modifier removes both
     * keys.
     */
    private fun addRangeFilterParameter(
        modifier: SearchModifier,
        map: MutableMap<String, List<String>>
    ) {
        if (modifier.isActive) {
            val range = modifier.getApiRange()
            map["${modifier.filterId}.Min"] = wrapInList(range.first)
            map["${modifier.filterId}.Max"] = wrapInList(range.second)
        } else {
            map.remove("${modifier.filterId}.Min")
            map.remove("${modifier.filterId}.Max")
        }
    }

    private fun <T> wrapInList(value: T?): List<T> {
        return if (value != null) {
            listOf(value)
        } else {
            emptyList()
        }
    }

    /**
     * Unlike the range helper, an inactive modifier keeps its key, set to an empty list.
     */
    private fun addBoolFilterParameter(
        modifier: SearchModifier,
        map: MutableMap<String, List<String>>
    ) {
        map[modifier.filterId] =
            if (modifier.isActive) {
                listOf("true")
            } else {
                emptyList()
            }
    }

    /**
     * Restores the state written by onSaveInstanceState and re-runs the search. The query and sort
     * are kept when their entries are absent, while the cask value, filters and taste-profile flag
     * fall back to null, empty and false.
     */
    fun setSavedInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.getString(CURRENT_QUERY_KEY)?.let {
            currentQuery = it
        }
        val sortBy = savedInstanceState[CURRENT_SORT_BY_KEY] as? SortByValue
        val sortDirection = savedInstanceState[CURRENT_SORT_DIRECTION_KEY] as? SortDirectionValue
        if (sortDirection != null) {
            _currentSortOption.value = SortOption(sortBy, sortDirection)
        }

        currentCaskValue = savedInstanceState[CURRENT_CASK_VALUE_KEY] as? Boolean

        // Filters are stored as a key list plus one string-list entry per key; a key whose entry
        // is missing restores as an empty list.
        val keys = savedInstanceState.getStringArrayList(CURRENT_FILTERS_KEYS) ?: emptyList<String>()
        currentFilters =
            keys.associateWithTo(mutableMapOf()) {
                savedInstanceState.getStringArrayList(it)?.toList() ?: emptyList()
            }

        val viewType = savedInstanceState[VIEW_TYPE_KEY] as? ProductCardView.ViewType

        if (viewType != null) {
            _viewType.value = viewType
        }

        isFromTasteProfile = (savedInstanceState[IS_FROM_TASTE_PROFILE] as? Boolean) ?: false

        invalidateDataSource()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(CURRENT_QUERY_KEY, currentQuery)

        outState.putSerializable(CURRENT_SORT_BY_KEY, currentSortBy)
        outState.putSerializable(CURRENT_SORT_DIRECTION_KEY, currentSortDirection)

        // The cask value is written only when set; restore reads a missing entry as null.
        currentCaskValue?.let {
            outState.putBoolean(CURRENT_CASK_VALUE_KEY, it)
        }

        outState.putStringArrayList(CURRENT_FILTERS_KEYS, ArrayList(currentFilters.keys))
        currentFilters.forEach { (id, values) ->
            outState.putStringArrayList(id, ArrayList(values))
        }
        outState.putSerializable(VIEW_TYPE_KEY, viewType.value)

        outState.putBoolean(IS_FROM_TASTE_PROFILE, isFromTasteProfile)
    }

    /**
     * Saves nothing when there are no active filters. The two-argument call inside resolves to the
     * suspend extension, not back to this member.
     */
    fun saveFiltersToHistory(context: Context) {
        _metadata.value?.activeFilters?.takeIf { it.isNotEmpty() }?.let {
            viewModelScope.launch {
                saveFiltersToHistory(it, context)
            }
        }
    }

    /**
     * Resets progress and the search fields without invalidating, so nothing is fetched until
     * performSearch or another change runs invalidateDataSource. Sort, view type, metadata and the
     * taste-profile flag are left as they are.
     */
    fun clearData() {
        _progress.value = SearchDataSource.Progress.NotStarted

        currentQuery = null
        currentCaskValue = null
        currentFilters = emptyMap()
    }

    /**
     * Uses the CategoryLevel2 value, or the CategoryLevel1 value when it is missing, as the format
     * argument of the taste-profile title; both ids are matched in any case.
     */
    private fun createTasteProfileTitle(
        modifiers: List<SearchModifier>
    ): String {
        val categoryLevel2 = modifiers.find { it.filterId.equals("CategoryLevel2", ignoreCase = true) }?.value
        val category = categoryLevel2 ?: modifiers.find { modifier ->
            modifier.filterId.equals("CategoryLevel1", ignoreCase = true)
        }?.value
        return context.getString(R.string.tasteProfile_searchTitle, category)
    }

    /**
     * Holds the parameters for the next search. Each create() snapshots them into a new
     * SearchDataSource and posts it to dataSourceLiveData, where invalidateDataSource can later
     * invalidate it.
     */
    private class SearchDataSourceFactory(
        private val repository: SearchRepository,
        private val scope: CoroutineScope,
        private val updateMetadata: (ResultsMetadata) -> Unit,
        private val progress: MutableStateFlow<SearchDataSource.Progress>
    ) : DataSource.Factory<Int, ProductCardView.ProductItem>() {
        var textQuery: String? = null
        var filters: Map<String, List<String>> = emptyMap()
        var sortBy: SortByValue? = null
        var sortDirection: SortDirectionValue? = null
        var assortmentType: AssortmentType = AssortmentType.Everything
        var caskValue: Boolean? = null

        val dataSourceLiveData = MutableLiveData<SearchDataSource>()

        override fun create(): DataSource<Int, ProductCardView.ProductItem> {
            return SearchDataSource(
                repository,
                scope,
                progress,
                textQuery,
                filters,
                sortBy,
                sortDirection,
                assortmentType,
                caskValue,
                updateMetadata
            ).also {
                dataSourceLiveData.postValue(it)
            }
        }
    }

    /**
     * States of the results header, derived in headerData from progress and metadata.
     */
    sealed class HeaderData {
        object NotStarted : HeaderData()
        object Loading : HeaderData()
        data class Error(val e: ZenlerenApiException) : HeaderData()
        data class Data(
            val title: String,
            val resultsCount: Int,
            val quickFilters: List<SearchModifier>,
            val activeFiltersCount: Int,
            val alternativeQuery: String?
        ) : HeaderData()
    }

    /**
     * Per-search summary that SearchDataSource delivers through updateMetaData.
     */
    data class ResultsMetadata(
        val title: String,
        val count: Int,
        val filters: List<SearchFilter>,
        val priceRange: SearchResults.Range,
        val volumeRange: SearchResults.Range,
        val alcoholPercentageRange: SearchResults.Range,
        @Deprecated("Replaced by sugarContentGramPer100mlRange")
        val sugarContentRange: SearchResults.Range,
        val sugarContentGramPer100mlRange: SearchResults.Range,
        val caskSearchModifier: SearchModifier? = null,
        val alternativeQuery: String?
    ) {
        /**
         * Recomputed on every read from the active modifiers of all filters, plus the cask
         * modifier when present, keeping only those that are active.
         */
        val activeFilters: List<SearchModifier>
            get() {
                val activeModifiers = mutableListOf<SearchModifier>()
                filters.forEach { activeModifiers += it.getActiveModifiers() }
                return (activeModifiers + listOfNotNull(caskSearchModifier)).filter { it.isActive }
            }
    }

    companion object {
        private const val CURRENT_QUERY_KEY = "currentQuery"
        private const val CURRENT_SORT_BY_KEY = "currentSortBy"
        private const val CURRENT_SORT_DIRECTION_KEY = "currentSortDirection"
        private const val CURRENT_CASK_VALUE_KEY = "currentCaskValue"
        private const val CURRENT_FILTERS_KEYS = "currentFiltersKeys"
        private const val VIEW_TYPE_KEY = "viewType"
        private const val IS_FROM_TASTE_PROFILE = "IS_FROM_TASTE_PROFILE"

        const val TASTE_PROFILE_MIN_RESULTS_COUNT = 4
    }
}
