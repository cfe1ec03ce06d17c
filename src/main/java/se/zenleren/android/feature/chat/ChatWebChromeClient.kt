/*
 * Sends the chat page's JavaScript console messages, with their line numbers, to the app log as
 * warnings; returning true marks each message as handled.
 */
package se.zenleren.android.feature.chat

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import timber.log.Timber

internal class ChatWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Timber.w("CHAT --> Message: ${consoleMessage?.message()}, ${consoleMessage?.lineNumber()}")
        return true
    }
}
