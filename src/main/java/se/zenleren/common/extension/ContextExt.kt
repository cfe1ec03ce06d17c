/*
 * Context extensions that show toasts, start dial, browser, custom-tab and email intents, show a
 * call dialog and copy text to the clipboard. showCallDialog builds on startCall, which rewrites a
 * leading zero to the Swedish country code before dialing. The intent-starting helpers let
 * ActivityNotFoundException propagate when no app handles the intent, and only showCallDialog
 * catches it.
 */
package se.zenleren.common.extension

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import se.zenleren.common.R

fun Context.showNotImplemented() {
    Toast.makeText(this, "Not implemented", Toast.LENGTH_SHORT).show()
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.toast(@StringRes stringId: Int) {
    Toast.makeText(this, stringId, Toast.LENGTH_SHORT).show()
}

@Throws(ActivityNotFoundException::class)
fun Context.startCall(phone: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    // ACTION_DIAL only fills in the dialer, so no call permission is needed; for example
    // "0701234567" becomes "tel:+46701234567".
    intent.data = Uri.parse("tel:${phone.withSwedenCode()}")
    startActivity(intent)
}

/**
 * Only a leading zero is replaced, since replaceFirst hits its first occurrence; an empty or
 * already international number is returned as is.
 */
private fun String.withSwedenCode(): String {
    if (startsWith("0")) {
        return replaceFirst("0", "+46")
    } else {
        return this
    }
}

@Throws(ActivityNotFoundException::class)
fun Context.openLink(uri: Uri) {
    startActivity(Intent(Intent.ACTION_VIEW, uri))
}

@Throws(ActivityNotFoundException::class)
fun Context.openCustomTab(uri: Uri, @ColorRes toolbarColor: Int = R.color.black
) {
    CustomTabsIntent.Builder().run {
        // toolbarColor is a resource id, resolved to a color value here through the Context.
        setToolbarColor(getColor(toolbarColor))
        build()
    }.also {
        it.launchUrl(this, uri)
    }
}

@Throws(ActivityNotFoundException::class)
fun Context.startEmail(recipient: String, subject: String, body: String) {
    startActivity(Intent(Intent.ACTION_SENDTO).apply {
        // A mailto: URI with ACTION_SENDTO limits the choice to email apps; the recipient goes in
        // an array because EXTRA_EMAIL takes a String array.
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, body)
    })
}

/**
 * Shows a dialog asking the user to call [phoneNumber]. If no app can place the call, the number is copied to
 * the clipboard instead.
 */
fun Context.showCallDialog(phoneNumber: String, onCallClicked: (() -> Unit)? = null) {
    AlertDialog.Builder(this)
        .setMessage(getString(R.string.stores_callAgent_dialog_action, phoneNumber))
        .setNegativeButton(R.string.general_cancel_action, null)
        .setPositiveButton(R.string.stores_callAgent_dialog_android_button) { _, _ ->
            try {
                // The callback runs before dialing, so it fires even when no dialer exists and the
                // fallback below copies the number instead.
                onCallClicked?.invoke()
                startCall(phoneNumber)
            } catch (e: ActivityNotFoundException) {
                // No phone app on device
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("phone number", phoneNumber)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, R.string._stores_numberCopied_label, Toast.LENGTH_SHORT).show()
            }
        }
        .show()
}

fun Context.getSelectableBackgroundDrawable(): Drawable? {
    val outValue = TypedValue()
    // With resolveRefs set to true the theme reference is followed, so resourceId holds the
    // drawable's id.
    theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    return ContextCompat.getDrawable(this, outValue.resourceId)
}

fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = ClipData.newPlainText("text", text)
    (getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clipboard)
}
