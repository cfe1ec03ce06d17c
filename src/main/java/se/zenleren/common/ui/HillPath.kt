/*
 * Builds a closed outline inside a rectangle: a line at offsetY with a downward bump of two cubic
 * curves meeting at the bottom centre, closed by vertical edges to y 0.
 */
package se.zenleren.common.ui

import android.graphics.Path
import android.graphics.Rect

class HillPath : Path() {

    /**
     * The two factors set, as fractions of the width, where the bump leaves and rejoins the
     * offsetY line; reset() lets one object be rebuilt on every call.
     */
    fun fromBounds(bounds: Rect, offsetY: Float, curveStartFactor: Float = 0.05f, curveEndFactor: Float = 0.95f) {
        val left = bounds.left + bounds.width() * curveStartFactor
        val right = bounds.left + bounds.width() * curveEndFactor

        val c1x = bounds.left + bounds.width() * 0.28f
        val c1y = bounds.top + bounds.height() * 0.25f

        val c2x = bounds.left + bounds.width() * 0.25f
        val c2y = bounds.bottom.toFloat()

        val c3x = bounds.left + bounds.width() * 0.75f
        val c3y = bounds.bottom.toFloat()

        val c4x = bounds.left + bounds.width() * 0.72f
        val c4y = bounds.top + bounds.height() * 0.25f


        reset()
        moveTo(0f, 0f)
        lineTo(0f, offsetY)
        lineTo(left, offsetY)
        cubicTo(c1x, c1y, c2x, c2y, bounds.exactCenterX(), bounds.bottom.toFloat())
        cubicTo(c3x, c3y, c4x, c4y, right, offsetY)
        lineTo(bounds.right.toFloat(), offsetY)
        lineTo(bounds.right.toFloat(), 0f)
        close()
    }
}
