/*
 * Tests the start page's sections: a category tile opens its results, and a news row opens the
 * drinks launched in its period. A card either starts a VIEW intent for its web link or opens
 * SupportFragment in SearchFragment's own container.
 */
package se.zenleren.feature.search

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.zenleren.android.R
import se.zenleren.android.feature.support.ui.SupportFragment

@RunWith(RobolectricTestRunner::class)
class StartPageTest : SearchScreenTest() {

    @Test
    fun theStartPageCountsTheDrinksAndOpensTheResultsOfACategory() {
        openStartPage()
        // Checked without waiting, because openStartPage already waited for the page's heading.
        assertTrue(seen().containsAll(listOf("Vin", "Öl", "Sprit", "Nytt", "Senaste veckan", "2 pcs", "Fisk", "Om Butiken")))
        tap("Öl")
        waitFor("Öl", "2 products", "Fjällbryggeriet", "Humlebo")
    }

    @Test
    fun aCardOpensItsWebLinkOrTheContactPage() {
        openStartPage()
        tap("Om Butiken")
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.about-store.example/our-mission/", link.action to link.dataString)

        tap("Vill du ha hjälp?")
        val search = main.supportFragmentManager.fragments.single { it is SearchFragment }
        // The help card swaps the fragment in SearchFragment's child container instead of starting
        // an activity.
        waitUntil { search.childFragmentManager.findFragmentById(R.id.fragment_container) is SupportFragment }
    }

    @Test
    fun aNewsRowOpensTheDrinksLaunchedInItsPeriod() {
        openStartPage()
        tap("Senaste veckan")
        waitFor("Senaste veckan", "2 products", "Crémant Étoile", "Humlebo")
    }
}
