package com.melsanor.apputils.recyclerview

/**
 * An item that tells DiffUtil by itself whether another item is the same one ([isSameItem]) and
 * whether it shows the same ([hasSameContents]).
 */
interface DiffUtilComparable<in T> {
    fun isSameItem(other: T): Boolean

    fun hasSameContents(other: T): Boolean
}

/**
 * Compares the old item with the new one through [DiffUtilComparable].
 */
internal class DiffUtilComparableCallback<T : DiffUtilComparable<T>>(
    oldList: List<T>,
    newList: List<T>,
) : SimpleDiffUtilCallback<T>(oldList, newList) {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.isSameItem(newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.hasSameContents(newItem)
}
