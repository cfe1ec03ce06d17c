package se.zenleren.feature.search.results.filter

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Instant
import se.zenleren.common.datamodels.FilterType
import se.zenleren.common.extension.dateFilterFormat
import se.zenleren.feature.search.R
import se.zenleren.feature.search.databinding.ItemFilterDateBinding
import se.zenleren.feature.search.datamodels.SearchModifier
import se.zenleren.feature.search.results.formatSearchModifier

class DateViewHolder(
    private val binding: ItemFilterDateBinding,
    private val onFilterSelected: (SearchModifier) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Both pickers are built once per holder, so the listeners added in init stay attached across
     * binds.
     */
    val fromDatePicker = MaterialDatePicker.Builder.datePicker().build()
    val toDatePicker = MaterialDatePicker.Builder.datePicker().build()

    private var item: FilterItem.DateItem? = null

    init {
        fromDatePicker.addOnPositiveButtonClickListener {
            Instant.ofEpochMilli(it).let { newDate ->
                binding.selectedFromDate.text = newDate.dateFilterFormat()
                // The to bound comes from the bound item, not from the to picker.
                onDateSelected(from = newDate, to = item?.to)
            }
        }

        toDatePicker.addOnPositiveButtonClickListener {
            Instant.ofEpochMilli(it).let { newDate ->
                binding.selectedToDate.text = newDate.dateFilterFormat()
                onDateSelected(from = item?.from, to = newDate)
            }
        }
    }

    fun bind(item: FilterItem.DateItem) {
        this.item = item

        itemView.context.getString(R.string.filter_launchDatePlaceholder_action).let { hint ->
            binding.selectedFromDate.text = item.from?.let { it.dateFilterFormat() } ?: hint
            binding.selectedToDate.text = item.to?.let { it.dateFilterFormat() } ?: hint
        }
    }

    /**
     * A missing bound is passed as empty text. isActive is true when either bound is set, so
     * picking only a from date still yields an active filter. Nothing is sent before bind has
     * stored an item.
     */
    private fun onDateSelected(from: Instant?, to: Instant?) {
        item?.let {
            onFilterSelected(
                SearchModifier(
                    filterId = it.filterId,
                    type = FilterType.DATE,
                    value = formatSearchModifier(
                        from?.let { date: Instant -> date.dateFilterFormat() }.orEmpty(),
                        to?.let { date: Instant -> date.dateFilterFormat() }.orEmpty(),
                    ),
                    isActive = from != null || to != null,
                    isMultipleChoice = it.isMultipleChoice,
                )
            )
        }
    }
}
