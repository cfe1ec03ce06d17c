/*
 * Shows the currently active filters as a row in the filter list by handing them to a
 * QuickFilterAdapter, which forwards taps on them to onFilterSelected.
 */
package se.zenleren.feature.search.results.filter

import androidx.recyclerview.widget.RecyclerView
import se.zenleren.feature.search.databinding.ItemActiveFiltersBinding
import se.zenleren.feature.search.datamodels.SearchModifier
import se.zenleren.feature.search.results.QuickFilterAdapter

class ActiveFiltersViewHolder(
    private val binding: ItemActiveFiltersBinding,
    onFilterSelected: (SearchModifier) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private val adapter = QuickFilterAdapter(itemView.context, true, onFilterSelected)

    fun bind(item: FilterItem.ActiveFilters) {
        // The adapter instance is kept for the holder's lifetime, so reattaching it on each bind
        // is cheap; setItems then replaces its contents.
        binding.activeFilters.adapter = adapter
        adapter.setItems(item.filters)
    }
}
