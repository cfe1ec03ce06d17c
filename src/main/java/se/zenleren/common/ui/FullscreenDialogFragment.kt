package se.zenleren.common.ui

import androidx.fragment.app.DialogFragment
import se.zenleren.common.R

/**
 * A dialog fragment that uses the full screen dialog theme.
 */
abstract class FullscreenDialogFragment : DialogFragment() {
    /**
     * Subclasses get the fullscreen theme unless they override this.
     */
    override fun getTheme() = R.style.Theme_Zenleren_FullscreenDialog
}
