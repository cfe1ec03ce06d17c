/*
 * Draws a translucent dark scrim over the whole layout with a rounded rectangle cleared out of it,
 * then draws the children on top. The cut-out rectangle is inset by fixed dp margins and is
 * recomputed whenever the view size or maskBottom changes.
 */
package se.zenleren.feature.scan.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import com.melsanor.apputils.common.ui.dp2px

class MaskLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var maskBottom: Float = 0f
        set(value) {
            // Stored relative to this view's top, so callers pass a parent coordinate: with top at
            // 100 and value 600, the stored bottom is 500.
            field = value - top
            invalidateBounds()
        }

    private var radius = dp2px(context.resources, 24f)
    private var horizontalMargin = dp2px(context.resources, 32f)
    private var marginTop = dp2px(context.resources, 48f)
    private var marginBottom = dp2px(context.resources, 24f)

    private var rect: RectF = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidateBounds()
    }

    /**
     * Rebuilds the cut-out from the current size; a maskBottom of 0 means the full height is used,
     * so with height 1000 the hole ends at 1000 minus marginBottom.
     */
    private fun invalidateBounds() {
        rect.set(
            horizontalMargin,
            marginTop,
            width.toFloat() - horizontalMargin,
            (if (maskBottom == 0f) height.toFloat() else maskBottom) - marginBottom
        )
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Fills everything with the scrim first, then CLEAR erases the rounded rectangle. Children
        // are drawn afterwards by super, so they stay undimmed.
        Paint(Paint.ANTI_ALIAS_FLAG).apply {

            color = Color.parseColor("#8F000000")

            style = Paint.Style.FILL

            canvas.drawPaint(this)

            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

            canvas.drawRoundRect(rect, radius, radius, this)
        }
        super.dispatchDraw(canvas)
    }

}
