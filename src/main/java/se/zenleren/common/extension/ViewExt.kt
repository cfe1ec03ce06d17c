package se.zenleren.common.extension

import android.view.View
import android.view.ViewGroup

/**
 * The laid-out height plus the top and bottom margins: how far the view must move to leave the
 * space it takes. 0 before the first layout.
 */
fun View.heightWithMargins(): Float {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    return (height + (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)).toFloat()
}
