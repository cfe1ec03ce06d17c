/*
 * Draws the overview header row: a pluralised count of lists and a sort button. The label passed
 * to bind overrides the button text, and null falls back to the default sort action string.
 */
package se.zenleren.feature.lists.overview

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import se.zenleren.feature.lists.R
import se.zenleren.feature.lists.databinding.ItemListOverviewHeaderBinding

internal class HeaderViewHolder(
    private val binding: ItemListOverviewHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListOverviewItem.Header, sortLabel: String?) {
        // The count is passed twice, first to pick the plural form and then as the format
        // argument.
        binding.listCount.text = itemView.context.resources.getQuantityString(
            R.plurals.lists_headerSubtitle_format_label,
            item.listCount,
            item.listCount
        )
        // With a count of 0 or 1 the sort button is hidden, and from 2 upward it shows.
        binding.sort.isVisible = item.listCount > 1
        binding.sort.text = sortLabel ?: itemView.context.getString(R.string.search_sort_action)
    }
}
