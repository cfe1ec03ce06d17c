/*
 * Robolectric walks a first launch through the start gates. The launched activity finishes at
 * once, the age check is confirmed and the onboarding button is pressed. The test then expects
 * MainActivity with four bottom-navigation tabs in a fixed order, the search tab selected and the
 * search start page inside it.
 */
package se.zenleren.android

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.zenleren.feature.onboarding.OnboardingActivity
import se.zenleren.feature.onboarding.age.AgeVerificationActivity
import se.zenleren.feature.search.SearchFragment
import se.zenleren.feature.search.start.StartFragment
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    @Test
    fun aNewUserPassesTheGatesAndLandsOnTheSearchStartPage() {
        // The launched activity is expected to be finishing already, and each following screen is
        // taken from startNext rather than from this one.
        assertTrue(launch().isFinishing)
        val age = startNext()
        assertTrue(age is AgeVerificationActivity)
        age.findViewById<View>(R.id.button_yes).performClick()
        val onboarding = startNext()
        assertTrue(onboarding is OnboardingActivity)
        onboarding.findViewById<View>(R.id.button).performClick()

        val main = startNext() as MainActivity
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        assertEquals(
            listOf(R.id.action_search, R.id.action_my_lists, R.id.action_stores, R.id.action_account),
            (0 until navigation.menu.size()).map { navigation.menu.getItem(it).itemId }
        )
        assertEquals(R.id.action_search, navigation.selectedItemId)
        // single fails unless exactly one fragment is visible, so a second visible tab fragment
        // also fails the test.
        val search = main.supportFragmentManager.fragments.single { it.isVisible }
        assertTrue(search is SearchFragment)
        assertTrue(search.childFragmentManager.fragments.any { it is StartFragment })
    }
}
