/*
 * Tests the result list: paging, sorting, the detail toggle, opening a product, spelling
 * suggestions, quick filters, a retry after the backend stops, and a locally stored rating.
 * Results are read from the RecyclerView in the top window. Its position 0 holds something other
 * than a product, so the 12 products make 13 items and firstProduct reads child 1. Every step
 * waits on a shown count or a first name, since results arrive from the backend.
 */
package se.zenleren.feature.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.zenleren.android.R
import se.zenleren.common.database.ZenlerenDatabase
import se.zenleren.common.database.entity.PersistedRating
import se.zenleren.feature.details.ProductDetailsActivity
import java.net.URI
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class SearchResultsTest : SearchScreenTest() {

    private fun results() = top().findViewById<RecyclerView>(R.id.results)

    /**
     * Matches content descriptions only, so the rating is found by its description text rather
     * than by a visible label.
     */
    private fun View.findViewsWithText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }

    /**
     * Returns null while the list has no product row yet.
     */
    private fun firstProduct() = results().getChildAt(1)?.let(::texts)?.firstOrNull()

    @Test
    fun allDrinksArePagedSortedShownInDetailAndOpenTheirPage() {
        openStartPage()
        tap(R.id.category_see_all)
        waitFor("12 products")
        // All 12 products are loaded, plus the leading row at position 0.
        waitUntil { results().adapter!!.itemCount == 1 + 12 }

        tap(R.id.sort)
        waitFor("Price, lowest first")
        tap("Price, lowest first")
        // With lowest price first, Äppelgården heads the list.
        waitUntil { "Price, lowest first" in seen() && firstProduct() == "Äppelgården" }

        assertTrue("Torr, frisk smak av syrliga äpplen." !in seen())
        // The tap area switches to detailed cards, which add each product's description.
        tap(R.id.tap_area)
        waitFor("Torr, frisk smak av syrliga äpplen.")

        tap("Äppelgården")
        // The product page is checked through the intent that was started, not through a running
        // activity.
        val details = shadowOf(app).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, details.component!!.className)
    }

    @Test
    fun choosingTheCurrentSortAgainDropsIt() {
        openStartPage()
        tap(R.id.category_see_all)
        waitUntil { firstProduct() == "Balans" }
        tap(R.id.sort)
        waitFor("Name, Z–A")
        tap("Name, Z–A")
        waitUntil { firstProduct() == "Äppelgården" }
        tap(R.id.sort)
        waitFor("Price, lowest first")
        // Choosing the current sort a second time removes it: the button reads "Sort" again and
        // the default order puts Balans first.
        tap("Name, Z–A")
        waitUntil { "Sort" in seen() && firstProduct() == "Balans" }
    }

    @Test
    fun noHitsOfferTheCorrectedQueryOrEverything() {
        openStartPage()
        tap(R.id.search_field)
        search("reisling")
        // A misspelling gets a corrected suggestion, and tapping it runs that search in quotes.
        waitFor("No hits for ”reisling”", "Did you mean riesling?")
        tap("Did you mean riesling?")
        waitFor("'riesling'", "1 product", "Talblick")

        tap(R.id.searchInput)
        search("qqqq")
        waitFor("No hits for ”qqqq”")
        // A query with no close match gets no suggestion.
        assertTrue(seen().none { it.startsWith("Did you mean") })
        // Clearing the query brings back all 12 products.
        tap(R.id.clear_action)
        waitFor("12 products", "Balans")
    }

    @Test
    fun aQuickFilterNarrowsTheResultsAndTappingItAgainWidensThem() {
        openStartPage()
        tap(R.id.category_see_all)
        waitFor("12 products", "Öl")
        // Restricted to quickFilters because "Öl" also appears elsewhere on the screen.
        tap("Öl", within = R.id.quickFilters)
        waitFor("2 products", "Filter (1)", "Fjällbryggeriet")
        tap("Öl", within = R.id.quickFilters)
        waitFor("12 products", "Filter")
    }

    @Test
    fun aSearchThatCannotReachTheBackendOffersARetry() {
        openStartPage()
        // The port is read before stopping, so the backend restarts on the address the app is set
        // to use.
        val port = URI(System.getProperty("zenleren.baseUrl")).port
        backend.stop()
        try {
            tap(R.id.category_see_all)
            waitFor("Try again")
        } finally {
            // Runs in finally, so the backend restarts even when the wait fails.
            backend.start(port)
        }
        tap("Try again")
        waitFor("12 products", "Balans")
    }

    @Test
    fun myRatingShowsOnTheProductsCard() {
        // The user rated Brisa do Minho earlier, logged out, so the rating is kept on the phone.
        ZenlerenDatabase.buildDatabase(app).run {
            // Stores a 4-star rating for product id 500003 on the device and closes the database
            // before the app opens it.
            runBlocking { ratingDao().insertOrUpdate(PersistedRating("500003", 4, Instant.now())) }
            close()
        }
        openStartPage()
        tap(R.id.category_see_all)
        waitUntil { results().findViewsWithText("Rated 4 of 5").any { it.isShown } }
        // Each match's parent starts with the product name; exactly one card carries the rating.
        assertEquals(listOf("Brisa do Minho"), results().findViewsWithText("Rated 4 of 5").map { texts(it.parent as View).first() })
    }
}
