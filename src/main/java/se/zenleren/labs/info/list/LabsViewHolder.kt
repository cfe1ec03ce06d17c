/*
 * Fills one lab row's views from a LabsItem and keeps the bound lab's id, which callers can read
 * but not set.
 */
package se.zenleren.labs.info.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import se.zenleren.labs.info.R
import se.zenleren.labs.info.databinding.ItemLabsBinding

internal class LabsViewHolder(val binding: ItemLabsBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Only bind sets this value. Because it is lateinit, reading it before the first bind throws.
     */
    lateinit var labId: String
        private set

    fun bind(item: LabsListItem.LabsItem) {
        labId = item.labId
        binding.title.text = item.name
        binding.topDivider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
        binding.leftIcon.setImageResource(item.icon)
        binding.root.setBackgroundResource(item.backgroundRes)
        // The archived label takes precedence, so an inactive lab shows archived even when it is
        // enabled. Otherwise the label is on or off.
        binding.status.setText(when {
            item.isActive.not() -> R.string.labs_archived
            item.isEnabled -> R.string.general_on
            else -> R.string.general_off
        })
    }
}
