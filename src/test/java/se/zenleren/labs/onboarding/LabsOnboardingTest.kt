/*
 * Checks that labs onboarding appears once, after age verification and the regular onboarding, and
 * not at all when labs are switched off. The launcher activity finishing is read as a sign that it
 * routed to another screen. If it stays open, it is taken as the main screen.
 */
package se.zenleren.labs.onboarding

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.zenleren.android.MainActivity
import se.zenleren.android.R
import se.zenleren.common.datamodels.OnboardingViewType
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
class LabsOnboardingTest : AppTest() {

    /** A person who has been through the age question and the regular onboarding. */
    private val preferences by lazy {
        ZenlerenPreferences(app).apply {
            hasShownAgeVerification = true
            OnboardingViewType.values().forEach { setShown(it) }
        }
    }

    @Test
    fun aPersonPastTheRegularOnboardingIsShownLabsOnceAndGoesOnToTheMainScreen() {
        // Reading the lazy property writes the preferences before the launcher starts.
        preferences
        assertTrue(launch().isFinishing)
        val labs = startNext()
        assertTrue(labs is LabsOnboardingActivity)
        labs.findViewById<View>(R.id.button_continue).performClick()
        assertTrue(labs.isFinishing)
        assertTrue(preferences.hasShownLabsOnboarding)
        assertTrue(startNext() is MainActivity)

        // A second launch stays open, so the labs onboarding is not shown again.
        assertFalse(launch().isFinishing)
    }

    @Test
    fun withLabsSwitchedOffNoLabsOnboardingIsShown() {
        preferences.labsEnabled = false
        assertFalse(launch().isFinishing)
    }
}
