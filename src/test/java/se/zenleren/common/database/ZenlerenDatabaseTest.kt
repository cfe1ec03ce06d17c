/*
 * Robolectric tests of the app's database through the list, store, comment-and-rating and search
 * managers and repositories. They run under a plain Application, so the app's own startup does not
 * run, and use a Retrofit instance that no check reaches. The first tests write and read current
 * data. The last three first leave older database files on disk with a bare SQLite helper, then
 * let the lazily built database open them, and check that upgrades and legacy imports keep lists,
 * ratings, comments, stores and search history.
 */
package se.zenleren.common.database

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import se.zenleren.common.R
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.database.migrations.createTablesV3
import se.zenleren.common.datamodels.Category
import se.zenleren.common.datamodels.Filter
import se.zenleren.common.datamodels.Packaging
import se.zenleren.common.datamodels.ProductList
import se.zenleren.common.datamodels.SortByValue
import se.zenleren.common.datamodels.SortDirectionValue
import se.zenleren.common.datamodels.SortOption
import se.zenleren.common.datamodels.TasteClock
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.savedstores.LatestSelectedStoresDatabaseManager
import se.zenleren.feature.savedstores.SavedStoresDatabaseManager
import se.zenleren.feature.savedstores.SavedStoresRepository
import se.zenleren.feature.search.api.SearchApiService
import se.zenleren.feature.search.api.SearchRepository
import se.zenleren.network.api.CommentAndRatingApiService
import se.zenleren.network.api.CommentAndRatingRepository
import se.zenleren.network.api.ProductCommentAndRating
import se.zenleren.network.api.SiteApiService
import se.zenleren.network.api.SiteRepository
import java.time.Instant

