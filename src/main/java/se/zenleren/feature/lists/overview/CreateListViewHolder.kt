/*
 * Holds the create-list row's binding and hands only its root view to RecyclerView.
 */
package se.zenleren.feature.lists.overview

import androidx.recyclerview.widget.RecyclerView
import se.zenleren.common.databinding.ItemCreateListBinding

internal class CreateListViewHolder(
    binding: ItemCreateListBinding
) : RecyclerView.ViewHolder(binding.root)
