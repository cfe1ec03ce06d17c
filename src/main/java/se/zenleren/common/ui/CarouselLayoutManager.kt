/*
 * Lays items out in a horizontal row and sets each item's width from the space inside the padding.
 * With several items, each item gets percentage of that space, so the next item peeks in. A single
 * item fills the space. Every generateLayoutParams path ends in applyPercentWidth, and
 * checkLayoutParams rejects any width that no longer matches, so RecyclerView regenerates the
 * params after a resize or a change in item count.
 */
package se.zenleren.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CarouselLayoutManager(
    val context: Context,
    val percentage: Float = 0.75F
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun generateDefaultLayoutParams() = super.generateDefaultLayoutParams().applyPercentWidth()

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?) =
        super.generateLayoutParams(lp).also {
            if (lp != null && lp is RecyclerView.LayoutParams) {
                it.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin)
            }
        }.applyPercentWidth()

    override fun generateLayoutParams(c: Context, attrs: AttributeSet) =
        super.generateLayoutParams(c, attrs).applyPercentWidth()

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?) =
        when {
            lp == null -> false
            // For example, a width of 1000 px with no padding and a percentage of 0.75 expects
            // items 750 px wide.
            itemCount > 1 -> lp.width == (horizontalSpace * percentage).toInt()
            itemCount == 1 -> lp.width == horizontalSpace
            else -> true
        }

    private fun RecyclerView.LayoutParams.applyPercentWidth(): RecyclerView.LayoutParams {
        width = if (itemCount > 1) {
            (horizontalSpace * percentage).toInt()
        } else (horizontalSpace)
        return this
    }

    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd
}
