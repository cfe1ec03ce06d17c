package com.melsanor.apputils.recyclerview

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter that wires its listeners into each holder made by [createNewViewHolder]. Holders are
 * wired when they are created, for the listeners set by then, and each click goes to the listener
 * set at the time of the click. Rows whose adapter sets no item listener keep their own click
 * handling. Listeners get the holder as a plain RecyclerView.ViewHolder and check its type.
 */
abstract class BaseRecyclerViewAdapter<VH : RecyclerView.ViewHolder>(
    protected val context: Context,
) : RecyclerView.Adapter<VH>() {
    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    private var clickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>? = null
    private var longClickListener: RecyclerViewItemLongClickListener<RecyclerView.ViewHolder>? = null
    private val viewClickListeners = SparseArray<RecyclerViewItemClickListener<RecyclerView.ViewHolder>>()

    protected val itemClickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>?
        get() = clickListener

    abstract fun createNewViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * Payloads go to [handlePayloads]; a bind without payloads is a full bind.
     */
    open fun handlePayloads(holder: VH, position: Int, payloads: List<Any>) {
        onBindViewHolder(holder, position)
    }

    fun setItemClickListener(listener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>?) {
        clickListener = listener
    }

    fun setItemLongClickListener(listener: RecyclerViewItemLongClickListener<RecyclerView.ViewHolder>?) {
        longClickListener = listener
    }

    /**
     * Calls [listener] when the view with id [viewType] inside a row is clicked.
     */
    fun setClickListener(@IdRes viewType: Int, listener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>) {
        viewClickListeners.put(viewType, listener)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = createNewViewHolder(parent, viewType)
        if (clickListener != null) {
            holder.itemView.setOnClickListener { clickListener?.onItemClicked(holder) }
        }
        if (longClickListener != null) {
            holder.itemView.setOnLongClickListener { longClickListener?.onItemLongClicked(holder) ?: false }
        }
        for (index in 0 until viewClickListeners.size()) {
            val id = viewClickListeners.keyAt(index)
            holder.itemView.findViewById<View>(id)?.setOnClickListener {
                viewClickListeners.get(id)?.onItemClicked(holder)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) onBindViewHolder(holder, position) else handlePayloads(holder, position, payloads)
    }
}
