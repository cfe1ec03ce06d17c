/*
 * Exercises the filter sheet over all drinks through the SearchScreenTest helpers, which act on
 * the top window. Each test starts from the full list of 12 products. "Show N results" gives the
 * count the current choice would yield, and tapping it applies the choice. The results header then
 * shows the count, and "Filter (n)" shows how many filters are active. Applied filters are offered
 * again as previous filters from the search input.
 */
package se.zenleren.feature.search

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.zenleren.android.R

@RunWith(RobolectricTestRunner::class)
class FilterTest : SearchScreenTest() {

    private fun openFilterOnAllDrinks() {
        openStartPage()
        tap(R.id.category_see_all)
        // The filter button is tapped only after the list has loaded.
        waitFor("12 products")
        tap(R.id.filter)
        waitFor("Kategori", "Show 12 results")
    }

    @Test
    fun aChosenCountryNarrowsTheResultsAndIsKeptAmongThePreviousFilters() {
        openFilterOnAllDrinks()
        tap("Land")
        waitFor("Frankrike")
        tap("Frankrike")
        waitFor("Show 3 results")
        tap("Show 3 results")
        // 3 of the 12 drinks are French; all three names must be listed.
        waitFor("Frankrike", "3 products", "Filter (1)", "Château Lumière", "Crémant Étoile", "Lavande")

        tap(R.id.filter)
        waitFor("Show 3 results")
        // Clear returns the count to 12, and applying that removes the filter.
        tap("Clear")
        waitFor("Show 12 results")
        tap("Show 12 results")
        waitFor("12 products")

        tap(R.id.searchInput)
        // Even after clearing, the country is offered under Previous filters, and tapping it
        // restores the 3-result filter.
        waitFor("Previous filters", "Frankrike")
        tap("Frankrike")
        waitFor("3 products", "Filter (1)")
    }

    @Test
    fun moreGrapesAreSearchedOnAPageOfTheirOwn() {
        openFilterOnAllDrinks()
        tap("Kategori")
        tap("Druvor")
        waitFor("Show more")
        tap("Show more")
        waitFor("Grapes", "Merlot", "Riesling")
        // The grapes page filters as the person types; the wait lets the debounce run until Merlot
        // drops out.
        top().findViewById<EditText>(R.id.search_input).setText("ries")
        waitUntil { "Riesling" in seen() && "Merlot" !in seen() }
        tap("Riesling")
        waitFor("Show 1 results")
        // A true visible rect means the done button is at least partly on screen, not pushed off
        // by the list.
        assertTrue(top().findViewById<View>(R.id.done_button).getGlobalVisibleRect(Rect()))
        tap("Show 1 results")
        waitFor("Riesling", "1 product", "Talblick", "Filter (1)")
    }

    @Test
    fun droppingACategoryAlsoDropsTheTypeChosenUnderIt() {
        openFilterOnAllDrinks()
        // Tapping a category selects it and shows its types; wine alone matches 6 of the 12
        // drinks.
        tap("Vin")
        waitFor("Rött", "Show 6 results")
        tap("Rött")
        waitFor("Show 2 results")
        // Tapping Vin again deselects it. The count going back to 12 rather than 2 shows the red
        // type was dropped with it.
        tap("Vin")
        waitFor("Show 12 results")
        tap("Show 12 results")
        waitFor("12 products", "Filter")
    }

    @Test
    fun aPriceRangeNarrowsTheResultsAndAReversedOneIsRefused() {
        openFilterOnAllDrinks()
        tap("Pris")
        waitUntil { top().findViewById<EditText>(R.id.to_input) != null }
        val to = top().findViewById<EditText>(R.id.to_input)
        to.setText("100")
        // The DONE action commits the typed value; an upper bound of 100 alone leaves 5 results.
        to.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor("Show 5 results")

        val from = top().findViewById<EditText>(R.id.from_input)
        from.setText("200")
        from.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // A lower bound of 200 above the upper bound of 100 is refused with this message.
        waitFor("The lower value must be less than the upper one.")
        // The count stays at 5, so the reversed range was not applied.
        assertTrue("Show 5 results" in seen())
    }

    @Test
    fun allCategoriesOnTheStartPageOpensTheFilterOnCategories() {
        openStartPage()
        tap("All categories")
        waitFor("Kategori", "Vin", "Sprit", "Show 12 results")
    }
}
