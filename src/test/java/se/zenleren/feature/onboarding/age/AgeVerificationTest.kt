/*
 * Checks the age question that comes after launch once every onboarding view is marked shown.
 * Answering "No" opens a notice dialog nested inside the screen's fragment and changes neither the
 * activity nor the stored answer. "Yes" stores the answer, finishes the screen and starts
 * MainActivity.
 */
package se.zenleren.feature.onboarding.age

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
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
class AgeVerificationTest : AppTest() {

    @Test
    fun answeringNoShowsTheUnder20NoticeAndStaysAndYesGoesOnToTheMainScreen() {
        val preferences = ZenlerenPreferences(app)
        // Marking every view shown keeps onboarding out of the way, so after "Yes" the next screen
        // is MainActivity.
        OnboardingViewType.values().forEach { preferences.setShown(it) }
        launch()
        val age = startNext() as FragmentActivity
        assertTrue(age is AgeVerificationActivity)

        age.findViewById<View>(R.id.button_no).performClick()
        // Lets the fragment transaction run so that the dialog is actually shown before it is
        // read.
        idleFor(100)
        // The notice lives in the child fragment manager of the screen's single fragment, not in
        // the activity's own manager.
        val notice = age.supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as DialogFragment
        assertEquals(
            listOf(app.getString(R.string.splash_infoAgeVerification_label), app.getString(R.string.splash_infoAgeVerification_text)),
            texts(notice.dialog!!.window!!.decorView).take(2)
        )
        assertFalse(age.isFinishing)
        assertFalse(preferences.hasShownAgeVerification)

        age.findViewById<View>(R.id.button_yes).performClick()
        assertTrue(age.isFinishing)
        assertTrue(preferences.hasShownAgeVerification)
        assertTrue(startNext() is MainActivity)
    }
}
