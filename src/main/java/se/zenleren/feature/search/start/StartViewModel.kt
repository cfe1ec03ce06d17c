/*
 * Builds the start page as a flow that combines the repository's start page with the labs flag.
 * Sections with known ids become category, taste or news filter sections, using search filters
 * fetched lazily and shared within one emission. Other RowSections pass through unchanged, and
 * anything else is dropped. A failure inside that mapping yields an empty page that carries the
 * error. retry restarts the whole pipeline, the product count is loaded once at construction, and
 * saveSearch and dismissLabsShortcut write to the repository and preferences.
 */
package se.zenleren.feature.search.start

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.Filter
import se.zenleren.common.datamodels.FilterName
import se.zenleren.common.datamodels.TasteIcons
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.search.api.PageConf
import se.zenleren.feature.search.api.PageRepository
import se.zenleren.feature.search.api.SearchRepository
import se.zenleren.feature.search.datamodels.Page
import se.zenleren.feature.search.datamodels.SearchFilter
import se.zenleren.feature.search.datamodels.Section
import se.zenleren.labs.common.util.LabsManager
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

/**
 * Equals the id that LabsShortcutSection passes to Section.
 */
private const val LABS_SHORTCUT_SECTION_ID: String = "labs_shortcut_section"

/**
 * The mapper in page matches these ids with the same literal strings, so the two must be kept in
 * step.
 */
const val SECTION_NEWS: String = "news"

const val SECTION_PAIRINGS: String = "pairings"

const val SECTION_TOP_LEVEL_CATEGORIES: String = "top-level-categories"

class StartViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    pageRepository: PageRepository,
    private val labsManager: LabsManager,
    private val preferences: ZenlerenPreferences,
    private val analytics: ZenlerenAnalytics,
) : ViewModel() {

    /**
     * Its value is only a trigger: each increment makes a distinct value, which restarts the page
     * pipeline.
     */
    private val retryCount = MutableStateFlow(0)
    private val _productCount = MutableStateFlow<Int?>(null)
    /**
     * Skips the initial null, so collectors get nothing until a load succeeds, and nothing at all
     * if it fails.
     */
    val productCount: Flow<Int> = _productCount.filterNotNull()

    /**
     * flatMapLatest cancels the previous combine when retryCount changes, so only the newest
     * attempt emits.
     */
    val page: Flow<Page> = retryCount.flatMapLatest {
        combine(
            pageRepository.getPage(PageConf.START),
            labsManager.showLabsShortCut
        ) { pages, showLabs ->
            try {
                // A new list is made for each emission, so search filters are fetched at most once
                // per emission and shared by all three mappers.
                val filters = mutableListOf<SearchFilter>()
                val view = mutableListOf<Section>()

                // The shortcut, when shown, comes before every repository section.
                if (showLabs) view.add(LabsShortcutSection)

                // mapNotNull drops sections whose filter could not be found, and unknown sections
                // that are not RowSections.
                view.addAll(pages.sections.mapNotNull { section ->
                    when (section.id) {
                        "top-level-categories" -> toCategoryFilterSection(section, filters)
                        "pairings" -> toTasteFilterSection(section, filters)
                        "news" -> toNewsFilterSection(section, filters)
                        else -> section as? Section.RowSection
                    }
                })

                Page(view)
            } catch (e: Exception) {
                // Any exception thrown in this transform, including one from getFilters, replaces
                // the whole page with no sections and the converted error; exceptions from the
                // upstream flows are not caught here.
                Page(emptyList(), ZenlerenApiException.createFromThrowable(e))
            }
        }
    }

    init {
        loadProductCount()
    }

    /**
     * Fills the shared list on first use; if the repository returns no filters, each later call
     * asks again. A filter matches by converting its filterId with FilterName.getFromKey.
     */
    private suspend fun findFilter(filters: MutableList<SearchFilter>, filterName: FilterName): SearchFilter? {
        if (filters.isEmpty()) filters.addAll(searchRepository.getFilters())
        return filters.find { FilterName.getFromKey(it.filterId) == filterName }
    }

    private suspend fun toCategoryFilterSection(section: Section, filters: MutableList<SearchFilter>): CategoryFilterSection? {
        // Returns null, dropping the section, when there is no category filter. Seven modifiers
        // give five values, four give three, and zero stay zero.
        return findFilter(filters, FilterName.CATEGORY)?.let { filter ->
            CategoryFilterSection(
                section.id,
                section.title,
                filter.filterId,
                filter.modifiers
                    .map { it.value }
                    .take(5)
                    // Keep an odd number of values
                    .let { if (it.size % 2 == 0) it.dropLast(1) else it }
                    .map { CategoryFilter(filter.filterId, it) }
            )
        }
    }

    private suspend fun toTasteFilterSection(section: Section, filters: MutableList<SearchFilter>): TasteFilterSection? {
        // Same rules as categories: at most five values, trimmed to an odd count, each with an
        // icon looked up from its value.
        return findFilter(filters, FilterName.PAIRING)?.let { filter ->
            TasteFilterSection(
                section.id,
                section.title,
                filter.filterId,
                filter.modifiers
                    .map { it.value }
                    .take(5)
                    // Keep an odd number of values
                    .let { if (it.size % 2 == 0) it.dropLast(1) else it }
                    .map { TasteFilter(filter.filterId, it, TasteIcons.fromValue(it)) }
            )
        }
    }

    private suspend fun toNewsFilterSection(section: Section, filters: MutableList<SearchFilter>): NewsSection? {
        // There is no limit on the number of options, and a null section title falls back to the
        // filter's displayName.
        return findFilter(filters, FilterName.NEWS)?.let { filter ->
            NewsSection(
                section.id,
                section.title ?: filter.displayName,
                filter.filterId,
                filter.modifiers.map { NewsFilter(filter.filterId, it.value, it.count) }
            )
        }
    }

    private fun loadProductCount() {
        // Failures are only logged, so productCount never emits after a failed load.
        viewModelScope.launch {
            try {
                _productCount.value = searchRepository.getProductCount()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun retry() { retryCount.value = retryCount.value + 1 }

    fun saveSearch(filter: Filter) {
        // Saves in the background without blocking the calling thread. first() throws if the
        // filter has no values.
        val value = filter.values.first()
        viewModelScope.launch {
            searchRepository.saveSearchToHistory(
                value,
                null,
                listOf(filter)
            )
        }
    }

    fun dismissLabsShortcut() {
        analytics.logLabShortcutDismiss()
        // Logged before the preference is written, so the event is sent once per call.
        preferences.hasDismissedLabsShortcut = true
    }
}
