/*
 * Drives a recommendations screen for one chosen product by keeping its filter values and deriving
 * the active-filter chips, the filter panel state and the list header from them together with the
 * fetched filter ranges. updateFilter writes edits to pendingFilterValues, which are debounced and
 * passed to FilterValuesHandler, while removeActiveFilter writes filterValues directly.
 * refreshTrigger, filterValues and the assortment type are combined through RecommendationsRequest
 * and handed to RecommendationsHandler. A new refreshTrigger value also refetches the filter
 * ranges. Analytics are logged for the first search and for each removed filter.
 */
package se.zenleren.labs.recommendations

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.n0_2

import analytics.Analytics
import analytics.AnalyticsBanner

import assortment.AssortmentRepository

import catalog.ModifierType
import catalog.Product

import com.google.android.gms.internal.measurement.t8_2
import com.google.android.gms.internal.mlkit_vision_barcode.e8_2
import com.google.android.gms.internal.mlkit_vision_barcode.z3_2
import com.google.android.gms.internal.mlkit_vision_common.m1_2

import filter.FilterModifier
import filter.FilterOption

import filteritems.ActiveFilterItem
import filteritems.FilterItem

import format.Numbers

import kotlinx.coroutines.flow.f0_2
import kotlinx.coroutines.flow.f_2
import kotlinx.coroutines.flow.g0_2
import kotlinx.coroutines.flow.h_2
import kotlinx.coroutines.flow.k0_2
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.n_2
import kotlinx.coroutines.flow.o_2
import kotlinx.coroutines.flow.t0_2
import kotlinx.coroutines.flow.z0_2

import labfeatures.LabFeature

import labs.LabsManager

import logging.ErrorLogger

import recommendationdata.FilterRangesResult
import recommendationdata.FilterValues
import recommendationdata.RecommendationsRepository
import recommendationdata.Similarity

import recommendations.FilterValuesHandler
import recommendations.FiltersState
import recommendations.R
import recommendations.RecommendationFilter
import recommendations.RecommendationsHandler
import recommendations.RecommendationsListItem
import recommendations.RecommendationsRequest
import recommendations.RecommendationsUiState

import repository.CommentAndRatingRepository
import repository.StockLookup
import repository.StockRepository

import se.zenleren.common.datamodels.AssortmentType

/**
 * The context is used only once, to read the organic label text, and is not kept as a property.
 */
