/*
 * Displays an integer range as two clock widgets joined by a divider, with an optional title above
 * them. Assigning range passes its first and last values through the private fromValue and toValue
 * setters. Each setter redraws its clock from zero up to the value and then re-checks whether the
 * second clock is needed.
 */
package se.zenleren.feature.details.informational.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import kotlin.ranges.IntRange
import se.zenleren.feature.details.databinding.ViewClockIntervalBinding

class ClockIntervalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var binding = ViewClockIntervalBinding.inflate(LayoutInflater.from(context), this)

    var title: String? = null
        set(value) {
            field = value
            binding.title.text = field
            // A null title hides the title view instead of showing an empty line.
            binding.title.isVisible = field != null
        }

    var range: IntRange = IntRange.EMPTY
        set(value) {
            field = value
            // fromValue is set before toValue, so the first visibility check compares against the
            // old end value; the second call gives the final result.
            fromValue = value.first
            toValue = value.last
        }

    private var fromValue: Int = 0
        set(value) {
            field = value
            binding.fromClock.startValue = 0
            binding.fromClock.endValue = value
            updateVisibility()
        }

    private var toValue: Int = 0
        set(value) {
            field = value
            binding.toClock.startValue = 0
            binding.toClock.endValue = value
            updateVisibility()
        }

    private fun updateVisibility() {
        // For a single-point range such as 5..5, the second clock and the divider are hidden,
        // leaving one clock.
        val valuesAreEqual = fromValue == toValue
        binding.toClock.isVisible = !valuesAreEqual
        binding.divider.isVisible = !valuesAreEqual
    }
}
