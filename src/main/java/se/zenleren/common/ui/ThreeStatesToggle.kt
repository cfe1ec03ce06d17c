/*
 * A horizontal RadioGroup holding three inflated options, left, center and right. Their labels
 * come from string resources or plain strings, and select checks one of them by view id.
 */
package se.zenleren.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.melsanor.apputils.common.ui.dp2pxSize
import se.zenleren.common.databinding.ThreeStatesToggleBinding

class ThreeStatesToggle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {

    private val binding = ThreeStatesToggleBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        // Converts 4dp at start and end and 12dp at top and bottom to pixels for the current
        // display.
        setPaddingRelative(
                resources.dp2pxSize(4f),
                resources.dp2pxSize(12f),
                resources.dp2pxSize(4f),
                resources.dp2pxSize(12f)
        )

    }

    fun setLabels(@StringRes leftLabelId: Int, @StringRes centerLabelId: Int, @StringRes rightLabelId: Int) {
        with(binding) {
            left.setText(leftLabelId)
            center.setText(centerLabelId)
            right.setText(rightLabelId)
        }
    }

    fun setLabels(leftLabel: String, centerLabel: String, rightLabel: String) {
        with(binding) {
            left.text = leftLabel
            center.text = centerLabel
            right.text = rightLabel
        }
    }

    /**
     * Sets each button's checked state directly, so an id matching none of the three leaves all of
     * them unchecked.
     */
    fun select(@IdRes item: Int) {
        with(binding) {
            left.isChecked = item == left.id
            center.isChecked = item == center.id
            right.isChecked = item == right.id
        }
    }
}
