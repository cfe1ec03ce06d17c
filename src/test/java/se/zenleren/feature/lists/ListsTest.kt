/*
 * Drives the lists tab end to end under Robolectric: lists kept on the device, lists on the
 * account kept in step with a backend reached over HTTP, selection, deletion, renaming, sorting,
 * stock per store, sharing, and moving logged-out lists to the account on login. Each test sets up
 * state first, either on the server through the server() helpers or in the local database through
 * inDatabase(). It then launches the main screen and acts through tap, menu and confirm, each of
 * which idles the main looper so fragments and dialogs settle before the next lookup. Results that
 * arrive asynchronously are polled with await(); the account's server lists are emptied before
 * each test.
 */
package se.zenleren.feature.lists

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.zenleren.android.MainActivity
import se.zenleren.android.R
import se.zenleren.common.database.ListsDatabaseManager
import se.zenleren.common.database.ZenlerenDatabase
import se.zenleren.common.datamodels.Category
import se.zenleren.common.datamodels.Packaging
import se.zenleren.common.datamodels.ProductList
import se.zenleren.common.ui.ProductCardView
import se.zenleren.common.ui.TextInputView
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.details.ProductDetailsActivity
import se.zenleren.feature.lists.overview.ListsOverviewFragment
import se.zenleren.feature.lists.update.ListUpdateNameFragment
import se.zenleren.feature.login.LoginActivity
import se.zenleren.feature.savedstores.SavedStoresDatabaseManager
import se.zenleren.testing.AppTest
import java.time.Duration
import java.time.Instant

