/*
 * Sets the initial placement by scaling the child to cover the padded area, then centering it.
 */
package com.melsanor.apputils.canvasview

import android.view.View

import kotlin.math.max

internal object CanvasViewInitialCenterCrop : Function2<CanvasView, View, Unit> {
    override fun invoke(view: CanvasView, child: View) {
        view.childScale = max(
            (view.width - view.paddingLeft - view.paddingRight).toFloat() / child.width,
            (view.height - view.paddingTop - view.paddingBottom).toFloat() / child.height
        )
        // Centers on the child's midpoint, for example (100, 50) for a 200x100 child.
        view.centerPointInChild(child.width / 2f, child.height / 2f)
    }
}
