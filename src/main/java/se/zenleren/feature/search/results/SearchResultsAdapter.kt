/*
 * Drives a search results list with one header row at position 0 followed by paged product cards.
 * The header state, card layout, sort label and assortment type are mutable fields. The update
 * methods replace them and then refresh either row 0 or the whole list. Product rows come from an
 * AsyncPagedListDiffer whose change callbacks are shifted by one position to make room for the
 * header. Those callbacks are dropped unless the header is in the Data state, which keeps them in
 * step with getItemCount. On bind, each product is merged with a rating and comment that are
 * submitted separately and looked up by product id.
 */
package se.zenleren.feature.search.results

import android.content.Context
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.recyclerview.BaseRecyclerViewAdapter
import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.common.extension.asSpannable
import se.zenleren.common.ui.ErrorView
import se.zenleren.common.ui.ProductCardView
import se.zenleren.feature.search.R
import se.zenleren.feature.search.SearchViewModel
import se.zenleren.feature.search.databinding.ItemResultsHeaderBinding
import se.zenleren.feature.search.datamodels.SearchModifier
import se.zenleren.network.api.ProductCommentAndRating
import se.zenleren.network.utils.ZenlerenApiException

/**
 * The context goes to the base adapter, and updateFilters goes to the quick filter adapter inside
 * each header holder.
 */
