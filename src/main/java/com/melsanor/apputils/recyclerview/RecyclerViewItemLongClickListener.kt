package com.melsanor.apputils.recyclerview

import androidx.recyclerview.widget.RecyclerView

fun interface RecyclerViewItemLongClickListener<in VH : RecyclerView.ViewHolder> {
    /**
     * Returns whether the long click was consumed.
     */
    fun onItemLongClicked(viewHolder: VH): Boolean
}
