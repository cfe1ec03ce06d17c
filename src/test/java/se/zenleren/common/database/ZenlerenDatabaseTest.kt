package se.zenleren.common.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.zenleren.common.database.entity.PersistedRating
import se.zenleren.common.database.entity.SavedStore
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZenlerenDatabaseTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun savedStoresAndRatingsReadBackWhatWasWritten() = runBlocking {
        val db = ZenlerenDatabase.buildDatabase(context)
        db.savedStoreDao().insertOrUpdate(SavedStore("b", 0, Instant.ofEpochMilli(5)))
        db.ratingDao().insertOrUpdate(PersistedRating("p", 3, Instant.ofEpochMilli(10)))
        db.ratingDao().insertOrUpdate(PersistedRating("p", 4, Instant.ofEpochMilli(20)))
        assertEquals(listOf("b"), db.savedStoreDao().getAllSavedStoreIds())
        assertEquals(4, db.ratingDao().getRating("p")!!.rating)
        assertEquals(1, db.ratingDao().observeRatingsCount().first())
        db.close()
    }

    @Test
    fun aVersionOneDatabaseMigratesToNineKeepingItsLists() = runBlocking {
        val path = context.getDatabasePath("zenleren_database.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(path, null).use { old ->
            old.execSQL("CREATE TABLE shoppinglist (listId INTEGER, Name TEXT, CreatedDate INTEGER, LastModifiedDate INTEGER, Note TEXT, NoteTimestamp INTEGER)")
            old.execSQL("INSERT INTO shoppinglist VALUES (4, 'One', 1, 2, 'n', 3)")
            old.version = 1
        }
        val db = ZenlerenDatabase.buildDatabase(context)
        assertEquals("One", ListsDatabaseManager(db).getList(4)!!.name)
        assertEquals(9, db.openHelper.readableDatabase.version)
        db.close()
    }
}
