/*
 * Robolectric tests of the change dialogs opened from the your-information screen.
 * openYourInformation logs in and waits until the phone field is filled. openChange then taps a
 * change button and returns the view of the bottom sheet added under the given tag to the
 * fragment's child manager. Tests fill the sheet and save, then follow the result through the
 * loader texts of that sheet and the fields of the information screen.
 */
package se.zenleren.feature.account

import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.zenleren.android.R
import se.zenleren.common.ui.TextInputView
import se.zenleren.feature.account.information.YourInformationFragment
import se.zenleren.testing.AppTest
import java.time.Duration

/** Email, mobile number and password are changed through one pattern; the mobile number stands for all three. */
@RunWith(RobolectricTestRunner::class)
class ChangeInformationTest : AppTest() {

    private fun openYourInformation(): YourInformationFragment {
        logIn("johan.lind@example.com", "Hostlov2024")
        val main = launchMain()
        main.openAccountTab().requireView().findViewById<View>(R.id.your_information).performClick()
        idleFor(300)
        // Waiting on the phone field makes later comparisons run against loaded values, not empty
        // fields.
        return main.accountScreen<YourInformationFragment>().also { info ->
            idleUntil { info.requireView().findViewById<TextView>(R.id.phone_input).text.isNotEmpty() }
        }
    }

    /**
     * Robolectric leaves the windows it adds hidden (window visibility GONE), so the success
     * animation that closes the dialog never plays; the system makes the window visible.
     */
    private fun YourInformationFragment.openChange(button: Int, tag: String): View {
        requireView().findViewById<View>(button).performClick()
        idleFor(200)
        // The !! fails the test at once when no sheet was added under the tag.
        return childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    @Test
    fun aNewMobileNumberIsSavedWithTheCurrentPassword() {
        val info = openYourInformation()
        val dialog = info.openChange(R.id.change_phone_text_button, "ChangeMobileNumberFragmentBottomSheet")
        dialog.findViewById<TextInputView>(R.id.mobile_input).setText("0739998877")
        dialog.findViewById<TextInputView>(R.id.password_input).setText("Hostlov2024")
        dialog.findViewById<View>(R.id.save).performClick()

        val change = info.childFragmentManager.findFragmentByTag("ChangeMobileNumberFragmentBottomSheet")!!
        // The sheet's loader shows the success label once the change was accepted.
        idleUntil { change.loaderTexts() == listOf(app.getString(R.string.account_mobileChangedDialog_label)) }
        showDialogWindows()
        val phone = info.requireView().findViewById<TextView>(R.id.phone_input)
        idleUntil {
            // Each poll also advances the main looper clock by 500 ms, so delayed steps run while
            // waiting for the new number on the information screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            phone.text.toString() == "0739998877"
        }
        // After success the sheet is either being removed or already gone.
        assertTrue(change.isRemoving || !change.isAdded)
    }

    @Test
    fun emptyFieldsAreMarkedAndAWrongCurrentPasswordIsRefused() {
        val info = openYourInformation()
        val dialog = info.openChange(R.id.change_email_text_button, "ChangeEmailFragmentBottomSheet")
        val email = dialog.findViewById<TextInputView>(R.id.email_input)
        val password = dialog.findViewById<TextInputView>(R.id.password_input)
        // Saving with both fields empty sets a separate empty-field error on each field.
        dialog.findViewById<View>(R.id.save).performClick()
        idleFor(200)
        assertEquals(app.getString(R.string.account_emailNoneFail_error_text), email.error)
        assertEquals(app.getString(R.string.account_passwordNoneFail_error_text), password.error)

        // A well-formed password that is not the account's current one is refused. The loader
        // shows the general error, and the email on the information screen stays unchanged.
        email.setText("johan.lind@example.org")
        password.setText("Sommarvin24")
        dialog.findViewById<View>(R.id.save).performClick()
        val change = info.childFragmentManager.findFragmentByTag("ChangeEmailFragmentBottomSheet")!!
        idleUntil { app.getString(R.string.general_default_error_label) in change.loaderTexts() }
        assertEquals("johan.lind@example.com", info.requireView().findViewById<TextView>(R.id.email_input).text.toString())
    }
}
