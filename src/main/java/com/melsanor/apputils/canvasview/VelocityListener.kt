/*
 * Shared end listener that stores the velocity an animation reports when it ends or is canceled.
 */
package com.melsanor.apputils.canvasview

import androidx.dynamicanimation.animation.DynamicAnimation

internal object VelocityListener : DynamicAnimation.OnAnimationEndListener {
    var velocity: Float = 0f
    override fun onAnimationEnd(animation: DynamicAnimation<out DynamicAnimation<*>>?, canceled: Boolean, value: Float, velocity: Float) {
        VelocityListener.velocity = velocity
    }
}
