/*
 * Custom ConstraintLayout that shows one opening-hours row: a days text and a times text.
 * Construction inflates the binding and adds vertical padding. Callers then use bind to set both
 * texts.
 */
package se.zenleren.android.feature.support.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.melsanor.apputils.common.ui.dp2pxSize
import com.melsanor.apputils.common.ui.setPaddingBottomCompat
import com.melsanor.apputils.common.ui.setPaddingTopCompat
import se.zenleren.android.feature.support.databinding.ViewOpeningHoursBinding

class OpeningHoursView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the inflated views to this layout, so binding.root below
     * is this view.
     */
    private val binding = ViewOpeningHoursBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.root.setPaddingTopCompat(context.resources.dp2pxSize(8f))
        binding.root.setPaddingBottomCompat(context.resources.dp2pxSize(8f))
    }

    fun bind(days: String, times: String) {
        binding.days.text = days
        binding.times.text = times
    }
}
