/*
 * Fills a HillPath with a single colour, rebuilding the path from the drawable's bounds whenever
 * they change so that draw only replays it. Setting alpha or a colour filter throws, and the
 * drawable reports itself as translucent.
 */
package se.zenleren.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class HillDrawable(private val context: Context, color: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL_AND_STROKE
    }
    private val path = HillPath()

    override fun setAlpha(alpha: Int) = throw UnsupportedOperationException()

    override fun setColorFilter(colorFilter: ColorFilter?) = throw UnsupportedOperationException()

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun draw(canvas: Canvas) = canvas.drawPath(path, paint)

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        path.fromBounds(bounds, 0f)
    }
}
