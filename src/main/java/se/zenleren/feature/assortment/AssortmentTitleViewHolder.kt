/*
 * Binds a section header and shows its action button only when the item has an action label.
 */
package se.zenleren.feature.assortment

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import se.zenleren.feature.assortment.databinding.ItemAssortmentTitleBinding

class AssortmentTitleViewHolder(val binding: ItemAssortmentTitleBinding) : RecyclerView.ViewHolder(binding.root) {
  fun bind(item: AssortmentItem.SectionTitle) {
    binding.title.text = item.label
    binding.action.isVisible = item.actionLabel != null
    if (item.actionLabel != null) {
      binding.action.text = item.actionLabel
      // The lambda captures this item, so a click runs the action of the titled item bound here.
      binding.action.setOnClickListener { item.action() }
    }
  }
}
