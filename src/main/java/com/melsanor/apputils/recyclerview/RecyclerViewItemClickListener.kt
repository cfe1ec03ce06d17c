package com.melsanor.apputils.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * Told which row was clicked, through the row's view holder.
 */
fun interface RecyclerViewItemClickListener<in VH : RecyclerView.ViewHolder> {
    fun onItemClicked(viewHolder: VH)
}
