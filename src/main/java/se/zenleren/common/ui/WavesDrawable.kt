/*
 * Fills a HillPath shape repeated across six equal-width slices of its bounds in one colour. Alpha
 * and colour filters are not supported and throw.
 */
package se.zenleren.common.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class WavesDrawable(color: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL_AND_STROKE
    }

    private val path = HillPath()

    override fun setAlpha(alpha: Int) {
        throw UnsupportedOperationException()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        throw UnsupportedOperationException()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun draw(canvas: Canvas) {

        // Integer division: with right 600, dx is 100 and the slices run from 0–100 through
        // 500–600.
        val dx = bounds.right / 6

        repeat(6) {
            val tempDx = dx * it
            // Assigning bounds goes through setBounds, which calls onBoundsChange when the rect
            // differs, so the path is rebuilt for each slice before it is drawn.
            bounds = Rect(tempDx, bounds.top, tempDx + dx, bounds.bottom)
            canvas.drawPath(path, paint)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        path.fromBounds(bounds, 0f)
    }
}
