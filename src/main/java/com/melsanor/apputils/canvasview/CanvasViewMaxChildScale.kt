/*
 * Maximum scale supplier that returns its constructor value, whatever the view or child.
 */
package com.melsanor.apputils.canvasview

import android.view.View

internal class CanvasViewMaxChildScale(private val value: Float) : Function2<CanvasView, View, Float> {
    override fun invoke(view: CanvasView, child: View): Float {
        return value
    }
}
