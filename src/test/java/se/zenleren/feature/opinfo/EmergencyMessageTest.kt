/*
 * Tests the info box fed by the remote config key akutrutan_android. The key holds a JSON message
 * with an id, texts, a severity and optional start and end times in epoch seconds. sendAndReturn
 * sets the key, then pauses and resumes the main activity so the box is evaluated again, and
 * reports whether the box is visible. Closing a message hides it for that id only.
 */
package se.zenleren.feature.opinfo

import android.view.View
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import se.zenleren.android.MainActivity
import se.zenleren.android.R
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
class EmergencyMessageTest : AppTest() {

    private val main by lazy {
        // Runs passStartGates before building MainActivity; the activity is built once per test,
        // on first use of main.
        passStartGates()
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    private val box by lazy { main.get().findViewById<View>(R.id.info_bottom_sheet) }
    /**
     * Epoch seconds, the unit the message's start and end use; for example now - 60 is a window
     * that opened a minute ago.
     */
    private val now = System.currentTimeMillis() / 1000

    /** The remote sends [id]'s message with its time window; the person comes back to the app. */
    private fun sendAndReturn(id: String, start: Long? = now - 60, end: Long? = now + 3600): Boolean {
        // Forces the lazy activity into existence before the config is set; the first call creates
        // it and later calls reuse it.
        main
        // A null bound is left out of the JSON. With both bounds present the message ends in
        // ,"start":"…","end":"…", each value quoted as a string.
        val window = listOfNotNull(start?.let { "\"start\":\"$it\"" }, end?.let { "\"end\":\"$it\"" })
        setRemoteConfig(
            "akutrutan_android" to """{"id":"$id","title":"Storm","preview":"Deliveries are late","content":"Some stores get their deliveries a day late.","severity":"SEVERE"${window.joinToString("") { ",$it" }}}"""
        )
        // The pause/resume cycle is what makes the screen read the new config, so box reflects the
        // message afterwards.
        main.pause().resume()
        return box.visibility == View.VISIBLE
    }

    @Test
    fun aCurrentMessageShowsExpandsAndStaysAwayOnceDismissed() {
        assertTrue(sendAndReturn("storm"))
        assertEquals(listOf("Deliveries are late", app.getString(R.string.opinfo_readMore_action)), texts(box))

        box.performClick()
        idleFor(100)
        // The expanded sheet is looked up by its tag in the activity's fragment manager.
        val sheet = main.get().supportFragmentManager.findFragmentByTag("InfoBottomSheetExpandedDialogFragment") as DialogFragment
        assertEquals(listOf("Storm", "Some stores get their deliveries a day late."), texts(sheet.requireView()).take(2))
        sheet.requireView().findViewById<View>(R.id.ok_button).performClick()
        idleFor(100)
        // After OK the dialog may be gone or merely hidden; either one passes.
        assertTrue(sheet.dialog == null || !sheet.dialog!!.isShowing)

        box.findViewById<View>(R.id.close_button).performClick()
        assertEquals(View.GONE, box.visibility)
        // Once closed, the same id stays hidden, while a message with a new id shows again.
        assertFalse(sendAndReturn("storm"))
        assertTrue(sendAndReturn("strike"))
    }

    @Test
    fun onlyAMessageWithinItsTimeWindowShows() {
        assertFalse(sendAndReturn("not yet", start = now + 3600))
        assertFalse(sendAndReturn("over", start = now - 7200, end = now - 3600))
        // A window starting exactly at now still shows, because the clock can only have reached or
        // passed now.
        assertTrue(sendAndReturn("from now", start = now, end = now + 60))
        // With no bounds at all the message always shows.
        assertTrue(sendAndReturn("open", start = null, end = null))
    }
}
