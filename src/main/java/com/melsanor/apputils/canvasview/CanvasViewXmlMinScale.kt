/*
 * Returns the minScale it was built with, for any view and child pair.
 */
package com.melsanor.apputils.canvasview

import android.view.View

internal class CanvasViewXmlMinScale(private val minScale: Float) : Function2<CanvasView, View, Float> {
    override operator fun invoke(view: CanvasView, child: View): Float {
        return minScale
    }
}
