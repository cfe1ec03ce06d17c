package se.zenleren.common.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the app's modal dialogs: a window without a title bar, whose content is the view the
 * subclass creates.
 */
abstract class ZenlerenDialogFragment : AppCompatDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, theme)
    }

    /**
     * Aligns the dialog's texts; direction is a Gravity value such as Gravity.CENTER. Call only
     * once the view exists.
     */
    abstract fun setTextAlignment(direction: Int)
}