internal class SearchResultsAdapter(
    context: Context,
    private var headerData: SearchViewModel.HeaderData,
    private var viewType: ProductCardView.ViewType,
    private var sortLabel: Int?,
    private var assortmentType: AssortmentType,
    private val updateFilters: (SearchModifier) -> Unit,
) : BaseRecyclerViewAdapter<RecyclerView.ViewHolder>(context) {

    companion object {
        /**
         * These two view types are the only values getItemViewType returns: 1 for position 0 and 2
         * for every later position.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_PRODUCT = 2
        /**
         * Rows are matched by id and compared with equals. A changed field on the same id is
         * therefore reported as a change, not as a remove plus an insert.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductCardView.ProductItem>() {
            override fun areItemsTheSame(
                oldItem: ProductCardView.ProductItem,
                newItem: ProductCardView.ProductItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ProductCardView.ProductItem,
                newItem: ProductCardView.ProductItem,
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    // Positions are shifted by one to make room for the header row
    private val differ: AsyncPagedListDiffer<ProductCardView.ProductItem> =
        AsyncPagedListDiffer(
            object : ListUpdateCallback {
                // Outside the Data state, getItemCount reports only the header, so product-range
                // notifications would point at rows the adapter does not expose. For example, an
                // insert of 20 items at diff position 0 becomes notifyItemRangeInserted(1, 20)
                // only when the header holds Data.
                override fun onChanged(position: Int, count: Int, payload: Any?) {
                    if (headerData !is SearchViewModel.HeaderData.Data) return
                    notifyItemRangeChanged(position + 1, count, payload)
                }

                override fun onMoved(fromPosition: Int, toPosition: Int) {
                    if (headerData !is SearchViewModel.HeaderData.Data) return
                    notifyItemMoved(fromPosition + 1, toPosition + 1)
                }

                override fun onInserted(position: Int, count: Int) {
                    if (headerData !is SearchViewModel.HeaderData.Data) return
                    notifyItemRangeInserted(position + 1, count)
                }

                override fun onRemoved(position: Int, count: Int) {
                    if (headerData !is SearchViewModel.HeaderData.Data) return
                    notifyItemRangeRemoved(position + 1, count)
                }
            },
            AsyncDifferConfig.Builder(DIFF_CALLBACK).build()
        )

    /**
     * This map is keyed by product id and stays empty until submitCommentsAndRatings is called.
     * Products with no entry are bound with a null rating and a null comment.
     */
    private var commentsAndRatings: Map<String, ProductCommentAndRating> = emptyMap()

    override fun createNewViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemResultsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding, updateFilters)
            }
            VIEW_TYPE_PRODUCT -> {
                val productView = ProductCardView(parent.context)
                SearchResultViewHolder(productView)
            }
            else -> {
                // This branch cannot be reached through getItemViewType. It only fires if an
                // unknown type is requested from elsewhere.
                throw IllegalStateException("View type not found: $viewType")
            }
        }
    }

    /**
     * Renders the single header row and rebuilds every view from the four arguments on each bind,
     * so recycled state is overwritten.
     */
    class HeaderViewHolder(
        private val binding: ItemResultsHeaderBinding,
        updateFilters: (SearchModifier) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The holder creates this adapter once and reattaches it on every bind, so the quick
         * filter items survive rebinds of the same holder.
         */
        private val quickFilterAdapter = QuickFilterAdapter(itemView.context, false, updateFilters)

        fun bind(headerData: SearchViewModel.HeaderData, viewType: ProductCardView.ViewType, assortmentType: AssortmentType, sortLabel: Int?) {
            binding.quickFilters.adapter = quickFilterAdapter

            when (headerData) {
                // Before any search runs, the default title and the product placeholders are
                // shown, and result-related views are hidden.
                SearchViewModel.HeaderData.NotStarted -> {
                    binding.title.text =
                        itemView.context.getString(R.string.search_headerTitleSearch_label)
                    binding.resultCount.text = ""
                    binding.resultCount.isVisible = false

                    binding.quickFilters.isVisible = false
                    binding.layoutNoHits.root.isVisible = false

                    binding.productPlaceholders.isVisible = true
                    binding.errorView.isVisible = false

                    binding.filter.text = itemView.context.getString(R.string.search_filter_action)
                }
                // Loading only switches placeholders, the error view and the no-hits layout. The
                // title, count, quick filters and filter label keep whatever the previous bind
                // set.
                SearchViewModel.HeaderData.Loading -> {
                    binding.errorView.isVisible = false
                    binding.productPlaceholders.isVisible = true
                    binding.layoutNoHits.root.isVisible = false

                    scrollToLastActiveQuickFilter(binding.quickFilters)
                }
                is SearchViewModel.HeaderData.Error -> {
                    binding.productPlaceholders.isVisible = false

                    // Clearing the items also makes scrollToLastActiveQuickFilter fall back to
                    // position 0 on the next Loading bind.
                    quickFilterAdapter.setItems(emptyList())
                    binding.quickFilters.isVisible = false

                    binding.resultCount.text = ""
                    binding.resultCount.isVisible = false
                    binding.layoutNoHits.root.isVisible = false

                    binding.errorView.isVisible = true
                    binding.errorView.error = (
                        if (headerData.e is ZenlerenApiException.NetworkError) {
                            ErrorView.Error.NETWORK_ERROR
                        } else {
                            ErrorView.Error.API_ERROR
                        }
                    )
                }
                is SearchViewModel.HeaderData.Data -> {
                    // A blank title falls back to the same default label used in the NotStarted
                    // state.
                    binding.title.text = if (headerData.title.isBlank()) {
                        itemView.context.getString(R.string.search_headerTitleSearch_label)
                    } else {
                        headerData.title
                    }

                    binding.errorView.isVisible = false
                    binding.resultCount.isVisible = true
                    // The count both chooses the plural form and fills the format argument. For
                    // example, 1 picks the singular form and 0 picks the zero-count form where the
                    // locale has one.
                    binding.resultCount.text = itemView.context.resources.getQuantityString(
                        R.plurals.search_headerSubtitleResults_format_label,
                        headerData.resultsCount, headerData.resultsCount
                    )
                    binding.productPlaceholders.isVisible = false

                    // The layout toggles are hidden when there are no results, and the no-hits
                    // layout is shown in their place.
                    binding.tapArea.isVisible = headerData.resultsCount != 0
                    binding.showSimpleCards.isVisible = headerData.resultsCount != 0
                    binding.showExtendedCards.isVisible = headerData.resultsCount != 0

                    binding.layoutNoHits.root.isVisible = headerData.resultsCount == 0
                    // Before formatting, a single-quoted part of the title is unwrapped, so that
                    // 'boots' becomes boots. The greedy regex removes only the outermost pair. The
                    // resulting text is passed to asSpannable with a regex for text between ”
                    // marks and with colour and bold spans.
                    binding.layoutNoHits.noHitsLabel.text = itemView.context.resources.getString(
                        R.string.product_noHits_text,
                        headerData.title
                            .replace(Regex("'(.*)'"), "$1")
                    )
                        .asSpannable(
                            Regex("”(.*)”"),
                            ForegroundColorSpan(itemView.context.getColor(R.color.primaryText1)),
                            StyleSpan(Typeface.BOLD)
                        )
                    // The label is visible only for a non-empty query. An empty string still sets
                    // the text below but leaves the label hidden.
                    binding.layoutNoHits.noHitsAltenativeQueryLabel.isVisible =
                        !headerData.alternativeQuery.isNullOrEmpty()
                    headerData.alternativeQuery?.let { alternativeQuery ->
                        binding.layoutNoHits.noHitsAltenativeQueryLabel.text =
                            itemView.context.resources.getString(
                                R.string.product_noHits_alternativeQuery_text,
                                alternativeQuery
                            )
                                .asSpannable(
                                    alternativeQuery,
                                    ForegroundColorSpan(itemView.context.getColor(R.color.primaryInteraction1)),
                                    StyleSpan(Typeface.BOLD)
                                )
                    }

                    quickFilterAdapter.setItems(headerData.quickFilters)
                    binding.quickFilters.isVisible = headerData.quickFilters.isNotEmpty()
                    // This runs after setItems, so the scroll target is computed from the new
                    // quick filter list.
                    scrollToLastActiveQuickFilter(binding.quickFilters)

                    // With 3 active filters, the button shows the active format string filled with
                    // "3". With 0 active filters, it shows the plain filter action.
                    binding.filter.text = if (headerData.activeFiltersCount > 0) {
                        itemView.context.getString(
                            R.string.search_filterActive_format_action,
                            headerData.activeFiltersCount.toString()
                        )
                    } else {
                        itemView.context.getString(R.string.search_filter_action)
                    }
                }
            }
            // Everything from here down runs for all four header states. The description names the
            // opposite layout from the current one.
            binding.tapArea.contentDescription = when (viewType) {
                ProductCardView.ViewType.SIMPLE -> itemView.context.getString(R.string.search_showDetailed_altText)
                ProductCardView.ViewType.EXTENDED -> itemView.context.getString(R.string.search_hideDetailed_altText)
            }

            // The selected card layout is drawn at full opacity, and the other layout is drawn at
            // half opacity.
            binding.showSimpleCards.alpha = when (viewType) {
                ProductCardView.ViewType.SIMPLE -> 1.0f
                else -> 0.5f
            }
            binding.showSimpleCards.isSelected = viewType == ProductCardView.ViewType.SIMPLE
            binding.showExtendedCards.alpha = when (viewType) {
                ProductCardView.ViewType.EXTENDED -> 1.0f
                else -> 0.5f
            }
            binding.showExtendedCards.isSelected = viewType == ProductCardView.ViewType.EXTENDED

            // Label, action text and icon all come from the same assortment type. Only a selected
            // store uses its own name as the label.
            binding.layoutAssortment.action.text = when (assortmentType) {
                AssortmentType.Everything -> itemView.context.getString(R.string.search_selectStore_action)
                is AssortmentType.SelectedStore -> itemView.context.getString(R.string.search_changeStore_action)
            }
            binding.layoutAssortment.label.text = when (assortmentType) {
                AssortmentType.Everything -> itemView.context.getString(R.string.search_entireAssortment_label)
                is AssortmentType.SelectedStore -> assortmentType.storeName
            }
            binding.layoutAssortment.icon.apply {
                setImageResource(
                    when (assortmentType) {
                        AssortmentType.Everything -> R.drawable.ic_assortment_everything
                        is AssortmentType.SelectedStore -> if (assortmentType.isSaved) {
                            R.drawable.ic_saved_store_filled
                        } else {
                            R.drawable.ic_store
                        }
                    }
                )
                setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        when (assortmentType) {
                            AssortmentType.Everything -> R.color.black
                            is AssortmentType.SelectedStore -> R.color.primaryInteraction1
                        }
                    )
                )
            }
            // sortLabel is a string resource id. When it is null, the generic sort action text is
            // shown.
            binding.sort.text = sortLabel
                ?.let { itemView.context.getString(it) }
                ?: itemView.context.getString(R.string.search_sort_action)

        }

        /**
         * indexOfLast returns -1 when no filter is active, and the coercion turns that into 0.
         * With filters [off, on, off, on], it scrolls to index 3.
         */
        private fun scrollToLastActiveQuickFilter(quickFilters: RecyclerView) {
            quickFilters.scrollToPosition(
                quickFilterAdapter.items.indexOfLast { item -> item.isActive }
                    .coerceAtLeast(0)
            )
        }
    }

    /**
     * Wraps one ProductCardView per row, so the card itself is the item view.
     */
    class SearchResultViewHolder(
        private val productView: ProductCardView
    ) : RecyclerView.ViewHolder(productView) {

        /**
         * Holds the item from the most recent bind. Reading it before the first bind throws.
         */
        internal lateinit var productItem: ProductCardView.ProductItem

        fun bind(
            assortmentType: AssortmentType,
            viewType: ProductCardView.ViewType,
            item: ProductCardView.ProductItem
        ) {
            this.productItem = item

            // The last argument is true only when a specific store is selected, not when the whole
            // assortment is shown.
            productView.bind(
                viewType, item,
                assortmentType is AssortmentType.SelectedStore
            )
        }

        fun clear() {
        }
    }

    /**
     * Position 0 is always the header. This holds even in states where getItemCount returns 1 and
     * no products are shown.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_PRODUCT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchResultViewHolder -> {
                // Adapter position 1 maps to differ index 0. A null item is a position the paged
                // list has not loaded yet, so it goes to clear instead of bind.
                val item = differ.getItem(position - 1)
                if (item == null) {
                    holder.clear()
                } else {
                    // The rating and comment are merged into a copy, so the items held by the
                    // paged list are not changed.
                    holder.bind(
                        assortmentType, viewType, item.copy(
                            rating = commentsAndRatings[item.id]?.rating,
                            comment = commentsAndRatings[item.id]?.comment,
                        )
                    )
                }
            }
            is HeaderViewHolder -> {
                holder.bind(headerData, viewType, assortmentType, sortLabel)
            }
        }
    }

    override fun getItemCount(): Int {
        // With Data and 40 loaded products, the count is 41. Every other state shows the header
        // alone.
        return when (headerData) {
            is SearchViewModel.HeaderData.Data -> 1 + differ.itemCount
            else -> 1
        }
    }

    /**
     * The differ computes the diff off the main thread and reports the result through the shifted
     * callbacks above.
     */
    fun submitList(list: PagedList<ProductCardView.ProductItem>) {
        differ.submitList(list)
    }

    /**
     * The early return skips a redundant refresh. Otherwise every row is rebound, including the
     * header, because its toggle opacity depends on the view type.
     */
    fun toggleViewType(type: ProductCardView.ViewType) {
        if (viewType == type) return

        viewType = type
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * A full refresh is used because any visible row can hold an id whose rating or comment
     * changed.
     */
    fun submitCommentsAndRatings(values: Map<String, ProductCommentAndRating>) {
        commentsAndRatings = values
        notifyDataSetChanged()
    }

    fun updateHeaderData(data: SearchViewModel.HeaderData) {
        // A change of state class, for example Loading to Data, changes the item count from 1 to 1
        // plus the products. It also brings back product rows whose differ callbacks were dropped,
        // so the whole list is refreshed. Data to Data only rebinds the header.
        val notifyDataSetChanged = this.headerData::class != data::class
        this.headerData = data
        if (notifyDataSetChanged) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(0)
        }
    }

    /**
     * Product rows also read assortmentType when bound, but this refresh only covers the header.
     */
    fun updateAssortmentType(type: AssortmentType) {
        assortmentType = type
        notifyItemChanged(0)
    }

    /**
     * Only the header shows the sort label, so only row 0 is refreshed.
     */
    fun updateSortLabel(label: Int?) {
        sortLabel = label
        notifyItemChanged(0)
    }
}
