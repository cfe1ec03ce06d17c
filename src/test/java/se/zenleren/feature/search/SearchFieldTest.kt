/*
 * Tests the search field opened from the start page. Typed text suggests matching categories, and
 * a chosen category or a sent search runs and is then listed under previous searches when the
 * input is tapped again. With no history the field offers categories instead. History rows are
 * removed one at a time with each row's remove button, or all at once with Clear.
 */
package se.zenleren.feature.search

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.zenleren.android.R

@RunWith(RobolectricTestRunner::class)
class SearchFieldTest : SearchScreenTest() {

    @Test
    fun typingSuggestsACategoryWhoseSearchIsKeptAmongThePreviousSearches() {
        openStartPage()
        tap(R.id.search_field)
        // "tysk" matches the country Tyskland, listed under Categories together with its group
        // Land.
        top().findViewById<EditText>(R.id.searchInput).setText("tysk")
        waitFor("Categories", "Tyskland", "Land", "Show all matches for ”tysk”")
        tap("Tyskland")
        waitFor("Tyskland", "2 products", "Talblick", "Balans")

        tap(R.id.searchInput)
        waitFor("Previous searches", "Tyskland")
    }

    @Test
    fun withoutHistoryItOffersCategoriesAndPreviousSearchesCanBeRemovedOneOrAll() {
        openStartPage()
        tap(R.id.search_field)
        waitFor("No previous searches", "Vin", "Sprit", "Öl")
        tap("Sprit")
        waitFor("Sprit", "2 products")
        tap(R.id.searchInput)
        search("gin")
        // A typed search is shown in quotes, unlike a chosen category.
        waitFor("'gin'", "1 product")

        tap(R.id.searchInput)
        waitFor("Previous searches", "'gin'", "Sprit")
        removeHistoryRow("'gin'")
        waitUntil { "'gin'" !in seen() && "Sprit" in seen() }
        tap("Clear")
        waitFor("No previous searches")
    }

    private fun removeHistoryRow(text: String) {
        // The tall screen lays out every row, so the children cover the whole list; single fails
        // unless exactly one row holds the text.
        val results = top().findViewById<RecyclerView>(R.id.results)
        (0 until results.childCount).map { results.getChildAt(it) }
            .single { texts(it).contains(text) }
            .findViewById<View>(R.id.remove).performClick()
    }
}
