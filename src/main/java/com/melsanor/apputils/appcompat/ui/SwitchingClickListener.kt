package com.melsanor.apputils.appcompat.ui

import android.view.View

/**
 * One click listener class for several actions: [id] names the action, and [target] carries it
 * out when it is a [Target]. Any other target ignores the click.
 */
class SwitchingClickListener(private val id: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as? Target)?.onSwitchingClick(id, view)
    }

    fun interface Target {
        fun onSwitchingClick(id: Int, view: View)
    }
}
