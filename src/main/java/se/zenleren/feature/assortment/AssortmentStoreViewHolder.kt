/*
 * Binds one store row. The checked state drives the row's selection, the checkmark and a bold
 * label; the saved state picks the icon and which swipe direction is allowed.
 */
package se.zenleren.feature.assortment

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import se.zenleren.common.ui.SwipableViewholder
import se.zenleren.feature.assortment.databinding.ItemAssortmentStoreBinding

class AssortmentStoreViewHolder(val binding: ItemAssortmentStoreBinding) :
  RecyclerView.ViewHolder(binding.root), SwipableViewholder {
  lateinit var item: AssortmentItem.Store
    private set

  fun bind(item: AssortmentItem.Store) {
    this.item = item
    itemView.isSelected = item.isChecked
    binding.checkmark.isVisible = item.isChecked
    binding.label.text = item.storeName
    binding.label.setTextAppearance(
      if (item.isChecked) R.style.TextAppearance_Zenleren_Body1_Bold
      else R.style.TextAppearance_Zenleren_Body1
    )

    binding.icon.setImageResource(
      if (item.isSaved) R.drawable.ic_saved_store_filled
      else se.zenleren.common.R.drawable.ic_store
    )
  }

  /**
   * Saved rows can swipe only right and unsaved rows only left. Both read `item`, so `bind` must
   * run before any swipe check, or the `lateinit` access throws.
   */
  override val canSwipeRight get() = item.isSaved
  override val canSwipeLeft get() = item.isSaved.not()
}
