/*
 * Loads product search results page by page for the paging library and turns each product into a
 * card item for the results list. The first load requests page 1, reports progress through the
 * shared state flow, and passes a metadata summary with a computed title to the caller's callback.
 * Later loads request the page key returned by the previous result and only append items. Both
 * loads run in the supplied coroutine scope and drop results if the data source was invalidated
 * while the request was in flight.
 */
package se.zenleren.feature.search.results

import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.common.datamodels.Country
import se.zenleren.common.datamodels.FilterType
import se.zenleren.common.datamodels.Image
import se.zenleren.common.datamodels.LocationInStore
import se.zenleren.common.datamodels.Product
import se.zenleren.common.datamodels.ProductType
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue
import se.zenleren.common.datamodels.TasteClock
import se.zenleren.common.datamodels.TasteClockName
import se.zenleren.common.extension.formatted
import se.zenleren.common.extension.isTodayOrInTheFuture
import se.zenleren.common.extension.toInstant
import se.zenleren.common.extension.toMl
import se.zenleren.common.ui.ProductCardView
import se.zenleren.common.util.formatPrice
import se.zenleren.feature.search.SearchViewModel
import se.zenleren.feature.search.api.SearchRepository
import se.zenleren.feature.search.datamodels.SearchModifier
import se.zenleren.feature.search.datamodels.SearchResults
import se.zenleren.feature.search.datamodels.getActiveModifiers
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber

/**
 * The search inputs are fixed per instance, so a new query or filter set needs a new data source.
 * The store id is sent only when the assortment is a selected store.
 */
