/*
 * Robolectric tests of account creation in three steps. firstStep sends a name and personal number
 * for lookup, secondStep waits for the contact form and submits it, and a verification step
 * follows. Tests start the activity directly or from the account tab. They assert the error put on
 * a field or the view a step shows, and recreate the activity to check which step survives.
 */
package se.zenleren.feature.createaccount

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import se.zenleren.android.R
import se.zenleren.common.ui.TextInputView
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.account.openAccountTab
import se.zenleren.testing.AppTest
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class CreateAccountTest : AppTest() {

    private fun Activity.input(id: Int) = findViewById<TextInputView>(id)

    /**
     * Does not wait for the lookup; callers idle or wait for the result themselves.
     */
    private fun Activity.firstStep(firstName: String, lastName: String, personalNumber: String) {
        input(R.id.first_name_input).setText(firstName)
        input(R.id.last_name_input).setText(lastName)
        input(R.id.ssn_input).setText(personalNumber)
        findViewById<View>(R.id.fetch_personal_info_button).performClick()
    }

    private fun Activity.secondStep(email: String, mobile: String, password: String) {
        // The create button exists only once the first step has succeeded, so findViewById may
        // return null until then. The wait also keeps the fields below from being set on a screen
        // that lacks them.
        idleUntil { findViewById<View?>(R.id.create_account_button)?.isShown == true }
        input(R.id.email_input).setText(email)
        input(R.id.mobile_input).setText(mobile)
        input(R.id.password_input).setText(password)
        findViewById<CheckBox>(R.id.terms_and_condition_checkbox).isChecked = true
        findViewById<View>(R.id.create_account_button).performClick()
    }

    private fun createAccountScreen() =
        Robolectric.buildActivity(CreateAccountActivity::class.java, CreateAccountActivity.createIntent(app)).setup().get()

    @Test
    fun aPersonInTheRegisterCreatesAnAccountInThreeSteps() {
        launchMain().openAccountTab().requireView().findViewById<View>(R.id.create_account).performClick()
        val screen = startNext()
        screen.firstStep("Erik", "Nilsson", "19900307-4565")
        // This is the address of the account that AccountTest logs in with by default, so it is
        // answered as already taken.
        screen.secondStep("anna.andersson@example.com", "0705551234", "Varvind2024")
        assertTrue(texts(screen.findViewById(R.id.user_details_header)).single().startsWith("Erik Nilsson"))

        // A taken email is said in the loader and on its field; after OK no dialog is left open.
        val taken = app.getString(R.string.account_createAccountEmailAlreadyExist_action)
        // The message first appears in the latest dialog's window; the wait reads all of its
        // texts.
        idleUntil { taken in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.modal_loading_button).performClick()
        idleFor(200)
        // After OK, the same message stays as the email field's error.
        assertEquals(taken, screen.input(R.id.email_input).error)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        // Only the email is corrected; the other fields of the second step keep their values and
        // the button is tapped again.
        screen.input(R.id.email_input).setText("erik.nilsson@example.com")
        screen.findViewById<View>(R.id.create_account_button).performClick()

        // The resend button marks the third step, verification.
        idleUntil { screen.findViewById<View?>(R.id.resend_verification_email_button)?.isShown == true }
        assertTrue(screen.findViewById<TextView>(R.id.verification_sent_to_text).text.contains("erik.nilsson@example.com"))
        // Logging in with the new address and password proves the account was created.
        logIn("erik.nilsson@example.com", "Varvind2024")
        assertTrue(ZenlerenPreferences(app).isLoggedIn())
    }

    @Test
    fun anUnderAgeOrMistypedPersonalNumberStopsTheFirstStep() {
        val screen = createAccountScreen()
        val today = LocalDate.now(ZoneId.of("Europe/Stockholm"))
        // Born 20 years ago plus one day, the person turns twenty tomorrow, so the number is
        // refused as under age.
        screen.firstStep("Lisa", "Berg", personalNumber(today.minusYears(20).plusDays(1)))
        idleFor(200)
        assertEquals(app.getString(R.string.account_underAge_error_label), screen.input(R.id.ssn_input).error)

        // Only the last digit differs from the valid number above, so the check digit fails.
        screen.firstStep("Erik", "Nilsson", "19900307-4566")
        idleFor(200)
        assertEquals(app.getString(R.string.account_createAccountInvalidSsnInput_text), screen.input(R.id.ssn_input).error)
        // No create button means the second step never appeared.
        assertNull(screen.findViewById<View?>(R.id.create_account_button))
    }

    @Test
    fun anUnknownPersonIsToldWhatToCheck() {
        val screen = createAccountScreen()
        // A well-formed number with a correct check digit, for someone the lookup does not find.
        screen.firstStep("Karin", "Ek", personalNumber(LocalDate.of(1975, 6, 15)))
        val box = screen.findViewById<View>(R.id.error_info_box)
        idleUntil { box.isShown }
        val expected = listOf(
            R.string.account_createAccountNoMatch_title, R.string.account_createAccountNoMatchLine1_text,
            R.string.account_createAccountNoMatchLine2_text, R.string.account_createAccountNoMatchLine3_text,
            R.string.account_createAccountNoMatchLine4_text,
        ).map { app.getString(it) }
        // The info box lists the title, then four lines, in that order.
        assertEquals(expected, texts(box))
        assertNull(screen.findViewById<View?>(R.id.create_account_button))
    }

    @Test
    fun theSecondStepRefusesAShortPassword() {
        val screen = createAccountScreen()
        screen.firstStep("Erik", "Nilsson", "19900307-4565")
        // "kort" has four characters.
        screen.secondStep("erik.nilsson@example.com", "0705551234", "kort")
        idleFor(200)
        assertEquals(app.getString(R.string.account_passwordFormatFail_error_text), screen.input(R.id.password_input).error)
        assertNull(screen.findViewById<View?>(R.id.resend_verification_email_button))
    }

    @Test
    fun aTurnedScreenKeepsTheStepReached() {
        val controller = Robolectric.buildActivity(CreateAccountActivity::class.java, CreateAccountActivity.createIntent(app)).setup()
        controller.get().firstStep("Erik", "Nilsson", "19900307-4565")
        idleUntil { controller.get().findViewById<View?>(R.id.create_account_button)?.isShown == true }
        // recreate destroys and rebuilds the activity as a rotation does; the controller then
        // hands out the new instance.
        controller.recreate()
        idleFor(200)
        assertTrue(controller.get().findViewById<View?>(R.id.create_account_button)?.isShown == true)
    }

    @Test
    fun theCountryPickerOpenWhileTheScreenTurnsLeavesTheFirstStep() {
        val controller = Robolectric.buildActivity(CreateAccountActivity::class.java, CreateAccountActivity.createIntent(app)).setup()
        controller.get().findViewById<View>(R.id.change_country_text_button).performClick()
        controller.recreate()
        idleFor(200)
        // With the country picker open during recreate, the screen comes back at the first step
        // with its name field shown.
        assertTrue(controller.get().input(R.id.first_name_input).isShown)
    }
}