/**
 * The lists tab: lists kept on the device, and on the account through the backend
 * stand-in. A tall screen shows every row of a list without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ListsTest : AppTest() {

    /**
     * The tests all share one account, so lists left by an earlier test would otherwise show up
     * here; serverLists() and the DELETE each fetch their own token.
     */
    @Before
    fun emptyTheAccountsLists() = clearServerLists()

    @Test
    fun theAccountsListsShowSortedAndAPullFetchesTheServersChanges() {
        // The returned JSON map is kept so its beverageListId can be deleted later, as a change
        // made from another device.
        val weekday = createServerList("Vardag", "710101")
        createServerList("Helg")
        logIn()
        val overview = openListsTab(mainScreen())
        // Only the set of names is awaited, so it is sorted first; the order is checked by the
        // explicit sorts below.
        await(listOf("Helg", "Vardag")) { listNames(overview).sorted() }
        // As the asserts show, the OA label gives names in descending order and the AO label gives
        // them in ascending order.
        sortBy(overview, R.string.sort_nameOA_label)
        assertEquals(listOf("Vardag", "Helg"), listNames(overview))
        sortBy(overview, R.string.sort_nameAO_label)
        assertEquals(listOf("Helg", "Vardag"), listNames(overview))

        // The deletion and the new list happen on the server only, so the screen keeps its old
        // rows until the pull refresh fetches them.
        server("DELETE", "beverageList", mapOf("listIds" to listOf(weekday["beverageListId"])))
        createServerList("Fest", "120703", "130903")
        // pull() draws the frames itself, because the refresh starts only at the end of the
        // spinner animation.
        pull(overview.requireView().findViewById(R.id.swipe_refresh_lists))
        // Vardag is gone and Fest appears, still in the ascending order chosen last.
        await(listOf("Fest", "Helg")) { listNames(overview) }
        // Fest was created with two product numbers, so its row shows a count of two.
        assertTrue("2 drinks" in rows(overview))
    }

    @Test
    fun loggedOutTheLoginCardOpensTheLoginAndStaysAwayOnceClosed() {
        // Nobody is logged in, so the overview shows the login card and pull-to-refresh is
        // disabled.
        val overview = openListsTab(mainScreen())
        val card = app.getString(R.string.lists_loginCard_title)
        assertTrue(card in rows(overview))
        assertFalse(overview.requireView().findViewById<View>(R.id.swipe_refresh_lists).isEnabled)
        tap(overview.requireView().findViewById(R.id.login_button))
        // The started activity is read from the shadow application's queue, which records starts
        // without running them.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The card stays hidden both here and in a freshly launched main screen, so the dismissal
        // outlives this fragment.
        tap(overview.requireView().findViewById(R.id.close))
        assertFalse(card in rows(overview))
        assertFalse(card in rows(openListsTab(mainScreen())))
    }

    @Test
    fun selectedListsAreDeletedTogether() {
        // Logged out, so these lists exist only on the device.
        val overview = openListsTab(mainScreen())
        listOf("Ett", "Två", "Tre").forEach { createList(overview, it) }
        // A long click enters selection mode, which shows the delete action; after that, a tap on
        // a row selects it instead of opening it.
        row(overview.requireView(), "Ett").performLongClick()
        assertTrue(toolbarItem(overview, R.id.delete).isVisible)
        tapRow(overview.requireView(), "Tre")
        // Ett and Tre are selected, which gives a count of two in the toolbar title.
        assertEquals("2 selected", overview.requireView().findViewById<TextView>(R.id.toolbar_title).text.toString())
        menu(overview, R.id.delete)
        // Deletion asks for confirmation in an AlertDialog first; Två is left as the only list.
        confirm()
        await(listOf("Två")) { listNames(overview) }
    }

    @Test
    fun aListIsCreatedRenamedAndDeletedOnTheServer() {
        logIn()
        val main = mainScreen()
        val overview = openListsTab(main)
        createList(overview, "Julbord")
        // Checked without await: the server already holds the list by the time createList has seen
        // its name on screen.
        assertEquals(listOf("Julbord"), serverLists().map { it["name"] })

        tapRow(overview.requireView(), "Julbord")
        // Tapping the row replaces the overview with the list's details in the tab's child
        // container.
        val details = current(main)
        menu(details, R.id.change_name)
        enterName(details, "Nyår")
        assertEquals(listOf("Nyår"), serverLists().map { it["name"] })

        menu(details, R.id.delete_list)
        confirm()
        // Deleting the open list returns the tab to the overview, which must then be empty on
        // screen and on the server.
        await(true) { current(main) is ListsOverviewFragment }
        assertEquals(emptyList<Any>(), serverLists())
        assertEquals(emptyList<String>(), listNames(current(main)))
    }

    @Test
    fun aListWithoutANameIsRefused() {
        val overview = openListsTab(mainScreen())
        tapRow(overview.requireView(), app.getString(R.string.lists_createNewList_action))
        // An empty name is refused, so enterName returns while the name screen is still added and
        // shows its error.
        val name = enterName(overview, "")
        assertEquals(app.getString(R.string.lists_nameList_error_label), name.requireView().findViewById<TextInputView>(R.id.name_input).error)
        assertTrue(name.isAdded)
        assertEquals(emptyList<String>(), listNames(overview))
    }

    @Test
    fun aListShowsItsProductsSortedWithTheStockOfTheChosenStoreAndOpensOne() {
        // A store is saved in the local database before the app starts, written the way the
        // saved-stores code writes it, so the store sheet offers it.
        inDatabase { SavedStoresDatabaseManager(it).addSavedStore("0101") }
        createServerList("Middag", "710101", "710301", "120803")
        logIn()
        val main = mainScreen()
        val details = openList(main, "Middag")
        // Products load asynchronously, so the test waits for all three cards before sorting.
        await(3) { productNames(details).size }
        sortBy(details, R.string.sort_priceRising_label)
        assertEquals(listOf("Humlebo", "Brisa do Minho", "Château Lumière"), productNames(details))

        // The assortment area opens a bottom sheet tagged StoreBottomSheetDialog in the details
        // screen's child fragment manager.
        tap(details.requireView().findViewById(R.id.layout_assortment))
        await(true) { "Hötorget" in texts(dialog(details, "StoreBottomSheetDialog")) }
        tapRow(dialog(details, "StoreBottomSheetDialog"), "Hötorget")
        // Built with the app's own amount format, so the expected text matches whatever that
        // format renders for 14.
        val inStock = app.getString(R.string.general_amount_format_label, "14")
        await(true) { inStock in texts(row(details.requireView(), "Château Lumière")) }

        // Tapping a product card starts ProductDetailsActivity and passes the product number as an
        // extra.
        tapRow(details.requireView(), "Brisa do Minho")
        val product = shadowOf(app).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, product.component!!.className)
        assertEquals("710301", product.getStringExtra("EXTRA_PRODUCT_NUMBER"))
    }

    @Test
    fun removedProductsLeaveTheListOnTheServerAndTheDevice() {
        createServerList("Middag", "710101", "710301")
        logIn()
        val details = openList(mainScreen(), "Middag")
        await(2) { productNames(details).size }
        // The long click selects this card, and delete_products then removes the selected cards.
        row(details.requireView(), "Brisa do Minho").performLongClick()
        menu(details, R.id.delete_products)
        await(listOf("Château Lumière")) { productNames(details) }
        // The removal also reaches the server, which keeps only 710101.
        assertEquals(listOf("710101"), serverProductNumbers(serverLists().single()))
    }

    @Test
    fun aServerListIsSharedByItsLink() {
        // The server assigns the shareId when it creates the list.
        val shareId = createServerList("Påsk")["shareId"]
        logIn()
        val main = mainScreen()
        // share_list starts a chooser wrapping an intent whose text is the share link built from
        // that shareId.
        menu(openList(main, "Påsk"), R.id.share_list)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://shop.example/delad-lista/?shareId=$shareId", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun listsMadeLoggedOutMoveToTheAccountOnLoginAndCanThenBeShared() {
        // Set before MainActivity is built directly, so the labs introduction does not cover the
        // tabs.
        ZenlerenPreferences(app).hasShownLabsOnboarding = true
        passStartGates()
        // A controller is used here instead of mainScreen() so that the test can later pause, stop
        // and destroy the activity.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val overview = openListsTab(first.get())
        createList(overview, "Lokal")
        tapRow(overview.requireView(), "Lokal")
        // A list made while logged out has no shareId, so the share action stays hidden.
        assertFalse(toolbarItem(current(first.get()), R.id.share_list).isVisible)
        // The user leaves the app; a lists screen left open fetches on login too, racing the upload.
        first.pause().stop().destroy()

        logIn()
        // The upload after login is asynchronous, so the server is polled until the list arrives.
        await(listOf("Lokal")) { serverLists().map { it["name"] } }
        val list = openList(mainScreen(), "Lokal")
        // The share action shows once the device copy holds the shareId returned by the server.
        await(true) { toolbarItem(list, R.id.share_list).isVisible }
    }

    @Test
    fun aLoginWhoseListsTheServerRefusesEndsLoggedOutWithTheListsKept() {
        // A local list is saved before login; the asserts below expect the login to fail, the
        // server to stay empty and this list to stay on the device.
        inDatabase { ListsDatabaseManager(it).saveListWithProducts(localList("Gammal", "999901")) }

        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app)).setup().get()
        logInOn(login)
        val error = app.getString(R.string.general_default_error_label)
        // The error text sits in a LoadingModalDialogFragment under one of the login fragments;
        // runCatching skips the fragments where the cast or the !! in dialog() throws.
        await(true) { login.supportFragmentManager.fragments.any { error in runCatching { texts(dialog(it, "LoadingModalDialogFragment")) }.getOrDefault(emptyList()) } }
        assertFalse(ZenlerenPreferences(app).isLoggedIn())
        assertEquals(emptyList<Any>(), serverLists())
        assertEquals(listOf("Gammal"), listNames(openListsTab(mainScreen())))
    }

    @Test
    fun listsMadeLoggedOutMoveToTheAccountOnLoginFromTheLoginCardWithTheListsOpen() {
        // Two local lists are saved, one with two products and one with one product, before the
        // app starts.
        inDatabase { db -> listOf(localList("Picknick", "710101", "710301"), localList("Grillkväll", "120803"))
            .forEach { ListsDatabaseManager(db).saveListWithProducts(it) } }
        val overview = openListsTab(mainScreen())
        // Logging in from the login card happens while the overview is still alive, unlike the
        // test above, where the screen is destroyed first.
        tap(overview.requireView().findViewById(R.id.login_button))
        logInOn(startNext())
        // Each list is compared as its name mapped to its sorted product numbers, so the order of
        // lists and of products does not matter.
        val expected = mapOf("Grillkväll" to listOf("120803"), "Picknick" to listOf("710101", "710301"))
        await(expected) { serverLists().associate { it["name"] to serverProductNumbers(it).sorted() } }
    }

    // ---- the app's screens ----

    /** Past the start gates, the labs introduction included. */
    private fun mainScreen(): MainActivity {
        // Set before launch so that the labs introduction is skipped.
        ZenlerenPreferences(app).hasShownLabsOnboarding = true
        return launchMain()
    }

    private fun openListsTab(main: MainActivity): Fragment {
        // Selecting the bottom navigation item switches tabs, and the 200 ms idle lets the
        // fragment transaction run before current() reads the result.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_my_lists
        idleFor(200)
        return current(main)
    }

    private fun openList(main: MainActivity, name: String): Fragment {
        val overview = openListsTab(main)
        // Waits until this name is the only list shown, so openList expects it to be the only list
        // there is.
        await(listOf(name)) { listNames(overview) }
        tapRow(overview.requireView(), name)
        return current(main)
    }

    /** The screen shown in the lists tab. */
    private fun current(main: MainActivity): Fragment {
        // The tab's ListsFragment hosts the overview or the details in its own child container,
        // which uses the same id; the cast fails if another tab is showing.
        val tab = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as ListsFragment
        return tab.childFragmentManager.findFragmentById(R.id.fragment_container)!!
    }

    /**
     * Collects every text in the lists recycler, the login card's texts included.
     */
    private fun rows(screen: Fragment) = texts(screen.requireView().findViewById(R.id.lists))

    /**
     * Reads only the rows the recycler has attached, not every adapter item; the tall screen of
     * the class config keeps all of them attached.
     */
    private fun children(root: View, recycler: Int) = root.findViewById<RecyclerView>(recycler).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The list names shown whole in their rows, as a user sees them. */
    private fun listNames(overview: Fragment) = children(overview.requireView(), R.id.lists)
        .mapNotNull { it.findViewById<TextView>(R.id.name) }
        .filter { name -> Rect().let { name.getGlobalVisibleRect(it) && it.height() == name.height } }.map { it.text.toString() }

    /**
     * Only ProductCardView children count, so any other kind of row in the products recycler is
     * skipped.
     */
    private fun productNames(details: Fragment) = children(details.requireView(), R.id.products)
        .filterIsInstance<ProductCardView>().map { it.findViewById<TextView>(R.id.title).text.toString() }

    /** The row, of any list on [root], that shows [text]. */
    private fun row(root: View, text: String): View {
        // Searches the view tree recursively for every RecyclerView, so row() works in a dialog's
        // decor view as well as in a fragment's view.
        fun lists(view: View): List<RecyclerView> = when (view) {
            is RecyclerView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        // first throws NoSuchElementException when no attached row shows the text.
        return lists(root).flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }.first { text in texts(it) }
    }

    private fun tapRow(root: View, text: String) = tap(row(root, text))

    private fun sortBy(screen: Fragment, label: Int) {
        tap(screen.requireView().findViewById(R.id.sort))
        // The sort options appear as rows in a sheet tagged SortBottomSheetDialog, and each is
        // found by its label text.
        tapRow(dialog(screen, "SortBottomSheetDialog"), app.getString(label))
    }

    private fun tap(view: View) {
        // performClick runs the listener synchronously; the idle afterwards lets posted work and
        // fragment transactions finish.
        view.performClick()
        idleFor(200)
    }

    /**
     * Throws if no dialog fragment with this tag is showing under the screen.
     */
    private fun dialog(screen: Fragment, tag: String) =
        (screen.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView

    /**
     * findItem returns null when the toolbar menu lacks the id, and the caller then fails on
     * isVisible.
     */
    private fun toolbarItem(screen: Fragment, id: Int) = screen.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(id)

    private fun menu(screen: Fragment, id: Int) {
        // Runs the item's action directly by id, without opening the toolbar's overflow menu.
        screen.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        idleFor(200)
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(200)
    }

    /** Types [name] in the name screen that [screen] opened and saves it; returns that screen. */
    private fun enterName(screen: Fragment, name: String): ListUpdateNameFragment {
        // The name screen is found by its TAG in the child fragment manager of the screen that
        // opened it.
        val dialog = screen.childFragmentManager.findFragmentByTag(ListUpdateNameFragment.TAG) as ListUpdateNameFragment
        val input = dialog.requireView().findViewById<TextInputView>(R.id.name_input)
        input.setText(name)
        tap(dialog.requireView().findViewById(R.id.submit))
        // The wait ends either when the name screen closes after an accepted name or when it shows
        // an error after a refused one.
        await(true) { !dialog.isAdded || input.error != null }
        return dialog
    }

    private fun createList(overview: Fragment, name: String) {
        val button = overview.requireView().findViewById<View>(R.id.create_list)
        // When the create button is not shown, creation is offered as a row with the create label
        // instead.
        if (button.isShown) tap(button) else tapRow(overview.requireView(), app.getString(R.string.lists_createNewList_action))
        enterName(overview, name)
        // Waits until the new name shows fully in its row.
        await(true) { name in listNames(overview) }
    }

    /**
     * A finger pulling [view] down. The spinner then animates, and calls the refresh at its end, as
     * the view is drawn: frames that Robolectric does not draw by itself.
     */
    private fun pull(view: View) {
        // Every event uses this one down time, so together they form a single gesture.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, view.width / 2f, y, 0)
            .also { view.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, 10f)
        (1..20).forEach { send(MotionEvent.ACTION_MOVE, 10f + it * 30f) }
        send(MotionEvent.ACTION_UP, 610f)
        repeat(3) {
            // The bitmap has the view's size; each of the three rounds draws one frame and then
            // advances the looper 500 ms, 1.5 s in all.
            view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    /** Waits, while the app works and its animations run, until [actual] gives [expected]. */
    private fun <T> await(expected: T, actual: () -> T) {
        // If idleUntil gives up with an IllegalStateException, assertEquals calls actual() once
        // more, so the failure reports both values.
        try {
            idleUntil {
                showDialogWindows()
                // Each poll advances the main looper 100 ms, so animations and delayed posts move
                // forward between checks.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Uses ==, so lists match only when both their contents and their order are equal.
                actual() == expected
            }
        } catch (e: IllegalStateException) {
            assertEquals(expected, actual())
        }
    }

    /** Fills in the stand-in's first account on [login] and logs in. */
    private fun logInOn(login: Activity) {
        // These credentials match serverToken(), so the app and the server helpers act on the same
        // account.
        login.findViewById<TextInputView>(R.id.email_input).setText("anna.andersson@example.com")
        login.findViewById<TextInputView>(R.id.password_input).setText("Sommarvin24")
        tap(login.findViewById(R.id.log_in_button))
    }

    /** A list made while logged out, with a product of each number, as the app stores it. */
    private fun localList(name: String, vararg productNumbers: String) = ProductList(name = name, created = Instant.now(),
        modified = Instant.now(), shareId = null, products = productNumbers.map {
            // Only the number and the strings built from it vary between products; every other
            // field has the same fixed value.
            ProductList.Product("4$it", it, "Vara $it", "", null, Category(null, null, null), null, Packaging.BOTTLE, 750.0,
                99.0, 0.0, null, false, false, null, false, null, null, false, null, emptyList(), null, false, false, null,
                false, Instant.now())
        })

    /** Rows that the app's other screens or an earlier version stored, written as the app writes them. */
    private fun inDatabase(write: suspend (ZenlerenDatabase) -> Unit) {
        // Opens the app's database directly and closes it afterwards, so the app opens its own
        // connection later.
        val db = ZenlerenDatabase.buildDatabase(app)
        // runBlocking is used because the write block suspends.
        runBlocking { write(db) }
        db.close()
    }

    // ---- the backend stand-in, as the account's other device ----

    private val http = OkHttpClient()
    /**
     * An adapter for Any turns JSON into Maps, Lists, Strings and Doubles, which is why the
     * callers cast the results.
     */
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /**
     * By default, each call logs in first to get a fresh token; serverToken() passes null so that
     * it does not call itself.
     */
    private fun server(method: String, path: String, body: Any? = null, token: String? = serverToken()): Any? {
        // The base URL comes from a system property, and every request carries the subscription
        // key header.
        val request = Request.Builder().url(System.getProperty("zenleren.baseUrl") + path)
            .header("Ocp-Apim-Subscription-Key", SUBSCRIPTION_KEY)
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .method(method, body?.let { RequestBody.create(MediaType.get("application/json"), json.toJson(it)) })
            .build()
        // use closes the response; a failed status throws IllegalStateException naming the method,
        // the path and the code.
        return http.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "$method $path: ${response.code()}" }
            // An empty body, such as a DELETE may return, yields null instead of a parse error.
            response.body()!!.string().takeIf { it.isNotEmpty() }?.let(json::fromJson)
        }
    }

    /**
     * Logs in with the test account and returns its access_token string.
     */
    private fun serverToken() = (server("POST", "sb-api-mobile/v2/accesstoken",
        mapOf("userName" to "anna.andersson@example.com", "password" to "Sommarvin24"), token = null) as Map<*, *>)["access_token"] as String

    private fun serverLists() = (server("GET", "beverageList/list") as List<*>).map { it as Map<*, *> }

    /**
     * Moshi reads JSON numbers as Double, so the id is turned into a Long first; without this, the
     * path would end in a form like 12.0.
     */
    private fun serverProductNumbers(list: Map<*, *>) =
        ((server("GET", "BeverageListItem/${(list["beverageListId"] as Number).toLong()}") as Map<*, *>)["beverageListItems"] as List<*>)
            .map { (it as Map<*, *>)["productNumber"] as String }

    private fun clearServerLists() {
        // Deletes every list in one request; with no lists, the DELETE is still sent with an empty
        // listIds.
        server("DELETE", "beverageList", mapOf("listIds" to serverLists().map { it["beverageListId"] }))
    }

    /**
     * Returns the created list as a map, from which callers read beverageListId and shareId.
     */
    private fun createServerList(name: String, vararg productNumbers: String) =
        server("POST", "beverageList", mapOf("name" to name, "productNumbers" to productNumbers.toList())) as Map<*, *>
}
