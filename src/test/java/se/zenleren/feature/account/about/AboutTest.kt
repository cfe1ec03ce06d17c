/*
 * Robolectric test that walks from the account tab's toolbar menu to the about screen and on to
 * the licence list. Each screen is found as the fragment in the account container at that moment.
 */
package se.zenleren.feature.account.about

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.zenleren.android.BuildConfig
import se.zenleren.android.R
import se.zenleren.feature.account.AccountFragment
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
class AboutTest : AppTest() {

    @Test
    fun theAccountMenuShowsTheVersionAndTheLicencesOfTheLibraries() {
        val main = launchMain()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_account
        idleFor(100)
        val account = main.supportFragmentManager.fragments.single { it is AccountFragment }
        // A local function, so each call reads the container again after a navigation has replaced
        // the fragment.
        fun shown(): Fragment = account.childFragmentManager.findFragmentById(R.id.account_fragment_container)!!

        shown().requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_license_and_version, 0)
        idleFor(500)
        val about = shown() as AboutFragment
        // The last three texts of the about screen are the version label, the build's version name
        // and the licences action, in that order.
        assertEquals(
            listOf(app.getString(R.string.account_appVersion_label), BuildConfig.VERSION_NAME, app.getString(R.string.account_licenses_action)),
            texts(about.requireView()).takeLast(3)
        )

        about.requireView().findViewById<View>(R.id.app_licenses).performClick()
        idleFor(500)
        val list = (shown() as LicenseFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter holds 15 entries; only the texts of the first three rows are compared, in
        // list order.
        assertEquals(15, list.adapter!!.itemCount)
        assertEquals(listOf("AndroidX", "Apache License 2.0", "Material Components for Android"), texts(list).take(3))
    }
}
