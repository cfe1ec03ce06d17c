/*
 * Runs product searches against the remote search API and turns the raw entities into the app's
 * search, filter and product models. Search and filter history is stored through the database's
 * search history DAO. The filter list and the total product count are kept in memory after their
 * first successful fetch. Each search call also logs an analytics event after its results are
 * mapped. The top-level extension functions do the entity-to-model conversion, and filters can
 * recurse into child filters.
 */
package se.zenleren.feature.search.api

import java.time.Instant

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.database.ZenlerenDatabase
import se.zenleren.common.database.entity.PersistedFilterHistoryItem
import se.zenleren.common.database.entity.PersistedSearchHistoryItem
import se.zenleren.common.database.entity.toDatabaseString
import se.zenleren.common.datamodels.Filter
import se.zenleren.common.datamodels.FilterName
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue
import se.zenleren.common.datamodels.isQuery
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.search.datamodels.SearchFilter
import se.zenleren.feature.search.datamodels.SearchResults
import se.zenleren.feature.search.datamodels.SearchSuggestion
import se.zenleren.common.datamodels.FilterType
import se.zenleren.common.datamodels.Packaging
import se.zenleren.common.datamodels.Product
import se.zenleren.feature.search.api.datamodels.ProductEntity
import se.zenleren.feature.search.api.datamodels.SearchResultsEntity
import se.zenleren.feature.search.datamodels.SearchModifier
import se.zenleren.network.extension.getSection
import se.zenleren.network.extension.getShelf

/**
 * One shared instance per injection graph, so the two caches below last as long as that instance.
 */
