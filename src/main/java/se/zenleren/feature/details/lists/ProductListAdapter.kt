/*
 * Feeds a RecyclerView with a fixed "create new list" row followed by the product lists passed to
 * submitItems. The nested State builds that row sequence in addItems. getItemViewType maps each
 * row's Item subtype to a view-type constant, and createNewViewHolder inflates the matching
 * binding for it. onBindViewHolder then fills in only the product-list rows. Each Item defines
 * when two rows are the same entry and when their contents match, for the adapter's comparable
 * state.
 */
package se.zenleren.feature.details.lists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.recyclerview.DiffUtilAdapterState
import com.melsanor.apputils.recyclerview.DiffUtilComparable
import com.melsanor.apputils.recyclerview.DiffUtilComparableAdapterState
import com.melsanor.apputils.recyclerview.StatefulRecyclerViewAdapter
import se.zenleren.common.databinding.ItemCreateListBinding
import se.zenleren.feature.details.R
import se.zenleren.feature.details.databinding.ItemProductListBinding

/**
 * Adapter showing product lists, preceded by an entry for creating a new list.
 */
class ProductListAdapter(context: Context) :
    StatefulRecyclerViewAdapter<ProductListAdapter.State, ProductListAdapter.ViewHolder>(context, State()) {

    /**
     * These constants link getItemViewType to createNewViewHolder; any other value reaching
     * createNewViewHolder ends in error.
     */
    companion object {
        private const val VIEW_TYPE_CREATE_LIST = 1
        private const val VIEW_TYPE_PRODUCT_LIST = 2
    }

    /**
     * Because addItems always puts CreateListItem first, position 0 yields VIEW_TYPE_CREATE_LIST
     * and every later position yields VIEW_TYPE_PRODUCT_LIST.
     */
    override fun getItemViewType(position: Int): Int {
        return when (state[position]) {
            is Item.CreateListItem -> VIEW_TYPE_CREATE_LIST
            is Item.ProductListItem -> VIEW_TYPE_PRODUCT_LIST
        }
    }

    /**
     * The cast holds because the holder's type was chosen from getItemViewType for the same row;
     * the create row has nothing to bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder.ProductListViewHolder -> holder.bind(state[position] as Item.ProductListItem)
            is ViewHolder.CreateListViewHolder -> Unit
        }
    }

    override fun createNewViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CREATE_LIST -> {
                ViewHolder.CreateListViewHolder(
                    ItemCreateListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            VIEW_TYPE_PRODUCT_LIST -> {
                ViewHolder.ProductListViewHolder(
                    ItemProductListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> error("View type not found: $viewType")
        }
    }

    /**
     * Replaces the whole set of lists and hands the adapter's context to dispatchUpdates; with two
     * lists submitted the state holds three rows, the lists at positions 1 and 2.
     */
    fun submitItems(productLists: List<Item.ProductListItem>) {
        state.productLists = productLists
        state.dispatchUpdates(context)
    }

    class State : DiffUtilComparableAdapterState<Item>() {

        var productLists: List<Item.ProductListItem> = emptyList()

        /**
         * The create row is added before the product lists, which keep the caller's order; an
         * empty list still yields exactly one row.
         */
        override fun addItems(context: Context, output: ArrayList<Item>) {
            output += Item.CreateListItem
            output += productLists
        }
    }

    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        class ProductListViewHolder(
            private val binding: ItemProductListBinding
        ) : ViewHolder(binding.root) {

            /**
             * Holds the item from the latest bind and stays null until bind first runs.
             */
            var productListItem: Item.ProductListItem? = null

            fun bind(item: Item.ProductListItem) {
                productListItem = item
                binding.name.text = item.name
                // The first count picks the plural form and the second fills the format, so counts
                // such as 1 and 5 can select different strings.
                binding.productCount.text = itemView.context.resources.getQuantityString(
                    R.plurals.search_headerSubtitleResults_format_label,
                    item.productCount,
                    item.productCount
                )
                // The checkmark is visible only when hasProduct is true.
                binding.checkmark.isGone = !item.hasProduct
            }
        }

        class CreateListViewHolder(
            binding: ItemCreateListBinding
        ) : ViewHolder(binding.root) {

            /**
             * Text is set once at creation because this row never changes and onBindViewHolder
             * does nothing for it.
             */
            init {
                binding.createNew.text = itemView.context.getString(R.string.product_addToNewList_label)
            }
        }
    }

    sealed class Item : DiffUtilComparable<Item> {

        data class ProductListItem(
            val listId: Long,
            val name: String,
            val productCount: Int,
            val hasProduct: Boolean
        ) : Item() {

            /**
             * Two rows count as the same list whenever their listIds match, even if the name or
             * count changed.
             */
            override fun isSameItem(other: Item): Boolean {
                return other is ProductListItem && listId == other.listId
            }

            override fun hasSameContents(other: Item): Boolean {
                return other is ProductListItem
                        && name == other.name
                        && productCount == other.productCount
            }
        }

        /**
         * As a singleton there is one create row, which always matches itself with unchanged
         * contents.
         */
        object CreateListItem : Item() {

            override fun isSameItem(other: Item): Boolean {
                return other is CreateListItem
            }

            override fun hasSameContents(other: Item): Boolean {
                return true
            }
        }
    }
}
