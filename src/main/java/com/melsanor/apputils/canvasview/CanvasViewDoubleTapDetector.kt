/*
 * Gesture listener whose only job is to flag a detected double tap on the shared coordinator.
 */
package com.melsanor.apputils.canvasview

import android.view.GestureDetector
import android.view.MotionEvent

internal class CanvasViewDoubleTapDetector(private val gestureCoordinator: CanvasView.GestureCoordinator) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        gestureCoordinator.isInDoubleTap = true
        // Returning true reports the event as consumed.
        return true
    }

}
