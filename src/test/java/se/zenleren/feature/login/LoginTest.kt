/*
 * Checks login and token handling against the backend under Robolectric. The right credentials
 * store tokens, empty fields and a wrong password leave the user logged out on the login screen, a
 * spent refresh token ends in logout, and an expired access token is refreshed. The tests rely on
 * the base class's logIn, launchMain, idleUntil and backend, and on account helpers that read the
 * loader's texts and open the account tab.
 */
package se.zenleren.feature.login

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import se.zenleren.android.R
import se.zenleren.common.ui.TextInputView
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.account.loaderTexts
import se.zenleren.feature.account.openAccountTab
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /**
     * A getter builds new preferences on every read, so each check sees the latest stored values.
     */
    private val prefs get() = ZenlerenPreferences(app)

    @Test
    fun theRightPasswordLogsInAndStoresTheTokens() {
        logIn()
        assertNotNull(ZenlerenPreferences(app).refreshToken)
    }

    @Test
    fun emptyFieldsAreMarkedAndAWrongPasswordIsRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app)).setup().get()
        val email = login.findViewById<TextInputView>(R.id.email_input)
        val password = login.findViewById<TextInputView>(R.id.password_input)
        // The single fragment owns the loader whose texts are read below.
        val fragment = login.supportFragmentManager.fragments.single()

        login.findViewById<View>(R.id.log_in_button).performClick()
        idleFor(200)
        assertEquals(app.getString(R.string.account_emailNoneFail_error_text), email.error)
        assertEquals(app.getString(R.string.account_passwordNoneFail_error_text), password.error)
        // Validation fails before any request is made, so no loader text appears.
        assertTrue(fragment.loaderTexts().isEmpty())

        email.setText("anna.andersson@example.com")
        // A password that differs from the account's, so the server refuses it.
        password.setText("Vintersol24")
        login.findViewById<View>(R.id.log_in_button).performClick()
        idleUntil { app.getString(R.string.account_signInDialogFail_error_text) in fragment.loaderTexts() }
        assertFalse(prefs.isLoggedIn())
        assertFalse(login.isFinishing)
    }

    @Test
    fun aSpentRefreshTokenLogsOutAndAnExpiredTokenIsRefreshed() {
        logIn()
        // The access token is expired and the refresh token is unusable, so opening the account
        // tab can only end in a logout, which clears the refresh token.
        backend.expireAccessTokens()
        prefs.refreshToken = "spent"
        launchMain().openAccountTab()
        idleUntil { !prefs.isLoggedIn() }
        assertNull(prefs.refreshToken)

        logIn()
        val firstToken = prefs.accessToken
        // Only the access token expires here, so a refresh can succeed: the header loads and a
        // different access token is stored.
        backend.expireAccessTokens()
        val overview = launchMain().openAccountTab()
        val header = overview.requireView().findViewById<TextView>(R.id.your_account_header)
        idleUntil { header.text == "Anna" }
        assertNotEquals(firstToken, prefs.accessToken)
    }
}
