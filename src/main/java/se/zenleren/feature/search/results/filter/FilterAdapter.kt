/*
 * Builds the flat, mixed-type list behind a search filter panel and renders it in a RecyclerView
 * grid two spans wide. updateItems turns the results metadata and the active filters into headers,
 * info rows, modifier cells, show-more buttons, dividers, and range, date and boolean rows. It
 * then hands the list to setItems, so the diff callback at the end of the class works out the
 * changes. Expanded sections and show-all choices live in maps that survive each rebuild; header
 * and show-more clicks flip those maps and rebuild from the stored inputs. Selections, range
 * changes and cask changes go straight out through the constructor callbacks.
 */
package se.zenleren.feature.search.results.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.recyclerview.DiffUtilAdapter
import com.melsanor.apputils.recyclerview.SimpleDiffUtilCallback
import com.melsanor.apputils.recyclerview.ViewHolder
import se.zenleren.common.datamodels.FilterName
import se.zenleren.common.datamodels.FilterRange
import se.zenleren.common.datamodels.FilterType
import se.zenleren.common.datamodels.TasteClockName
import se.zenleren.feature.search.R
import se.zenleren.feature.search.SearchViewModel
import se.zenleren.feature.search.databinding.ItemActiveFiltersBinding
import se.zenleren.feature.search.databinding.ItemFilterBoolBinding
import se.zenleren.feature.search.databinding.ItemFilterDateBinding
import se.zenleren.feature.search.databinding.ItemFilterHeaderBinding
import se.zenleren.feature.search.databinding.ItemFilterInfoBinding
import se.zenleren.feature.search.databinding.ItemFilterRadioBinding
import se.zenleren.feature.search.databinding.ItemFilterShowMoreBinding
import se.zenleren.feature.search.datamodels.SearchFilter
import se.zenleren.feature.search.datamodels.SearchModifier
import se.zenleren.feature.search.datamodels.getAllModifiers
import se.zenleren.feature.search.datamodels.hasModifiers
import se.zenleren.feature.search.results.getCaskValue
import se.zenleren.feature.search.results.getDateRange
import se.zenleren.feature.search.results.getRange

/**
 * Each list item is either a FilterItem or a SearchModifier, and any other type makes
 * getItemViewType throw. The adapter never changes filter state itself: it forwards user actions
 * through these callbacks, and defaultExpandedFilterId picks the section that starts open.
 */
