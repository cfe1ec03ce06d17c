/*
 * Feeds a RecyclerView list of search-field rows: section headers, suggestions matched to typed
 * text, past searches, past filter choices, explore entries and a view-all button. A caller passes
 * a list of the sealed Items to updateContent, which hands it to the base adapter. getItemViewType
 * maps each item's subclass to an integer view type, createNewViewHolder inflates the matching
 * binding for that type, and onBindViewHolder casts the item at that position back to its subclass
 * for the holder. Each holder copies name, query or filters from its item into properties that
 * other code can read but only bind can set.
 */
package se.zenleren.feature.search.field

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.appcompat.ui.TextViewsCompat
import com.melsanor.apputils.recyclerview.DiffUtilComparable
import com.melsanor.apputils.recyclerview.DiffUtilComparableAdapter
import se.zenleren.common.datamodels.Filter
import se.zenleren.common.extension.withStyledSubstrings
import se.zenleren.feature.search.R
import se.zenleren.feature.search.databinding.ItemSearchFieldHistoryBinding
import se.zenleren.feature.search.databinding.ItemSearchFieldSectionHeaderBinding
import se.zenleren.feature.search.databinding.ItemSearchFieldSuggestionBinding
import se.zenleren.feature.search.databinding.ItemSearchFieldViewAllBinding

