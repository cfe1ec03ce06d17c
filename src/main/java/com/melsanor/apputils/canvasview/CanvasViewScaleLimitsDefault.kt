/*
 * Scale limit supplier that returns 1 for every view and child.
 */
package com.melsanor.apputils.canvasview

import android.view.View

internal object CanvasViewScaleLimitsDefault : Function2<CanvasView, View, Float> {
    override fun invoke(view: CanvasView, child: View): Float {
        return 1f
    }
}
