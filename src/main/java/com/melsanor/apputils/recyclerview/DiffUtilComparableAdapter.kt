/*
 * Gives a DiffUtilAdapter the diff callback for items that implement DiffUtilComparable, leaving
 * subclasses to create and bind their holders.
 */
package com.melsanor.apputils.recyclerview

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A [DiffUtilAdapter] whose items compare themselves.
 */
abstract class DiffUtilComparableAdapter<VH : RecyclerView.ViewHolder, T : DiffUtilComparable<T>>(
    context: Context,
) : DiffUtilAdapter<VH, T>(context) {
    /**
     * Each setItems call builds a new callback over the old and the new list.
     */
    override fun createCallback(oldList: List<T>, newList: List<T>): DiffUtil.Callback =
        DiffUtilComparableCallback(oldList, newList)
}
