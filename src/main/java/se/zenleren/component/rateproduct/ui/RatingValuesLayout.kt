/*
 * Shows a rating as a row of child views inflated from a layout, and publishes the chosen value
 * and a press state as StateFlows. A RatingTouchListener built with this layout is attached at
 * construction. setRating stores the value and highlights the first N children. The companion hit
 * test compares a touch's screen coordinates with a view's on-screen bounds.
 */
package se.zenleren.component.rateproduct.ui

import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children

import common.StringRes

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import rateproduct.R

import rateproductui.RatingTouchListener

class RatingValuesLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    /**
     * Press state starts as Released and is internal, so only this module can observe it.
     */
    private val stateFlow = MutableStateFlow<State>(State.Released)
    /**
     * Null means no rating has been chosen yet.
     */
    private val ratingFlow = MutableStateFlow<Int?>(null)
    val rating: StateFlow<Int?> = ratingFlow
    internal val state: StateFlow<State> = stateFlow

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_rating, this)
        isClickable = true
        setOnTouchListener(RatingTouchListener(this))
    }

    fun setRating(value: Int?) {
        ratingFlow.value = value
        // Every child is reset and given a 1-based label first, so lowering the rating clears
        // highlights left over from a higher one.
        children.forEachIndexed { index, child ->
            child.contentDescription =
                context.getString(StringRes.product_rate_altText, (index + 1).toString())
            child.isSelected = false
            child.isActivated = false
        }

        if (value != null) {
            // take(value) highlights the first value children: 3 marks children 0 to 2, a value
            // above the child count marks all of them, 0 marks none, and a negative value makes
            // take throw.
            children.take(value).forEach { value ->
                value.isSelected = true
                value.isActivated = true
            }
        }
    }

    internal sealed class State {
        object Released : State()
        data class Pressing(val coordinates: PointF) : State()
        object Idle : State()
    }

    companion object {
        /**
         * Uses strict comparisons, so edge pixels count as outside. For a view at screen x 100
         * with measured width 50, rawX must be above 100 and below 150. It relies on measured
         * sizes, so the view must already be laid out.
         */
        fun isTouchInsideView(view: View, event: MotionEvent): Boolean {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val viewPos = Point(location[0], location[1])

            return event.rawX > viewPos.x && event.rawX < viewPos.x + view.measuredWidth
                    && event.rawY > viewPos.y && event.rawY < viewPos.y + view.measuredHeight
        }
    }
}
