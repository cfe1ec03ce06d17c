/*
 * Shows the description text of one informational row in the filter list.
 */
package se.zenleren.feature.search.results.filter

import androidx.recyclerview.widget.RecyclerView
import se.zenleren.feature.search.databinding.ItemFilterInfoBinding

class InfoViewHolder(
    val binding: ItemFilterInfoBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FilterItem.InfoItem) {
        binding.description.text = item.description
    }

}
