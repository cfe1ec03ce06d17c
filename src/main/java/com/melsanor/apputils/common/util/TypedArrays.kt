package com.melsanor.apputils.common.util

import android.content.res.TypedArray
import androidx.annotation.StyleableRes

/**
 * The dimension in pixels, or null when the attribute was not given.
 */
fun TypedArray.getDimensionOrNull(@StyleableRes index: Int): Float? =
    if (hasValue(index)) getDimension(index, 0f) else null

fun TypedArray.getDimensionPixelSizeOrNull(@StyleableRes index: Int): Int? =
    if (hasValue(index)) getDimensionPixelSize(index, 0) else null
