/*
 * Robolectric tests of the account tab for a logged-in user. Each test logs in, launches the main
 * screen and opens the tab through the helpers beside it. It then polls views with idleUntil until
 * the data that loads in the background shows.
 */
package se.zenleren.feature.account

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import se.zenleren.android.R
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.account.information.YourInformationFragment
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    @Test
    fun theOverviewGreetsTheUserByNameAndLogsOutForTheNextUser() {
        logIn()
        // The view is taken once and checked again after logout and the second login, so the
        // overview must update in place rather than be replaced.
        val overview = launchMain().openAccountTab().requireView()
        val header = overview.findViewById<TextView>(R.id.your_account_header)
        idleUntil { header.text == "Anna" }

        overview.findViewById<View>(R.id.log_out).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { overview.findViewById<View>(R.id.log_in).isShown }
        assertFalse(ZenlerenPreferences(app).isLoggedIn())
        assertFalse(overview.findViewById<View>(R.id.your_information).isShown)

        logIn("johan.lind@example.com", "Hostlov2024")
        idleUntil { header.isShown }
        // Being shown is not enough for the new name, so a fixed wait gives the second account's
        // data time to load before comparing.
        idleFor(500)
        assertEquals("Johan", header.text.toString())
    }

    @Test
    fun yourInformationShowsWhatTheAccountHolds() {
        logIn()
        val main = launchMain()
        main.openAccountTab().requireView().findViewById<View>(R.id.your_information).performClick()
        idleFor(300)
        val info = main.accountScreen<YourInformationFragment>().requireView()
        // Waits on the email field because the details load after the screen opens; the three
        // assertions then read filled fields.
        idleUntil { info.findViewById<TextView>(R.id.email_input).text.isNotEmpty() }
        assertEquals("Anna Andersson\nStorgatan 12\n114 51 Sverige", info.findViewById<TextView>(R.id.user_details_header).text.toString())
        assertEquals("anna.andersson@example.com", info.findViewById<TextView>(R.id.email_input).text.toString())
        assertEquals("0701234567", info.findViewById<TextView>(R.id.phone_input).text.toString())
    }
}
