package com.melsanor.apputils.appcompat.ui

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat

object ViewsCompat {
    /**
     * Tints the view's background with one [color] in every state. A view without a background
     * shows no change.
     */
    @JvmStatic
    fun tintBackground(view: View, @ColorInt color: Int) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
    }
}

fun View.tintBackground(@ColorInt color: Int) = ViewsCompat.tintBackground(this, color)
