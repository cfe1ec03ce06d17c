/*
 * Tests the Stores tab through SitesScreen, which wraps an activity and is used here to read list
 * texts, detail texts, marker labels and the map, and to search, open a site, toggle its star and
 * scroll up. Marker labels read as kind, name and a trailing comma, with a "Selected," prefix on
 * the chosen one; a cluster marker is titled with its count. NAMES filters list texts down to site
 * names, so headings, addresses and distances don't affect order checks.
 */
package se.zenleren.feature.stores

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.zenleren.android.R
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.storepicker.StorePickerActivity
import se.zenleren.testing.AppTest

/** The Stores tab: stores and agents on a map and in a list, search, details, my location, saved stores. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class SitesMapTest : AppTest() {

    private fun openStoresTab(): SitesScreen {
        val main = launchMain()
        // Setting selectedItemId switches the tab just as tapping it would.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_stores
        return SitesScreen(main)
    }

    @Test
    fun aStoreFoundByItsCityShowsItsDetails() {
        val stores = openStoresTab()
        // The unfiltered list mixes stores and agents.
        idleUntil { stores.list.containsAll(listOf("Hötorget", "Handlarn Norrbyn", "Agent")) }
        stores.search("göteborg")
        // assertSoon keeps reading the list until it matches: the heading, the one match and its
        // address.
        assertSoon(listOf("Stores", "Nordstan", "Nordstadstorget 3, Göteborg")) { stores.list.take(3) }
        stores.open("Nordstan")
        assertTrue(stores.details.containsAll(listOf("Nordstan", "Nordstadstorget 3, Göteborg", "Opening hours", "031-12 34 01", "Call the store")))
        stores.view(R.id.get_directions).performClick()
        val directions = shadowOf(app).nextStartedActivity.data!!
        // The directions intent carries the store's address as its destination query parameter.
        assertEquals(listOf("www.google.com", "Nordstadstorget 3, Göteborg"), listOf(directions.host, directions.getQueryParameter("destination")))
    }

    @Test
    fun aStoreSavedFromItsDetailsIsListedFirstUntilItIsUnsaved() {
        val stores = openStoresTab()
        stores.search("nordstan")
        stores.open("Nordstan")
        // tapStar returns the new saved state: true after the first tap, false after the second.
        assertTrue(stores.tapStar())
        stores.view(R.id.close_details).performClick()
        // An empty search brings back the full list.
        stores.search("")
        // The saved store goes in above the rows in view: scrolled up to, it heads the list.
        idleUntil { stores.scrollUp(); "Saved stores" in stores.list }
        assertEquals(listOf("Saved stores", "Nordstan"), stores.list.take(2))

        stores.open("Nordstan")
        assertFalse(stores.tapStar())
        // Unsaving the only saved store removes the whole section.
        idleUntil { stores.scrollUp(); "Saved stores" !in stores.list }
    }

    @Test
    fun severalSavedStoresToggleBetweenCarouselAndRowsAndTheChoiceIsKept() {
        val stores = openStoresTab()
        for (name in listOf("Nordstan", "Triangeln")) {
            stores.search(name)
            stores.open(name)
            // Saving two stores makes the saved section a carousel.
            stores.tapStar()
            stores.view(R.id.close_details).performClick()
        }
        stores.search("")
        idleUntil { stores.scrollUp(); "Saved stores" in stores.list }
        // The carousel shows names and opening times; rows add the address.
        assertFalse("Nordstadstorget 3, Göteborg" in stores.list)
        // The tap area in the saved section switches to rows, and that choice is written to
        // preferences as VERTICAL.
        stores.view(R.id.sites).findViewById<View>(R.id.tap_area).performClick()
        idleUntil { "Nordstadstorget 3, Göteborg" in stores.list }
        assertEquals("VERTICAL", ZenlerenPreferences(app).defaultSavedStoresLayout)
    }

    @Test
    fun anAgentShowsItsPickupTimesAndDeliveriesInPlaceOfOpeningHours() {
        val stores = openStoresTab()
        stores.search("vemdalen")
        stores.open("Fjällbutiken Vemdalen")
        assertTrue(stores.details.containsAll(listOf("Agent", "Pickup times", "Delivery schedule", "0684-123 02", "Call the agent")))
        // An agent's details show pickup times and deliveries instead of opening hours.
        assertFalse("Opening hours" in stores.details)
    }

    @Test
    fun anAgentIsFoundAfterTheSameSearchInTheStorePicker() {
        val main = launchMain()
        val picker = Robolectric.buildActivity(
            StorePickerActivity::class.java,
            StorePickerActivity.createIntent(app, ZenlerenAnalytics.ScreenOrigin.RESULT_STORE_VIEW)
        ).setup().get()
        // The same search is run in the store picker first; the picker is finished before the tab
        // is opened.
        SitesScreen(picker).search("vemdalen")
        picker.finish()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_stores
        val stores = SitesScreen(main)
        stores.search("vemdalen")
        // Filtered to names, so only the agent itself is compared.
        assertSoon(listOf("Fjällbutiken Vemdalen")) { stores.list.filter { it in NAMES } }
    }

    @Test
    fun searchRanksWordBeginningsFirstThenNamesAndIgnoresAccents() {
        val stores = openStoresTab()
        // "ma" begins Malmö, Triangeln's city, but stands inside Södermalm.
        stores.search("ma")
        // A match at a word beginning ranks above a match inside a word.
        assertSoon(listOf("Triangeln", "Södermalm")) { stores.list.filter { it in NAMES } }
        // "gö" begins Göteborg, Nordstan's city, and Götgatan, Södermalm's street, alike.
        stores.search("gö")
        assertSoon(listOf("Nordstan", "Södermalm")) { stores.list.filter { it in NAMES } }
        stores.search("sodermalm")
        // A query without accents still finds Södermalm.
        assertSoon(listOf("Södermalm")) { stores.list.filter { it in NAMES } }
        stores.search("zz")
        // A query with no match shows this message in the bottom sheet list.
        idleUntil { "No stores match your search." in texts(stores.view(R.id.bottom_sheet_list)) }
    }

    @Test
    fun myLocationListsTheNearestSitesFirst() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A simulated GPS fix at 57.70, 11.97, from which Nordstan is expected at 893 m.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 57.70; longitude = 11.97; time = System.currentTimeMillis() }
        )
        val stores = openStoresTab()
        // With a location, the list opens with the nearest sites and their distance.
        assertSoon(listOf("Nearest stores and agents open today", "Nordstan", "893 m")) { stores.list.take(3) }
        // With this location the map shows exactly two markers, Nordstan and Triangeln.
        assertSoon(listOf("Store,Nordstan,", "Store,Triangeln,")) { stores.markers }
    }

    @Test
    fun fourSitesCloseTogetherShowAsOneMarkerThatZoomsInUntilEachCanBeSelected() {
        val stores = openStoresTab()
        // Four sites close together are clustered into one marker titled "4 stores".
        idleUntil { "4 stores" in stores.markers }
        stores.map.clickMarker(stores.map.markers.first { it.title == "4 stores" })
        // Clicking the cluster zooms in until it splits into its sites.
        idleUntil { "4 stores" !in stores.markers }
        assertTrue(stores.markers.containsAll(listOf("Store,Hötorget,", "Agent,Handlarn Norrbyn,")))
        stores.map.clickMarker(stores.map.markers.first { it.title == "Store,Hötorget," })
        // Selecting a site's marker relabels it with "Selected," and opens details headed by its
        // name.
        idleUntil { "Selected,Store,Hötorget," in stores.markers }
        assertEquals("Hötorget", stores.details.first())
    }

    private companion object {
        /**
         * Site names from the test data, used to drop headings, addresses and distances from the
         * list texts.
         */
        val NAMES = setOf("Hötorget", "Södermalm", "Nordstan", "Triangeln", "Handlarn Norrbyn", "Fjällbutiken Vemdalen")
    }
}
