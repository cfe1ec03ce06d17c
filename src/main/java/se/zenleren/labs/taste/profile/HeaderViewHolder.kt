/*
 * Shows the taste profile list header, filling its description from a Header item.
 */
package se.zenleren.labs.taste.profile

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import se.zenleren.labs.taste.profile.databinding.ItemTasteProfileHeaderBinding

class HeaderViewHolder(
    val binding: ItemTasteProfileHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TasteProfileViewItem.Header) {
        binding.description.text = item.description
        // A null description clears the text and hides the view, so a recycled row keeps no
        // earlier text.
        binding.description.isVisible = item.description != null
    }
}
