/*
 * Creates the SavedStore and LatestSelectedStore tables and seeds SavedStore at position 1 with
 * the store id kept in shared preferences. All steps share one try block, so an exception is
 * logged and the steps after it are skipped.
 */
package se.zenleren.common.database.migrations

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import java.time.Instant

import timber.log.Timber

class Migration7to8(
    val context: Context
) : Migration(7, 8) {

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `SavedStore` (`storeId` TEXT NOT NULL, " +
                            "`positionInList` INTEGER NOT NULL, `addedAt` INTEGER, PRIMARY KEY(`storeId`))")

            // Reads from the private preferences file. When no id is stored, the result is null
            // and no row is inserted.
            val myStore = context.getSharedPreferences("zenleren-prefs", Context.MODE_PRIVATE)
                .getString("KEY_MY_STORE_ID", null)

            if (myStore != null) {
                val contentValues = ContentValues().apply {
                    put("storeId", myStore)
                    put("positionInList", 1)
                    // Stored as epoch milliseconds to match the INTEGER addedAt column.
                    put("addedAt", Instant.now().toEpochMilli())
                }
                // CONFLICT_REPLACE overwrites any existing row that has the same storeId.
                database.insert("SavedStore", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
            }

            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `LatestSelectedStore` (`storeId` TEXT NOT NULL, `addedAt` INTEGER, PRIMARY KEY(`storeId`))")
        } catch (error: Exception) {
            Timber.e(error, "Migration 7 to 8")
        }
    }
}
