/*
 * Hosts a WebView running a chat page and tracks the chat's progress as a ChatState. The page
 * calls back through the @JavascriptInterface methods registered as "Android", and each one moves
 * the state on the main thread. The state setter notifies onChatStateChangeListener only when the
 * value really changes. loadUrl must be called before loadClaims, which sends the stored Claims
 * into the page. close wipes cookies, page storage and the bridge, and onClose and onLeaveQueue
 * call it before notifying onChatClosedListener.
 */
package se.zenleren.android.feature.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import com.melsanor.apputils.common.concurrent.ThreadUtils
import com.melsanor.apputils.common.concurrent.isOnMainThread

import se.zenleren.android.feature.chat.databinding.ViewChatBinding
import se.zenleren.common.extension.copyToClipboard
import se.zenleren.common.extension.toast

import timber.log.Timber

class ChatView : FrameLayout {
    private val binding: ViewChatBinding
    var onChatClosedListener: (() -> Unit)? = null
    var onChatStateChangeListener: ((state: ChatState) -> Unit)? = null

    /**
     * Set only by loadUrl, so calling loadClaims before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var claims: Claims
    private val chatWebChromeClient: WebChromeClient
    var chatState = ChatState.UNKNOWN
        /**
         * Repeated values are ignored, so two onJoinedQueue calls in a row give one IN_QUEUE
         * notification. Only this class can assign the state.
         */
        private set(value) {
            if (field != value) {
                field = value
                Timber.d("chatStateChanged: ${value.name}")
                onChatStateChangeListener?.invoke(chatState)
            }
        }

    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewChatBinding.inflate(LayoutInflater.from(context), this)
        // Must be built before initView(), which installs it on the WebView.
        chatWebChromeClient = ChatWebChromeClient()
        initView()
    }

    private fun initView() {
        // This switch is static, so it applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true

            webViewClient = ChatWebViewClient(this@ChatView)
            webChromeClient = chatWebChromeClient
        }
        // Long-pressing a link copies its URL to the clipboard
        binding.webView.setOnLongClickListener {
            val webViewHitTestResult = binding.webView.hitTestResult
            // Only presses on links are consumed. Returning false leaves other long presses to the
            // WebView's default handling.
            if (webViewHitTestResult.type == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                // A link with no URL copies nothing but still consumes the press.
                webViewHitTestResult.extra?.let {
                    context.copyToClipboard(it)
                    context.toast(se.zenleren.common.R.string._stores_urlCopied_label)
                }
                true
            } else false
        }

        // The name must match the one removed in close(). Only the @JavascriptInterface methods
        // below can be called from the page.
        binding.webView.addJavascriptInterface(this, "Android")
    }

    // The JavaScript callbacks may arrive off the main thread; state changes are posted to it
    @JavascriptInterface
    fun onAppReady(state: String) {
        if (isOnMainThread()) {
            // Names the page sends that asChatState does not recognise become UNKNOWN.
            chatState = state.asChatState()
            Timber.d("CHAT --> onAppReady $state")
        } else {
            ThreadUtils.implementation.postDelayedOnMainThread(Runnable {
                chatState = state.asChatState()
                Timber.d("CHAT --> onAppReady $state")
            }, 0L)
        }
    }

    @JavascriptInterface
    fun onClose() {
        if (isOnMainThread()) {
            chatState = ChatState.READY
            Timber.d("CHAT --> onClose")
            // close() then moves the state from READY to CLOSED, so a state listener sees READY
            // followed by CLOSED before the close listener runs.
            close()
            onChatClosedListener?.invoke()
        } else {
            ThreadUtils.implementation.postDelayedOnMainThread(Runnable {
                chatState = ChatState.READY
                Timber.d("CHAT --> onClose")
                close()
                onChatClosedListener?.invoke()
            }, 0L)
        }
    }

    @JavascriptInterface
    fun onConversationClosed() {
        if (isOnMainThread()) {
            // Unlike onClose, finishing a conversation keeps the page loaded and the bridge in
            // place.
            chatState = ChatState.COMPLETED
            Timber.d("CHAT --> onConversationClosed")
        } else {
            ThreadUtils.implementation.postDelayedOnMainThread(Runnable {
                chatState = ChatState.COMPLETED
                Timber.d("CHAT --> onConversationClosed")
            }, 0L)
        }
    }

    @JavascriptInterface
    fun onConversationStarted() {
        if (isOnMainThread()) {
            chatState = ChatState.IN_DIALOG
            Timber.d("CHAT --> onConversationStarted")
        } else {
            ThreadUtils.implementation.postDelayedOnMainThread(Runnable {
                chatState = ChatState.IN_DIALOG
                Timber.d("CHAT --> onConversationStarted")
            }, 0L)
        }
    }

    @JavascriptInterface
    fun onJoinedQueue() {
        if (isOnMainThread()) {
            chatState = ChatState.IN_QUEUE
            Timber.d("CHAT --> onJoinedQueue")
        } else {
            ThreadUtils.implementation.postDelayedOnMainThread(Runnable {
                chatState = ChatState.IN_QUEUE
                Timber.d("CHAT --> onJoinedQueue")
            }, 0L)
        }
    }

    @JavascriptInterface
    fun onLeaveQueue() {
        if (isOnMainThread()) {
            chatState = ChatState.READY
            Timber.d("CHAT --> onLeaveQueue")
            close()
            onChatClosedListener?.invoke()
        } else {
            ThreadUtils.implementation.postDelayedOnMainThread(Runnable {
                chatState = ChatState.READY
                Timber.d("CHAT --> onLeaveQueue")
                close()
                onChatClosedListener?.invoke()
            }, 0L)
        }
    }

    /**
     * Not annotated, so the page cannot call it. It also runs on the caller's thread, unlike the
     * bridge methods above.
     */
    fun onError(errorCode: Int) {
        chatState = ChatState.ERROR
        Timber.e("CHAT --> An error occurred : $errorCode")
    }

    fun loadUrl(url: String, claims: Claims) {
        binding.webView.loadUrl(url)
        // WebView loads pages asynchronously, so the claims are stored before the page can finish
        // loading.
        this.claims = claims
    }

    fun loadClaims() {
        // The claims are spliced into the script as an array literal, so the page must define
        // addClaims.
        binding.webView.evaluateJavascript("addClaims(${claims.asJavaScriptObject()})") {
            Timber.d("CHAT --> claims added")
        }
    }

    fun close() {
        // A repeat call stops here, so the cleanup runs once for each time the state becomes
        // CLOSED.
        if (chatState == ChatState.CLOSED) {
            return
        }

        // Set before cleanup so any call made during it returns at the guard above.
        chatState = ChatState.CLOSED

        // CookieManager is shared by the whole app, so this clears the cookies of every WebView,
        // not only the chat.
        CookieManager.getInstance().apply {
            removeSessionCookies {
                Timber.d("Cleared session cookies")
            }
            removeAllCookies {
                Timber.d("Cleared cookies")
            }
        }
        // Queued before the blank page loads, while the chat page that defines clearLocalStorage
        // is still current.
        binding.webView.evaluateJavascript("clearLocalStorage()") {
            Timber.d("Cleared local storage")
        }
        binding.webView.removeJavascriptInterface("Android")
        binding.webView.loadUrl("about:blank")
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
    }

    fun leaveChat() {
        binding.webView.evaluateJavascript("leaveChatDialogue()") {
            // READY is set only once the script has run and its result arrives, not when this
            // method returns.
            chatState = ChatState.READY
        }
    }
}
