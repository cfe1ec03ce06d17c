/*
 * Drives onboarding from app launch, with the age check already marked as passed, so the launch
 * activity finishes and hands over to OnboardingActivity. Which onboarding fragment appears
 * depends on which OnboardingViewType values the preferences already record as shown. The final
 * button records them and starts MainActivity. All tests share one ZenlerenPreferences on app, so
 * anything written before startOnboarding is what that launch reads.
 */
package se.zenleren.feature.onboarding

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.zenleren.android.MainActivity
import se.zenleren.android.R
import se.zenleren.common.datamodels.OnboardingViewType
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
class OnboardingTest : AppTest() {

    /**
     * Lazy, so app is only read on first use inside a test, not when the test class is
     * constructed.
     */
    private val preferences by lazy { ZenlerenPreferences(app) }

    /** Starts the app for a person who has confirmed their age; onboarding is the next screen. */
    private fun startOnboarding(): FragmentActivity {
        // Must be set before launch(); without it the age question would be the next screen
        // instead of onboarding.
        preferences.hasShownAgeVerification = true
        // The launch activity only routes: it finishes at once, and the activity it starts is the
        // real first screen.
        assertTrue(launch().isFinishing)
        return startNext() as OnboardingActivity
    }

    @Test
    fun theFirstRunIntroOpensTheShopsSiteAndItsButtonEndsOnboarding() {
        val onboarding = startOnboarding()
        assertTrue(onboarding.supportFragmentManager.fragments.single() is OnboardingFragment)
        onboarding.findViewById<View>(R.id.disclaimer_action).performClick()
        val link = shadowOf(app).nextStartedActivity
        // Comparing pairs checks the action and the link in one assertion, and a failure shows
        // both values.
        assertEquals(Intent.ACTION_VIEW to "https://www.shop.example/", link.action to link.dataString)

        onboarding.findViewById<View>(R.id.button).performClick()
        // The single button marks every view type as shown, not only the intro that was on screen.
        assertTrue(OnboardingViewType.values().all { preferences.hasShown(it) })
        assertTrue(startNext() is MainActivity)
    }

    @Test
    fun theShopsAddressIsCopiedWhenNoAppCanOpenIt() {
        val onboarding = startOnboarding()
        // With checkActivities(true), an intent no activity can resolve is not started, so the
        // disclaimer action falls back to putting the address on the clipboard.
        shadowOf(app).checkActivities(true)
        onboarding.findViewById<View>(R.id.disclaimer_action).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://www.shop.example/", clipboard.primaryClip!!.getItemAt(0).uri.toString())
    }

    @Test
    fun aPersonWhoSawTheIntroGetsOnlyTheSavedStoresIntro() {
        // With DEFAULT already shown, only the saved-stores intro is left, so it is the single
        // fragment.
        preferences.setShown(OnboardingViewType.DEFAULT)
        val onboarding = startOnboarding()
        assertTrue(onboarding.supportFragmentManager.fragments.single() is OnboardingSavedStoresFragment)
        onboarding.findViewById<View>(R.id.button).performClick()
        assertTrue(preferences.hasShown(OnboardingViewType.SAVED_STORE))
        assertTrue(startNext() is MainActivity)
    }
}
