/*
 * Binds one expandable filter section header, showing its name and an up or down arrow for its
 * expanded state, and reports clicks on the whole row with the bound header.
 */
package se.zenleren.feature.search.results.filter

import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.appcompat.ui.TextViewsCompat
import se.zenleren.feature.search.R
import se.zenleren.feature.search.databinding.ItemFilterHeaderBinding

class HeaderViewHolder(
    private val binding: ItemFilterHeaderBinding,
    private val action: (FilterItem.Header) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var item: FilterItem.Header? = null

    init {
        // Reads item at click time, so a reused holder reports the header from its latest bind.
        itemView.setOnClickListener { item?.let { action(it) } }
    }

    fun bind(item: FilterItem.Header) {
        this.item = item
        binding.title.text = item.displayName
        TextViewsCompat.setCompoundDrawableEnd(binding.title, if (item.expanded) R.drawable.ic_up else R.drawable.ic_down)
    }

}