class SearchDataSource(
    private val repository: SearchRepository,
    private val scope: CoroutineScope,
    private val progress: MutableStateFlow<Progress>,
    private val textQuery: String?,
    private val filters: Map<String, List<String>>,
    private val sortByValue: SortByValue?,
    private val sortDirectionValue: SortDirectionValue?,
    private val assortmentType: AssortmentType,
    private val caskValue: Boolean?,
    private val updateMetaData: (metaData: SearchViewModel.ResultsMetadata) -> Unit,
) : PageKeyedDataSource<Int, ProductCardView.ProductItem>() {

    /**
     * State of the first page load only; loadAfter never writes it.
     */
    sealed class Progress {
        object NotStarted : Progress()
        object Loading : Progress()
        class Error(val e: ZenlerenApiException) : Progress()
        object Complete : Progress()
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ProductCardView.ProductItem>
    ) {
        scope.launch {
            try {
                // Loading is set inside the try, so a failure before the request is reported as
                // Error rather than leaving the state unchanged.
                progress.value = Progress.Loading
                val selectedStoreId = when (assortmentType) {
                    is AssortmentType.SelectedStore -> assortmentType.storeId
                    else -> null
                }
                // The initial load always asks for page 1 and ignores the requested size in
                // params.
                val result =
                    repository.search(
                        textQuery,
                        filters,
                        1,
                        sortByValue,
                        sortDirectionValue,
                        assortmentType is AssortmentType.SelectedStore,
                        selectedStoreId
                    )
                // An invalidated source has been replaced, so neither the metadata nor the items
                // may reach the list, and progress stays at Loading.
                if (!isInvalid) {
                    val searchModifiers: MutableList<SearchModifier> = mutableListOf()
                    // Active modifiers from every returned filter are collected before the title
                    // is computed from them.
                    result.filters.forEach {
                        searchModifiers.addAll(it.getActiveModifiers())
                    }
                    val title = computeTitle(textQuery, searchModifiers)
                    val filter = SearchModifier.createCaskSearchModifier(caskValue)
                    updateMetaData(
                        SearchViewModel.ResultsMetadata(
                            title,
                            result.docCount,
                            result.filters,
                            result.priceRange,
                            result.volumeRange,
                            result.alcoholPercentageRange,
                            result.sugarContentRange,
                            result.sugarContentGramPer100mlRange,
                            filter,
                            result.alternativeQuery
                        )
                    )
                    // There is no previous page. A nextPage of zero or less becomes null, which
                    // tells the paging library that the list has ended.
                    callback.onResult(
                        result.products.toItems(selectedStoreId),
                        null,
                        if (result.nextPage > 0) result.nextPage else null
                    )
                    progress.value = Progress.Complete
                }
            } catch (e: Exception) {
                Timber.e(e)
                progress.value = Progress.Error(ZenlerenApiException.createFromThrowable(e))
            }
        }
    }

    /**
     * Paging only moves forward from page 1, so there is never anything to prepend.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ProductCardView.ProductItem>
    ) = Unit

    /**
     * params.key is the nextPage value handed to a previous onResult call.
     */
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ProductCardView.ProductItem>
    ) {
        scope.launch {
            try {
                val selectedStoreId = when (assortmentType) {
                    is AssortmentType.SelectedStore -> assortmentType.storeId
                    else -> null
                }
                val result =
                    repository.search(
                        textQuery,
                        filters,
                        params.key,
                        sortByValue,
                        sortDirectionValue,
                        assortmentType is AssortmentType.SelectedStore,
                        selectedStoreId
                    )
                if (!isInvalid) {
                    callback.onResult(
                        result.products.toItems(selectedStoreId),
                        if (result.nextPage > 0) result.nextPage else null
                    )
                }
            } catch (e: Exception) {
                // A failed later page is only logged, and the callback is not called, so that page
                // is never delivered.
                Timber.e(e)
            }
        }
    }

    /**
     * Matches filter ids without regard to case and keeps duplicate values.
     */
    private fun List<SearchModifier>.getAllValuesForId(filterId: String): List<String> =
        filter { it.filterId.equals(filterId, ignoreCase = true) }.map { it.value }

    /**
     * A text query is shown in quotes. Otherwise the title comes from up to two filter values.
     */
    private fun computeTitle(
        textQuery: String?,
        searchModifiers: List<SearchModifier>,
    ): String {
        return if (textQuery.isNullOrEmpty()) {
            // Only the most specific category and origin level with values is used
            val terms: MutableSet<String> = mutableSetOf()
            // terms starts empty, so addAll returns true exactly when a level has at least one
            // value, which stops the cascade at the deepest category level in use.
            if (!terms.addAll(searchModifiers.getAllValuesForId("CategoryLevel4")))
                if (!terms.addAll(searchModifiers.getAllValuesForId("CategoryLevel3")))
                    if (!terms.addAll(
                            searchModifiers.getAllValuesForId("CategoryLevel2")
                        )
                    )
                        terms.addAll(
                            searchModifiers.getAllValuesForId("CategoryLevel1")
                        )
            // The origin cascade works the same way, ending at Country. If every value of an
            // origin level is already in the set, addAll returns false and the next level is
            // tried.
            if (!terms.addAll(searchModifiers.getAllValuesForId("OriginLevel3")))
                if (!terms.addAll(searchModifiers.getAllValuesForId("OriginLevel2")))
                    if (!terms.addAll(searchModifiers.getAllValuesForId("OriginLevel1")))
                        terms.addAll(searchModifiers.getAllValuesForId("Country"))
            // Other TERMS-type modifiers are added after the category and origin values. Category
            // and origin levels of any depth, and Country, are excluded because the cascades above
            // handled them.
            terms.addAll(
                searchModifiers.filterNot {
                    it.filterId.contains("categorylevel", ignoreCase = true) || it.filterId.contains(
                        "originlevel",
                        ignoreCase = true
                    ) || it.filterId.equals("Country", ignoreCase = true)
                }.filter { it.type == FilterType.TERMS }.map { it.value }
            )
            // mutableSetOf keeps insertion order, so category comes before origin. For example,
            // CategoryLevel3 "Red wine", Country "Italy" and one more term give "Red wine +
            // Italy". With no modifiers, the title is an empty string.
            terms.take(2).joinToString(" + ")
        } else {
            "'$textQuery'"
        }
    }

    /**
     * Store stock and shelf location are attached only when a store id is given, which is only for
     * a selected-store assortment.
     */
    private fun List<Product>.toItems(selectedStoreId: String?): List<ProductCardView.ProductItem> =
        map {
            // Taste clocks whose key is unknown to TasteClockName are dropped. Search results are
            // always marked as not expired.
            ProductCardView.ProductItem(
                productNumber = it.productNumber,
                id = it.productId,
                title = it.productNameBold,
                subtitle = it.productNameThin,
                category = it.customCategoryTitle,
                countryName = it.country ?: "",
                countryFlag = it.country?.let { Country.getFromKey(it)?.iconId },
                volume = it.volume.toMl(),
                price = formatPrice(it.price),
                hasRecycleFee = it.recycleFee > 0,
                imageUrl = it.images.firstOrNull()?.buildWithSize(Image.Size.SMALL),
                description = it.taste,
                isNew = it.isNews,
                isOrganic = it.isOrganic,
                storeData = selectedStoreId?.let { storeId ->
                    ProductCardView.ProductItem.StoreData(
                        stock = it.stock,
                        locationInStore = LocationInStore(
                            storeId = storeId,
                            section = it.section,
                            shelf = it.shelf
                        )
                    )
                },
                assortment = it.assortment ?: "",
                isTemporaryOutOfStock = it.isTemporaryOutOfStock,
                isCompletelyOutOfStock = it.isCompletelyOutOfStock,
                productLaunchDate = it.productLaunchDate?.toInstant()?.formatted(),
                launchDateIsTodayOrInTheFuture = it.productLaunchDate?.toInstant()?.isTodayOrInTheFuture() ?: false,
                tasteClocks = it.tasteClocks.mapNotNull { tasteClock ->
                    TasteClockName.getFromKey(tasteClock.key)?.let { name ->
                        TasteClock(
                            name.nameId,
                            endValue = tasteClock.value
                        )
                    }
                },
                packaging = it.packaging,
                vintage = it.vintage,
                productType = ProductType.fromString(it.categoryLevel1),
                isExpired = false
            )
        }
}