@Singleton
class SearchRepository @Inject constructor(
    private val searchApiService: SearchApiService,
    private val database: ZenlerenDatabase,
    private val analytics: ZenlerenAnalytics,
    private val preferences: ZenlerenPreferences
) {

    /**
     * Stays null until getFilters succeeds, and nothing shown ever resets it.
     */
    private var cachedFilters: List<SearchFilter>? = null

    /**
     * Stays null until getProductCount succeeds. After that, every call returns this first value.
     */
    private var cachedProductCount: Int? = null

    /**
     * Calls the API, maps the response into SearchResults, logs it, then returns it. If the API
     * call throws, nothing is mapped or logged.
     */
    suspend fun search(
            query: String?,
            filters: Map<String, List<String>>?,
            page: Int,
            sortBy: SortByValue?,
            sortDirection: SortDirectionValue?,
            isInStoreAssortmentSearch: Boolean?,
            storeId: String?
    ): SearchResults {
        // A null filter map is sent as an empty map, so the service always gets a non-null map.
        val response = searchApiService.search(
                textQuery = query,
                filters = filters ?: mapOf(),
                page = page,
                sortBy = sortBy,
                sortDirection = sortDirection,
                isInStoreAssortmentSearch = isInStoreAssortmentSearch,
                storeId = storeId
        )

        // Missing metadata falls back to 0 counts and default ranges. Both counts read the same
        // docCount, so fullAssortmentDocCount matches the count for this query.
        val searchResults = SearchResults(
            docCount = response.metadata?.docCount ?: 0,
            fullAssortmentDocCount = response.metadata?.docCount ?: 0,
            nextPage = response.metadata?.nextPage ?: 0,
            priceRange = response.metadata?.priceRange.toRange(),
            volumeRange = response.metadata?.volumeRange.toRange(),
            alcoholPercentageRange = response.metadata?.alcoholPercentageRange.toRange(),
            sugarContentRange = response.metadata?.sugarContentRange.toRange(),
            sugarContentGramPer100mlRange = response.metadata?.sugarContentGramPer100mlRange.toRange(),
            products = (response.products ?: listOf()).map { it.toProduct() },
            filters = response.filters?.let { resultFilters ->
                var filters = resultFilters
                // The sugar filter is dropped when the per-100ml sugar filter is present
                if (resultFilters.any { FilterName.getFromKey(it.name) == FilterName.SUGAR_PER_100ML }) {
                    // For example, [SUGAR, PRICE, SUGAR_PER_100ML] becomes [PRICE,
                    // SUGAR_PER_100ML].
                    filters = resultFilters.filter { FilterName.getFromKey(it.name) != FilterName.SUGAR }
                }
                // The menu items are passed in so each modifier can find its parent name. Filters
                // that toFilter rejects are dropped.
                filters.mapNotNull { filterResult ->
                    filterResult.toFilter(menuItems = response.filterMenuItems ?: listOf())
                }
            } ?: listOf(),
            alternativeQuery = response.metadata?.didYouMeanQuery
        )

        // Logs the filters as the caller passed them, with null changed to empty, not the filters
        // returned by the API.
        analytics.logSearchEvent(
            query = query,
            filters = filters ?: mapOf(),
            sortBy = sortBy,
            sortDirection = sortDirection,
            resultCount = searchResults.docCount,
            alternativeQuery = searchResults.alternativeQuery,
            isInStoreAssortmentSearch = isInStoreAssortmentSearch
        )

        return searchResults
    }

    suspend fun getSearchSuggestions(query: String): List<SearchSuggestion> {
        return searchApiService.getSearchSuggestions(query)
    }

    fun getSearchHistoryItems(limit: Int): Flow<List<PersistedSearchHistoryItem>> {
        return database.searchHistoryDao().getSearchHistoryItems(limit)
    }

    fun getFilterHistoryItems(limit: Int): Flow<List<PersistedFilterHistoryItem>> {
        return database.searchHistoryDao().getFilterHistoryItems(limit)
    }

    /**
     * Filters are sorted by name and their values sorted, so the same selection in any order
     * produces the same stored string.
     */
    suspend fun saveSearchToHistory(name: String, query: String? = null, filters: List<Filter>) {
        database.searchHistoryDao().insertOrUpdateSearch(
            PersistedSearchHistoryItem(
                searchQuery = query,
                displayName = name,
                filtersAsString = filters
                    .sortedBy { it.name }
                    .map { Filter(it.name, it.values.sorted()) }
                    .toDatabaseString(),
                modified = Instant.now()
            )
        )
    }

    suspend fun saveFiltersToHistory(name: String, filters: List<Filter>, query: String?) {
        var historyItemName = name
        // Prefixes the query in quotes, e.g. query "wine" with name "Red" gives "'wine' + Red". A
        // name that already starts with "'wine'" is kept as it is, so a second save doesn't prefix
        // it again.
        if (!query.isNullOrEmpty() && !historyItemName.startsWith("'$query'")) {
            historyItemName = "'$query' + $name"
        }
        val filterList = mutableListOf<Filter>()
        filterList.addAll(filters.sortedBy { it.name }.map { Filter(it.name, it.values.sorted()) })
        // Adds the text query as a filter only when no sorted filter already is one. Because it is
        // added after sorting, it always ends up last.
        if (!query.isNullOrEmpty() && filterList.none { it.isQuery }) {
            filterList.add(Filter.createQueryFilter(query))
        }
        database.searchHistoryDao().insertOrUpdateFilter(
            PersistedFilterHistoryItem(
                displayName = historyItemName,
                filters = filterList.toList(),
                modified = Instant.now()
            )
        )
    }

    suspend fun clearSearchHistory() {
        database.searchHistoryDao().removeAllSearchItems()
    }

    suspend fun removeSearchItem(name: String) {
        database.searchHistoryDao().removeSearchItem(name)
    }

    suspend fun clearFilterHistory() {
        database.searchHistoryDao().removeAllFilterItems()
    }

    suspend fun removeFilterItem(name: String) {
        database.searchHistoryDao().removeFilterItem(name)
    }

    /**
     * If the fetch or conversion throws, the cache stays null and the next call tries again.
     */
    suspend fun getFilters(): List<SearchFilter> {
        cachedFilters?.let { return it }
        val response = searchApiService.getFilters()
        val filters = response.toFilters()
        cachedFilters = filters
        return filters
    }

    /**
     * Runs an unfiltered first-page search, which also logs an analytics search event, and caches
     * its count.
     */
    suspend fun getProductCount(): Int {
        cachedProductCount?.let { return it }
        val response = search(query = null, filters = mapOf(), page = 1, sortBy = null, sortDirection = null, isInStoreAssortmentSearch = null, storeId = null)
        cachedProductCount = response.fullAssortmentDocCount
        return response.fullAssortmentDocCount
    }

    /**
     * Passes both query strings to the DAO's updateQuery, which applies the change to the stored
     * history.
     */
    suspend fun updateSearchHistory(currentQuery: String, alternativeQuery: String) {
        database.searchHistoryDao().updateQuery(currentQuery, alternativeQuery)
    }
}

/**
 * Converts with no parent type and no menu items, so every modifier gets a null parentName.
 */
@Suppress("unused")
fun List<SearchResultsEntity.FilterEntity>.toFilters(): List<SearchFilter> = mapNotNull { it.toFilter() }

