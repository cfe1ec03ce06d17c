/*
 * Robolectric tests that open product details with openDetails and drive them by visible text.
 * find searches the view tree for a shown TextView, and click taps it or its nearest clickable
 * ancestor. dialog finds a dialog fragment's window in any nested fragment manager, and rows reads
 * the app's SQLite file. Each test waits with idleUntil for the loaded texts, then checks the
 * screen, the dialogs it opens and what was written to the database.
 */
package se.zenleren.feature.details

import android.database.sqlite.SQLiteDatabase
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import se.zenleren.android.R
import se.zenleren.common.ui.TextInputView
import se.zenleren.feature.details.informational.InformationalActivity
import se.zenleren.testing.AppTest

/** Product details and what it opens: explanations, one store, rating and lists. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest : AppTest() {

    /** Opens a product the way search results and lists do; the stand-in's products are 5000nn / 7n0n01. */
    private fun openDetails(id: String = "500001", number: String = "710101", name: String = "Château Lumière"): FragmentActivity {
        passStartGates()
        val intent = ProductDetailsActivity.createIntent(app, id, number, ProductDetailsActivity.BasicProductInfo(name, null, null))
        // setup() takes the activity through create, start and resume, so its views exist before
        // it is returned.
        return Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
    }

    private fun FragmentActivity.texts() = texts(window.decorView)

    /**
     * Depth-first: the first shown TextView whose text equals the given text wins. Hidden views
     * are skipped, and the result is null when none matches.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view showing [text], or the row it is in. */
    private fun click(root: View, text: String) {
        var view: View? = checkNotNull(find(root, text)) { "no $text in ${texts(root)}" }
        // A text often sits inside a row that handles the tap, so the walk climbs parents until
        // one has a click listener.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        // If no ancestor listens, view ends as null and the check fails with this message.
        checkNotNull(view) { "nothing to tap at $text" }.performClick()
        idleFor(300)
    }

    /** The window of the dialog fragment shown under [tag] anywhere on [activity]. */
    private fun dialog(activity: FragmentActivity, tag: String): View {
        // Checks this manager's tag first, then each fragment's child manager, so a dialog owned
        // by a nested fragment is found too.
        fun search(fm: FragmentManager): DialogFragment? =
            (fm.findFragmentByTag(tag) as? DialogFragment) ?: fm.fragments.firstNotNullOfOrNull { search(it.childFragmentManager) }
        // The fragment can be added before its dialog exists; waiting for the dialog keeps the !!
        // chain below from failing early.
        idleUntil { search(activity.supportFragmentManager)?.dialog != null }
        return search(activity.supportFragmentManager)!!.dialog!!.window!!.decorView
    }

    /** Picks [store] in the store picker that the stock row opens, as a user does. */
    private fun chooseStore(details: FragmentActivity, store: String) {
        details.findViewById<View>(R.id.select_store).performClick()
        val picker = startNext()
        idleUntil { find(picker.window.decorView, store) != null }
        click(picker.window.decorView, store)
        // select confirms the tapped store. The wait ends once the picker is finishing and the
        // details show the store's name.
        picker.findViewById<View>(R.id.select).performClick()
        idleUntil { picker.isFinishing && store in details.texts() }
    }

    /**
     * Opens the database file read-only on each call and returns each row as its columns joined by
     * '|', e.g. "500001|4". generateSequence stops at the first null, when moveToNext finds no
     * more rows.
     */
    private fun rows(sql: String): List<String> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("zenleren_database.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c ->
                generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) } else null }.toList()
            }
        }

    @Test
    fun theDetailsShowTheProductAndItsStockInTheChosenStore() {
        val details = openDetails()
        // The product's facts load after the activity starts, so the price is awaited first.
        idleUntil { "189,00 kr" in details.texts() }
        assertTrue(details.texts().containsAll(listOf("Grand Vin, 2019", "No. 7101", "Flaska: 750 ml", "13,5 % vol.", "Choose store")))

        chooseStore(details, "Hötorget")
        // Stock for the chosen store loads after the choice.
        idleUntil { "14 pcs" in details.texts() }
        val texts = details.texts()
        // Eight texts from the first "Hötorget" form the card; minus then drops the entry at index
        // 1, leaving the seven compared.
        val card = texts.subList(texts.indexOf("Hötorget"), texts.indexOf("Hötorget") + 8)
        // The card's second line is today's opening hours.
        assertEquals(listOf("Hötorget", "In stock", "14 pcs", "Section", "A", "Shelf", "3"), card - card[1])

        // Under "Taste", each nutrition row shows the nutrient and its amount per 100 ml.
        click(details.window.decorView, "Taste")
        for (text in listOf("Energi", "314 kJ/75 kcal", "Kolhydrat", "varav sockerarter", "0,2 g")) {
            // A found text with zero width is in the tree but not laid out, so width > 0 asserts
            // it is really displayed. The text names the failing case.
            assertTrue(text, (find(details.window.decorView, text)?.width ?: 0) > 0)
        }
    }

    @Test
    fun theStockRowSaysWhenTheChosenStoreLacksTheProductOrIsOutOfIt() {
        val notCarried = openDetails("500004", "710401", "Talblick")
        idleUntil { "Choose store" in notCarried.texts() }
        // Södermalm is chosen while on this product; the details then say it is not sold there.
        chooseStore(notCarried, "Södermalm")
        idleUntil { "Not sold in your store" in notCarried.texts() }

        // The choice stays for the next product: Bodega Sol is sold there, but none is left.
        val outOfStock = openDetails("500002", "710201", "Bodega Sol")
        // This activity never chose a store, so the note proves the earlier choice was kept.
        idleUntil { "Temporarily out of stock in your store" in outOfStock.texts() }
        assertFalse("In stock" in outOfStock.texts())
    }

    @Test
    fun anUnknownProductNumberShowsTheErrorAndNoDetails() {
        val details = openDetails("999999", "999999", "Gone")
        idleUntil { "Try again" in details.texts() }
        assertTrue("Something went wrong" in details.texts())
        // No text ending in " kr" means no price was shown.
        assertFalse(details.texts().any { it.endsWith(" kr") })
    }

    @Test
    fun detailsThatCouldNotBeReachedLoadOnTryAgain() {
        // The port is read from the base URL so the backend restarts on the same one.
        val port = URI(System.getProperty("zenleren.baseUrl")).port
        backend.stop()
        // finally restarts the backend even when the wait fails, so later steps can reach it.
        val details = try {
            openDetails().also { details -> idleUntil { "Try again" in details.texts() } }
        } finally {
            backend.start(port)
        }
        // With the backend back, Try again reloads and the price appears.
        click(details.window.decorView, "Try again")
        idleUntil { "189,00 kr" in details.texts() }
    }

    @Test
    fun theTasteClocksButtonExplainsTheClocks() {
        val details = openDetails()
        idleUntil { "Taste" in details.texts() }
        click(details.window.decorView, "Taste")
        details.findViewById<View>(R.id.taste_content_what_are_tasteclocks_button).performClick()
        val explanation = startNext()
        // The clocks button starts a separate activity, the one startNext returns.
        assertTrue(explanation is InformationalActivity)
        idleUntil { "Taste clocks" in texts(explanation.window.decorView) }
        // Tapping a wine type shows the names of its clocks.
        click(explanation.window.decorView, "Red wine")
        assertTrue(texts(explanation.window.decorView).containsAll(listOf("Red wine", "Roughness", "Body", "Acidity")))
    }

    @Test
    fun aStoreCardShowsTheStockThereAndSavesTheStore() {
        val details = openDetails()
        idleUntil { "Choose store" in details.texts() }
        chooseStore(details, "Hötorget")
        click(details.window.decorView, "Hötorget")
        val store = dialog(details, "STORE_DETAILS_FOR_PRODUCT_FRAGMENT")
        // The store dialog loads this product's stock there.
        idleUntil { "14 pcs" in texts(store) }
        assertTrue(texts(store).containsAll(listOf("Sveavägen 20, Stockholm", "08-123 45 01", "Château Lumière")))

        store.findViewById<View>(R.id.save).performClick()
        idleUntil { store.findViewById<View>(R.id.save).isSelected }
        // Saving writes exactly one SavedStore row and marks the save button selected.
        assertEquals(listOf("0101"), rows("SELECT storeId FROM SavedStore"))
        // A success dialog confirms the save.
        assertTrue("Store saved" in texts(dialog(details, "SuccessDialogFragment")))
    }

    private fun rate(details: FragmentActivity, stars: Int?, comment: String) {
        // Each rating opens a new RATE_PRODUCT_FRAGMENT dialog, found through dialog().
        details.findViewById<View>(R.id.rate_product_button).performClick()
        val rate = dialog(details, "RATE_PRODUCT_FRAGMENT")
        idleFor(300)
        // null taps clear to remove the rating; otherwise one star is tapped.
        if (stars == null) rate.findViewById<View>(R.id.clear).performClick() else {
            val row = rate.findViewById<ViewGroup>(R.id.rating_view)
            // Stars count from 1 and children from 0: four stars taps child 3.
            val star = row.getChildAt(stars - 1)
            // The tap is aimed at the star's place on screen: wait until the dialog has laid it out.
            idleUntil { star.isShown && star.width > 0 }
            val at = IntArray(2).also { star.getLocationOnScreen(it) }
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                // A DOWN and then an UP at the star's centre, dispatched to the whole row as a
                // finger's tap would be, rather than performClick on the star.
                row.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + star.width / 2f, at[1] + star.height / 2f, 0))
            }
        }
        // The comment is set in both cases; an empty one goes with clearing.
        rate.findViewById<TextView>(R.id.comment).text = comment
        rate.findViewById<View>(R.id.save).performClick()
    }

    /**
     * Counts the children of the rating row that are activated, i.e. lit.
     */
    private fun litStars(details: FragmentActivity) =
        details.findViewById<ViewGroup>(R.id.rating).let { row -> (0 until row.childCount).count { row.getChildAt(it).isActivated } }

    @Test
    fun aRatingAndCommentAreKeptOnTheDeviceAndClearingRemovesThem() {
        val details = openDetails()
        idleUntil { "Rate" in details.texts() }
        rate(details, 4, "Gott till lamm")
        idleUntil { "Gott till lamm" in details.texts() && litStars(details) == 4 }
        assertEquals(4, litStars(details))
        // Not logged in, the rating and the comment are stored in two local tables keyed by
        // product id.
        assertEquals(listOf("500001|4"), rows("SELECT productId, rating FROM PersistedRating"))
        assertEquals(listOf("500001|Gott till lamm"), rows("SELECT productId, comment FROM PersistedComment"))

        rate(details, null, "")
        idleUntil { "Rate" in details.texts() }
        // The UNION over both tables is empty only when neither keeps a row.
        assertEquals(emptyList<String>(), rows("SELECT productId FROM PersistedRating UNION SELECT productId FROM PersistedComment"))
    }

    @Test
    fun whenLoggedInTheRatingIsSavedOnTheServer() {
        logIn()
        val details = openDetails()
        idleUntil { "Rate" in details.texts() }
        rate(details, 2, "För strävt")
        // Nothing stays on the device: what the screen shows is the server's answer.
        idleUntil { "För strävt" in details.texts() && litStars(details) == 2 }
        // Logged in, both local tables stay empty.
        assertEquals(emptyList<String>(), rows("SELECT productId FROM PersistedRating UNION SELECT productId FROM PersistedComment"))
    }

    @Test
    fun aProductGoesToANewListAndAnotherToThatList() {
        val first = openDetails()
        idleUntil { "Save to list" in first.texts() }
        first.findViewById<View>(R.id.save_to_list_button).performClick()
        click(dialog(first, "PRODUCT_LISTS_FRAGMENT"), "Add to new list")
        val name = dialog(first, "LIST_UPDATE_NAME_FRAGMENT")
        name.findViewById<TextInputView>(R.id.name_input).setText("Fredagsvin")
        name.findViewById<View>(R.id.submit).performClick()
        // Creating the list writes its name to PersistedList.
        idleUntil { rows("SELECT name FROM PersistedList") == listOf("Fredagsvin") }
        // The count icon on the details then shows 1.
        idleUntil { first.findViewById<TextView>(R.id.count_icon).let { it.isShown && it.text == "1" } }

        val second = openDetails("500003", "710301", "Brisa do Minho")
        idleUntil { "Save to list" in second.texts() }
        second.findViewById<View>(R.id.save_to_list_button).performClick()
        val sheet = dialog(second, "PRODUCT_LISTS_FRAGMENT")
        // The new list appears in the second product's sheet; tapping it adds this product.
        idleUntil { "Fredagsvin" in texts(sheet) }
        click(sheet, "Fredagsvin")
        // Both product ids are in PersistedListProduct, ordered so the comparison does not depend
        // on insert order.
        idleUntil { rows("SELECT productId FROM PersistedListProduct ORDER BY productId") == listOf("500001", "500003") }
    }
}
