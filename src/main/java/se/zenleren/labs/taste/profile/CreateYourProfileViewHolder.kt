package se.zenleren.labs.taste.profile

import androidx.recyclerview.widget.RecyclerView
import se.zenleren.labs.taste.profile.databinding.ItemTasteProfileCreateYourProfileBinding

/**
 * Shown instead of the cards before any answers; its start button (R.id.start) is handled by
 * TasteProfileFragment.
 */
class CreateYourProfileViewHolder(
    val binding: ItemTasteProfileCreateYourProfileBinding,
) : RecyclerView.ViewHolder(binding.root)
