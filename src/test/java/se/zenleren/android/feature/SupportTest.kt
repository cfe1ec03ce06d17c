/*
 * Robolectric tests of the Contact us screen reached from the account tab: the opening hours, the
 * dial and mail intents, and the support chat that remote config switches on. Robolectric's
 * WebView loads no pages, so the chat tests drive the chat activity's WebView by hand. They read
 * the URL it was asked to load, fire the page callbacks themselves, and inspect the scripts the
 * app evaluates and the JavaScript interface it registers.
 */
package se.zenleren.android.feature

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import se.zenleren.android.R
import se.zenleren.android.feature.chat.ChatState
import se.zenleren.android.feature.chat.ChatView
import se.zenleren.android.feature.support.ui.SupportFragment
import se.zenleren.feature.account.accountScreen
import se.zenleren.feature.account.openAccountTab
import se.zenleren.testing.AppTest
import java.io.File
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SupportTest : AppTest() {

    /**
     * Shared setup: launches the main screen, applies the given remote-config pairs, opens Contact
     * us from the account tab and returns the support fragment's view. idleUntil keeps running
     * queued work until the opening-hours block shows text, so every caller starts from a
     * filled-in screen.
     */
    private fun openContactUs(vararg remoteConfig: Pair<String, String>): View {
        val main = launchMain()
        // The config is applied before the Contact us click, so the support screen is opened with
        // these values already in place.
        setRemoteConfig(*remoteConfig)
        main.openAccountTab().requireView().findViewById<View>(R.id.contact_us).performClick()
        idleFor(300)
        return main.accountScreen<SupportFragment>().requireView().also { support ->
            idleUntil { texts(support.findViewById(R.id.phone_opening_hours)).isNotEmpty() }
        }
    }

    @Test
    fun contactUsShowsTheOpeningHoursAndCallsOrMailsCustomerService() {
        val support = openContactUs()
        assertEquals(listOf("Måndag - fredag", "09:30 - 17:00", "Lördag", "Stängt"), texts(support.findViewById(R.id.phone_opening_hours)))

        support.findViewById<View>(R.id.call_customer_service_button).performClick()
        // nextStartedActivity removes the intent it returns from the recorded queue, so the later
        // call sees the mail intent and not this dial intent again.
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+46700000000", call.dataString)

        support.findViewById<View>(R.id.mail_customer_service_button).performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("support@retailer.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    /** The chat is switched on by remote config, which leaves it off by default: the app offers no chat. */
    @Test
    fun theChatIsNotOfferedAsConfigured() {
        val support = openContactUs()
        assertFalse(support.findViewById<View>(R.id.layout_chat).isShown)
        assertFalse(support.findViewById<View>(R.id.chat_button).isShown)
        // Null means that no activity was started at all while the screen was opened.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * With the chat turned on, Start chat opens the chat service's page for the login state;
     * when it has loaded, the app hands it main.js and the user's claims; Back while queued asks to
     * leave and ends the chat.
     */
    @Test
    fun startChatLoadsThePageWithTheAppsScriptAndClaimsAndBackWhileQueuedLeaves() {
        logIn()
        openContactUs("support_chat_enabled_android" to "true").findViewById<View>(R.id.chat_button).performClick()
        val chat = startNext()
        val webView = chat.findViewById<WebView>(R.id.webView)
        val web = shadowOf(webView)
        idleUntil { web.lastLoadedUrl != null }
        assertEquals(System.getProperty("zenleren.chatUrl") + "/chat-logged-in.html", web.lastLoadedUrl)

        // The page-finished callback is called by hand, and the test expects it to evaluate the
        // bundled main.js asset first.
        web.webViewClient.onPageFinished(webView, web.lastLoadedUrl)
        assertEquals(File("src/main/assets/main.js").readText(), web.lastEvaluatedJavascript)
        // Answering that evaluation's callback with the JavaScript result "null" makes the app
        // evaluate its second script, the addClaims call whose start and end are checked below.
        web.lastEvaluatedJavascriptCallback.onReceiveValue("null")
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.startsWith("addClaims([{type: 'Appversion', values: ['"))
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.endsWith(
            ",{type: 'Namn', values: ['Anna']},{type: 'E-post', values: ['anna.andersson@example.com']}])"))

        val page = web.getJavascriptInterface("Android") as ChatView
        // The queue callback runs on another thread, as calls from page JavaScript do in a real
        // WebView; join waits for it, and idleFor then runs any main-looper work it queued.
        thread { page.onJoinedQueue() }.join()
        idleFor(100)
        chat.onBackPressed()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.account_chatAlert_text), ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(100)
        assertEquals(ChatState.CLOSED, page.chatState)
        assertEquals("about:blank", web.lastLoadedUrl)
        assertNull(web.getJavascriptInterface("Android"))
        assertTrue(chat.isFinishing)
    }

    /** A link in the chat page that no app on the device opens leaves the chat as it is. */
    @Test
    fun aChatLinkThatNoAppOpensKeepsTheChat() {
        openContactUs("support_chat_enabled_android" to "true").findViewById<View>(R.id.chat_button).performClick()
        val chat = startNext()
        val webView = chat.findViewById<WebView>(R.id.webView)
        val web = shadowOf(webView)
        idleUntil { web.lastLoadedUrl != null }
        // With this set, Robolectric makes startActivity throw ActivityNotFoundException for an
        // intent that no activity resolves, which models a link no installed app can open.
        shadowOf(app).checkActivities(true)
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.example.com/villkor")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the WebView is told not to load the link itself.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(webView, link))
        assertFalse(chat.isFinishing)
    }
}
