/*
 * Inflates a taste-clock layout into a ConstraintLayout, styles it from XML attributes, then shows
 * a TasteClock model's values and name label. The init block reads the styled attributes once. It
 * applies clock size, label padding, text size and label visibility to the inflated children, and
 * fixes the display type for the view's lifetime. Callers then pass a model through setTasteClock
 * or push new numbers through updateValues. Accessibility text is built on demand from whatever
 * the clock and label currently show, in one of two formats chosen by the type attribute.
 */
package se.zenleren.common.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.melsanor.apputils.common.ui.setPaddingTopCompat
import com.melsanor.apputils.common.util.getDimensionOrNull
import com.melsanor.apputils.common.util.getDimensionPixelSizeOrNull
import se.zenleren.common.R
import se.zenleren.common.databinding.ViewTasteClockBinding
import se.zenleren.common.datamodels.TasteClock

class TasteClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTasteClockBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Written by setTasteClock but never read here; updateValues does not touch it, so it keeps
     * the last model's values after the clock changes.
     */
    private var tasteClock: TasteClock? = null

    private val textSize: Float?
    private val showLabel: Boolean
    private val clockSize: Int?
    private val clockPadding: Int?
    private val type: Type

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TasteClockView)
        textSize = attributes.getDimensionOrNull(R.styleable.TasteClockView_android_textSize)
        showLabel = attributes.getBoolean(R.styleable.TasteClockView_showLabel, true)
        clockSize = attributes.getDimensionPixelSizeOrNull(R.styleable.TasteClockView_clockSize)
        clockPadding = attributes.getDimensionPixelSizeOrNull(R.styleable.TasteClockView_clockPadding)
        // The XML integer is used as an index into the enum order, so attribute values must line
        // up with VALUE then RANGE; when the attribute is absent it falls back to 0, which is
        // VALUE.
        type = Type.values()[attributes.getInt(R.styleable.TasteClockView_type, 0)]
        isFocusable = attributes.getBoolean(R.styleable.TasteClockView_android_focusable, true)
        // Accessibility importance follows focusability, so a view declared unfocusable in XML is
        // also hidden from accessibility services.
        importantForAccessibility = if (isFocusable) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        // Recycled only after every attribute has been read into the fields above, so the code
        // below does not use the TypedArray.
        attributes.recycle()

        clockSize?.let {
            binding.clock.updateLayoutParams {
                width = it
                height = it
            }
        }

        clockPadding?.let {
            binding.name.setPaddingTopCompat(it)
        }

        textSize?.let {
            // COMPLEX_UNIT_PX applies the dimension as pixels with no further scaling.
            binding.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }

        binding.name.visibility = if (showLabel) View.VISIBLE else View.GONE
    }

    fun setTasteClock(tasteClock: TasteClock) {
        this.tasteClock = tasteClock
        with(binding.clock) {
            startValue = tasteClock.startValue
            endValue = tasteClock.endValue
        }
        binding.name.setText(tasteClock.nameId)
    }

    fun updateValues(startValue: Int, endValue: Int) {
        binding.clock.updateValues(startValue, endValue)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.text = when (type) {
            // VALUE fills the alt-text format with the label, endValue and the literal 12, so
            // startValue is not announced.
            Type.VALUE -> resources.getString(
                R.string.product_tasteClock_altText,
                binding.name.text,
                binding.clock.endValue.toString(),
                12.toString()
            )
            // RANGE joins label, from-label, startValue, to-label and endValue with spaces; with
            // startValue 3 and endValue 9 it reads as the label, the from word, 3, the to word, 9.
            Type.RANGE -> {
                val description = with(StringBuilder()) {
                    append(binding.name.text)
                    append(' ')
                    append(resources.getString(R.string.filter_tasteClockFrom_label))
                    append(' ')
                    append(binding.clock.startValue)
                    append(' ')
                    append(resources.getString(R.string.filter_tasteClockTo_label))
                    append(' ')
                    append(binding.clock.endValue)
                }
                description.toString()
            }
        }
    }

    enum class Type {
        VALUE,
        RANGE
    }
}
