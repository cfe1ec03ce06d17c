/*
 * Turns a loaded start page into a flat RecyclerView list of typed items and binds each to its own
 * holder. updatePage and updateProductCount store state in sections, productCount and error, then
 * both call updateItems, which rebuilds the whole list: a header first, then items for each
 * section, passed to setItems. createCallback gives the diff its comparisons, built from each
 * Item's isSameItem and hasSameContents. getItemViewType maps each Item subtype to a number,
 * createNewViewHolder turns that number into the matching holder, and onBindViewHolder casts the
 * item back. Taps on filter cells and news rows reach the caller through onFilterCellClicked as a
 * Filter.
 */
package se.zenleren.feature.search.start

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.appcompat.ui.TextViewsCompat
import com.melsanor.apputils.common.util.Strings
import com.melsanor.apputils.recyclerview.DiffUtilAdapter
import com.melsanor.apputils.recyclerview.DiffUtilComparable
import se.zenleren.common.datamodels.Filter
import se.zenleren.common.extension.setOrHideText
import se.zenleren.common.ui.ErrorView
import se.zenleren.common.ui.HillDrawable
import se.zenleren.feature.search.R
import se.zenleren.feature.search.databinding.ItemStartCategoryFiltersBinding
import se.zenleren.feature.search.databinding.ItemStartHeaderBinding
import se.zenleren.feature.search.databinding.ItemStartLabsShortcutBinding
import se.zenleren.feature.search.databinding.ItemStartLinkCardBinding
import se.zenleren.feature.search.databinding.ItemStartNewsBinding
import se.zenleren.feature.search.databinding.ItemStartTasteFiltersBinding
import se.zenleren.feature.search.databinding.ItemStartTitleBinding
import se.zenleren.feature.search.databinding.ViewStartNewsItemBinding
import se.zenleren.feature.search.datamodels.Action
import se.zenleren.feature.search.datamodels.Page
import se.zenleren.feature.search.datamodels.Section
import se.zenleren.network.utils.ZenlerenApiException

// View types of the start screen list
private const val ITEM_TYPE_HEADER = 1

/**
 * getItemViewType and createNewViewHolder use the literal numbers 1 to 7, which are the same
 * values as these constants.
 */
private const val ITEM_LABS_SHORTCUT = 2

private const val ITEM_TYPE_CATEGORY_FILTER_SECTION = 3

private const val ITEM_TYPE_TASTE_FILTER_SECTION = 4

private const val ITEM_TYPE_LINK_CARD = 5

private const val ITEM_TYPE_TITLE = 6

private const val ITEM_TYPE_NEWS = 7

