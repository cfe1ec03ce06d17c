/*
 * Draws the "everything" row of the assortment list. A checked item selects the row, shows the
 * checkmark and uses the bold body text style.
 */
package se.zenleren.feature.assortment

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import se.zenleren.feature.assortment.databinding.ItemAssortmentEverythingBinding

class AssortmentEverythingViewHolder(
    val binding: ItemAssortmentEverythingBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AssortmentItem.Everything) {
        with(itemView) {
            isSelected = item.isChecked
            binding.checkmark.run {
                isVisible = item.isChecked
            }
            binding.label.run {
                // Switching the style on every bind means a recycled holder never keeps the bold
                // style from an earlier checked item.
                setTextAppearance(if (item.isChecked) R.style.TextAppearance_Zenleren_Body1_Bold else R.style.TextAppearance_Zenleren_Body1)
            }
        }
    }
}
