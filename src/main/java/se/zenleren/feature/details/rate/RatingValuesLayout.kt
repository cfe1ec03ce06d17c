/*
 * Shows a row of rating items inflated from a layout and lets the user pick a rating by tapping or
 * dragging. The touch listener runs a small state machine. A down event enters Pressing, and
 * moving more than 5 dp from that point switches to Dragging. While dragging, each move event sets
 * the rating from the horizontal position, and a release that is still in Pressing is treated as a
 * tap. Every change goes through bind, which publishes the value on rating and marks the first N
 * children selected and activated.
 */
package se.zenleren.feature.details.rate

import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.melsanor.apputils.common.ui.children
import com.melsanor.apputils.common.ui.dp2pxSize
import com.melsanor.apputils.common.util.distance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.zenleren.feature.details.R
import se.zenleren.feature.details.databinding.LayoutRatingBinding

class RatingValuesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Pressing keeps the raw screen coordinates of the down event so later moves can measure how
     * far the finger has travelled.
     */
    sealed class MotionState {
        object Idle : MotionState()
        object Dragging : MotionState()
        data class Pressing(val coordinates: PointF) : MotionState()
    }

    private val _state: MutableStateFlow<MotionState> = MutableStateFlow(MotionState.Idle)
    internal val state: StateFlow<MotionState> = _state

    /**
     * Holds a 1-based count of the highlighted children; null means no rating.
     */
    private val _rating: MutableStateFlow<Int?> = MutableStateFlow(null)
    val rating: StateFlow<Int?> = _rating

    init {
        LayoutRatingBinding.inflate(LayoutInflater.from(context), this)
        isClickable = true
        // The listener returns true and so consumes every event, which is why a tap calls
        // performClick itself.
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    _state.value = MotionState.Pressing(event.coordinates)
                }
                MotionEvent.ACTION_UP -> {
                    // Only a release that never became a drag changes the rating; after a drag,
                    // the value set during the moves stays.
                    if (_state.value is MotionState.Pressing) {
                        val rating = getRatingFromClick(event)
                        // Tapping the item that matches the current rating clears it. For example,
                        // with rating 3, tapping the third child gives null.
                        if (rating == _rating.value) {
                            bind(rating = null)
                        } else {
                            bind(rating = rating)
                        }
                        performClick()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    when (_state.value) {
                        is MotionState.Idle -> Unit
                        is MotionState.Dragging -> {
                            bind(getRatingFromDrag(event))
                        }
                        is MotionState.Pressing -> {
                            //It is a drag action when moving too far from the initial down event
                            val moved = (_state.value as MotionState.Pressing).coordinates
                                .distance(event.coordinates)

                            // The 5 dp threshold is converted to pixels on every move event.
                            val minimumMoveDistanceForDragging = resources
                                .dp2pxSize(MINIMUM_MOVE_DISTANCE_IN_DP_FOR_DRAGGING_STATE)

                            if (moved > minimumMoveDistanceForDragging) {
                                _state.value = MotionState.Dragging
                            }
                        }
                    }
                }
            }
            true
        }
    }

    /**
     * Raw screen coordinates are used so they can be compared with the results of
     * getLocationOnScreen.
     */
    private val MotionEvent.coordinates: PointF
        get() = PointF(rawX, rawY)

    private fun getRatingFromClick(event: MotionEvent): Int? {
        val touchedIndex = children
            .indexOfFirst { child ->
                event.isWithinView(child)
            }
        // Converts the child index to a 1-based rating, so the first child gives 1.
        return if (touchedIndex != -1) {
            touchedIndex + 1
        } else {
            null
        }
    }

    private fun getRatingFromDrag(event: MotionEvent): Int? {
        val touchedIndex = children
            .indexOfFirst { child ->
                event.isWithinUnpaddedViewXAxis(child) && event.isWithinView(this)
            }
        return if (touchedIndex != -1) {
            touchedIndex + 1
        } else {
            // Dragging inside the layout to the left of the first child's content clears the
            // rating. Over gaps between children or outside the layout, the current rating is
            // kept.
            if (event.isWithinView(this) && event.rawX < children.first().getXUnpadded()) {
                null
            } else {
                _rating.value
            }
        }
    }

    private fun View.getXUnpadded(): Int {
        return IntArray(2).also { getLocationOnScreen(it) }
            .first()
            .plus(paddingStart)
    }

    private fun MotionEvent.isWithinView(view: View): Boolean {
        val viewLocationOnScreen = IntArray(2)
            .let {
                view.getLocationOnScreen(it)
                Point(it[0], it[1])
            }
        // The bounds are strict and use the measured size, so a point exactly on an edge counts as
        // outside.
        return rawX > viewLocationOnScreen.x && rawX < viewLocationOnScreen.x + view.measuredWidth &&
                rawY > viewLocationOnScreen.y && rawY < viewLocationOnScreen.y + view.measuredHeight
    }

    private fun MotionEvent.isWithinUnpaddedViewXAxis(view: View): Boolean {
        val leftTopCorner = IntArray(2)
            .let {
                view.getLocationOnScreen(it)
                Point(it[0], it[1])
            }
        // Unlike isWithinView, these horizontal bounds are inclusive and shrink by the start and
        // end padding.
        return rawX >= leftTopCorner.x + view.paddingStart && rawX <= leftTopCorner.x + view.measuredWidth - view.paddingEnd
    }

    /**
     * The rating must not be negative, because take rejects negative counts. A value larger than
     * the number of children simply marks them all.
     */
    fun bind(rating: Int?) {
        _rating.value = rating
        // Every child is reset before the first rating children are marked, so lowering the rating
        // clears the higher items.
        children.forEachIndexed { index, view ->
            view.contentDescription = context.getString(R.string.product_rate_altText, "${index + 1}")
            view.isSelected = false
            view.isActivated = false
        }
        rating
            ?.let { children.take(it) }
            ?.forEach {
                it.isSelected = true
                it.isActivated = true
            }
    }

    companion object {
        private const val MINIMUM_MOVE_DISTANCE_IN_DP_FOR_DRAGGING_STATE = 5f
    }
}
