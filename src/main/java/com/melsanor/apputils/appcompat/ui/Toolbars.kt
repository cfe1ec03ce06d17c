package com.melsanor.apputils.appcompat.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

object Toolbars {
    /**
     * Makes the navigation button navigate up: to the parent activity when the manifest names
     * one, otherwise the same as Back. A toolbar without a navigation icon gets the up arrow.
     */
    @JvmStatic
    fun handleUp(toolbar: Toolbar) {
        showUpArrow(toolbar)
        toolbar.setNavigationOnClickListener {
            val activity = toolbar.context.findActivity() ?: return@setNavigationOnClickListener
            if (!(activity is AppCompatActivity && activity.onSupportNavigateUp())) {
                activity.onBackPressed()
            }
        }
    }

    /**
     * Makes the navigation button act as Back, never as a move to a parent activity.
     */
    @JvmStatic
    fun handleUpAsBack(toolbar: Toolbar) {
        showUpArrow(toolbar)
        toolbar.setNavigationOnClickListener {
            toolbar.context.findActivity()?.onBackPressed()
        }
    }

    private fun showUpArrow(toolbar: Toolbar) {
        if (toolbar.navigationIcon != null) return
        toolbar.navigationIcon = AppCompatResources.getDrawable(toolbar.context, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description)
    }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

fun Toolbar.handleUp() = Toolbars.handleUp(this)

/**
 * Shows the menu [menuRes] in this toolbar in place of its current items, and hands item clicks
 * to [fragment]'s onOptionsItemSelected.
 */
fun Toolbar.setupMenu(@MenuRes menuRes: Int, fragment: Fragment) {
    menu.clear()
    inflateMenu(menuRes)
    setOnMenuItemClickListener { item -> fragment.onOptionsItemSelected(item) }
}
