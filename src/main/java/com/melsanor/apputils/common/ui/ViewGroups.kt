package com.melsanor.apputils.common.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

object ViewGroups {
    /**
     * A snapshot of the children in drawing order; later changes to [viewGroup] do not show in it.
     */
    @JvmStatic
    fun getChildren(viewGroup: ViewGroup): List<View> = List(viewGroup.childCount, viewGroup::getChildAt)
}

val ViewGroup.children: List<View>
    get() = ViewGroups.getChildren(this)

/**
 * Inflates [layoutRes] with this view group as parent, which supplies its layout params. The view
 * is only added when [attachToRoot] is true, and then this view group is returned.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