@Suppress("ComplexCondition")
private fun SearchResultsEntity.FilterEntity.toFilter(
    parentType: FilterType? = null, menuItems: List<SearchResultsEntity.FilterMenuItemEntity> = emptyList()
): SearchFilter? {
    // This local FilterName shadows the raw name, so the code below has to use this.name to reach
    // the original string.
    val name = FilterName.getFromKey(name)
    // A child of a SINGLE_BOOL_CHILD parent is always treated as BOOL, whatever its own type key
    // says.
    val type = if (parentType == FilterType.SINGLE_BOOL_CHILD) FilterType.BOOL
    else FilterType.getFromKey(type)

    // Returns null when the raw name, display name or resolved type is missing, or when the name
    // is on the blacklist.
    if (this.name == null || displayName == null || type == null || name in FilterName.blackList) return null
    // A null active or multiple-choice flag becomes false. The child is converted recursively and
    // gets this type as its parent type only when that type is SINGLE_BOOL_CHILD, so the BOOL
    // override applies just one level down.
    return SearchFilter(filterId = this.name, displayName = displayName, description = description, type = type,
        isActive = isActive ?: false, isMultipleChoice = isMultipleChoice ?: false,
        modifiers = searchModifiers?.mapNotNull {
            // Modifiers whose value is null or empty are skipped.
            val modifierValue = it.value ?: return@mapNotNull null
            if (modifierValue.isEmpty()) return@mapNotNull null

            // Parent item name of the menu item matching this filter and the modifier value.
            val parentName: String? = menuItems.firstOrNull { menuItem ->
                menuItem.filterName == this.name && menuItem.itemName == modifierValue
            } ?.parentItemName ?.takeIf { !it.isEmpty() }

            // Modifiers take the filter's isMultipleChoice, not a flag of their own. A missing
            // count becomes 0.
            SearchModifier(filterId = this.name, type = type, value = modifierValue,
                isActive = it.isActive ?: false, isMultipleChoice = isMultipleChoice ?: false,
                count = it.count ?: 0, parentName =  parentName)
        } ?: emptyList(), child = child?.toFilter(type.takeIf { it == FilterType.SINGLE_BOOL_CHILD }, menuItems))
}

/**
 * Turns null flags into false, null numbers into 0, null name and taste text into "", and null
 * lists into empty ones. Both shelf and section are read from the one shelf value.
 */
fun ProductEntity.toProduct(): Product = Product(productId = productId, productNumber = productNumber,
    productNameBold = productNameBold ?: "", productNameThin = productNameThin ?: "", category = category,
    producerName = producerName, supplierName = supplierName, isKosher = isKosher ?: false,
    bottleTextShort = bottleTextShort, isOrganic = isOrganic ?: false, isEthical = isEthical ?: false,
    ethicalLabel = ethicalLabel, isWebLaunch = isWebLaunch ?: false, productLaunchDate = productLaunchDate,
    isCompletelyOutOfStock = isCompletelyOutOfStock ?: false, isTemporaryOutOfStock = isTemporaryOutOfStock ?: false,
    alcoholPercentage = alcoholPercentage ?: 0.0, volume = volume ?: 0.0, price = price ?: 0.0, country = country,
    stock = stock ?: 0, shelf = shelf.getShelf(), section = shelf.getSection(),
    originLevel1 = originLevel1, originLevel2 = originLevel2, categoryLevel1 = categoryLevel1,
    categoryLevel2 = categoryLevel2, categoryLevel3 = categoryLevel3, categoryLevel4 = categoryLevel4,
    customCategoryTitle = customCategoryTitle, assortmentText = assortmentText, usage = usage,
    taste = taste ?: "", tasteSymbols = tasteSymbols ?: emptyList(), assortment = assortment,
    recycleFee = recycleFee ?: 0.0, isManufacturingCountry = isManufacturingCountry ?: false,
    isRegionalRestricted = isRegionalRestricted ?: false,
    packaging = Packaging.getFromKey(packaging), isNews = isNews ?: false, images = images ?: emptyList(),
    isDiscontinued = isDiscontinued ?: false, isSupplierTemporaryNotAvailable = isSupplierTemporaryNotAvailable ?: false,
    isOutOfStockAtDepot = isOutOfStockAtDepot ?: false, otherSelections = otherSelections,
    tasteClocks = tasteClocks?.mapNotNull {
        // Taste clocks with no key are dropped. A missing value becomes 0.
        Product.TasteClock(key = it.key ?: return@mapNotNull null, value = it.value ?: 0)
    } ?: emptyList(), vintage = vintage ?: emptyList())

/**
 * A null range becomes Range.default(). Otherwise min and max are copied as they are.
 */
fun SearchResultsEntity.MetadataEntity.Range?.toRange(): SearchResults.Range = this?.let {
    SearchResults.Range(min = min, max = max)
} ?: SearchResults.Range.default()
