/*
 * Sets the initial placement to the view's minimum scale, without recentering the child.
 */
package com.melsanor.apputils.canvasview

import android.view.View

internal object CanvasViewInitialMinScale : Function2<CanvasView, View, Unit> {
    override fun invoke(view: CanvasView, child: View) {
        view.childScale = view.minChildScale
    }
}
