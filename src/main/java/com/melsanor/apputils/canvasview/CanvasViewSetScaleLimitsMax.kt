/*
 * Supplies the maximum scale passed to its constructor, independent of view and child sizes.
 */
package com.melsanor.apputils.canvasview

import android.view.View

internal class CanvasViewSetScaleLimitsMax(private val maxScale: Float) : Function2<CanvasView, View, Float> {
    override fun invoke(canvasView: CanvasView, child: View): Float = maxScale
}
