/*
 * Makes a bottom sheet dialog open fully expanded at full screen height, set up in an on-show
 * listener; if dialog is still null, nothing is registered.
 */
package se.zenleren.common.extension

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import se.zenleren.common.R

/**
 * Force the provided BottomSheetDialogFragment to be full screen. This will skip the collapsed (peek) state.
 */
fun BottomSheetDialogFragment.toFullScreen() {
    dialog?.run {
        setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // Dragging down then hides the sheet instead of stopping at the peek height.
                skipCollapsed = true
            }

            dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { view ->
                val layoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
                // Expanding alone opens the sheet only to its content height; MATCH_PARENT
                // stretches the sheet container, and reassigning layoutParams applies the change.
                layoutParams.height = CoordinatorLayout.LayoutParams.MATCH_PARENT
                view.layoutParams = layoutParams
            }
        }
    }
}
