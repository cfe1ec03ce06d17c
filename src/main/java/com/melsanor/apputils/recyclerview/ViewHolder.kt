package com.melsanor.apputils.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A plain, non-abstract view holder, for rows that need nothing more than their view.
 */
open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