/** The database through the managers and repositories that the app reads and writes it with, logged out and offline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZenlerenDatabaseTest {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * The database is built lazily, on first use: the migration tests write their old files before
     * touching db, and buildDatabase then opens and upgrades those files.
     */
    private val db by lazy { ZenlerenDatabase.buildDatabase(context) }
    /** Never called: every check here stays on the device. */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()

    /**
     * Closing after each test releases the database; a test that never used db still builds it
     * here, through the lazy getter.
     */
    @After
    fun close() = db.close()

    /**
     * Products differ only in id and name, and every other value is fixed, so a product read back
     * compares equal to a fresh product(id) call.
     */
    private fun product(id: String) = ProductList.Product(id, "n$id", "Bold", "Thin", null, Category("a", "b", null), "SE",
        Packaging.CAN, 0.33, 20.5, 1.0, "img", false, true, Instant.ofEpochMilli(7), true, "FS", "2020", true, "sweet",
        emptyList(), 6, false, true, "short", false, Instant.ofEpochMilli(9))

    @Test
    fun listsKeepTheirProductsAndSortSettings() = runBlocking {
        val lists = ListsDatabaseManager(db)
        val empty = ProductList(name = "L", created = Instant.ofEpochMilli(1), modified = Instant.ofEpochMilli(2), shareId = "s")
        // saveList returns the id of the new list, and every later call here works on that id.
        val id = lists.saveList(empty)
        lists.saveListWithProducts(empty.copy(listId = id, products = listOf(product("1"), product("2"))))
        // The second save replaces the product set and the name rather than adding to them:
        // products 1 and 2, then 2 and 3, leave 2 and 3, so product 1 ends up in no list.
        lists.saveListWithProducts(empty.copy(listId = id, name = "M", products = listOf(product("2"), product("3"))))
        assertEquals(empty.copy(listId = id, name = "M", products = listOf(product("2"), product("3"))), lists.getList(id))
        lists.saveProductToList(product("4"), id)
        // Each count is the first value its Flow emits: product 4, just added, is in one list and
        // product 1 is in none.
        assertEquals(listOf(1, 0), listOf(lists.observeListCountForProduct("4").first(), lists.observeListCountForProduct("1").first()))

        lists.updateListSettings(id, SortOption(SortByValue.PRICE, SortDirectionValue.DESC))
        assertEquals(SortOption(SortByValue.PRICE, SortDirectionValue.DESC), lists.getListSettings(id)!!.sortOption)
        // Deleting the list is expected to remove its sort settings too, which leaves no lists at
        // all.
        lists.deleteLists(listOf(id))
        assertEquals(listOf(null, null), listOf(lists.getList(id), lists.getListSettings(id)))
        assertEquals(0, lists.observeListsCount().first())
    }

    @Test
    fun aListProductKeepsItsTasteClocks() = runBlocking {
        val lists = ListsDatabaseManager(db)
        val clocks = listOf(TasteClock(1, 2, 3), TasteClock(4, 5, 6))
        val id = lists.saveList(ProductList(name = "T", created = Instant.ofEpochMilli(1), modified = Instant.ofEpochMilli(2), shareId = null))
        lists.saveProductToList(product("1").copy(tasteClocks = clocks), id)
        assertEquals(clocks, lists.getList(id)!!.products.single().tasteClocks)
    }

    @Test
    fun savedStoresAndTheLatestSelectedOnes() = runBlocking {
        val saved = SavedStoresDatabaseManager(db)
        val latest = LatestSelectedStoresDatabaseManager(db)
        val stores = SavedStoresRepository(saved, latest, SiteRepository(SiteApiService(retrofit)))
        // Saved stores come back in the order they were added, not sorted: b, a, c, minus c, gives
        // b, a.
        stores.addSavedStore("b"); stores.addSavedStore("a"); stores.addSavedStore("c")
        stores.removeSavedStore("c")
        assertEquals(listOf("b", "a"), saved.observeSavedStores().first().map { it.storeId })
        assertEquals(listOf(true, false), listOf(stores.isStoreSaved("a"), stores.observeStoreSavedState("c").first()))

        // The short sleeps give each selection its own timestamp. Reselecting x moves it to the
        // front instead of adding it twice, so x, a, y, x reads back newest first as x, y, a.
        listOf("x", "a", "y", "x").forEach { stores.addSelectedStore(it); Thread.sleep(2) }
        assertEquals(listOf("x", "y", "a"), latest.observeLatestSelectedStores().first().map { it.storeId })
        // After clearing, the asserts expect only a, the one selected store that is also saved;
        // clearAll on the manager then empties the recent list while the two saved stores stay.
        stores.clearSelectedStores()
        assertEquals(listOf("a"), latest.observeLatestSelectedStores().first().map { it.storeId })
        latest.clearAll()
        assertEquals(listOf(0, 2), listOf(latest.latestStoresCount.first(), stores.observeSavedStoresCount.first()))
    }

    @Test
    fun commentsAndRatingsAreKeptLocallyWhileLoggedOut() = runBlocking {
        val repository = CommentAndRatingRepository(db, CommentAndRatingApiService(retrofit), ZenlerenPreferences(context))
        // A later save for the same product replaces the earlier one, so p keeps the comment two
        // and the rating 4.
        repository.saveComment("p", "one"); repository.saveComment("p", "two"); repository.saveComment("q", "gone")
        repository.saveRating("p", 3); repository.saveRating("p", 4); repository.saveRating("q", 5)
        // A blank comment and a null rating remove q's entries, so q drops out of the map, reads
        // back as nulls, and the counts are one comment and one rating.
        repository.saveComment("q", " "); repository.saveRating("q", null)
        assertEquals(mapOf("p" to ProductCommentAndRating("p", "two", 4)), repository.commentsAndRatings.first())
        assertEquals(ProductCommentAndRating("q", null, null), repository.observeCommentAndRating("q").first())
        assertEquals(listOf(1, 1), listOf(repository.observeNumberOfCommentsInDb.first(), repository.observeNumberOfRatingsInDb.first()))
    }

    @Test
    fun searchAndFilterHistory() = runBlocking {
        val search = SearchRepository(SearchApiService(retrofit), db, ZenlerenAnalytics(), ZenlerenPreferences(context))
        // The sleeps give each save its own timestamp, so the history is ordered by recency: the
        // second wine save is the newest, and the rename then turns it into vin, ahead of beer.
        search.saveSearchToHistory("wine", "wine", emptyList()); Thread.sleep(2)
        search.saveSearchToHistory("beer", filters = listOf(Filter("b", listOf("2", "1")))); Thread.sleep(2)
        search.saveSearchToHistory("wine", "wine", emptyList())
        search.updateSearchHistory("wine", "vin")
        val history = search.getSearchHistoryItems(5).first()
        assertEquals(listOf("vin", "beer"), history.map { it.displayName })
        // Filter values are stored sorted, so 2, 1 reads back as 1, 2.
        assertEquals(listOf(Filter("b", listOf("1", "2"))), history[1].filters)
        search.removeSearchItem("beer")
        assertEquals(listOf("vin"), search.getSearchHistoryItems(5).first().map { it.displayName })

        search.saveFiltersToHistory("Red", listOf(Filter("c", listOf("b", "a"))), "vin")
        // When a query is given, the entry gets an extra query filter. This save's filters match
        // Red's once sorted, and only one entry is left, under the new name.
        search.saveFiltersToHistory("'vin' + Red", listOf(Filter("c", listOf("a", "b"))), "vin"); Thread.sleep(2)
        search.saveFiltersToHistory("White", emptyList(), null)
        assertEquals(listOf("White" to emptyList(), "'vin' + Red" to listOf(Filter("c", listOf("a", "b")), Filter("query", listOf("vin")))),
            search.getFilterHistoryItems(5).first().map { it.displayName to it.filters })
        search.removeFilterItem("White")
        assertEquals(1, search.getFilterHistoryItems(5).first().size)
        search.clearSearchHistory(); search.clearFilterHistory()
        assertEquals(0, search.getSearchHistoryItems(5).first().size + search.getFilterHistoryItems(5).first().size)
    }

    /** Leaves a database file [name] as an older app left it: [create] fills it, at [version]. */
    private fun oldDatabase(name: String, version: Int = 1, create: SupportSQLiteDatabase.() -> Unit) =
        FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(version) {
                // The block runs only when the helper creates the file, and upgrades do nothing,
                // so the file stays exactly as the block wrote it.
                override fun onCreate(db: SupportSQLiteDatabase) = db.create()
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()).writableDatabase.close()

    @Test
    fun aVersionOneDatabaseMigratesToNineKeepingItsLists() = runBlocking {
        // The file takes the app database's own name, so the lazily built db opens it as an
        // existing version-one database and migrates it.
        oldDatabase("zenleren_database.db") {
            execSQL("CREATE TABLE shoppinglist (listId INTEGER, Name TEXT, CreatedDate INTEGER, LastModifiedDate INTEGER, Note TEXT, NoteTimestamp INTEGER)")
            execSQL("INSERT INTO shoppinglist VALUES (4, 'One', 1, 2, 'n', 3)")
        }
        assertEquals("One", ListsDatabaseManager(db).getList(4)!!.name)
        // Reading the version from the open helper confirms that the file ended at version nine.
        assertEquals(9, db.openHelper.readableDatabase.version)
    }

    @Test
    fun aVersionThreeDatabaseMovesRatingsCommentsAndTheStoreInPreferences() = runBlocking {
        oldDatabase("zenleren_database.db", 3) {
            createTablesV3(this)
            execSQL("INSERT INTO PersistedList (listId, name) VALUES (5, 'Old')")
            execSQL("INSERT INTO PersistedProduct (productId, nameBold, isOrganic, isNew, isSupplierOutOfStock) VALUES ('p9', 'Bold', 0, 1, 0)")
            execSQL("INSERT INTO ListProductRelation VALUES (5, 'p9')")
            // The asserts below expect only p9's row to carry over, as one comment and one rating,
            // with rating 4 and timestamp 8; p8's row, with an empty comment and a zero, yields
            // neither.
            execSQL("INSERT INTO PersistedProductMetadata VALUES ('p9', 'nice', 7, 4, 8), ('p8', '', 1, 0, 2)")
            execSQL("INSERT INTO latest_search (search_query, display_name, filters_as_string) VALUES ('q', 'old', '')")
        }
        // The store is written before db is first touched, so the migration can find the old store
        // setting, and it comes back as the one saved store.
        context.getSharedPreferences("zenleren-prefs", 0).edit().putString("KEY_MY_STORE_ID", "s1").commit()
        // isNew stored as 1 reads back with the product's isNews flag set.
        assertEquals(listOf("Bold" to true), ListsDatabaseManager(db).getList(5)!!.products.map { it.productNameBold to it.isNews })
        assertEquals(listOf(4 to 8L), db.ratingDao().observeRatings().first().map { it.rating to it.modified.toEpochMilli() })
        assertEquals(listOf("nice"), db.commentDao().observeComments().first().map { it.comment })
        assertEquals(listOf("s1"), SavedStoresDatabaseManager(db).getSavedStoreIds())
        assertEquals(listOf("old"), db.searchHistoryDao().getSearchHistoryItems(3).first().map { it.displayName })
    }

    @Test
    fun aNewDatabaseImportsTheLegacyListsAndFavourites() = runBlocking {
        // The legacy product columns, shared by the legacy list file and the favourites file.
        val product = "ArtikelId, ArtikelNr, Sortiment, Land, PrimarVarugrupp, Varugrupp, NamnFet, NamnMager, Ekologisk, Nyhet, " +
            "LeverantorTillfalligtSlut, Pris, Forpackning, Pant, Saljstartsdatum, Argang, Volym, BildURL, InsertAge, CacheAge, ProduktTyp"
        oldDatabase("zenleren_shopping_list.db") {
            execSQL("CREATE TABLE shoppinglist (ListId, Name, CreatedDate, Note, NoteringTidstampel)")
            execSQL("CREATE TABLE shoppinglistarticle ($product)")
            execSQL("CREATE TABLE shoppinglistarticlemap (ListId, ArticleId)")
            execSQL("INSERT INTO shoppinglist VALUES (3, 'Legacy', 1, NULL, 0)")
            execSQL("INSERT INTO shoppinglistarticle (ArtikelId, NamnFet) VALUES ('77', 'X')")
            execSQL("INSERT INTO shoppinglistarticlemap VALUES (3, '77')")
        }
        oldDatabase("zenleren_articles.db") {
            execSQL("CREATE TABLE articles ($product, Betyg, Notering, NoteringTidstampel)")
            execSQL("INSERT INTO articles (ArtikelId, NamnFet, Betyg, Notering, NoteringTidstampel) VALUES ('88', 'Y', 5, 'good', 9)")
        }
        // Newest first by modified, then created: neither has modified, and the favourites list has no created.
        assertEquals(listOf("Legacy" to listOf("77"), context.getString(R.string.lists_fetchedFavourites_label) to listOf("88")),
            ListsDatabaseManager(db).getAllLists().map { list -> list.name to list.products.map { it.productId } })
        assertEquals(listOf(5, "good"), listOf(db.ratingDao().getRating("88")!!.rating, db.commentDao().getComment("88")!!.comment))
        // Both legacy files are expected to be gone once the import has run.
        assertFalse(context.getDatabasePath("zenleren_shopping_list.db").exists() || context.getDatabasePath("zenleren_articles.db").exists())
    }
}
