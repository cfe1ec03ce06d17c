package se.zenleren.labs.info.list

import androidx.recyclerview.widget.RecyclerView
import se.zenleren.labs.info.databinding.ItemLabsFeedbackBinding

/**
 * The fixed feedback row after the labs; LabsListFragment opens the survey when it is clicked.
 */
internal class FeedbackViewHolder(val binding: ItemLabsFeedbackBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: LabsListItem.FeedbackItem) = Unit
}
