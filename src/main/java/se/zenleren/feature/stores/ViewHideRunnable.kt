/*
 * Runnable that hides a view after setting its alpha to fully transparent.
 */
package se.zenleren.feature.stores

import android.view.View

import androidx.core.view.isVisible

internal class ViewHideRunnable(
    private val view: View
) : Runnable {

        override fun run() {
            view.alpha = 0f
            view.isVisible = false
        }

    }
