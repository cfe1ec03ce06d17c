/*
 * Builds the views for one taste profile card in a recycled list row. bind copies the card's id,
 * title and API filters into read-only properties, fills the text fields, then rebuilds the filter
 * area from scratch. Each clock filter adds a row with min and max values and an accessibility
 * description. Each value filter adds a row with a label and a value. The width of the clock value
 * fields is measured once per bind and reused by every clock row, so the columns line up.
 */
package se.zenleren.labs.taste.profile

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import se.zenleren.common.datamodels.Filter
import se.zenleren.labs.taste.profile.databinding.ItemTasteProfileCardBinding
import se.zenleren.labs.taste.profile.databinding.ViewTasteProfileClockFilterBinding
import se.zenleren.labs.taste.profile.databinding.ViewTasteProfileValueFilterBinding

class CardViewHolder(
    val binding: ItemTasteProfileCardBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Taken from apiFilters, not from the filters used to build the rows below. The setter is
     * private, so it only changes through bind.
     */
    lateinit var filters: List<Filter>
        private set

    lateinit var cardId: String
        private set

    lateinit var cardTitle: String
        private set

    fun bind(item: TasteProfileViewItem.Card) {
        filters = item.apiFilters
        cardId = item.id
        // A null title becomes an empty string here, while the view itself gets the raw title.
        cardTitle = item.title ?: ""
        binding.title.text = item.title
        binding.description.text = item.description
        binding.find.text = item.actionTitle
        // Rows are recycled, so views inflated for the previous card must be removed before new
        // filter rows are added.
        binding.layoutFilters.removeAllViews()

        // Width wide enough for a two-digit value, measured once and shared by all clock filters
        var minTimeWidth: Int? = null
        item.filters.forEach { filter ->
            when (filter) {
                is TasteProfileViewItem.Card.FilterView.ClockFilter -> {
                    val inflated =
                        ViewTasteProfileClockFilterBinding.inflate(
                            LayoutInflater.from(itemView.context),
                            binding.layoutFilters,
                            true,
                        )
                    // The root is focusable so accessibility services treat the row as one unit
                    // and read the description below.
                    inflated.root.isFocusable = true
                    // Reads as: label, the localized "from" string, min, the localized "to"
                    // string, max.
                    inflated.root.contentDescription =
                        "${filter.label} ${itemView.context.getString(R.string.filter_tasteClockFrom_label)} ${filter.min} ${itemView.context.getString(
                            R.string.filter_tasteClockTo_label,
                        )} ${filter.max}"
                    inflated.label.text = filter.label
                    inflated.valueMin.text = filter.min.toString()
                    inflated.valueMax.text = filter.max.toString()
                    inflated.clockMin.updateValues(0, filter.min)
                    inflated.clockMax.updateValues(0, filter.max)
                    if (minTimeWidth == null) {
                        // The measured width is rounded to the nearest pixel, for example 17.6 +
                        // 0.5 = 18.1, which truncates to 18.
                        minTimeWidth = (inflated.valueMin.paint.measureText("12") + 0.5).toInt()
                    }
                    minTimeWidth?.let {
                        inflated.valueMin.layoutParams.width = it
                        inflated.valueMax.layoutParams.width = it
                    }
                }
                is TasteProfileViewItem.Card.FilterView.ValueFilter -> {
                    val inflated =
                        ViewTasteProfileValueFilterBinding.inflate(
                            LayoutInflater.from(itemView.context),
                            binding.layoutFilters,
                            true,
                        )
                    inflated.label.text = filter.label
                    inflated.value.text = filter.value
                }
            }
        }
    }
}
