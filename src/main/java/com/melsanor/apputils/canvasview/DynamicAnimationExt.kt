package com.melsanor.apputils.canvasview

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation

import com.melsanor.apputils.common.concurrent.ensureMainThread

/**
 * Stops the animation and returns the velocity at time of stopping.
 *
 * MUST run on the main thread.
 */
internal fun DynamicAnimation<*>.cancelAndGetVelocity(): Float {
    ensureMainThread()

    // Return early if the animation is already not running.
    if (!isRunning) {
        return 0f
    }

    // Reset the shared listener so a stale value from an earlier call is never returned.
    VelocityListener.velocity = 0f
    // The listener is attached only around cancel(), so the end callback must fire during that
    // call.
    addEndListener(VelocityListener)
    cancel()
    removeEndListener(VelocityListener)
    return VelocityListener.velocity
}

/**
 * Estimates the value at the end of the fling, based on the friction specified for the animation.
 */
internal fun FlingAnimation.estimatedEnd(currentValue: Float, velocity: Float): Float {
    // Example: current 100, velocity 840, friction 1 gives 100 - 840 / -4.2 = 300.
    val estimatedEnd = currentValue - velocity / (friction * -4.2f)
    return estimatedEnd
}
