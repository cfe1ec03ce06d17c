/*
 * Returns the scale at which the whole child fits inside the padded content area.
 */
package com.melsanor.apputils.canvasview

import android.view.View

import kotlin.math.min

internal object CanvasViewCenterFitScale : Function2<CanvasView, View, Float> {
    override fun invoke(canvasView: CanvasView, child: View): Float {
        // The smaller ratio wins: an area of 400x300 and a child of 200x200 give min(2, 1.5) =
        // 1.5.
        return min(
            (canvasView.width - canvasView.paddingLeft - canvasView.paddingRight).toFloat() / child.width,
            (canvasView.height - canvasView.paddingTop - canvasView.paddingBottom).toFloat() / child.height
        )
    }
}
