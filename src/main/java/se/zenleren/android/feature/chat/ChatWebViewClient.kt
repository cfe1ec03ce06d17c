/*
 * Handles the chat WebView's navigation, error and page-load callbacks and reports them to a
 * ChatView. Any link the page tries to follow opens in an outside app instead of the WebView. Load
 * failures become an error code passed to chatView.onError. After a page finishes loading, main.js
 * is loaded; its callback sets hasRunInit and asks the ChatView to load claims, so later page
 * loads skip that step.
 */
package se.zenleren.android.feature.chat

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

internal class ChatWebViewClient(private var chatView: ChatView) : WebViewClient() {
    var hasRunInit = false

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        with(view.context) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = request.url
                })
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "CHAT --> No app to open ${request.url}")
            }
        }
        // Returning true stops the WebView from loading the URL itself, even when no app could
        // open it.
        return true
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        Timber.e("CHAT --> Error:: $description, $errorCode")
        chatView.onError(errorCode)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        Timber.e("CHAT --> Error: ${error.description} ${error.errorCode}")
        // Only main-frame failures reach the view; a failed sub-resource is only logged.
        if (request.isForMainFrame) {
            chatView.onError(error.errorCode)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Timber.e("CHAT --> Error: ${error?.primaryError}")
        handler?.cancel()
        // With no error object, 404 is passed.
        chatView.onError(error?.primaryError ?: 404)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        request?.apply {
            if (request.isForMainFrame) {
                Timber.e("CHAT --> Error: ${request.url} ${errorResponse?.statusCode}")
                // With no response, 500 is passed.
                chatView.onError(errorResponse?.statusCode ?: 500)
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (!hasRunInit) {
            loadScript(view, "main.js") {
                hasRunInit = true
                chatView.loadClaims()
            }
        }
    }
}
