/*
 * Double-tap action that switches the child between its minimum and maximum scale around the
 * tapped point.
 */
package com.melsanor.apputils.canvasview

import android.view.View

import com.melsanor.apputils.common.util.MathFunctions

internal object CanvasViewDefaultDoubleTapHandler : Function4<CanvasView, View, Float, Float, Unit> {
    override fun invoke(view: CanvasView, child: View, x: Float, y: Float) {
        // The counter is raised around scaleTo and lowered in finally, so it stays balanced even
        // if scaling throws.
        view.isInAnimateBlock++
        try {
            val fraction = MathFunctions.calculateFraction(view.minChildScale, view.maxChildScale, view.childScale)
            val newScale = if (fraction > 0.9f) view.minChildScale else view.maxChildScale
            view.scaleTo(newScale, x, y)
        } finally {
            view.isInAnimateBlock--
        }
    }
}
