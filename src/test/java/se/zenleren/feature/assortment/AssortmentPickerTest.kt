/*
 * Robolectric tests, built on the search screen test base, of the store choice that limits the
 * all-drinks list. Each test seeds the app database with a saved or recently selected store before
 * the app opens. It then taps by visible text and waits until the given texts are on screen.
 * Product counts show whether the list covers the whole assortment or one store.
 */
package se.zenleren.feature.assortment

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.zenleren.android.R
import se.zenleren.common.database.ZenlerenDatabase
import se.zenleren.feature.savedstores.LatestSelectedStoresDatabaseManager
import se.zenleren.feature.savedstores.SavedStoresDatabaseManager
import se.zenleren.feature.search.SearchScreenTest
import se.zenleren.feature.storepicker.StorePickerActivity

@RunWith(RobolectricTestRunner::class)
class AssortmentPickerTest : SearchScreenTest() {

    private fun openAllDrinks() {
        openStartPage()
        tap(R.id.category_see_all)
        waitFor("12 products", "Entire assortment", "Choose store")
    }

    @Test
    fun aSavedStoreLimitsTheResultsToItsAssortment() {
        // The user saved Södermalm earlier (on the stores tab).
        ZenlerenDatabase.buildDatabase(app).run {
            // The database is built, written with runBlocking and closed before the app is opened.
            runBlocking { SavedStoresDatabaseManager(this@run).addSavedStore("0102") }
            close()
        }
        openAllDrinks()
        tap("Choose store")
        waitFor("Entire assortment", "Saved stores", "Södermalm")
        tap("Södermalm")
        // Picking the store narrows 12 products to 8 and shows the out-of-stock note.
        waitFor("Södermalm", "Change store", "8 products", "Temporarily out of stock in your store")

        tap("Change store")
        waitFor("Saved stores")
        tap("Entire assortment")
        waitFor("Entire assortment", "12 products")
    }

    @Test
    fun clearingTheRecentStoresLeavesTheOneInUseForTheWholeAssortment() {
        // The user picked Nordstan earlier (in the store picker), without saving it.
        ZenlerenDatabase.buildDatabase(app).run {
            runBlocking { LatestSelectedStoresDatabaseManager(this@run).addSelectedStore("1401") }
            close()
        }
        openAllDrinks()
        tap("Choose store")
        waitFor("Selected", "Nordstan", "Clear")
        tap("Nordstan")
        waitFor("Nordstan", "7 products")

        tap("Change store")
        waitFor("Nordstan", "Clear")
        tap("Clear")
        // After Clear the picker no longer lists Nordstan; closing it leaves the whole assortment
        // of 12 products.
        waitUntil { "Nordstan" !in seen() }
        tap(R.id.close)
        waitFor("Entire assortment", "12 products")
    }

    @Test
    fun withoutSavedOrRecentStoresTheStorePickerOpensAtOnce() {
        openAllDrinks()
        tap("Choose store")
        // With nothing saved or recent, tapping goes straight to the store picker activity instead
        // of the in-screen list.
        assertEquals(StorePickerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
