package se.zenleren.common.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import runnables.AutoSizeRunnable

class AutoSizeTextViewCompat : AppCompatTextView {

    /**
     * Posted, so the adjustment runs later on the UI thread, not during construction.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Queue the auto size adjustment for this view
        post(AutoSizeRunnable(4, this))
    }
}
