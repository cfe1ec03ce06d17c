/*
 * Shows one quick-filter chip and toggles it on click. bind stores the modifier, sets the label
 * and applies the colours. A click builds a copy with isActive flipped, recolours the chip at once
 * and passes the copy to updateFilters. The stored item is not replaced on click, so it keeps the
 * pre-click state until the adapter binds again.
 */
package se.zenleren.feature.search.results

import android.graphics.PorterDuff

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import se.zenleren.feature.search.R
import se.zenleren.feature.search.databinding.ItemQuickFilterBinding
import se.zenleren.feature.search.datamodels.SearchModifier

internal class QuickFilterViewHolder(
    private val binding: ItemQuickFilterBinding,
    private val showCount: Boolean,
    private val updateFilters: (SearchModifier) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is null until the first bind, and clicks before then do nothing.
     */
    private var item: SearchModifier? = null

    init {
        itemView.setOnClickListener {
            item?.let {
                val newItem = it.copy(isActive = !it.isActive)
                updateColors(newItem)
                updateFilters(newItem)
            }
        }
    }

    fun bind(modifier: SearchModifier) {
        // isSelected is set here only, so it follows the bound state and not the colours changed
        // on click.
        itemView.isSelected = modifier.isActive
        this.item = modifier

        binding.name.text = modifier.asString(itemView.context, showCount)
        updateColors(modifier)
    }

    /**
     * The first matching case wins. A zero count, checked only when counts are shown, takes
     * priority over the active state. For example, an active chip with count 0 and showCount true
     * gets the secondaryBackground style. The close icon's visibility follows isActive in every
     * case.
     */
    private fun updateColors(modifier: SearchModifier) {
        binding.closeIcon.isVisible = modifier.isActive
        when {
            // This is the zero-count style: a secondary background with matching stroke and
            // primaryText1 text and icon.
            showCount && modifier.count == 0 -> {
                binding.content.setCardBackgroundColor(itemView.context.getColor(R.color.secondaryBackground))
                binding.content.setRippleColorResource(R.color.primaryLine2)
                binding.content.strokeColor = itemView.context.getColor(R.color.secondaryBackground)
                binding.name.setTextColor(itemView.context.getColor(R.color.primaryText1))
                binding.closeIcon.setColorFilter(
                    itemView.context.getColor(R.color.primaryText1),
                    PorterDuff.Mode.SRC_IN
                )
            }
            // An active chip inverts the colours, with a primaryText1 fill and primaryText2 text
            // and icon.
            modifier.isActive -> {
                binding.content.setCardBackgroundColor(itemView.context.getColor(R.color.primaryText1))
                binding.content.setRippleColorResource(R.color.primaryLine2)
                binding.content.strokeColor = itemView.context.getColor(R.color.primaryText1)
                binding.name.setTextColor(itemView.context.getColor(R.color.primaryText2))
                binding.closeIcon.setColorFilter(
                    itemView.context.getColor(R.color.primaryText2),
                    PorterDuff.Mode.SRC_IN
                )
            }
            else -> {
                // An inactive chip with results gets a primaryBackground1 fill and an
                // inactiveState2 outline.
                binding.content.setCardBackgroundColor(itemView.context.getColor(R.color.primaryBackground1))
                binding.content.setRippleColorResource(R.color.primaryLine2)
                binding.content.strokeColor = itemView.context.getColor(R.color.inactiveState2)
                binding.name.setTextColor(itemView.context.getColor(R.color.primaryText1))
                binding.closeIcon.setColorFilter(
                    itemView.context.getColor(R.color.primaryText1),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }
}