class StartAdapter(context: Context, private val onFilterCellClicked: (Filter) -> Unit) :
    DiffUtilAdapter<StartAdapter.ViewHolder, StartAdapter.Item>(context) {

    /**
     * Only a page without an error replaces this list, so after a failed reload the old sections
     * stay under an error header.
     */
    private var sections: List<Section> = listOf()
    /**
     * Stays null until updateProductCount is called; until then the header subtitle is empty.
     */
    private var productCount: Int? = null
    /**
     * Derived from the last page passed to updatePage; a page without an error clears it.
     */
    private var error: ErrorView.Error? = null

    /**
     * Each Item subtype maps to one fixed number; createNewViewHolder must handle the same
     * numbers, or it throws for the unknown type.
     */
    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is Item.HeaderItem -> 1
            is Item.LabsShortcutItem -> 2
            is Item.CategoryFiltersItem -> 3
            is Item.TasteFiltersItem -> 4
            is Item.CardLinkItem -> 5
            is Item.TitleItem -> 6
            is Item.NewsFiltersItem -> 7
        }

    /**
     * Each binding is inflated with attachToParent false because RecyclerView adds the view
     * itself; only the category, taste and news holders get the click callback.
     */
    override fun createNewViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            1 -> ViewHolder.HeaderViewHolder(
                ItemStartHeaderBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
            2 -> ViewHolder.LabsShortcutViewHolder(
                ItemStartLabsShortcutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ),
            )
            3 -> ViewHolder.CategoryFiltersViewHolder(
                ItemStartCategoryFiltersBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ),
                onFilterCellClicked
            )
            4 -> ViewHolder.TasteFiltersViewHolder(
                ItemStartTasteFiltersBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ),
                onFilterCellClicked
            )
            5 -> ViewHolder.CardLinkViewHolder(
                ItemStartLinkCardBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
            6 -> ViewHolder.TitleViewHolder(
                ItemStartTitleBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
            7 -> ViewHolder.NewsViewHolder(
                ItemStartNewsBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ),
                onFilterCellClicked
            )
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }

    /**
     * Each cast holds because the holder class was chosen from the same item's view type; if the
     * two mappings disagree, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder.HeaderViewHolder -> holder.bind(items[position] as Item.HeaderItem)
            is ViewHolder.LabsShortcutViewHolder -> holder.bind(items[position] as Item.LabsShortcutItem)
            is ViewHolder.CategoryFiltersViewHolder -> holder.bind(items[position] as Item.CategoryFiltersItem)
            is ViewHolder.TasteFiltersViewHolder -> holder.bind(items[position] as Item.TasteFiltersItem)
            is ViewHolder.CardLinkViewHolder -> holder.bind(items[position] as Item.CardLinkItem)
            is ViewHolder.TitleViewHolder -> holder.bind(items[position] as Item.TitleItem)
            is ViewHolder.NewsViewHolder -> holder.bind(items[position] as Item.NewsFiltersItem)
        }
    }

    /**
     * The base of every start-list holder; the secondary constructor at the end passes each
     * binding root to RecyclerView.ViewHolder.
     */
    sealed class ViewHolder : RecyclerView.ViewHolder {

        class HeaderViewHolder(private val binding: ItemStartHeaderBinding) :
            ViewHolder(binding.root) {
            init {
                // Set once per holder instead of in bind, because the drawable does not depend on
                // the item.
                binding.hillView.setImageDrawable(
                    HillDrawable(
                        itemView.context,
                        ContextCompat.getColor(itemView.context, R.color.primaryGreen200)
                    )
                )
            }

            fun bind(item: Item.HeaderItem) {
                // A count of 1234 is passed as the string "1234" into the label; a null count
                // gives an empty subtitle.
                binding.subtitle.text = item.productCount?.let { count ->
                    itemView.context.getString(R.string.start_searchAmountOfDrinks_label, count.toString())
                } ?: ""

                binding.errorView.isVisible = item.error != null
                // The error is only assigned when non-null; when it is null, the view is just
                // hidden above.
                item.error?.let { binding.errorView.error = it }
            }
        }

        class CategoryFiltersViewHolder(
            binding: ItemStartCategoryFiltersBinding,
            private val onFilterCellClicked: (Filter) -> Unit
        ) : ViewHolder(binding.root) {

            /**
             * The layout has five cells, so bind requires at most five filters or indexing throws;
             * the view model takes at most five.
             */
            private val filterCells = listOf(
                binding.filterCell1,
                binding.filterCell2,
                binding.filterCell3,
                binding.filterCell4,
                binding.filterCell5
            )

            /**
             * Read when the cell is tapped, not when it is bound; if it is null, a tap does
             * nothing.
             */
            var filterId: String? = null
                private set

            fun bind(item: Item.CategoryFiltersItem) {
                filterId = item.filterId
                // Hide every cell first, so a recycled holder that showed five shows only as many
                // as the new item has; with three filters, cells four and five stay hidden.
                filterCells.forEach { it.isVisible = false }

                item.filters.forEachIndexed { index, category ->
                    filterCells[index].text = Strings.capitalizeWords(category.value)
                    filterCells[index].isVisible = true
                    filterCells[index].setOnClickListener {
                        // Each tap sends a single-value Filter, for example the filter id with a
                        // list containing just that category value.
                        filterId?.let { id -> onFilterCellClicked(Filter(id, listOf(category.value))) }
                    }
                }
            }
        }

        class TasteFiltersViewHolder(
            binding: ItemStartTasteFiltersBinding,
            private val onFilterCellClicked: (Filter) -> Unit
        ) : ViewHolder(binding.root) {

            /**
             * Text views that run parallel to filterCells: index i holds the label for cell i, so
             * both lists must keep the same order.
             */
            private val values = listOf(
                binding.value1,
                binding.value2,
                binding.value3,
                binding.value4,
                binding.value5
            )
            private val filterCells = listOf(
                binding.filterCell1,
                binding.filterCell2,
                binding.filterCell3,
                binding.filterCell4,
                binding.filterCell5
            )

            var filterId: String? = null
                private set

            fun bind(item: Item.TasteFiltersItem) {
                filterId = item.filterId
                // Only the cells are hidden; the value views keep their text and are not reset
                // here.
                filterCells.forEach { it.isVisible = false }

                item.filters.forEachIndexed { index, taste ->
                    values[index].text = taste.value

                    // The icon is set above the value only when the filter has one; the null theme
                    // makes the drawable load without theme attributes.
                    taste.iconId?.let { drawable ->
                        TextViewsCompat.setCompoundDrawableTop(
                            values[index],
                            ResourcesCompat.getDrawable(itemView.context.resources, drawable, null)
                        )
                    }

                    filterCells[index].isVisible = true
                    // Works like the category cells: a tap sends the filter id with just this
                    // taste value, and does nothing while filterId is null.
                    filterCells[index].setOnClickListener {
                        filterId?.let { id -> onFilterCellClicked(Filter(id, listOf(taste.value))) }
                    }
                }
            }
        }

        class CardLinkViewHolder(private val binding: ItemStartLinkCardBinding) :
            ViewHolder(binding.root) {

            /**
             * Holds the item's action on the holder; bind sets no click listener for it.
             */
            var action: Action? = null

            fun bind(item: Item.CardLinkItem) {
                action = item.action
                binding.title.text = item.title
                binding.description.text = item.description
            }
        }

        class TitleViewHolder(private val binding: ItemStartTitleBinding) :
            ViewHolder(binding.root) {

            fun bind(item: Item.TitleItem) {
                binding.title.text = item.title

                binding.action.setOrHideText(item.actionText)
                // The listener is set even when action is null; a tap then does nothing.
                binding.action.setOnClickListener { item.action?.invoke() }
            }
        }

        class NewsViewHolder(
            val binding: ItemStartNewsBinding,
            private val onFilterCellClicked: (Filter) -> Unit
        ) : ViewHolder(binding.root) {

            /**
             * Combines every value of the bound item under one filter id, for example values a and
             * b become a Filter with a list of both.
             */
            var filter: Filter? = null
                private set

            fun bind(item: Item.NewsFiltersItem) {
                filter = Filter(item.filterId, item.filters.map { tag -> tag.value })
                binding.title.text = item.title
                // Rows are rebuilt from scratch on each bind, so rebinding a recycled holder does
                // not pile up old rows.
                binding.layoutItems.removeAllViews()
                item.filters.forEach { news ->
                    createListItem(binding.layoutItems, news)
                }
            }

            private fun createListItem(viewGroup: ViewGroup, article: NewsFilter) {
                // With attachToParent true, the row is added to viewGroup immediately, so rows
                // appear in filter order.
                val binding = ViewStartNewsItemBinding.inflate(
                    LayoutInflater.from(itemView.context),
                    viewGroup,
                    true
                )

                binding.name.text = article.value
                binding.count.text =
                    itemView.context.getString(
                        R.string.general_amount_format_label,
                        article.count.toString()
                    )

                binding.root.setOnClickListener {
                    // Uses the row's own name and single value, not the holder's combined filter.
                    onFilterCellClicked(Filter(article.name, listOf(article.value)))
                }
            }
        }

        class LabsShortcutViewHolder(private val binding: ItemStartLabsShortcutBinding) : ViewHolder(binding.root) {

            /**
             * The layout is static, so there is nothing to bind.
             */
            fun bind(item: Item.LabsShortcutItem) {}
        }

        /**
         * Lets each nested holder pass its root view to RecyclerView.ViewHolder.
         */
        constructor(itemView: View) : super(itemView)
    }

    fun updatePage(page: Page) {
        // A network failure maps to NETWORK_ERROR and any other error to API_ERROR; the sections
        // are left as they were.
        if (page.error != null) {
            error =
                if (page.error is ZenlerenApiException.NetworkError) ErrorView.Error.NETWORK_ERROR else ErrorView.Error.API_ERROR
        } else {
            error = null
            this.sections = page.sections
        }
        updateItems()
    }

    private fun updateItems() {
        val newItems = mutableListOf<Item>()
        // The header is always the first item, even when there are no sections or there is an
        // error.
        newItems.add(Item.HeaderItem(productCount, error))
        // The when has no else branch, so a section of any other type adds no item.
        sections.forEach { section ->
            when (section) {
                is LabsShortcutSection -> newItems.add(Item.LabsShortcutItem)
                is CategoryFilterSection -> {
                    // A filter section with no options adds no item, so no empty row of cells is
                    // shown.
                    if (section.categoryFilters.isNotEmpty())
                        newItems.add(
                            Item.CategoryFiltersItem(
                                section.categoryFilterId,
                                section.categoryFilters
                            )
                        )
                }
                is TasteFilterSection -> {
                    if (section.tasteFilters.isNotEmpty())
                        newItems.add(
                            Item.TasteFiltersItem(
                                section.tasteFilterId,
                                section.tasteFilters
                            )
                        )
                }
                is NewsSection -> {
                    if (section.newsFilters.isNotEmpty())
                        newItems.add(
                            Item.NewsFiltersItem(
                                section.title,
                                section.newsFilterId,
                                section.newsFilters
                            )
                        )
                }
                is Section.RowSection -> {
                    // Each row in a RowSection becomes its own card; a null title or content is
                    // shown as an empty string.
                    newItems.addAll(section.items.map {
                        Item.CardLinkItem(it.action, it.title ?: "", it.content ?: "")
                    })
                }
            }
        }
        setItems(newItems)
    }

    /**
     * Rebuilds the whole list, but only the header's contents differ, so the diff updates just
     * that item.
     */
    fun updateProductCount(productCount: Int) {
        this.productCount = productCount
        updateItems()
    }

    override fun createCallback(
        oldList: List<Item>,
        newList: List<Item>
    ): DiffUtil.Callback {
        // Identity is decided by item type alone, so any two items of the same subtype count as
        // the same item, and hasSameContents decides whether it is rebound.
        return object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition].isSameItem(newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition].hasSameContents(newList[newItemPosition])
        }
    }

    sealed class Item : DiffUtilComparable<Item> {
        /**
         * The list holds a single header, so matching on the type is enough to identify it.
         */
        data class HeaderItem(val productCount: Int?, val error: ErrorView.Error?) : Item() {
            override fun isSameItem(other: Item) = other is HeaderItem
            override fun hasSameContents(other: Item) =
                other is HeaderItem && productCount == other.productCount && error == other.error
        }

        data class CardLinkItem(
            val action: Action?,
            val title: String,
            val description: String
        ) : Item() {
            override fun isSameItem(other: Item) = other is CardLinkItem
            /**
             * Any two cards match as the same item by type, so a card whose action, title or
             * description changed is rebound in place.
             */
            override fun hasSameContents(other: Item) =
                other is CardLinkItem && action == other.action && title == other.title && description == other.description
        }

        data class CategoryFiltersItem(val filterId: String?, val filters: List<CategoryFilter>) : Item() {
            override fun isSameItem(other: Item) = other is CategoryFiltersItem
            override fun hasSameContents(other: Item) =
                other is CategoryFiltersItem && other.filters == filters && other.filterId == filterId
        }

        data class TasteFiltersItem(val filterId: String?, val filters: List<TasteFilter>) : Item() {
            override fun isSameItem(other: Item) = other is TasteFiltersItem
            override fun hasSameContents(other: Item) =
                other is TasteFiltersItem && other.filters == filters && other.filterId == filterId
        }

        data class TitleItem(
            val title: String,
            val actionText: String? = null,
            val action: (() -> Unit)? = null
        ) : Item() {
            override fun isSameItem(other: Item) = other is TitleItem
            /**
             * Only the title is compared, so a change in actionText or action alone does not count
             * as a change in contents.
             */
            override fun hasSameContents(other: Item) =
                other is TitleItem && title == other.title
        }

        data class NewsFiltersItem(
            val title: String,
            val filterId: String,
            val filters: List<NewsFilter>
        ) : Item() {
            override fun isSameItem(other: Item) = other is NewsFiltersItem
            /**
             * The title is not compared, so a news item whose title alone changed keeps its old
             * bound title.
             */
            override fun hasSameContents(other: Item) =
                other is NewsFiltersItem && other.filters == filters && other.filterId == filterId
        }

        object LabsShortcutItem : Item() {
            override fun isSameItem(other: Item) = other is LabsShortcutItem
            /**
             * A single instance exists, so equality is always true between two shortcut items.
             */
            override fun hasSameContents(other: Item) = this == other
        }
    }
}
