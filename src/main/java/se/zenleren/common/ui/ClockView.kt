/*
 * Draws a pie-shaped sector of a 12-hour clock face behind its children, running from startValue
 * to endValue. The setters keep each value within 0 to 12 and trigger a redraw, and updateValues
 * also requires that start not exceed end. onSizeChanged sizes circleRect to the view inset by
 * margin, and dispatchDraw turns the hours into a start angle and sweep on that rectangle.
 */
package se.zenleren.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.melsanor.apputils.common.ui.Resourceses
import se.zenleren.common.R

/**
 * A view that draws a filled clock sector between a start hour and an end hour.
 */
class ClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var startValue: Int = 0
        set(value) {
            if (value < 0 || value > 12) {
                throw IllegalStateException("startValue must be between 0 and 12 and must be smaller than end value")
            }
            field = value
            invalidate()
            requestLayout()
        }

    private val margin = Resourceses.dp2px(resources, 4f) // Padding around the circle

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.primaryLine1)
        style = Paint.Style.FILL
    }

    private val circleRect = RectF()

    var endValue: Int = 12
        set(value) {
            if (value < 0 || value > 12) {
                throw IllegalStateException("endValue must be between 0 and 12 and must be greater than end value")
            }
            field = value
            invalidate()
            requestLayout()
        }

    fun updateValues(newStartValue: Int = 0, newEndValue: Int = 12) {
        if (newStartValue > newEndValue) {
            throw IllegalStateException("startValue must be between 0 and 12 and must be smaller than or equal to end value")
        }
        // Each setter checks only its own range, so the start-not-after-end rule is enforced only
        // here.
        startValue = newStartValue
        endValue = newEndValue
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        circleRect.set(margin, margin, width - margin, height - margin)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Each hour covers 30 degrees; 12 o'clock is at -90 degrees
        val startAngle = (startValue) * 30F - 90
        // For example, start 3 and end 6 give a start angle of 0, the 3 o'clock position, and a
        // sweep of 90 degrees; useCenter true closes the arc into a wedge to the centre.
        val mAngle = (endValue - startValue) * 30F
        canvas.drawArc(circleRect, startAngle, mAngle, true, paint)
        super.dispatchDraw(canvas)
    }
}
