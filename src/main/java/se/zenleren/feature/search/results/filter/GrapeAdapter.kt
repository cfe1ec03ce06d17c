/*
 * Shows search modifiers for the grapes filter in a RecyclerView and diffs old and new item lists
 * with DiffUtil. getItemViewType accepts only modifiers whose filterName is GRAPES.
 * createNewViewHolder turns that type into a TermsViewHolder wired to onFilterSelected, and
 * onBindViewHolder binds the modifier at each position. Items are typed Any, so each step checks
 * or casts types at runtime.
 */
package se.zenleren.feature.search.results.filter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.melsanor.apputils.recyclerview.DiffUtilAdapter
import com.melsanor.apputils.recyclerview.SimpleDiffUtilCallback

import se.zenleren.common.datamodels.FilterName
import se.zenleren.feature.search.datamodels.SearchModifier

class GrapeAdapter(
    context: Context,
    private val onFilterSelected: (SearchModifier) -> Unit
) : DiffUtilAdapter<RecyclerView.ViewHolder, Any>(context) {

    /**
     * An item that isn't a SearchModifier fails the cast with ClassCastException, while a modifier
     * with any other filterName throws IllegalStateException.
     */
    override fun getItemViewType(position: Int) = with(items[position] as SearchModifier) {
        when (filterName) {
            FilterName.GRAPES -> VIEW_TYPE_GRAPE
            else -> throw IllegalStateException("View type not found: $position")
        }
    }

    override fun createNewViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_GRAPE -> TermsViewHolder(parent, onFilterSelected)
            else -> throw IllegalStateException("View type not found: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that aren't ModifierViewHolder are left unbound.
        when (holder) {
            is ModifierViewHolder -> holder.bind(items[position] as SearchModifier)
        }
    }

    override fun createCallback(oldList: List<Any>, newList: List<Any>): DiffUtil.Callback =
        object : SimpleDiffUtilCallback<Any>(oldList, newList) {
            // FilterItem and SearchModifier pairs use their own isSameItem identity check, while
            // mixed or other types fall back to equals.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is FilterItem && newItem is FilterItem -> newItem.isSameItem(oldItem)
                    oldItem is SearchModifier && newItem is SearchModifier -> newItem.isSameItem(
                        oldItem
                    )
                    else -> newItem == oldItem
                }
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any) =
                when {
                    oldItem is FilterItem && newItem is FilterItem -> newItem.hasSameContents(
                        oldItem
                    )
                    // Modifiers compare contents with equals, whereas FilterItem uses
                    // hasSameContents.
                    oldItem is SearchModifier && newItem is SearchModifier -> newItem == oldItem
                    else -> newItem == oldItem
                }
        }

    companion object {
        private const val VIEW_TYPE_GRAPE = 1
    }
}
