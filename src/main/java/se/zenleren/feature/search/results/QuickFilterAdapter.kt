/*
 * Adapter for the quick-filter chips. It creates QuickFilterViewHolder rows with the showCount
 * flag and the click callback, binds each row from items by position, and diffs updates with
 * DiffUtilCallback.
 */
package se.zenleren.feature.search.results

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.melsanor.apputils.recyclerview.DiffUtilAdapter

import se.zenleren.feature.search.databinding.ItemQuickFilterBinding
import se.zenleren.feature.search.datamodels.SearchModifier

class QuickFilterAdapter(
    context: Context,
    private val showCount: Boolean,
    private val updateFilters: (SearchModifier) -> Unit
) : DiffUtilAdapter<RecyclerView.ViewHolder, SearchModifier>(context) {
    override fun createNewViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemQuickFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuickFilterViewHolder(binding, showCount, updateFilters)
    }

    /**
     * The safe cast skips binding for any holder that is not a QuickFilterViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? QuickFilterViewHolder)?.bind(items[position] as SearchModifier)
    }

    /**
     * showCount is passed so diffing matches what holders display.
     */
    override fun createCallback(oldList: List<SearchModifier>, newList: List<SearchModifier>): DiffUtil.Callback =
        DiffUtilCallback(oldList, newList, showCount)
}