class SearchFieldAdapter(
    context: Context
) : DiffUtilComparableAdapter<RecyclerView.ViewHolder, SearchFieldAdapter.Items>(context) {
    /**
     * The when is used as an expression over a sealed class, so it must cover every subclass and a
     * new Items subclass will not compile until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int = when (getItems()[position]) {
        is Items.Header -> VIEW_TYPE_HEADER
        is Items.Suggestion -> VIEW_TYPE_SUGGESTION
        is Items.SearchHistoryItem -> VIEW_TYPE_SEARCH_HISTORY
        is Items.FilterHistoryItem -> VIEW_TYPE_FILTER_HISTORY
        is Items.Explore -> VIEW_TYPE_EXPLORE
        is Items.ViewAll -> VIEW_TYPE_BUTTON
    }

    /**
     * The holder class follows the view type, not the layout: search history, explore and filter
     * history rows all inflate ItemSearchFieldHistoryBinding but get different holders. A type
     * without a branch throws IllegalStateException.
     */
    override fun createNewViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> {
            HeaderViewHolder(ItemSearchFieldSectionHeaderBinding.inflate(LayoutInflater.from(context), parent, false))
        }
        VIEW_TYPE_SUGGESTION -> {
            SuggestionViewHolder(ItemSearchFieldSuggestionBinding.inflate(LayoutInflater.from(context), parent, false))
        }
        VIEW_TYPE_SEARCH_HISTORY -> {
            SearchHistoryViewHolder(ItemSearchFieldHistoryBinding.inflate(LayoutInflater.from(context), parent, false))
        }
        VIEW_TYPE_BUTTON -> {
            ViewAllViewHolder(ItemSearchFieldViewAllBinding.inflate(LayoutInflater.from(context), parent, false))
        }
        VIEW_TYPE_EXPLORE -> {
            ExploreSearchViewHolder(ItemSearchFieldHistoryBinding.inflate(LayoutInflater.from(context), parent, false))
        }
        VIEW_TYPE_FILTER_HISTORY -> {
            FilterHistoryViewHolder(ItemSearchFieldHistoryBinding.inflate(LayoutInflater.from(context), parent, false))
        }
        else -> throw IllegalStateException("View type not found: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the holder having been created for the view type that
        // getItemViewType returned for this position; if the list and holder disagree, the cast
        // throws ClassCastException. A holder of any other class is left unbound.
        when (holder) {
            is HeaderViewHolder -> {
                with(getItems()[position] as Items.Header) {
                    holder.bind(item = this)
                }
            }
            is SuggestionViewHolder -> {
                with(getItems()[position] as Items.Suggestion) {
                    holder.bind(item = this)
                }
            }
            is SearchHistoryViewHolder -> {
                with(getItems()[position] as Items.SearchHistoryItem) {
                    holder.bind(item = this)
                }
            }
            is FilterHistoryViewHolder -> {
                with(getItems()[position] as Items.FilterHistoryItem) {
                    holder.bind(item = this)
                }
            }
            is ExploreSearchViewHolder -> {
                with(getItems()[position] as Items.Explore) {
                    holder.bind(item = this)
                }
            }
            is ViewAllViewHolder -> {
                with(getItems()[position] as Items.ViewAll) {
                    holder.bind(item = this)
                }
            }
        }
    }

    /**
     * Replaces the whole list through the base setItems; rows are matched by the isSameItem and
     * hasSameContents rules in Items.
     */
    fun updateContent(items: List<Items>) {
        setItems(items = items)
    }

    /**
     * isSameItem only checks the subclass, so any two items of one subclass count as the same row.
     * hasSameContents uses data-class equality over every constructor field. For example,
     * Suggestion("Tea", …) and Suggestion("Coffee", …) are the same item with different contents.
     */
    sealed class Items : DiffUtilComparable<Items> {
        data class Header(val title: String, val action: RightAction? = null) : Items() {
            override fun isSameItem(other: Items): Boolean = other is Header
            override fun hasSameContents(other: Items): Boolean = other == this
            /**
             * Because clickEvent is part of data-class equality and lambdas compare by identity, a
             * Header rebuilt with a new lambda instance never equals the old one, even when the
             * title and text match.
             */
            data class RightAction(val text: String, val clickEvent: () -> Unit)
        }
        data class Explore(val name: String, val filters: List<Filter>?) : Items() {
            override fun isSameItem(other: Items): Boolean = other is Explore
            override fun hasSameContents(other: Items): Boolean = other == this
        }
        data class ViewAll(val text: String, val query: String) : Items() {
            override fun isSameItem(other: Items): Boolean = other is ViewAll
            override fun hasSameContents(other: Items): Boolean = other == this
        }
        data class Suggestion(
            val category: String,
            val type: String,
            val filters: List<Filter>,
            val enteredTextQuery: String
        ) : Items() {
            override fun isSameItem(other: Items): Boolean = other is Suggestion
            override fun hasSameContents(other: Items): Boolean = other == this
        }

        data class SearchHistoryItem(
            val name: String,
            val query: String?,
            val filters: List<Filter>?
        ) : Items() {
            override fun isSameItem(other: Items): Boolean = other is SearchHistoryItem
            override fun hasSameContents(other: Items): Boolean = other == this
        }
        data class FilterHistoryItem(
            val name: String,
            val filters: List<Filter>,
            val query: String?
        ) : Items() {
            override fun isSameItem(other: Items): Boolean = other is FilterHistoryItem
            override fun hasSameContents(other: Items): Boolean = other == this
        }
    }

    class HeaderViewHolder(
        private val binding: ItemSearchFieldSectionHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Items.Header): Unit = with(binding) {
            title.text = item.title
            // Holders are reused, so the action is hidden first and shown only when the item has
            // one. Without this reset, a header without an action would keep the button and
            // listener of the header it last showed.
            action.visibility = View.GONE
            item.action?.let {
                action.visibility = View.VISIBLE
                action.text = it.text
                action.setOnClickListener { _ -> it.clickEvent.invoke() }
            }
        }
    }

    class FilterHistoryViewHolder(
        private val binding: ItemSearchFieldHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on each bind; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var displayName: String
            private set

        var query: String? = null
            private set

        var filters: List<Filter> = listOf()
            private set

        /**
         * Stores name, filters and query from the item and shows only the name, with the filter
         * icon at the start.
         */
        fun bind(item: Items.FilterHistoryItem): Unit = with(binding) {
            displayName = item.name
            filters = item.filters
            query = item.query
            name.text = item.name
            TextViewsCompat.setCompoundDrawableStart(name, R.drawable.ic_filter)
        }
    }

    class SearchHistoryViewHolder(
        private val binding: ItemSearchFieldHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        lateinit var displayName: String
            private set

        var filters: List<Filter>? = null
            private set

        var query: String? = null
            private set

        fun bind(item: Items.SearchHistoryItem): Unit = with(binding) {
            query = item.query
            displayName = item.name
            filters = item.filters
            // When the query is non-empty it is shown in single quotes: a query of tea becomes
            // 'tea'. When the query is null or "", the row shows item.name instead. displayName
            // always keeps the name.
            name.text = if (item.query.isNullOrEmpty()) item.name else "'${item.query}'"
            TextViewsCompat.setCompoundDrawableStart(name, R.drawable.ic_search)
        }
    }

    class ExploreSearchViewHolder(
        private val binding: ItemSearchFieldHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var filters: List<Filter>? = null
            private set

        lateinit var displayName: String
            private set

        fun bind(item: Items.Explore): Unit = with(binding) {
            filters = item.filters
            displayName = item.name
            // Explore rows share the history layout but always hide its remove view.
            remove.visibility = View.GONE
            with(name) {
                text = item.name
                TextViewsCompat.setCompoundDrawableStart(this, R.drawable.ic_search)
            }
        }
    }

    class SuggestionViewHolder(
        private val binding: ItemSearchFieldSuggestionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        lateinit var filters: List<Filter>
            private set

        lateinit var name: String
            private set

        fun bind(item: Items.Suggestion): Unit = with(binding) {
            // The category text goes through withStyledSubstrings with the text the user entered
            // and Typeface.BOLD. The type text is set plainly.
            category.text = SpannableStringBuilder(item.category)
                .withStyledSubstrings(item.enteredTextQuery, Typeface.BOLD)
            type.text = item.type
            filters = item.filters
            // name holds the category, not the type, so a reader of this holder gets the same
            // string shown in the category view.
            name = item.category
        }
    }

    class ViewAllViewHolder(
        private val binding: ItemSearchFieldViewAllBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        lateinit var query: String
            private set

        /**
         * The button label and the stored query are separate fields, so the text shown can differ
         * from the query kept on the holder.
         */
        fun bind(item: Items.ViewAll): Unit = with(binding) {
            query = item.query
            viewAll.text = item.text
        }
    }

    /**
     * These values only need to be distinct. getItemViewType and createNewViewHolder must use the
     * same constant for each row kind.
     */
    companion object {
        private const val VIEW_TYPE_HEADER: Int = 1
        private const val VIEW_TYPE_SUGGESTION: Int = 2
        private const val VIEW_TYPE_SEARCH_HISTORY: Int = 3
        private const val VIEW_TYPE_BUTTON: Int = 4
        private const val VIEW_TYPE_EXPLORE: Int = 5
        private const val VIEW_TYPE_FILTER_HISTORY: Int = 6
    }
}
