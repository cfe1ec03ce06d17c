package com.melsanor.apputils.common.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object Views {
    @JvmStatic
    fun hideSoftInputMethod(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focuses [view] and opens the keyboard for it.
     */
    @JvmStatic
    fun showSoftInputMethod(view: View) {
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Calls [block] each time window insets reach [view], together with the padding the view had
     * when this was called, so that padding can be rebuilt from it rather than added up. The
     * insets are passed on unconsumed. Insets are requested at once, or when the view is
     * attached.
     */
    @JvmStatic
    fun doOnApplyWindowInsets(view: View, block: (View, WindowInsetsCompat, InitialPadding) -> Unit) {
        val initialPadding = InitialPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            block(v, insets, initialPadding)
            insets
        }
        if (view.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(view)
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    ViewCompat.requestApplyInsets(v)
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    /**
     * Sets the start padding, keeping the other three sides, with start and end following the
     * layout direction.
     */
    @JvmStatic
    fun setPaddingStartCompat(view: View, start: Int) {
        ViewCompat.setPaddingRelative(view, start, view.paddingTop, ViewCompat.getPaddingEnd(view), view.paddingBottom)
    }

    @JvmStatic
    fun setPaddingEndCompat(view: View, end: Int) {
        ViewCompat.setPaddingRelative(view, ViewCompat.getPaddingStart(view), view.paddingTop, end, view.paddingBottom)
    }
}

fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, InitialPadding) -> Unit) =
    Views.doOnApplyWindowInsets(this, block)

/**
 * Sets the top padding, keeping the other three sides, with start and end following the layout
 * direction.
 */
fun View.setPaddingTopCompat(top: Int) =
    ViewCompat.setPaddingRelative(this, ViewCompat.getPaddingStart(this), top, ViewCompat.getPaddingEnd(this), paddingBottom)

fun View.setPaddingBottomCompat(bottom: Int) =
    ViewCompat.setPaddingRelative(this, ViewCompat.getPaddingStart(this), paddingTop, ViewCompat.getPaddingEnd(this), bottom)
