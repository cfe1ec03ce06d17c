package com.melsanor.apputils.common.ui

import android.graphics.PointF
import android.view.MotionEvent
import kotlin.math.hypot

/**
 * Follows one pointer (finger) of a gesture by its pointer id. [update] takes every event: a down
 * event claims a new pointer while this one is inactive, moves update the position, and the
 * pointer's own up ends it.
 */
class PointerInfo {
    var isActive: Boolean = false
        private set

    private var pointerId = MotionEvent.INVALID_POINTER_ID

    /**
     * Where the pointer went down, or where it was at the last [resetInitial] or [subtractSlop].
     */
    val initial = PointF()

    /**
     * The position seen in the latest event for this pointer.
     */
    val previous = PointF()

    val x: Float get() = previous.x

    val y: Float get() = previous.y

    /**
     * The straight distance from [initial] to the current position.
     */
    val totalDistanceMoved: Float
        get() = hypot(previous.x - initial.x, previous.y - initial.y)

    /**
     * Negative when the pointer is above [initial].
     */
    val totalDistanceMovedY: Float
        get() = previous.y - initial.y

    /**
     * Returns whether the event concerned this pointer: a down it claimed, a move of it, or its
     * own up, after which it is inactive. A cancel makes it inactive and returns false. Any other
     * event returns false and changes nothing.
     */
    fun update(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                if (isActive) return false
                val index = ev.actionIndex
                pointerId = ev.getPointerId(index)
                isActive = true
                previous.set(ev.getX(index), ev.getY(index))
                initial.set(previous)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isActive) return false
                val index = ev.findPointerIndex(pointerId)
                if (index < 0) return false
                previous.set(ev.getX(index), ev.getY(index))
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                val index = ev.actionIndex
                if (!isActive || ev.getPointerId(index) != pointerId) return false
                previous.set(ev.getX(index), ev.getY(index))
                reset()
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                reset()
                return false
            }

            else -> return false
        }
    }

    fun reset() {
        isActive = false
        pointerId = MotionEvent.INVALID_POINTER_ID
    }

    fun resetInitial() {
        initial.set(previous)
    }

    /**
     * Moves [initial] by [slop] towards the current position, so the movement that was allowed
     * before a gesture started does not count. A pointer that moved less than [slop] gets its
     * current position as [initial].
     */
    fun subtractSlop(slop: Float) {
        if (!isActive) return
        val distance = totalDistanceMoved
        if (distance <= slop) {
            resetInitial()
        } else {
            val fraction = slop / distance
            initial.offset((previous.x - initial.x) * fraction, (previous.y - initial.y) * fraction)
        }
    }
}
