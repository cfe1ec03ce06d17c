/*
 * Builds the scan history list screen as a stream of states from the stored scan history, the
 * current assortment type, the chosen sort option and two local state flows. Non-empty histories
 * are enriched with comments and ratings, in-store stock and product lookups. The init block
 * restores or seeds the saved sort option, then watches the assortment type so that an option
 * which no longer applies falls back to the default. A replaying refresh signal starts the whole
 * pipeline, and every change to an input rebuilds the inner flows and cancels the previous ones.
 * setSortOption is the only writer of the sort option, and it keeps the in-memory state and the
 * stored settings in step.
 */
package se.zenleren.labs.scan.historylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bg.Analytics
import ig.SortDirection
import ig.SortField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import lh.AssortmentRepository
import pl.CommentAndRatingRepository
import pl.StockRepository
import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.common.datamodels.ScanHistoryListSettings
import se.zenleren.common.datamodels.SortOption
import uj.ProductLookup
import uj.ProductLookupItem
import vk.ScanHistoryRepository
import vk.ScanHistoryResult
import wk.ScanHistoryScreenStateTransform
import xk.ScanHistoryListScreenState

class ScanHistoryListViewModel(
    private val commentAndRatingRepository: CommentAndRatingRepository,
    private val scanHistoryRepository: ScanHistoryRepository,
    private val assortmentRepository: AssortmentRepository,
    private val stockRepository: StockRepository,
    private val analytics: Analytics,
    private val productLookup: ProductLookup,
) : ViewModel() {

    /**
     * Holds the sort option the screen is built with; it is written only through setSortOption, so
     * the stored settings follow it.
     */
    private val sortOptionState: MutableStateFlow<SortOption>
    private val scanHistoryListState: MutableStateFlow<List<Any>>
    private val isLoadingState: MutableStateFlow<Boolean>
    /**
     * Each emission restarts the screen pipeline through flatMapLatest; a replay of one lets a
     * collector that subscribes late still start it.
     */
    private val refreshSignal: MutableSharedFlow<Unit>

    val screenState: Flow<ScanHistoryListScreenState>

    init {
        // When nothing is stored yet, the default is saved at once, so later reads of the settings
        // store find a value.
        val sortOption =
            scanHistoryRepository.settingsStore.get()
                ?: ScanHistoryListSettings(ScanHistoryListSettings.DEFAULT_SORT_OPTION).apply {
                    scanHistoryRepository.saveSettings(this)
                }

        sortOptionState = MutableStateFlow(sortOption.sortOption)
        scanHistoryListState = MutableStateFlow(emptyList())
        isLoadingState = MutableStateFlow(false)
        // Emits once up front so the screen state is built right away
        refreshSignal = MutableSharedFlow<Unit>(replay = 1).apply {
            tryEmit(Unit)
        }

        assortmentRepository.assortmentType
            .onEach {
                val buildSortOptions = buildSortOptions(it)
                // The check relies on SortOption equality; for example, PLACEMENT ascending is
                // offered only for FindInStore, so moving to another assortment type resets it to
                // the default.
                if (!buildSortOptions.contains(sortOptionState.value)) {
                    setSortOption(ScanHistoryListSettings.DEFAULT_SORT_OPTION)
                }
            }
            .launchIn(viewModelScope)

        screenState = refreshSignal.flatMapLatest {
            // Each emission of the five inputs yields a whole inner flow rather than a state; the
            // flatMapLatest after combine flattens it and cancels the inner flow of the previous
            // emission.
            combine(
                scanHistoryRepository.scanHistory,
                assortmentRepository.assortmentType,
                sortOptionState,
                isLoadingState,
                scanHistoryListState,
            ) { repositoryResult, assortmentType, sortOption, showUnavailable, scanHistoryListState ->
                when (repositoryResult) {
                    is ScanHistoryResult.Success -> {
                        if (repositoryResult.items.isNotEmpty()) {
                            val products = repositoryResult.items

                            // The keys of the item map serve as the product ids for the stock
                            // query.
                            val ids = products.keys.toList()

                            val findInStoreType = assortmentType as? AssortmentType.FindInStore

                            // Stock is queried only when the assortment type is FindInStore and
                            // carries a store id; otherwise stock is a single empty map.
                            val storeId = findInStoreType?.storeId

                            val storesOnShelfFlow =
                                if (storeId != null) {
                                    stockRepository.stockInStore(ids, storeId)
                                } else {
                                    flowOf(emptyMap())
                                }

                            combine(
                                commentAndRatingRepository.commentsAndRatings,
                                storesOnShelfFlow.onStart { emit(emptyMap()) },
                                productLookup.lookup(
                                    products.values
                                        .mapNotNull {
                                            // Entries whose value or product is null are skipped,
                                            // and missing category levels are sent as empty
                                            // strings.
                                            it?.product?.let { product ->
                                                ProductLookupItem(
                                                    productNumber = product.productNumber,
                                                    categoryLevel1 = product.category.level1.orEmpty(),
                                                    categoryLevel2 = product.category.level2.orEmpty(),
                                                    categoryLevel3 = product.category.level3.orEmpty(),
                                                    volume = product.volume,
                                                    alcohol = product.alcohol,
                                                )
                                            }
                                        },
                                ),
                                ScanHistoryScreenStateTransform(
                                    this,
                                    assortmentType,
                                    products,
                                    sortOption,
                                    showUnavailable,
                                    scanHistoryListState,
                                    null,
                                ),
                            )
                        } else {
                            // A successful result with no items shows the empty state without
                            // querying comments, stock or lookups.
                            flowOf(ScanHistoryListScreenState.Empty)
                        }
                    }

                    is ScanHistoryResult.Failure -> {
                        // A failure maps straight to an error state that carries the repository
                        // error.
                        flowOf(ScanHistoryListScreenState.Error(repositoryResult.error))
                    }
                }
            }.flatMapLatest { it }
        }
    }

    /**
     * Lists the sort options valid for an assortment type: ten field and direction pairs, with
     * PLACEMENT ascending put first for FindInStore, which makes eleven.
     */
    private fun buildSortOptions(assortmentType: AssortmentType): List<SortOption> {
        val sortOptions = mutableListOf<SortOption>()
        if (assortmentType is AssortmentType.FindInStore) {
            sortOptions.add(
                SortOption(
                    SortField.PLACEMENT,
                    SortDirection.ASC,
                ),
            )
        }
        sortOptions.add(
            SortOption(
                SortField.DATE_ADDED,
                SortDirection.ASC,
            ),
        )
        sortOptions.add(
            SortOption(
                SortField.DATE_ADDED,
                SortDirection.DESC,
            ),
        )
        sortOptions.add(
            SortOption(
                SortField.RATING,
                SortDirection.ASC,
            ),
        )
        sortOptions.add(
            SortOption(
                SortField.RATING,
                SortDirection.DESC,
            ),
        )
        sortOptions.add(
            SortOption(
                SortField.NAME,
                SortDirection.ASC,
            ),
        )
        sortOptions.add(
            SortOption(
                SortField.NAME,
                SortDirection.DESC,
            ),
        )
        sortOptions.add(
            SortOption(
                SortField.PRICE,
                SortDirection.ASC,
            ),
        )
        sortOptions.add(
            SortOption(
                SortField.PRICE,
                SortDirection.DESC,
            ),
        )
        sortOptions.add(
            SortOption(
                SortField.VOLUME,
                SortDirection.ASC,
            ),
        )
        sortOptions.add(
            SortOption(
                SortField.VOLUME,
                SortDirection.DESC,
            ),
        )

        // Returns a read-only copy, so callers cannot change the list built here.
        return sortOptions.toList()
    }

    /**
     * The in-memory state is set first, so the screen updates even when nothing is saved.
     */
    fun setSortOption(sortOption: SortOption) {
        sortOptionState.value = sortOption
        // With nothing stored, the default counts as the saved value, so choosing the default in
        // that case writes nothing to the store.
        val settings =
            scanHistoryRepository.settingsStore.get()
                ?: ScanHistoryListSettings(ScanHistoryListSettings.DEFAULT_SORT_OPTION)
        if (settings.sortOption != sortOption) {
            scanHistoryRepository.saveSettings(ScanHistoryListSettings(sortOption))
        }
    }
}
