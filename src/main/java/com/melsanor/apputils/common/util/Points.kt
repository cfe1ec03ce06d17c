package com.melsanor.apputils.common.util

import android.graphics.PointF
import com.melsanor.apputils.common.ui.PointerInfo
import kotlin.math.hypot

/**
 * The distance between the current positions of two pointers.
 */
fun PointerInfo.distance(other: PointerInfo): Float = hypot(x - other.x, y - other.y)

fun PointF.distance(other: PointF): Float = hypot(x - other.x, y - other.y)

/**
 * The x midway between two pointers, the centre of a two-finger gesture.
 */
fun focalX(pointer1: PointerInfo, pointer2: PointerInfo): Float = (pointer1.x + pointer2.x) / 2f

fun focalY(pointer1: PointerInfo, pointer2: PointerInfo): Float = (pointer1.y + pointer2.y) / 2f
