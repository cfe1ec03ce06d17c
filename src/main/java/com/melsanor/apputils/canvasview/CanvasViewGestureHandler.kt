/*
 * Handler callback that ends an in-progress generic motion scaling gesture when message 1 arrives.
 */
package com.melsanor.apputils.canvasview

import android.os.Handler
import android.os.Message

internal class CanvasViewGestureHandler(private val gestureCoordinator: CanvasView.GestureCoordinator) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean = when (msg.what) {
        // End of a generic motion gesture
        1 -> {
            // If no generic motion gesture is running, returning false leaves the message
            // unhandled, as for every other code.
            if (gestureCoordinator.isGenericMotionEventInProgress) {
                gestureCoordinator.onScalingEnded()
                true
            } else {
                false
            }
        }
        else -> false
    }
}
