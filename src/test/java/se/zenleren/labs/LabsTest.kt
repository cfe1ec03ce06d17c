/*
 * Tests the labs features reached from the main screen: the start-page shortcut into LabsActivity,
 * switching a lab off and giving feedback, the shortcut following the labsEnabled preference and
 * its close button, and the account tabs that follow both the labs switch and the taste-profile
 * lab. Each test writes ZenlerenPreferences directly and then polls the UI until it reflects the
 * change, so the screens have to react to those preferences while running.
 */
package se.zenleren.labs

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import se.zenleren.android.MainActivity
import se.zenleren.android.R
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.labs.common.util.DEFAULT_LABS_GENERAL_SURVEY
import se.zenleren.labs.info.LabsActivity
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
class LabsTest : AppTest() {

    private val preferences get() = ZenlerenPreferences(app)

    private fun MainActivity.shortcut(): View? = findViewById(R.id.labs_shortcut)

    @Test
    fun theStartPageShortcutListsTheLabsWhereOneIsReadSwitchedOffAndFeedbackGiven() {
        // Answers are saved before launch so the test can later see that switching the lab off
        // clears them.
        preferences.labTasteProfileAnswers = "coffee+like|marshmallow+like|lemon+like|bearnaise+like"
        val main = launchMain()
        idleUntil { main.shortcut() != null }
        main.shortcut()!!.performClick()
        val labs = startNext() as LabsActivity
        val root = labs.window.decorView
        assertEquals("On", root.findViewById<TextView>(R.id.status).text)

        root.click("Din smakprofil för vin")
        assertEquals("Din smakprofil för vin", root.findViewById<TextView>(R.id.lab_title).text)
        root.findViewById<View>(R.id.toggle).performClick()
        settle()
        // Switching the lab off asks for confirmation in an AlertDialog; the preferences are
        // checked only after its positive button is pressed and the looper has settled.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(false, preferences.labEnabledTasteProfile)
        assertNull(preferences.labTasteProfileAnswers)

        labs.onBackPressed()
        settle()
        // Back on the labs list, the lab's status row must now read Off.
        assertEquals("Off", root.findViewById<TextView>(R.id.status).text)
        root.click("Give feedback")
        // Feedback opens another activity with the survey address, so the started intent is read
        // from the shadow application rather than from a new screen.
        assertEquals(DEFAULT_LABS_GENERAL_SURVEY, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun theShortcutShowsWhileLabsAreOnUntilItIsDismissed() {
        val main = launchMain()
        idleUntil { main.shortcut() != null }
        // The engineering screen's local override of the remote switch.
        preferences.labsEnabled = false
        // The clock moves on so that the row's remove animation ends.
        idleUntil { settle(50); main.shortcut() == null }
        preferences.labsEnabled = true
        idleUntil { settle(50); main.shortcut() != null }
        main.findViewById<View>(R.id.close_shortcut).performClick()
        idleUntil { settle(50); main.shortcut() == null }
    }

    @Test
    fun theAccountShowsTheTasteProfileOnlyWhileLabsAndItsLabAreOn() {
        val main = launchMain()
        main.findViewById<View>(R.id.action_account).performClick()
        fun shown() = listOf(R.id.labs_tab, R.id.taste_profile).map { main.findViewById<View>(it).isShown }
        // The account tabs show up only after the screen loads, so the pair of visibility flags is
        // polled. The taste profile row hides when its lab goes off, and both views hide once labs
        // are off, even with the lab itself on.
        idleUntil { shown() == listOf(true, true) }
        preferences.labEnabledTasteProfile = false
        idleUntil { shown() == listOf(true, false) }
        preferences.labEnabledTasteProfile = true
        preferences.labsEnabled = false
        idleUntil { shown() == listOf(false, false) }
    }
}
