/*
 * Supplies DiffUtilAdapterState with the DiffUtilComparable callback, so subclasses need to
 * implement only addItems.
 */
package com.melsanor.apputils.recyclerview

import androidx.recyclerview.widget.DiffUtil

abstract class DiffUtilComparableAdapterState<T : DiffUtilComparable<T>> : DiffUtilAdapterState<T>() {
    override fun createCallback(oldList: List<T>, newList: List<T>): DiffUtil.Callback =
        DiffUtilComparableCallback(oldList, newList)
}
