/*
 * Edits one filter's min/max range through two text fields and a RangeSlider, stores the choice in
 * the bound FilterItem.RangeItem, and reports it to onRangeUpdated as a SearchModifier. Slider
 * drags and text edits (on focus loss or an editor action) both write selectedMin/selectedMax and
 * then call validate. validate marks bad fields, runs changeListener and, when the range is valid,
 * builds the modifier. bind must run first; it clears allowUpdates while it sets up the views, so
 * only later user changes reach onRangeUpdated.
 */
package se.zenleren.feature.search.results.filter

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.common.ui.inflate
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.math.ceil
import kotlin.math.floor
import se.zenleren.common.datamodels.FilterName
import se.zenleren.common.datamodels.FilterType
import se.zenleren.common.extension.formatRangeFilter
import se.zenleren.feature.search.R
import se.zenleren.feature.search.datamodels.SearchModifier
import se.zenleren.feature.search.results.formatSearchModifier
import se.zenleren.feature.search.results.formatSugarFilterMinValue

internal open class RangeViewHolder(
        itemView: View,
        private val onRangeUpdated: (SearchModifier) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    private val fromLayout: TextInputLayout = itemView.findViewById(R.id.from)
    private val from: TextInputEditText = itemView.findViewById(R.id.from_input)
    private val toLayout: TextInputLayout = itemView.findViewById(R.id.to)
    private val to: TextInputEditText = itemView.findViewById(R.id.to_input)
    private val slider: RangeSlider = itemView.findViewById(R.id.slider)
    private val error: TextView = itemView.findViewById(R.id.error)

    /**
     * False while bind fills the views. Until bind sets it back to true, updateSelection ignores
     * input and updateRange sends nothing.
     */
    private var allowUpdates: Boolean = false
    /**
     * Runs after each passing validate, before the modifier is reported, including the validate at
     * the end of bind.
     */
    var changeListener: () -> Unit = {}
    private var item: FilterItem.RangeItem? = null

    constructor(
            parent: ViewGroup,
            onRangeUpdated: (SearchModifier) -> Unit
    ) : this(parent.inflate(R.layout.item_filter_range, attachToRoot = false), onRangeUpdated)

    init {
        slider.setLabelBehavior(LabelFormatter.LABEL_GONE)
        slider.addOnChangeListener { slider, value, fromUser ->
            if (!fromUser) return@addOnChangeListener
            item?.let {
                // Rounds the thumbs outward to whole numbers, then clamps them to the item's
                // bounds: thumbs at 2.4 and 7.6 with bounds 0..10 give 2.0 and 8.0.
                val from = floor(slider.values[0].toDouble())
                val to = ceil(slider.values[1].toDouble())
                it.selectedMin = if (from < it.min) it.min else from
                it.selectedMax = if (to > it.max) it.max else to
                updateLabels(it)
                validate(it)
            }
        }
        from.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) return@setOnFocusChangeListener
            updateSelection()
        }
        from.setOnEditorActionListener { _, _, _ ->
            updateSelection()
            false
        }
        to.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) return@setOnFocusChangeListener
            updateSelection()
        }
        to.setOnEditorActionListener { _, _, _ ->
            updateSelection()
            false
        }
    }

    private fun updateSelection() {
        if (!allowUpdates) return
        item?.let {
            // Blank or unparsable text falls back to the full bound, so clearing the from field
            // selects from min.
            var fromValue: Double = from.text?.toString()?.toDoubleOrNull() ?: it.min
            var toValue: Double = to.text?.toString()?.toDoubleOrNull() ?: it.max

            // Only the outer limits are clamped and written back; a from value above to is left
            // for validate to flag.
            if (fromValue < it.min) {
                fromValue = it.min
                from.setText(fromValue.formatRangeFilter())
            }
            if (toValue > it.max) {
                toValue = it.max
                to.setText(toValue.formatRangeFilter())
            }

            it.selectedMin = fromValue
            it.selectedMax = toValue
            updateSpecialFilters(it)

            // The slider moves only when the pair passed validate, so it never gets values outside
            // its bounds or in reverse order.
            if (validate(it)) {
                slider.setValues(fromValue.toFloat(), toValue.toFloat())
            }
        }
    }

    /**
     * For SUGAR a minimum below 3, and for SUGAR_PER_100ML one below 0.3, replaces the from
     * field's text with the formatted floor value; selectedMin itself is not changed here.
     */
    private fun updateSpecialFilters(rangeItem: FilterItem.RangeItem) {
        if (FilterName.getFromKey(rangeItem.filterId) == FilterName.SUGAR && rangeItem.selectedMin < 3) {
            // For sugar we need to make sure that the user selection will not go below 3
            from.setText(3.toString().formatSugarFilterMinValue(itemView.context))
        }
        if (FilterName.getFromKey(rangeItem.filterId) == FilterName.SUGAR_PER_100ML && rangeItem.selectedMin < 0.3) {
            // For sugar per 100ml we need to make sure the user selection will not go below 0.3
            from.setText(0.3.toString().formatSugarFilterMinValue(itemView.context))
        }
    }

    private fun updateLabels(rangeItem: FilterItem.RangeItem) {
        from.setText(rangeItem.selectedMin.formatRangeFilter())
        to.setText(rangeItem.selectedMax.formatRangeFilter())
    }

    fun bind(rangeItem: FilterItem.RangeItem) {
        this.item = rangeItem
        allowUpdates = false
        slider.valueFrom = rangeItem.min.toFloat()
        slider.valueTo = rangeItem.max.toFloat()
        // An out-of-range selection puts that thumb at its bound without changing the item: with
        // bounds 0..100, a selectedMin of -5 shows at 0.
        slider.setValues(
                if (rangeItem.selectedMin in rangeItem.min..rangeItem.max) rangeItem.selectedMin.toFloat() else rangeItem.min.toFloat(),
                if (rangeItem.selectedMax in rangeItem.min..rangeItem.max) rangeItem.selectedMax.toFloat() else rangeItem.max.toFloat())

        val unit = rangeItem.unit?.let { itemView.context.getString(it) } ?: ""
        fromLayout.suffixText = unit
        toLayout.suffixText = unit
        if (FilterName.getFromKey(rangeItem.filterId) in listOf(FilterName.SUGAR, FilterName.SUGAR_PER_100ML)) {
            slider.visibility = View.GONE
        } else {
            slider.visibility = View.VISIBLE
        }

        if (FilterName.getFromKey(rangeItem.filterId) in listOf(FilterName.ALCOHOL, FilterName.SUGAR_PER_100ML)) {
            from.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            to.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            from.inputType = InputType.TYPE_CLASS_NUMBER
            to.inputType = InputType.TYPE_CLASS_NUMBER
        }

        updateLabels(rangeItem)
        updateSpecialFilters(rangeItem)
        validate(rangeItem)
        // Set last, after validate, so the initial validate runs changeListener but does not call
        // onRangeUpdated.
        allowUpdates = true
    }

    private fun validate(rangeItem: FilterItem.RangeItem): Boolean {
        var hasError = false
        // A blank error only marks the field; the message is shown in the shared error view
        if (rangeItem.selectedMin !in rangeItem.min..rangeItem.max || rangeItem.selectedMin !in rangeItem.min..rangeItem.selectedMax) {
            fromLayout.error = " "
            hasError = true
        } else {
            fromLayout.error = null
        }

        // Mirror check: the to value must lie inside the bounds and not below selectedMin.
        if (rangeItem.selectedMax !in rangeItem.min..rangeItem.max || rangeItem.selectedMax !in rangeItem.selectedMin..rangeItem.max) {
            toLayout.error = " "
            hasError = true
        } else {
            toLayout.error = null
        }

        error.isInvisible = !hasError

        if (!hasError) {
            changeListener()
            updateRange(rangeItem)
        }

        return !hasError
    }

    private fun updateRange(rangeItem: FilterItem.RangeItem) {
        if (allowUpdates) {
            // The fourth argument is true only when either end differs from its bound: bounds
            // 0..10 with 0..10 selected gives false, with 2..10 gives true.
            onRangeUpdated(SearchModifier(
                    rangeItem.filterId,
                    FilterType.RANGE,
                    formatSearchModifier(rangeItem.selectedMin.formatRangeFilter(), rangeItem.selectedMax.formatRangeFilter()),
                    rangeItem.min != rangeItem.selectedMin || rangeItem.max != rangeItem.selectedMax,
                    rangeItem.isMultipleChoice))
        }
    }
}
