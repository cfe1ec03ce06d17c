/*
 * Shows one list row with its name, a pluralised product count and a checkbox used in selection
 * mode. bind sets the whole state from an item. updateSelecting and toggleSelected then change
 * only the selection visuals, without rebinding. listId records which list the holder currently
 * shows.
 */
package se.zenleren.feature.lists.overview

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import se.zenleren.feature.lists.R
import se.zenleren.feature.lists.databinding.ItemListBinding

internal class ListViewHolder(
    private val binding: ItemListBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first bind.
     */
    var listId: Long? = null

    fun bind(item: ListOverviewItem.List, selecting: Boolean, isSelected: Boolean) {
        listId = item.listId
        binding.name.text = item.name
        binding.productCount.text = itemView.context.resources.getQuantityString(
            R.plurals.lists_cardNumberOfDrinks_format,
            item.productCount,
            item.productCount
        )
        binding.checkbox.isVisible = selecting
        binding.checkbox.isChecked = isSelected
        // The row is highlighted only while selecting. With selecting false and isSelected true,
        // the checkbox is hidden but checked, and the row is not highlighted.
        itemView.isSelected = selecting && isSelected
    }

    fun updateSelecting(selecting: Boolean) {
        binding.checkbox.isVisible = selecting
        // Leaving selection mode clears both the checkbox and the highlight. Entering it keeps
        // whatever checked state the row already has.
        if (!selecting) {
            toggleSelected(false)
        }
    }

    fun toggleSelected(isSelected: Boolean) {
        itemView.isSelected = isSelected
        binding.checkbox.isChecked = isSelected
    }
}
