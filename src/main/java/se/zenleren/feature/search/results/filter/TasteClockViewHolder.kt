/*
 * Shows a range filter together with a TasteClockView. bind draws the clock from the selected
 * values rounded to whole numbers, so 3.5 becomes 4. It then makes changeListener redraw the clock
 * after each valid range change and hands the range to RangeViewHolder.
 */
package se.zenleren.feature.search.results.filter

import android.view.ViewGroup
import com.melsanor.apputils.common.ui.inflate
import kotlin.math.roundToInt
import se.zenleren.common.datamodels.TasteClock
import se.zenleren.common.ui.TasteClockView
import se.zenleren.feature.search.R
import se.zenleren.feature.search.datamodels.SearchModifier

internal class TasteClockViewHolder(
        parent: ViewGroup,
        onRangeUpdated: (SearchModifier) -> Unit
) : RangeViewHolder(
        itemView = parent.inflate(R.layout.item_filter_taste_clock, attachToRoot = false),
        onRangeUpdated = onRangeUpdated
) {
    private val tasteClock: TasteClockView = itemView.findViewById(R.id.taste_clock)

    fun bind(item: FilterItem.TasteClockItem) {
        tasteClock.setTasteClock(
                TasteClock(item.tasteClock.nameId, item.range.selectedMin.roundToInt(), item.range.selectedMax.roundToInt())
        )

        changeListener = {
            tasteClock.updateValues(item.range.selectedMin.roundToInt(), item.range.selectedMax.roundToInt())
        }

        // Called after changeListener is set, because the validate inside super.bind calls it and
        // so brings the clock in line once.
        super.bind(item.range)
    }
}
