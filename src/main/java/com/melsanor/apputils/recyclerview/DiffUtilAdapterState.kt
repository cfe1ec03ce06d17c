package com.melsanor.apputils.recyclerview

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The state behind a [StatefulRecyclerViewAdapter]. Subclasses keep their inputs in fields and
 * turn them into rows in [addItems]; [dispatchUpdates] rebuilds the rows after the fields change
 * and notifies the adapter of the differences.
 */
abstract class DiffUtilAdapterState<T> {
    private var adapter: RecyclerView.Adapter<*>? = null
    private var items: List<T> = emptyList()

    val size: Int
        get() = items.size

    operator fun get(position: Int): T = items[position]

    protected abstract fun addItems(context: Context, output: ArrayList<T>)

    protected abstract fun createCallback(oldList: List<T>, newList: List<T>): DiffUtil.Callback

    fun dispatchUpdates(context: Context) {
        val newItems = buildItems(context)
        val result = DiffUtil.calculateDiff(createCallback(items, newItems))
        items = newItems
        adapter?.let { result.dispatchUpdatesTo(it) }
    }

    /**
     * Called once by the adapter, which starts out showing the rows of the state as it is.
     */
    internal fun attach(adapter: RecyclerView.Adapter<*>, context: Context) {
        this.adapter = adapter
        items = buildItems(context)
    }

    private fun buildItems(context: Context): List<T> = ArrayList<T>().also { addItems(context, it) }
}
