/*
 * Base holder for a selectable filter card, looking up its views by id so any layout with those
 * ids works. bind shows a modifier's name, product count and optional icon. A click toggles
 * isActive on a copy, restyles the card at once and hands the copy to onFilterSelected. The holder
 * keeps that copy, so repeated clicks toggle from the last state without waiting for a rebind.
 */
package se.zenleren.feature.search.results.filter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import se.zenleren.feature.search.R
import se.zenleren.feature.search.datamodels.SearchModifier
import se.zenleren.feature.search.results.getIcon

abstract class ModifierViewHolder(
    itemView: View,
    val onFilterSelected: (SearchModifier) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val content: MaterialCardView = itemView.findViewById(R.id.content)
    private val name: TextView = itemView.findViewById(R.id.name)
    private val count: TextView = itemView.findViewById(R.id.count)
    /**
     * Optional: layouts without an icon view yield null, and the icon calls below then do nothing.
     */
    private val icon: ImageView? = itemView.findViewById(R.id.icon)
    private var item: SearchModifier? = null

    init {
        itemView.setOnClickListener {
            item?.let {
                val isActive = !it.isActive
                val updated = it.copy(isActive = isActive)
                updateColors(updated)
                onFilterSelected(updated)
                item = updated
            }
        }
    }

    fun bind(modifier: SearchModifier) {
        item = modifier
        itemView.isSelected = modifier.isActive
        name.text = modifier.value
        count.text = itemView.context.getString(R.string._filter_product_count, modifier.count)
        val icon = modifier.getIcon()?.let {
            ContextCompat.getDrawable(itemView.context, it)
        }
        this.icon?.setImageDrawable(icon)
        // Hides the icon view when the modifier has no icon resource, so a recycled holder does
        // not keep an old image.
        this.icon?.isVisible = icon != null
        updateColors(modifier)
    }

    private fun updateColors(modifier: SearchModifier) {
        when {
            // A zero count takes priority over active state: an active modifier with count 0 still
            // gets the dimmed, thin-stroke look.
            modifier.count == 0 -> {
                content.strokeColor = itemView.context.getColor(R.color.inactiveState2)
                content.strokeWidth = itemView.context.resources.getDimension(R.dimen.filter_inactive_stroke_width).toInt()
                content.alpha = 0.4f
            }
            modifier.isActive -> {
                content.strokeColor = itemView.context.getColor(R.color.primaryInteraction1)
                content.strokeWidth = itemView.context.resources.getDimension(R.dimen.filter_active_stroke_width).toInt()
                content.alpha = 1f
            }
            else -> {
                content.strokeColor = itemView.context.getColor(R.color.inactiveState2)
                content.strokeWidth = itemView.context.resources.getDimension(R.dimen.filter_inactive_stroke_width).toInt()
                content.alpha = 1f
            }
        }
    }
}
