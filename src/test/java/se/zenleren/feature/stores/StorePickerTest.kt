/*
 * Checks that a store picked in the store picker becomes the search assortment on the main screen.
 * The main activity is launched first so its search fragment exists. The picker is then built on
 * top and a store is found by search and selected. The picker must finish with RESULT_OK, and then
 * the search view model's assortment is awaited.
 */
package se.zenleren.feature.stores

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.AssortmentType
import se.zenleren.feature.search.SearchFragment
import se.zenleren.feature.search.SearchViewModel
import se.zenleren.feature.storepicker.StorePickerActivity
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class StorePickerTest : AppTest() {

    @Test
    fun thePickedStoreBecomesTheSearchAssortment() {
        val main = launchMain()
        val picker = Robolectric.buildActivity(
            StorePickerActivity::class.java,
            StorePickerActivity.createIntent(app, ZenlerenAnalytics.ScreenOrigin.RESULT_STORE_VIEW)
        ).setup().get()
        val stores = SitesScreen(picker)
        assertTrue("Handlarn Norrbyn" !in stores.list)
        stores.search("nordstan")
        stores.open("Nordstan")
        stores.select.performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        val search = main.supportFragmentManager.fragments.first { it is SearchFragment } as SearchFragment
        // Passing the fragment as owner with its own factory makes ViewModelProvider return the
        // view model the fragment already holds, not a new one.
        val assortment = ViewModelProvider(search, search.viewModelFactory)[SearchViewModel::class.java].assortmentType
        // The choice reaches the main screen asynchronously, so assertSoon idles until the value
        // matches and still shows both values if it never does.
        assertSoon(AssortmentType.SelectedStore("1401", "Nordstan", false)) { assortment.value }
    }
}
