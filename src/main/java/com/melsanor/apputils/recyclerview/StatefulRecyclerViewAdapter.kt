package com.melsanor.apputils.recyclerview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows come from [state]. Subclasses change the state's fields and call
 * state.dispatchUpdates(context) to show the change.
 */
abstract class StatefulRecyclerViewAdapter<S : DiffUtilAdapterState<*>, VH : RecyclerView.ViewHolder>(
    context: Context,
    initialState: S,
) : BaseRecyclerViewAdapter<VH>(context) {
    val state: S = initialState

    init {
        state.attach(this, context)
    }

    override fun getItemCount(): Int = state.size
}
