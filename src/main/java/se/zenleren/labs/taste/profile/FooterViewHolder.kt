package se.zenleren.labs.taste.profile

import androidx.recyclerview.widget.RecyclerView
import se.zenleren.labs.taste.profile.databinding.ItemTasteProfileFooterBinding

/**
 * The last row; TasteProfileFragment handles its clicks by view id.
 */
class FooterViewHolder(
    val binding: ItemTasteProfileFooterBinding,
) : RecyclerView.ViewHolder(binding.root)