class RecommendationsViewModel(
    val chosenProductInfo: RecommendationsActivity.ChosenProductInfo,
    commentAndRatingRepository: CommentAndRatingRepository,
    val assortmentRepository: AssortmentRepository,
    val recommendationsRepository: RecommendationsRepository,
    val stockRepository: StockRepository,
    context: Context,
    val analytics: Analytics,
    val labsManager: LabsManager
) : n0_2() {

    companion object {
        // Stock for the given products in a store, or a single null when no store is selected.
        @JvmStatic
        fun stockFlow(model: RecommendationsViewModel, storeId: String?, products: ArrayList<Product>): f_2<*> {
            return if (storeId != null) {
                val articleNumbers = products.map { it.articleNumber }
                val stockRepository = model.stockRepository
                t0_2(StockLookup(stockRepository, articleNumbers, storeId, null))
            } else {
                h_2(null)
            }
        }

        // Logs the search event once, for the first result only.
        @JvmStatic
        fun trackSearch(model: RecommendationsViewModel, results: Map<Similarity, List<*>>, storeId: String?) {
            // The guard means later calls log nothing, whatever results they carry.
            if (model.isFirstSearch) {
                model.labsManager.onLabOpened(LabFeature.Recommendations)
                val chosenProductInfo = model.chosenProductInfo
                val productId = chosenProductInfo.productId
                // A similarity level missing from the results counts as zero, so High with 3 items
                // and no Medium entry gives result_count 3.
                val mediumCount = (results[Similarity.Medium] ?: emptyList<Any>()).size
                val highCount = (results[Similarity.High] ?: emptyList<Any>()).size
                val inStore = storeId != null
                val referenceProductName = chosenProductInfo.name
                val referenceProductCategory = chosenProductInfo.category
                val bundle = Bundle()
                bundle.putString("reference_product_id", productId)
                bundle.putInt("result_count", highCount + mediumCount)
                bundle.putInt("result_count_high_similarity", highCount)
                bundle.putInt("result_count_medium_similarity", mediumCount)
                // The section string depends only on whether a store id was passed, not on the
                // stock found.
                bundle.putString("search_section", if (inStore) "butik" else "hela sortimentet")
                bundle.putString("reference_product_name", referenceProductName)
                bundle.putString("reference_product_category", referenceProductCategory)
                // The banner key is added only for taste profile matches; otherwise the bundle has
                // no visible_banner entry.
                if (chosenProductInfo.isTasteProfileMatch) {
                    bundle.putString("visible_banner", AnalyticsBanner.TasteProfileMatch.key)
                }
                androidx.lifecycle.e0_2.x?.logEvent("lab_recommendations_search", bundle)
            }
            // Cleared on every call, including a first call where the shared logger reference is
            // null and nothing was sent.
            model.isFirstSearch = false
        }
    }

    /**
     * Starts at 0; each new value reruns the filter range fetch and is one of the inputs to
     * recommendation requests.
     */
    val refreshTrigger = e8_2.b(0)

    /**
     * The repository's current assortmentTypeState value is passed together with its flow.
     */
    private val assortmentType = m1_2.L(
        m1_2.r(assortmentRepository.assortmentTypeFlow),
        z3_2.z(this),
        z0_2.a_2.a,
        assortmentRepository.assortmentTypeState.value
    )

    val organicLabel: String = context.getString(R.string.recommendations_filterLabelOrganic_label)
    /**
     * Set to false by trackSearch after its first call.
     */
    var isFirstSearch = true

    // Filter ranges for the chosen product; a failed fetch is logged and emitted as null.
    private val filterRanges = m1_2.K(
        f0_2(refreshTrigger.map {
            try {
                // Runs again for each refreshTrigger value, always for the same chosen product id.
                recommendationsRepository.fetchFilterRanges(chosenProductInfo.productId)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                null
            }
        }),
        z3_2.z(this),
        z0_2.a_2.a,
        1
    )

    /**
     * Starts with volumeMax set to the chosen product's volume, so a volume chip shows before the
     * user touches any filter; with volume 750 and a range minimum of 500, the chip reads 500 to
     * 750.
     */
    val filterValues = e8_2.b(FilterValues(volumeMax = chosenProductInfo.volume))
    /**
     * Null means no edit is waiting; updateFilter builds on this value when present, so several
     * edits within the debounce window accumulate instead of overwriting each other.
     */
    val pendingFilterValues = e8_2.b<FilterValues?>(null)
    /**
     * Filled as a side effect each time activeFilters emits a list.
     */
    var activeFilterItems: List<ActiveFilterItem> = emptyList()
    val userRatings = m1_2.K(commentAndRatingRepository.userRatings, z3_2.z(this), z0_2.a_2.b, 1)
    /**
     * Begins as Loading and is exposed read-only through uiState.
     */
    val mutableUiState = e8_2.b<RecommendationsUiState>(RecommendationsUiState.Loading)
    val uiState = m1_2.g(mutableUiState)

    init {
        // Pending filter changes are debounced before being handled.
        val debouncedFilterValues = f0_2(m1_2.p(pendingFilterValues, 500L))
        m1_2.E(g0_2(FilterValuesHandler(this, null), debouncedFilterValues), z3_2.z(this))
        // Any change to the trigger, the committed filter values or the assortment type produces a
        // new request.
        val recommendationRequests = m1_2.k(refreshTrigger, filterValues, assortmentType, RecommendationsRequest(this, null))
        m1_2.E(o_2(recommendationRequests, RecommendationsHandler(this, null)), z3_2.z(this))
    }

    /**
     * Each emitted list is also stored in activeFilterItems.
     */
    val activeFilters = g0_2(
        { items: List<ActiveFilterItem> -> activeFilterItems = items },
        n_2(
            { h(emptyList<ActiveFilterItem>()) },
            k0_2(filterValues, filterRanges) { values: FilterValues, result: FilterRangesResult ->
                when (result) {
                    is FilterRangesResult.Success -> buildList {
                        val priceMax = values.priceMax
                        val priceMin = values.priceMin
                        // Either bound alone shows the chip, with the other taken from the fetched
                        // ranges: priceMin 100, priceMax null and ranges 50 to 400 give a chip
                        // from 100 to 400.
                        if (priceMax != null || priceMin != null) {
                            add(
                                ActiveFilterItem.Range(
                                    RecommendationFilter.Price.key,
                                    priceMin ?: result.ranges.minPrice,
                                    values.priceMax ?: result.ranges.maxPrice,
                                    R.string.filter_currency_label
                                )
                            )
                        }
                        val volumeMin = values.volumeMin
                        val volumeMax = values.volumeMax
                        if (volumeMax != null || volumeMin != null) {
                            val min = volumeMin ?: result.ranges.minVolume
                            val max = volumeMax ?: result.ranges.maxVolume
                            // The lower bound falls back to 0 when it lies above the upper bound.
                            add(
                                ActiveFilterItem.Range(
                                    RecommendationFilter.Volume.key,
                                    if (max < min) 0.0 else min,
                                    max,
                                    R.string.filter_millilitre_label
                                )
                            )
                        }
                        // Only an explicit true adds the chip; false and null both leave it out.
                        if (values.organic == true) {
                            add(ActiveFilterItem.Label(RecommendationFilter.Label.key, organicLabel))
                        }
                    }
                    is FilterRangesResult.Error -> emptyList()
                }
            }
        )
    )

    /**
     * A failed range fetch makes the whole panel Unavailable instead of showing defaults.
     */
    val filters = n_2(
        { h(FiltersState.Loading) },
        k0_2(filterValues, filterRanges) { values: FilterValues, result: FilterRangesResult ->
            when (result) {
                is FilterRangesResult.Success -> FiltersState.Loaded(buildList {
                    val priceKey = RecommendationFilter.Price.key
                    // Unset bounds select the full fetched price range.
                    val priceMin = values.priceMin ?: result.ranges.minPrice
                    val priceMax = values.priceMax ?: result.ranges.maxPrice
                    val ranges = result.ranges
                    val priceOption = FilterOption.Range(priceKey, ranges.minPrice, ranges.maxPrice, priceMin, priceMax, false)
                    // The second argument is true only when the user has set at least one price
                    // bound.
                    add(FilterItem.RangeFilter(priceOption, values.priceMax != null || values.priceMin != null))
                    var volumeMin = values.volumeMin ?: ranges.minVolume
                    val volumeMax = values.volumeMax ?: ranges.maxVolume
                    // With the product volume 330 as volumeMax and a range minimum of 500, the
                    // selection would be inverted, so its lower end becomes 0.
                    if (volumeMax < volumeMin) {
                        volumeMin = 0.0
                    }
                    val volumeOption = FilterOption.Range(
                        RecommendationFilter.Volume.key,
                        minOf(volumeMin, ranges.minVolume),
                        ranges.maxVolume,
                        volumeMin,
                        volumeMax,
                        false
                    )
                    add(FilterItem.RangeFilter(volumeOption, values.volumeMax != null || values.volumeMin != null))
                    val organicModifier = FilterModifier(
                        RecommendationFilter.Label.key,
                        ModifierType.TERMS,
                        organicLabel,
                        isSelected = values.organic ?: false,
                        isDisabled = false,
                        count = -1
                    )
                    // As with the chip, only an explicit true counts here; null shows as
                    // unselected.
                    add(FilterItem.TermsFilter(organicModifier, values.organic == true))
                })
                is FilterRangesResult.Error -> FiltersState.Unavailable
            }
        }
    )

    /**
     * The chosen product fields are fixed for the view model's life; only the chips, assortment
     * type and OrderToStore lab flag vary.
     */
    val headerData = m1_2.k(
        activeFilters,
        assortmentType,
        labsManager.observeEnabled(null, LabFeature.OrderToStore)
    ) { items: List<ActiveFilterItem>, type: AssortmentType, orderToStoreEnabled: Boolean ->
        val info = chosenProductInfo
        RecommendationsListItem.Header.Data(
            RecommendationsListItem.Header.ProductInfo(
                info.category,
                info.name,
                info.description,
                info.imageUrl,
                info.priceText,
                info.packaging
            ),
            items,
            type,
            orderToStoreEnabled
        )
    }

    /**
     * Tracks the removal first, then clears the matching fields in filterValues directly, skipping
     * the debounce path; a key matching no filter changes nothing.
     */
    fun removeActiveFilter(activeFilterItem: ActiveFilterItem) {
        if (activeFilterItem is ActiveFilterItem.Range) {
            // Unset bounds stay null instead of being formatted.
            val min = activeFilterItem.min?.let { Numbers.format(it) }
            val max = activeFilterItem.max?.let { Numbers.format(it) }
            analytics.trackFilterRemoved(activeFilterItem.key, t8_2.g(min, max))
        } else if (activeFilterItem is ActiveFilterItem.Label) {
            analytics.trackFilterRemoved(activeFilterItem.key, activeFilterItem.label)
        }

        when (activeFilterItem.key) {
            // copy keeps every other field, so only the removed filter changes.
            RecommendationFilter.Label.key -> filterValues.value = filterValues.value.copy(organic = null)
            RecommendationFilter.Price.key -> filterValues.value = filterValues.value.copy(priceMin = null, priceMax = null)
            // This also clears the product volume that filterValues started with, so the volume
            // chip disappears.
            RecommendationFilter.Volume.key -> filterValues.value = filterValues.value.copy(volumeMin = null, volumeMax = null)
        }
    }

    /**
     * Starts from the pending values when an edit is still waiting, otherwise from the committed
     * ones.
     */
    fun updateFilter(modifier: FilterModifier) {
        val currentValues: FilterValues = pendingFilterValues.value ?: filterValues.value
        val key = modifier.key

        when (modifier.type) {
            // Only the organic label under the label key is handled; any other terms modifier is
            // ignored.
            ModifierType.TERMS -> if (key == RecommendationFilter.Label.key) {
                if (modifier.label == organicLabel) {
                    pendingFilterValues.value = currentValues.copy(organic = modifier.isSelected)
                }
            }
            ModifierType.RANGE -> {
                // The pair from t8_2.n is written to the price or volume fields, and other range
                // keys are ignored.
                val (min, max) = t8_2.n(modifier)
                if (key == RecommendationFilter.Price.key) {
                    pendingFilterValues.value = currentValues.copy(priceMin = min, priceMax = max)
                } else if (key == RecommendationFilter.Volume.key) {
                    pendingFilterValues.value = currentValues.copy(volumeMin = min, volumeMax = max)
                }
            }
            else -> {}
        }
    }
}
