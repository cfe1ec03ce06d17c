/*
 * Helpers that tie a TextView's visibility to its content and add long-press copying, which copies
 * the text shown at press time and shows a toast.
 */
package se.zenleren.common.extension

import android.view.View
import android.widget.TextView
import android.widget.Toast
import se.zenleren.common.R

fun TextView.setOrHideText(contentText: String?) {
    visibility = if (contentText.isNullOrEmpty()) {
        View.GONE
    } else {
        View.VISIBLE
    }

    // When hidden, the old text is left in place.
    if (contentText.isNullOrEmpty().not()) {
        text = contentText
    }
}

fun TextView.copyTextOnLongPress() {
    setOnLongClickListener {
        context.copyToClipboard(text)
        Toast.makeText(context, R.string.general_textCopied_label, Toast.LENGTH_SHORT).show()
        true
    }
}

fun Array<out TextView>.copyTextOnLongPress() {
    forEach { it.copyTextOnLongPress() }
}
