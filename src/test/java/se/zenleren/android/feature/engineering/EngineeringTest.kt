/*
 * Robolectric tests of the hidden engineering screens, which are opened by typing a phrase into
 * the search field. The first test walks the environment switch end to end: the phrase, the
 * environment list, the stored choice, and a restart through ProcessPhoenix back into
 * MainActivity. The second checks the phrase matcher directly.
 */
package se.zenleren.android.feature.engineering

import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.jakewharton.processphoenix.ProcessPhoenix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import se.zenleren.android.MainActivity
import se.zenleren.android.R
import se.zenleren.common.util.EngineeringMode
import se.zenleren.common.util.EnvironmentImpl
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.common.util.matchAnyEngineeringMode
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
class EngineeringTest : AppTest() {

    @Test
    fun theEnvironmentPhraseInTheSearchFieldSwitchesTheEnvironmentAndRestartsTheApp() {
        val main = launchMain()
        main.findViewById<android.view.View>(R.id.searchFieldToolBar).performClick()
        idleFor(100)
        // Sending IME_ACTION_SEARCH submits the text as a search would, and that submission is
        // where the phrase is expected to be caught.
        main.findViewById<EditText>(R.id.searchInput).apply {
            setText("#environment")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }

        val engineering = startNext() as EngineeringActivity
        assertEquals(listOf("Environment", "Default", "Test"), texts(engineering.findViewById(R.id.layout_content)))
        engineering.findViewById<ViewGroup>(R.id.item_api_environment).children
            .single { (it as TextView).text == "Test" }.performClick()
        // The choice is stored as soon as the item is clicked, before the restart dialog is
        // answered.
        assertEquals(EnvironmentImpl.TEST, ZenlerenPreferences(app).environment)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The application needs to restart after switching environment", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idleFor(100)
        // ProcessPhoenix restarts the app by starting its own activity, which carries the intents
        // to relaunch in the phoenix_restart_intents extra; the test expects exactly one of them,
        // for MainActivity.
        val rebirth = shadowOf(app).nextStartedActivity
        assertEquals(ProcessPhoenix::class.java.name, rebirth.component!!.className)
        val restart = rebirth.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single()
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
    }

    @Test
    fun onlyTheExactPhrasesOpenTheirScreensAndTheFullOneOnlyInDebugBuilds() {
        // Surrounding spaces and letter case are ignored, the full engineering phrase matches only
        // when isDebug is true, and any extra word stops the phrase from matching.
        assertEquals(EngineeringMode.EnvironmentSwitcher, " #Environment ".matchAnyEngineeringMode(isDebug = false))
        assertNull("#engineering".matchAnyEngineeringMode(isDebug = false))
        assertEquals(EngineeringMode.FullEngineering, "#ENGINEERING".matchAnyEngineeringMode(isDebug = true))
        assertNull("#environment now".matchAnyEngineeringMode(isDebug = true))
    }
}
