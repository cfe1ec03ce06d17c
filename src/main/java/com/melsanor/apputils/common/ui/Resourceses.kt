package com.melsanor.apputils.common.ui

import android.content.res.Resources
import android.util.TypedValue

/**
 * Unit conversions with the display metrics of the given resources.
 */
object Resourceses {
    @JvmStatic
    fun dp2px(resources: Resources, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    /**
     * Rounds like a dimension pixel size: a non-zero [dp] never gives 0 pixels. For example 0.2dp
     * at density 1 gives 1 pixel, and -0.2dp gives -1.
     */
    @JvmStatic
    fun dp2pxSize(resources: Resources, dp: Float): Int {
        val px = dp2px(resources, dp)
        val size = (px + if (px >= 0) 0.5f else -0.5f).toInt()
        return when {
            size != 0 -> size
            px == 0f -> 0
            px > 0 -> 1
            else -> -1
        }
    }

    @JvmStatic
    fun sp2px(resources: Resources, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
}

fun Resources.dp2px(dp: Float): Float = Resourceses.dp2px(this, dp)

@JvmName("dp2pxOf")
fun dp2px(resources: Resources, dp: Float): Float = Resourceses.dp2px(resources, dp)

fun Resources.dp2pxSize(dp: Float): Int = Resourceses.dp2pxSize(this, dp)

fun Resources.sp2px(sp: Number): Float = Resourceses.sp2px(this, sp.toFloat())
