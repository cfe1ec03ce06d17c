package se.zenleren.feature.assortment

import androidx.recyclerview.widget.RecyclerView
import se.zenleren.feature.assortment.databinding.ItemAssortmentSelectButtonBinding

/**
 * The "select another store" button row. It has nothing to bind; the adapter's click listener on
 * R.id.select_store handles the button.
 */
class AssortmentSelectViewHolder(
    val binding: ItemAssortmentSelectButtonBinding
) : RecyclerView.ViewHolder(binding.root)
