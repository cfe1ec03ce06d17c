package se.zenleren.feature.search.results.filter

import androidx.recyclerview.widget.RecyclerView
import se.zenleren.common.datamodels.FilterBool
import se.zenleren.common.datamodels.FilterType
import se.zenleren.feature.search.R
import se.zenleren.feature.search.databinding.ItemFilterBoolBinding
import se.zenleren.feature.search.datamodels.SearchModifier

class BoolViewHolder(
    private val binding: ItemFilterBoolBinding,
    private val onFilterSelected: (SearchModifier) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Gates the listener so that the programmatic check in bind is not reported back as if the
     * user had made the choice.
     */
    private var allowUpdates = false
    private var item: FilterItem.BoolItem? = null

    init {
        binding.group.setOnCheckedChangeListener { _, checkedId ->
            if (allowUpdates) {
                item?.let {
                    val active = checkedId == R.id.active
                    onFilterSelected(SearchModifier(
                        filterId = it.filterId,
                        type = FilterType.BOOL,
                        value = active.toString(),
                        isActive = active,
                        isMultipleChoice = it.isMultipleChoice,
                    ))
                }
            }
        }
    }

    fun bind(item: FilterItem.BoolItem) {
        allowUpdates = false

        this.item = item

        binding.apply {
            // When no FilterBool matches the id, the labels keep whatever text they already had
            // from an earlier bind.
            FilterBool.getFromKey(item.filterId)?.let { filterBool ->
                active.text = itemView.context.getString(filterBool.activeId)
                inactive.text = itemView.context.getString(filterBool.inactiveId)
            }
            group.check(when (item.isActive) {
                true -> R.id.active
                else -> R.id.inactive
            })
        }

        allowUpdates = true
    }
}
