/*
 * A filter-list row that toggles between show more and show less. A click does nothing before
 * bind; after bind it passes the bound FilterItem.ShowMore to action. bind sets the row height
 * from the item and picks the label from its expanded flag.
 */
package se.zenleren.feature.search.results.filter

import androidx.recyclerview.widget.RecyclerView
import se.zenleren.feature.search.R
import se.zenleren.feature.search.databinding.ItemFilterShowMoreBinding

internal class ShowMoreViewHolder(
        private val binding: ItemFilterShowMoreBinding,
        val action: (FilterItem.ShowMore) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var item: FilterItem.ShowMore? = null

    init {
        itemView.setOnClickListener {
            item?.let { action(it) }
        }
    }

    fun bind(item: FilterItem.ShowMore) {
        this.item = item

        itemView.layoutParams.height = item.height

        binding.text.setText(
                if(item.expanded) R.string.general_showLess_action
                else R.string.general_showMore_action
        )
    }
}
