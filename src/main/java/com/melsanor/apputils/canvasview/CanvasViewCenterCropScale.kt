/*
 * Returns the scale at which the child covers the padded content area, cropping whichever side
 * overflows.
 */
package com.melsanor.apputils.canvasview

import android.view.View

import kotlin.math.max

internal object CanvasViewCenterCropScale : Function2<CanvasView, View, Float> {
    override fun invoke(canvasView: CanvasView, child: View): Float {
        // The larger ratio wins: an area of 400x300 and a child of 200x200 give max(2, 1.5) = 2.
        return max(
            (canvasView.width - canvasView.paddingLeft - canvasView.paddingRight).toFloat() / child.width,
            (canvasView.height - canvasView.paddingTop - canvasView.paddingBottom).toFloat() / child.height
        )
    }
}
