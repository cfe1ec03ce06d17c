package se.zenleren.labs.info.list

import androidx.recyclerview.widget.RecyclerView
import se.zenleren.labs.info.databinding.ItemLabsHeaderBinding

/**
 * The fixed introduction above the labs; its texts come from the layout.
 */
internal class HeaderViewHolder(val binding: ItemLabsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: LabsListItem.HeaderItem) = Unit
}
