/*
 * Converts between the chat page's formats and Kotlin values. Page state names become ChatState
 * values, and Claims become a JavaScript array literal that is passed to addClaims. loadScript
 * runs a JavaScript asset inside a WebView. The JvmName fixes the class name that Java code sees.
 */
@file:JvmName("ChatViewKt")

package se.zenleren.android.feature.chat

import android.webkit.ValueCallback
import android.webkit.WebView

import java.io.InputStreamReader

@Suppress("ktlint:filename")

private const val CHAT_MAIN_SCRIPT_PATH = "main.js"

internal fun String.asChatState(): ChatState {
    // Matching is exact and case-sensitive, so "queued" maps to UNKNOWN.
    return when (this) {
        "Queued" -> ChatState.IN_QUEUE
        "InDialog" -> ChatState.IN_DIALOG
        "Ready" -> ChatState.READY
        "Completed" -> ChatState.COMPLETED
        else -> ChatState.UNKNOWN
    }
}

/**
 * The first three entries are always present, while name and e-mail appear only when non-empty.
 * For example, an appVersion of 1.2 gives {type: 'Appversion', values: ['1.2']}.
 */
internal fun Claims.asJavaScriptObject() = buildString {
    append("[")
    append(this@asJavaScriptObject.appVersion.asClaimObject("Appversion"))
    append(",")
    append(this@asJavaScriptObject.osVersion.asClaimObject("Operativsystem"))
    append(",")
    append(this@asJavaScriptObject.device.asClaimObject("Telefonmodell"))
    if (!this@asJavaScriptObject.firstName.isNullOrEmpty()) {
        append(",")
        append(this@asJavaScriptObject.firstName.asClaimObject("Namn"))
    }
    if (!this@asJavaScriptObject.emailAddress.isNullOrEmpty()) {
        append(",")
        append(this@asJavaScriptObject.emailAddress.asClaimObject("E-post"))
    }
    append("]")
}

/**
 * Backslashes are escaped first so the backslashes added for quotes and line breaks are not
 * doubled. For example, it's becomes it\'s.
 */
private fun String.asClaimObject(key: String): String {
    // Escape the value so it stays a single JavaScript string literal
    val value = replace("\\", "\\\\").replace("'", "\\'")
            .replace("\n", "\\n").replace("\r", "\\r")
    val data = "{type: '$key', values: ['$value']}"
    return data.trimIndent()
}

internal fun loadScript(webView: WebView, path: String, callback: ((String) -> Unit)?) {
    // Returns without running anything when the view has no context or assets. A missing asset
    // path makes open throw.
    val stream = webView.context?.assets?.open(path) ?: return
    // use closes the reader and its stream even if reading fails.
    val script = InputStreamReader(stream).use {
        it.readText()
    }
    // A null callback passes null, so the script's result is discarded.
    val v: ValueCallback<String>? = callback?.let { ValueCallback<String> { cb -> callback.invoke(cb) } }
    webView.evaluateJavascript(script, v)
}
