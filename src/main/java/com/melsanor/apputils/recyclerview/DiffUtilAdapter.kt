package com.melsanor.apputils.recyclerview

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter over a list of items that [setItems] replaces, notifying only the differences that
 * [createCallback] finds.
 */
abstract class DiffUtilAdapter<VH : RecyclerView.ViewHolder, T>(
    context: Context,
) : BaseRecyclerViewAdapter<VH>(context) {
    private var itemList: List<T> = emptyList()

    @get:JvmName("itemList")
    val items: List<T>
        get() = itemList

    fun getItems(): List<T> = itemList

    abstract fun createCallback(oldList: List<T>, newList: List<T>): DiffUtil.Callback

    /**
     * Keeps a copy of [items], so later changes to the given list do not reach the adapter. The
     * diff runs on the calling thread.
     */
    fun setItems(items: List<T>) {
        val newList = items.toList()
        val result = DiffUtil.calculateDiff(createCallback(itemList, newList))
        itemList = newList
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = itemList.size
}
