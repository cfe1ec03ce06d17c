/*
 * Tests the taste profile lab with answers and visit counts written straight to
 * ZenlerenPreferences before launch. It covers opening the profile from the labs screen, the
 * profile and red wine card values derived from given answers, the first-visit alert, and JSON
 * round trips through the app's Moshi. It also covers the survey offered on a later visit,
 * including after recreation.
 */
package se.zenleren.labs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.zenleren.android.MainActivity
import se.zenleren.android.R
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.labs.common.ui.SurveyDialogFragment
import se.zenleren.labs.taste.profile.datamodels.QuestionFilterEntity
import se.zenleren.labs.taste.profile.datamodels.TasteProfileConfigEntity
import se.zenleren.network.di.NetworkModule
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
class TasteProfileTest : AppTest() {

    /** Answers as the questionnaire saves them, and the pop-up of the first visit already seen. */
    private fun answered(answers: String, visits: Int = 1) = ZenlerenPreferences(app).apply {
        labTasteProfileAnswers = answers
        labTasteProfileSurvey = visits
        // The pop-up is marked as seen so it does not cover the profile; the alert test sets it
        // back to false.
        hasSeenLabPopUp = true
    }

    /**
     * The short idle lets the account screen lay out its rows before the taste profile row is
     * tapped.
     */
    private fun MainActivity.openTasteProfile() {
        findViewById<View>(R.id.action_account).performClick()
        idleFor(200)
        findViewById<View>(R.id.taste_profile).performClick()
        settle()
    }

    @Test
    fun tryingTheLabFromLabsShowsTheProfileWhoseCardSearchesByIt() {
        answered("coffee+dislike|marshmallow+dislike|lemon+dislike|bearnaise+dislike")
        val main = launchMain()
        idleUntil { main.findViewById<View>(R.id.labs_shortcut) != null }
        main.findViewById<View>(R.id.labs_shortcut).performClick()
        val labs = startNext()
        labs.window.decorView.click("Din smakprofil för vin")
        labs.window.decorView.click("Try it")
        assertTrue(labs.isFinishing)
        // Robolectric does not deliver activity results by itself, so the labs result is handed to
        // the main activity by hand.
        shadowOf(main).receiveResult(labs.intent, shadowOf(labs).resultCode, null)
        settle()

        val root = main.window.decorView
        assertTrue(texts(root).any { it.startsWith("Röda bär, gröna frukter, färska örter och inte så strävt.") })
        // The cards sit in the only shown RecyclerView; scrolling to position 5 brings the
        // alcohol-free card into view, so click finds its text as shown.
        root.viewsUnder().filterIsInstance<RecyclerView>().single { it.isShown }.scrollToPosition(5)
        settle()
        root.click("Tips på alkoholfritt")
        // The card starts a search over the network, so the test waits for one of its result texts
        // before checking the heading.
        idleUntil { "Balans" in texts(root) }
        assertTrue("Your taste profile: Alkoholfritt" in texts(root))
    }

    @Test
    fun theProfileComesFromTheAnswerCountsAndEachCardsFiltersFromTheAnswersAndOverrides() {
        // Two liked and two disliked: the second condition of profile M. Bearnaise liked with
        // coffee disliked makes the red wine card read coffee as neutral.
        answered("coffee+dislike|marshmallow+like|lemon+dislike|bearnaise+like")
        val main = launchMain()
        main.openTasteProfile()
        val seen = texts(main.window.decorView)
        assertTrue(seen.any { it.startsWith("Mörka och röda bär, gröna och gula frukter, fat och lagom") })
        // One text after the card title is skipped; the nine that follow are three filters, each a
        // name and two numbers.
        val redWine = seen.indexOf("Rött vin")
        assertEquals(
            listOf("Strävhet", "5", "9", "Fruktsyra", "0", "8", "Fyllighet", "8", "12"),
            seen.subList(redWine + 2, redWine + 11)
        )
    }

    @Test
    fun theFirstVisitShowsTheLabsAlertWhoseButtonOpensTheProfile() {
        answered("coffee+dislike|marshmallow+like|lemon+dislike|bearnaise+like").hasSeenLabPopUp = false
        val main = launchMain()
        main.openTasteProfile()
        val alert = main.shownDialog()!!.dialog!!.window!!.decorView
        assertEquals(listOf("Try our labs", "Labs are features we are testing. Turn them on or off under Account.", "Go to Labs"), texts(alert))
        alert.click("Go to Labs")
        assertTrue(ZenlerenPreferences(app).hasSeenLabPopUp)
        assertTrue(texts(main.window.decorView).any { it.startsWith("Mörka och röda bär, gröna och gula frukter, fat och lagom") })
    }

    @Test
    fun aFiltersValuesAndTheConfigsErrorOverridesAreReadAndWrittenBack() {
        val moshi = NetworkModule().providesMoshi()
        val filter = """{"name":"Grape","displayName":"Druva","type":"grape","values":["Merlot"]}"""
        val config = """{"profiles":[],"questions":[],"cards":[],"errorOverrides":[{"conditions":[],"error":"Closed"}]}"""
        // Each JSON string is parsed and written back, and string equality requires every field,
        // error overrides included, to survive in the same key order.
        moshi.adapter(QuestionFilterEntity::class.java).let { assertEquals(filter, it.toJson(it.fromJson(filter))) }
        moshi.adapter(TasteProfileConfigEntity::class.java).let { assertEquals(config, it.toJson(it.fromJson(config))) }
    }

    @Test
    fun theSurveyIsOfferedOnTheSecondVisitAfterAnswering() {
        answered("coffee+like|marshmallow+like|lemon+like|bearnaise+like", visits = 1)
        val main = launchMain()
        main.openTasteProfile()
        // With one recorded visit, the first opening shows no dialog; the survey appears only on
        // the next opening in the same run.
        assertNull(main.shownDialog())
        main.onBackPressed()
        settle()
        main.findViewById<View>(R.id.taste_profile).performClick()
        settle()

        val survey = main.shownDialog() as SurveyDialogFragment
        survey.dialog!!.window!!.decorView.click("Answer the survey")
        assertEquals("https://forms.office.com/r/QxASD8rC9x", shadowOf(app).nextStartedActivity.dataString)
        // Tapping the button both opens the survey address and records that the survey was seen.
        assertTrue(ZenlerenPreferences(app).labTasteProfileHasSeenSurvey)
    }

    @Test
    fun theSurveyStillOfferedAfterTheScreenTurnsClosesOnATap() {
        answered("coffee+like|marshmallow+like|lemon+like|bearnaise+like", visits = 2)
        // The activity is built by hand rather than through launch, so that its controller can
        // recreate it as a rotation would.
        passStartGates()
        val screen = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        screen.get().openTasteProfile()
        assertTrue(screen.get().shownDialog() is SurveyDialogFragment)

        // After recreation the dialog must come back, and a single tap on its button must close
        // it.
        screen.recreate()
        settle()
        screen.get().shownDialog()!!.dialog!!.window!!.decorView.click("Answer the survey")
        assertNull(screen.get().shownDialog())
    }
}
