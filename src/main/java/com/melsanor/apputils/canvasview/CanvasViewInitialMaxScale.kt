/*
 * Sets the initial placement by starting the child at the view's maximum scale, centered on its
 * midpoint.
 */
package com.melsanor.apputils.canvasview

import android.view.View

internal object CanvasViewInitialMaxScale : Function2<CanvasView, View, Unit> {
    override fun invoke(view: CanvasView, child: View) {
        view.childScale = view.maxChildScale
        view.centerPointInChild(child.width / 2f, child.height / 2f)
    }
}
