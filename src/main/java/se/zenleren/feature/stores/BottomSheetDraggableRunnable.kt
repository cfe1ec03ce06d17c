/*
 * Runnable that makes a bottom sheet non-hideable and draggable, logging instead of propagating
 * any exception from these setters.
 */
package se.zenleren.feature.stores

import com.google.android.material.bottomsheet.BottomSheetBehavior

import timber.log.Timber

internal class BottomSheetDraggableRunnable(private val behavior: BottomSheetBehavior<*>) : Runnable {

        override fun run() {
            try {
                behavior.isHideable = false
                behavior.isDraggable = true
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

    }
