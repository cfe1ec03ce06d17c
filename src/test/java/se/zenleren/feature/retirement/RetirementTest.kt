/*
 * Tests retirement of versions named by the remote config key retirement_retiredVersion_android.
 * The first test sets the key to the build's own version and expects the next launch to stop at
 * RetirementActivity, whose button opens the app's store listing. The second builds
 * RetirementManager directly with a stub AppVersion to check how version names compare with the
 * retired one.
 */
package se.zenleren.feature.retirement

import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.zenleren.android.BuildConfig
import se.zenleren.android.R
import se.zenleren.common.config.ZenlerenRemoteConfig
import se.zenleren.common.util.AppVersion
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
class RetirementTest : AppTest() {

    @Test
    fun aRetiredVersionStopsAtTheRetirementScreenWhoseButtonOpensThePlayStore() {
        // Main is launched first, so the value set afterwards is what the second launch reads.
        launchMain()
        setRemoteConfig("retirement_retiredVersion_android" to BuildConfig.VERSION_NAME)

        assertTrue(launch().isFinishing)
        val retirement = startNext()
        assertTrue(retirement is RetirementActivity)
        assertEquals(
            listOf(R.string.forceUpdate_default_label, R.string.forceUpdate_default_text, R.string.forceUpdate_default_action)
                .map { app.getString(it) },
            texts(retirement.findViewById(R.id.fragment_container))
        )
        retirement.findViewById<View>(R.id.button).performClick()
        // A market: details link for this package, which opens the app's Google Play listing.
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun versionsUpToAndIncludingTheRetiredOneAreRetired() {
        fun isRetired(appVersion: String, retiredVersion: String): Boolean {
            setRemoteConfig("retirement_retiredVersion_android" to retiredVersion)
            // A stub in which only the version name matters.
            val version = object : AppVersion {
                override fun isDebug() = false
                override fun getName() = appVersion
                override fun getCode() = 0
            }
            return RetirementManager(version, ZenlerenRemoteConfig(FirebaseRemoteConfig.getInstance(), Moshi.Builder().build())).isRetired
        }
        // "8.3" counts as "8.3.0": a missing part is zero, and an equal version is retired.
        assertTrue(isRetired("8.3.0", "8.3"))
        assertFalse(isRetired("8.3.1", "8.3"))
        // Parts compare as numbers, not text: 9 < 10, so 8.9.5 is older than 8.10, while 8.10.0 is
        // newer than 8.9.12.
        assertTrue(isRetired("8.9.5", "8.10"))
        assertFalse(isRetired("8.10.0", "8.9.12"))
        // The suffix after the numbers is ignored, so 8.3.12-beta is read as 8.3.12.
        assertTrue(isRetired("8.3.12-beta", "8.3.12"))
        assertFalse(isRetired("3.9.2", "0"))
        // A value that does not start with a number retires nothing, so "v9" is not read as 9.
        assertFalse(isRetired("3.9.2", "v9"))
    }
}
