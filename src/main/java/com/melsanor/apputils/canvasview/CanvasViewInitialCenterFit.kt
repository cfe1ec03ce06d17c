/*
 * Sets the initial placement by scaling the child to fit inside the padded area, then centering
 * it.
 */
package com.melsanor.apputils.canvasview

import android.view.View

import kotlin.math.min

internal object CanvasViewInitialCenterFit : Function2<CanvasView, View, Unit> {
    override fun invoke(view: CanvasView, child: View) {
        // The smaller ratio keeps both sides inside: an area of 400x300 and a child of 200x200
        // give 1.5.
        view.childScale = min(
            (view.width - view.paddingLeft - view.paddingRight).toFloat() / child.width,
            (view.height - view.paddingTop - view.paddingBottom).toFloat() / child.height
        )
        view.centerPointInChild(child.width / 2f, child.height / 2f)
    }
}