class FilterAdapter(
    context: Context,
    private val onFilterSelected: (SearchModifier) -> Unit,
    private val onRangeUpdated: (SearchModifier) -> Unit,
    private val onCaskFilterUpdated: (Boolean?) -> Unit,
    private val onShowMoreGrapes: () -> Unit,
    private val defaultExpandedFilterId: String?,
) : DiffUtilAdapter<RecyclerView.ViewHolder, Any>(context) {

    /**
     * Set by updateItems and read again by recreateItems and getRange, so both need updateItems to
     * have run once, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var metadata: SearchViewModel.ResultsMetadata

    /**
     * Open or closed state per filterId, plus one shared entry under TASTE_CLOCKS_ID for all taste
     * clocks. Defaults are written with putIfAbsent, so a user's toggle outlives later rebuilds.
     */
    private val expandedSections: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Per filterId, whether a long terms or origin list shows every modifier; a missing entry
     * means collapsed.
     */
    private val showAll: MutableMap<String, Boolean> = mutableMapOf()
    private var activeFilters = emptyList<SearchModifier>()

    fun updateItems(
        metadata: SearchViewModel.ResultsMetadata,
        activeFilters: List<SearchModifier>,
    ) {
        this.metadata = metadata
        this.activeFilters = activeFilters
        // Cleared so that the first taste clock filter in this pass adds the shared header again
        // and records a fresh insert position.
        tasteClockIndex = null

        val newItems = mutableListOf<Any>()

        if (activeFilters.isNotEmpty()) {
            newItems.add(FilterItem.ActiveFilters(activeFilters))
        }

        // A filter without modifiers, or a range filter that fails isValid, produces nothing, not
        // even a header.
        metadata.filters.forEachIndexed { index, filter ->
            if (filter.hasModifiers() && filter.isValid()) {
                val itemsToAdd = mutableListOf<Any>()

                // The description row goes in first, so a filter whose type adds no rows still
                // gets a header as long as it has a description.
                if (!filter.description.isNullOrEmpty()) {
                    itemsToAdd.add(FilterItem.InfoItem(filter.description))
                }

                when (filter.type) {
                    FilterType.TERMS -> {
                        when (FilterName.getFromKey(filter.filterId)) {
                            FilterName.COUNTRY -> addOriginFilter(filter, itemsToAdd)
                            else -> addTermsFilter(filter, itemsToAdd)
                        }
                    }
                    FilterType.RANGE -> addRangeFilter(filter, itemsToAdd)
                    FilterType.DATE -> addDateFilter(filter, itemsToAdd)
                    FilterType.SINGLE_BOOL_CHILD -> addBoolFilter(filter, itemsToAdd)
                    else -> Unit
                }

                if (itemsToAdd.isNotEmpty()) {
                    if (filter.isTasteClock()) {
                        // The section opens by default when this filter matches
                        // defaultExpandedFilterId, or, with no default given, when it is the first
                        // filter (index 0). For example, with a null default and a taste clock at
                        // index 3, the shared section starts closed. Only the first taste clock to
                        // reach this line sets the value.
                        expandedSections.putIfAbsent(TASTE_CLOCKS_ID, defaultExpandedFilterId == filter.filterId || defaultExpandedFilterId == null && index == 0)
                        // Each taste clock's own entry is forced to true; only the shared entry
                        // decides whether the rows are shown.
                        expandedSections[filter.filterId] = true
                        addTasteClockHeader(newItems)

                        if (expandedSections[TASTE_CLOCKS_ID] == true) {
                            // Every taste clock's rows go in at the same slot right after the
                            // shared header. Each later filter's rows therefore land ahead of
                            // earlier ones, and the group stays under its header even when other
                            // sections were appended in between.
                            tasteClockIndex?.let { itemInserterIndex ->
                                newItems.addAll(itemInserterIndex, itemsToAdd)
                            }
                            // The cask modifier is appended once, at the end of the list as it
                            // stands now, so rows from later taste clock inserts come before it.
                            if (newItems.none { it is SearchModifier && it.filterName == FilterName.CASK }) {
                                metadata.caskSearchModifier?.let(newItems::add)
                            }
                        }
                    } else {
                        expandedSections.putIfAbsent(filter.filterId, defaultExpandedFilterId == filter.filterId || defaultExpandedFilterId == null && index == 0)
                        addHeader(filter, newItems)

                        // A collapsed section keeps its header but leaves out its rows.
                        if (expandedSections[filter.filterId] == true) {
                            newItems.addAll(itemsToAdd)
                        }
                    }
                }
            }
        }
        // Hands the list to DiffUtilAdapter, which compares it with the previous list through
        // createCallback below.
        setItems(newItems)
    }

    // Position right after the shared taste clock header, where all taste clock items are inserted.
    private var tasteClockIndex: Int? = null

    private fun addHeader(filter: SearchFilter, items: MutableList<Any>) {
        items.add(FilterItem.Header(filter.filterId, filter.displayName, expandedSections[filter.filterId] ?: false))
    }

    private fun addTasteClockHeader(items: MutableList<Any>) {
        // This guard keeps all taste clock filters in one pass under a single header.
        if (tasteClockIndex == null) {
            items.add(
                FilterItem.Header(
                    filterId = TASTE_CLOCKS_ID,
                    displayName = context.getString(R.string.filter_tasteClock_label),
                    expanded = expandedSections[TASTE_CLOCKS_ID]
                        ?: false,
                ),
            )
            // Records the slot after the header, e.g. 5 when the header lands at index 4.
            tasteClockIndex = items.size
        }
    }

    private fun addTermsFilter(
        filter: SearchFilter,
        items: MutableList<Any>,
    ) {
        val allModifiers = filter.getAllModifiers()
        // A list longer than SHOW_MORE_LIMIT is cut to SHOW_MORE_LIMIT - 1 cells plus the button.
        // For example, 12 collapsed modifiers give 7 modifier cells and one ShowMore: eight
        // one-span cells filling four rows.
        if (allModifiers.size > SHOW_MORE_LIMIT) {
            // putIfAbsent returns the stored value, or null the first time while storing false, so
            // a newly seen filter starts collapsed.
            val expanded = showAll.putIfAbsent(filter.filterId, false) ?: false
            if (expanded) {
                items.addAll(allModifiers)
            } else {
                items.addAll(allModifiers.take(SHOW_MORE_LIMIT - 1))
            }
            // The button's height comes from the last item added. When that item is not a
            // SearchModifier, the default modifier height is used.
            items.add(FilterItem.ShowMore(
                filterId = filter.filterId,
                expanded = expanded,
                height = getShowMoreHeight(items.last() as? SearchModifier),
            ))
        } else {
            items.addAll(allModifiers)
        }
    }

    private fun addOriginFilter(
        filter: SearchFilter,
        items: MutableList<Any>,
    ) {
        // The threshold counts every modifier in the list, nested ones included, while the limit
        // below applies only to top-level entries.
        if (filter.modifiers.size > SHOW_MORE_LIMIT) {
            val expanded = showAll.putIfAbsent(filter.filterId, false) ?: false
            if (expanded) {
                items.addAll(filter.layoutOriginModifiers())
            } else {
                items.addAll(filter.layoutOriginModifiers(limit = SHOW_MORE_LIMIT - 1))
            }
            items.add(FilterItem.ShowMore(
                filterId = filter.filterId,
                expanded = expanded,
                height = getShowMoreHeight(items.last() as? SearchModifier),
            ))
        } else {
            items.addAll(filter.layoutOriginModifiers())
        }
    }

    /**
     * Maps the neighbouring modifier's filter name to a dimension resource and converts it to
     * pixels. A null modifier or any other name falls to filter_modifier_height.
     */
    private fun getShowMoreHeight(searchModifier: SearchModifier?): Int {
        return context.resources.getDimensionPixelSize(
            when (searchModifier?.filterName) {
                FilterName.COUNTRY -> R.dimen.filter_country_height
                FilterName.PAIRING -> R.dimen.filter_taste_height
                else -> R.dimen.filter_modifier_height
            },
        )
    }

    /**
     * Lays out an origin hierarchy into one shared list, recursing through child. Each call takes
     * up to limit modifiers whose parentName matches; at the top level that parentName is null. An
     * active modifier with a positive count that has children in child gets a divider on each
     * side. Its children, matched by its value, are nested before a closing divider. Since
     * dividers span both columns, the opened modifier sits alone on its row.
     */
    private fun SearchFilter.layoutOriginModifiers(
        items: MutableList<Any> = mutableListOf(),
        parentName: String? = null,
        limit: Int = modifiers.size,
    ): List<Any> {
        val modifiers = modifiers.filter { it.parentName == parentName }.take(limit)
        for (modifier in modifiers) {
            val hasModifiers = (child?.modifiers ?: emptyList()).filter { it.parentName == modifier.value }.isNotEmpty()
            if (modifier.isActive && modifier.count > 0 && hasModifiers) {
                items += FilterItem.SectionDivider
                items += modifier
                items += FilterItem.SectionDivider
                child?.layoutOriginModifiers(items, modifier.value)
                items += FilterItem.SectionDivider
            } else {
                items += modifier
            }
        }
        // When this level is active, the child level's own top-level entries (parentName null) are
        // appended as well.
        if (isActive) {
            child?.layoutOriginModifiers(items)
        }
        return items
    }

    private fun addRangeFilter(
        filter: SearchFilter,
        items: MutableList<Any>,
    ) {
        val tasteClockName = TasteClockName.getFromKey(filter.filterId)
        val range = filter.getRange()
        val activeModifier = filter.modifiers.firstOrNull()
        // Needs a first modifier that is active or has results, plus a known range. isValid checks
        // the same conditions, so failing filters never reach this point.
        if (activeModifier != null && range != null && (activeModifier.isActive || activeModifier.count > 0)) {
            val activeRange = activeModifier.getRange()
            val (min, max) = range
            val (activeMin, activeMax) = activeRange
            // A zero-width range such as 5.0 to 5.0 produces no row.
            if (min < max) {
                // Unset selection bounds fall back to the full range.
                val item = FilterItem.RangeItem(
                    filterId = filter.filterId,
                    min = min,
                    max = max,
                    selectedMin = activeMin ?: min,
                    selectedMax = activeMax ?: max,
                    isMultipleChoice = filter.isMultipleChoice,
                )
                // Taste clock ranges are wrapped so they get the taste clock view type.
                if (tasteClockName != null) {
                    items.add(FilterItem.TasteClockItem(tasteClockName, item))
                } else {
                    items.add(item)
                }
            }
        }
    }

    private fun addDateFilter(
        filter: SearchFilter,
        items: MutableList<Any>,
    ) {
        // A date row is added even when there are no modifiers, with both ends null.
        val dateRange = filter.modifiers.firstOrNull()?.getDateRange()
        items.add(
            FilterItem.DateItem(
                filterId = filter.filterId,
                from = dateRange?.first,
                to = dateRange?.second,
                isMultipleChoice = filter.isMultipleChoice,
            ),
        )
    }

    private fun addBoolFilter(
        filter: SearchFilter,
        items: MutableList<Any>,
    ) {
        // The toggle carries the child filter's id and active state; the parent's own modifiers
        // follow it.
        filter.child?.let { child ->
            items.add(
                FilterItem.BoolItem(
                    filterId = child.filterId,
                    child.isActive,
                    filter.isMultipleChoice,
                ),
            )
        }
        items.addAll(filter.modifiers)
    }

    private fun recreateItems() {
        // Rebuilds from the last stored inputs after an expansion or show-all change.
        updateItems(metadata, activeFilters)
    }

    private fun SearchFilter.getRange(): Pair<Double, Double>? {
        when(FilterRange.getFromKey(filterId)) {
            // Price, volume and sugar bounds are widened to whole numbers, e.g. 49.5 to 199.2
            // becomes 49.0 to 200.0. The return inside let exits getRange directly.
            FilterRange.PRICE -> metadata.priceRange.let {
                return Math.floor(it.min) to Math.ceil(it.max)
            }
            FilterRange.VOLUME -> metadata.volumeRange.let {
                return Math.floor(it.min) to Math.ceil(it.max)
            }
            FilterRange.SUGAR_CONTENT -> metadata.sugarContentRange.let {
                return Math.floor(it.min) to Math.ceil(it.max)
            }
            // Sugar per 100 ml and alcohol percentage keep their fractional bounds.
            FilterRange.SUGAR_PER_100ML_CONTENT -> metadata.sugarContentGramPer100mlRange.let {
                return it.min to it.max
            }
            FilterRange.ALCOHOL_PERCENTAGE -> metadata.alcoholPercentageRange.let {
                return it.min to it.max
            }
            else -> Unit
        }
        // Any taste clock filter gets a fixed scale of 0 to 12.
        if (isTasteClock()) return 0.0 to 12.0
        return null
    }

    private fun SearchFilter.isTasteClock() = TasteClockName.getFromKey(filterId) != null

    /**
     * Only range filters can fail this check; every other type passes.
     */
    private fun SearchFilter.isValid(): Boolean =
        when (type) {
            FilterType.RANGE -> {
                val activeModifier = modifiers.firstOrNull()
                val range = getRange()
                (activeModifier != null && (activeModifier.isActive || activeModifier.count > 0)) &&
                    (range != null && range.first < range.second)
            }
            else -> true
        }

    /**
     * Modifiers are split by filter name so that country, pairing and cask each get their own
     * holder.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItems()[position]) {
            is FilterItem.ActiveFilters -> VIEW_TYPE_ACTIVE_FILTERS
            is FilterItem.Header -> VIEW_TYPE_HEADER
            is SearchModifier -> when (item.filterName) {
                FilterName.COUNTRY -> VIEW_TYPE_MODIFIER_COUNTRY
                FilterName.PAIRING -> VIEW_TYPE_MODIFIER_TASTE
                FilterName.CASK -> VIEW_TYPE_CASK
                else -> VIEW_TYPE_MODIFIER
            }
            is FilterItem.ShowMore -> VIEW_TYPE_SHOW_MORE
            is FilterItem.SectionDivider -> VIEW_TYPE_SECTION_DIVIDER
            is FilterItem.TasteClockItem -> VIEW_TYPE_TASTE_CLOCK
            is FilterItem.RangeItem -> VIEW_TYPE_RANGE
            is FilterItem.BoolItem -> VIEW_TYPE_BOOL
            is FilterItem.DateItem -> VIEW_TYPE_DATE
            is FilterItem.InfoItem -> VIEW_TYPE_INFO
            else -> throw IllegalStateException("View type not found for position: $position")
        }

    /**
     * Modifiers and show-more buttons take one of the two columns; everything else takes both. A
     * position out of range also returns 2.
     */
    fun getSpanSize(position: Int) =
        when (getItems().getOrNull(position)) {
            is SearchModifier,
            is FilterItem.ShowMore,
            -> 1
            else -> 2
        }

    override fun createNewViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // Removing a cask chip goes through the cask callback with the value from
            // getCaskValue, not through onFilterSelected.
            VIEW_TYPE_ACTIVE_FILTERS -> ActiveFiltersViewHolder(
                ItemActiveFiltersBinding.inflate(inflater, parent, false),
                onFilterSelected = {
                    if (it.filterName == FilterName.CASK) {
                        onCaskFilterUpdated(it.getCaskValue())
                    } else {
                        onFilterSelected(it)
                    }
                }
            )
            // Flips the section's state and rebuilds. For the shared taste clock header, this
            // flips the TASTE_CLOCKS_ID entry.
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                ItemFilterHeaderBinding.inflate(inflater, parent, false),
                action = {
                    expandedSections[it.filterId] = !it.expanded
                    recreateItems()
                },
            )
            VIEW_TYPE_MODIFIER -> TermsViewHolder(parent, onFilterSelected)
            VIEW_TYPE_MODIFIER_COUNTRY -> CountryViewHolder(parent, onFilterSelected)
            VIEW_TYPE_MODIFIER_TASTE -> TasteViewHolder(parent, onFilterSelected)
            VIEW_TYPE_SHOW_MORE -> ShowMoreViewHolder(
                ItemFilterShowMoreBinding.inflate(inflater, parent, false),
                action = {
                    when (FilterName.getFromKey(it.filterId)) {
                        // For grapes, the show-more click goes to the caller instead of expanding
                        // in place.
                        FilterName.GRAPES -> onShowMoreGrapes()
                        else -> {
                            showAll[it.filterId] = !it.expanded
                            recreateItems()
                        }
                    }
                },
            )
            // Dividers are bare Views with nothing to bind.
            VIEW_TYPE_SECTION_DIVIDER -> ViewHolder(View(context))
            VIEW_TYPE_TASTE_CLOCK -> TasteClockViewHolder(parent, onRangeUpdated)
            VIEW_TYPE_RANGE -> RangeViewHolder(parent, onRangeUpdated)
            VIEW_TYPE_BOOL -> BoolViewHolder(ItemFilterBoolBinding.inflate(inflater, parent, false), onFilterSelected)
            VIEW_TYPE_DATE -> DateViewHolder(ItemFilterDateBinding.inflate(inflater, parent, false), onFilterSelected)
            VIEW_TYPE_INFO -> InfoViewHolder(ItemFilterInfoBinding.inflate(inflater, parent, false))
            VIEW_TYPE_CASK -> CaskViewHolder(ItemFilterRadioBinding.inflate(inflater, parent, false), onCaskFilterUpdated)
            else -> throw IllegalStateException("View type not found: $viewType")
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Each cast relies on getItemViewType and createNewViewHolder pairing the same item class
        // with the same holder class.
        when (holder) {
            is ActiveFiltersViewHolder -> holder.bind(getItems()[position] as FilterItem.ActiveFilters)
            is HeaderViewHolder -> holder.bind(getItems()[position] as FilterItem.Header)
            is ModifierViewHolder -> holder.bind(getItems()[position] as SearchModifier)
            is ShowMoreViewHolder -> holder.bind(getItems()[position] as FilterItem.ShowMore)
            is TasteClockViewHolder -> holder.bind(getItems()[position] as FilterItem.TasteClockItem)
            is RangeViewHolder -> holder.bind(getItems()[position] as FilterItem.RangeItem)
            is BoolViewHolder -> holder.bind(getItems()[position] as FilterItem.BoolItem)
            is DateViewHolder -> holder.bind(getItems()[position] as FilterItem.DateItem)
            is InfoViewHolder -> holder.bind(getItems()[position] as FilterItem.InfoItem)
            is CaskViewHolder -> holder.bind(getItems()[position] as SearchModifier)
        }
    }

    override fun createCallback(
        oldList: List<Any>,
        newList: List<Any>,
    ): DiffUtil.Callback = object : SimpleDiffUtilCallback<Any>(oldList, newList) {
        // FilterItem and SearchModifier decide identity through their own isSameItem; anything
        // else falls back to equality.
        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any,
        ): Boolean =
            if (oldItem is FilterItem && newItem is FilterItem) {
                newItem.isSameItem(oldItem)
            } else if (oldItem is SearchModifier && newItem is SearchModifier) {
                newItem.isSameItem(oldItem)
            } else {
                newItem == oldItem
            }

        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any,
        ): Boolean =
            if (oldItem is FilterItem && newItem is FilterItem) {
                newItem.hasSameContents(oldItem)
            } else if (oldItem is SearchModifier && newItem is SearchModifier) {
                // Modifier contents compare by equality, so a change in any compared field rebinds
                // the cell.
                newItem == oldItem
            } else {
                newItem == oldItem
            }
    }

    companion object {
        private const val VIEW_TYPE_ACTIVE_FILTERS = 1
        private const val VIEW_TYPE_HEADER = 2
        private const val VIEW_TYPE_MODIFIER = 3
        private const val VIEW_TYPE_MODIFIER_COUNTRY = 4
        private const val VIEW_TYPE_MODIFIER_TASTE = 5
        private const val VIEW_TYPE_SHOW_MORE = 6
        private const val VIEW_TYPE_SECTION_DIVIDER = 7
        private const val VIEW_TYPE_TASTE_CLOCK = 8
        private const val VIEW_TYPE_RANGE = 9
        private const val VIEW_TYPE_BOOL = 10
        private const val VIEW_TYPE_DATE = 11
        private const val VIEW_TYPE_INFO = 12
        private const val VIEW_TYPE_CASK = 14

        /**
         * A collapsed long list shows one modifier fewer than this, so the show-more button fills
         * the last slot.
         */
        private const val SHOW_MORE_LIMIT = 8
        /**
         * The shared expandedSections key and header id for the single section holding all taste
         * clock filters.
         */
        private const val TASTE_CLOCKS_ID = "tasteClocks"
    }
}
