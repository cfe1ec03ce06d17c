/*
 * Sets a single relative compound drawable on a TextView. The start and end setters turn a
 * resource id into a drawable, and the top setter takes a drawable as given. All three pass
 * through one helper that reads the current four drawables, swaps one slot and writes all four
 * back.
 */
package com.melsanor.apputils.appcompat.ui

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat

/**
 * Each setter replaces one relative compound drawable, at its intrinsic size, and keeps the other
 * three. A resource id of 0 removes the drawable.
 */
object TextViewsCompat {
    @JvmStatic
    fun setCompoundDrawableStart(textView: TextView, @DrawableRes drawableRes: Int) {
        setCompoundDrawable(textView, START, drawable(textView, drawableRes))
    }

    @JvmStatic
    fun setCompoundDrawableEnd(textView: TextView, @DrawableRes drawableRes: Int) {
        setCompoundDrawable(textView, END, drawable(textView, drawableRes))
    }

    @JvmStatic
    fun setCompoundDrawableTop(textView: TextView, drawable: Drawable?) {
        setCompoundDrawable(textView, TOP, drawable)
    }

    private fun drawable(textView: TextView, @DrawableRes drawableRes: Int): Drawable? =
        if (drawableRes == 0) null else AppCompatResources.getDrawable(textView.context, drawableRes)

    /**
     * [index] follows getCompoundDrawablesRelative: start, top, end, bottom.
     */
    private fun setCompoundDrawable(textView: TextView, index: Int, drawable: Drawable?) {
        // Reading all four first is what keeps the other three sides, since the setter below
        // replaces every slot at once.
        val drawables = TextViewCompat.getCompoundDrawablesRelative(textView)
        drawables[index] = drawable
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            textView, drawables[START], drawables[TOP], drawables[END], drawables[BOTTOM])
    }

    /**
     * Positions in the array that getCompoundDrawablesRelative returns.
     */
    private const val START = 0
    private const val TOP = 1
    private const val END = 2
    private const val BOTTOM = 3
}
