package com.melsanor.apputils.canvasview

import android.os.SystemClock

import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.SpringAnimation

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Starts either a spring back into [min, max] or a fling, and returns the whole-number position it
 * will settle at.
 */
internal class CanvasViewFlingHandler(private val gestureCoordinator: CanvasView.GestureCoordinator) : Function6<FlingAnimation, SpringAnimation, Int, Int, Int, Float, Int> {
    override fun invoke(fling: FlingAnimation, spring: SpringAnimation, start: Int, min: Int, max: Int, velocity: Float): Int {
        val current = start.toFloat()
        val estimatedEnd = fling.estimatedEnd(current, velocity)
        return when {
            // A fling is not possible or would end up out of range,
            // so spring back into the range instead.
            abs(velocity) < gestureCoordinator.minFlingVelocity ||
                    min == max ||
                    (start < min && velocity < 0) ||
                    (start > max && velocity > 0) ||
                    (estimatedEnd < min && velocity > 0) ||
                    (estimatedEnd > max && velocity < 0) -> {
                // coerceIn throws if min > max; a start already inside the range springs in place.
                val target = start.coerceIn(min, max)

                spring.apply {
                    setStartValue(current)
                    setStartVelocity(velocity)
                    animateToFinalPosition(target.toFloat())
                }
                // Advance the animation by one frame right away.
                spring.doAnimationFrame(SystemClock.uptimeMillis())
                target
            }
            else -> {
                // If we have some velocity and we can move, use it for the fling.
                if (velocity > 0) {
                    // Only the side the fling moves toward is bounded, so a start outside the
                    // other bound is allowed.
                    fling.setMinValue(-Float.MAX_VALUE)
                        .setMaxValue(max.toFloat())
                } else {
                    fling.setMinValue(min.toFloat())
                        .setMaxValue(Float.MAX_VALUE)
                }
                fling.apply {
                    setStartValue(current)
                    setStartVelocity(velocity)
                    this.start()
                }
                // As with the spring, advance one frame immediately.
                fling.doAnimationFrame(SystemClock.uptimeMillis())

                // Use the estimated end as the target for the next spring animation.
                val target = estimatedEnd.roundToInt().coerceIn(min, max)

                // Let the spring settle at the fling target.
                val springForce = spring.spring
                // This only retargets the spring; it does not start it.
                springForce.finalPosition = target.toFloat()

                target
            }
        }
    }
}
