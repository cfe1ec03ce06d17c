/*
 * Walks into the taste profile from the account screen, through the first-time pop-up and the labs
 * screen, into the questions activity. Each question page is answered in turn. The test then
 * checks the answers string saved in preferences and the profile text shown on the main screen
 * once the questions activity has finished.
 */
package se.zenleren.labs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.zenleren.android.R
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
class TasteProfileQuestionsTest : AppTest() {

    @Test
    fun answeringEveryQuestionSavesTheAnswersAndShowsTheProfileTheyGive() {
        val main = launchMain()
        main.findViewById<View>(R.id.action_account).performClick()
        idleFor(200)
        main.findViewById<View>(R.id.taste_profile).performClick()
        // The first-time pop-up.
        main.shownDialog()!!.dialog!!.window!!.decorView.click("Go to Labs")
        main.window.decorView.click("Start")

        val questions = startNext()
        val pager = questions.findViewById<ViewPager2>(R.id.pager)
        listOf("Gott", "Helt okej", "Gillar inte", "Gott").forEach { answer ->
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
            page.click(answer)
        }
        questions.window.decorView.click("See your taste profile")

        assertEquals("coffee+like|marshmallow+neutral|lemon+dislike|bearnaise+like", ZenlerenPreferences(app).labTasteProfileAnswers)
        assertTrue(questions.isFinishing)
        idleFor(200)
        assertTrue(texts(main.window.decorView).any { it.startsWith("Mörka och röda bär, gröna och gula frukter, fatkaraktär") })
    }
}
