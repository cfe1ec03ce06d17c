/*
 * Turns DiffUtil's position-based callback into item-based checks. Sizes come from the two lists,
 * and each pair of positions is looked up and handed to the item overloads that subclasses
 * implement.
 */
package com.melsanor.apputils.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * A DiffUtil callback over two lists that compares items rather than positions.
 */
abstract class SimpleDiffUtilCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
) : DiffUtil.Callback() {
    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * DiffUtil passes a position in the old list and one in the new list, so each index goes to
     * its own list.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
}
