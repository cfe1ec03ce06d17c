/*
 * Fills a freshly created Room database from two older SQLite files when they exist on the device.
 * onCreate first creates the version 3 tables, then reads each old file read-only into lists of
 * ContentValues whose keys are the new column names, and inserts those rows. It then runs
 * MIGRATION_4_5 and deletes the old files, including a stores file that is never read. Any
 * exception, such as a missing column, is logged and the old files are still deleted, so the copy
 * is never attempted again.
 */
package se.zenleren.common.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import se.zenleren.common.R
import se.zenleren.common.database.migrations.MIGRATION_4_5
import se.zenleren.common.database.migrations.createTablesV3

import timber.log.Timber

class DatabaseCallback(
    val context: Context
) : RoomDatabase.Callback() {

    /**
     * Room invokes this only when the database is first created, so the import runs once per
     * install or data wipe.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        Timber.d("create database")
        // These only resolve paths in the app's database directory; either file may be absent, and
        // each is handled on its own.
        val listsDatabaseFile = context.getDatabasePath(LISTS_DB)
        val articlesDatabaseFile = context.getDatabasePath(ARTICLES_DB)

        try {
            // Legacy products land in the version 3 tables; MIGRATION_4_5 below copies them into
            // PersistedListProduct.
            createTablesV3(db)
            if (listsDatabaseFile.exists()) {
                Timber.d("Migrate lists")
                // Opened read-only and closed by use, so the old file is never modified before
                // deletion.
                SQLiteDatabase.openDatabase(listsDatabaseFile.path, null, SQLiteDatabase.OPEN_READONLY).use { database ->
                    val lists: List<ContentValues> = readOldLists(database)
                    val articles: List<ContentValues> = readOldProducts(database, "shoppinglistarticle")
                    val relations: List<ContentValues> = readOldRelations(database)

                    // Lists and products go in before relations, which refer to both by their old
                    // ids; CONFLICT_IGNORE skips a colliding row instead of aborting the whole
                    // import.
                    lists.forEach { list ->
                        db.insert("PersistedList", SQLiteDatabase.CONFLICT_IGNORE, list)
                    }

                    articles.forEach { article ->
                        db.insert("PersistedProduct", SQLiteDatabase.CONFLICT_IGNORE, article)
                    }

                    // Relations keep the old ListId values, which match because listFromCursor
                    // copies ListId into listId unchanged.
                    relations.forEach { relation ->
                        db.insert("ListProductRelation", SQLiteDatabase.CONFLICT_IGNORE, relation)
                    }
                }
            }
            if (articlesDatabaseFile.exists()) {
                Timber.d("Migrate favorites")
                SQLiteDatabase.openDatabase(articlesDatabaseFile.path, null, SQLiteDatabase.OPEN_READONLY).use { database ->
                    // Read old favorites
                    val articles: List<ContentValues> = readOldProducts(database, "articles")
                    // A favorites list is created only when at least one favorite exists, so
                    // nothing is added for an empty table.
                    if (articles.isNotEmpty()) {
                        val favoritesList = ContentValues().apply {
                            put("name", context.getString(R.string.lists_fetchedFavourites_label))
                        }
                        // The list has only a name, so its id is generated and insert returns it
                        // for the relation rows below.
                        val favoritesListId = db.insert("PersistedList", SQLiteDatabase.CONFLICT_IGNORE, favoritesList)
                        articles.forEach { article ->
                            db.insert("PersistedProduct", SQLiteDatabase.CONFLICT_IGNORE, article)
                            db.insert("ListProductRelation", SQLiteDatabase.CONFLICT_IGNORE, ContentValues().apply {
                                put("listId", favoritesListId)
                                // productId was stored as a String by productFromCursor; getAsLong
                                // parses it back, e.g. "1234" gives 1234.
                                put("productId", article.getAsLong("productId"))
                            })
                        }
                    }

                    // Comments and ratings are read from the same articles table, so each favorite
                    // row yields one comment and one rating entry.
                    Timber.d("Migrate rating and comments")
                    // Comments
                    readOldComments(database).forEach { comment ->
                        db.insert("PersistedComment", SQLiteDatabase.CONFLICT_IGNORE, comment)
                    }

                    // Ratings
                    readOldRatings(database).forEach { rating ->
                        db.insert("PersistedRating", SQLiteDatabase.CONFLICT_IGNORE, rating)
                    }
                }
            }
            // This runs on every successful path, including when neither old file existed.
            MIGRATION_4_5.migrate(db)
            // Old files are removed only after the copy and migration have both finished.
            deleteOldDatabases()
        } catch (exception: Exception) {
            Timber.e(exception, "Failed to migrate database: $exception")
            // Deleting on failure as well means a partly filled database is kept and the source
            // data is gone.
            deleteOldDatabases()
        }
    }

    /**
     * deleteDatabase returns false when the file is absent, which is logged rather than treated as
     * an error.
     */
    private fun deleteOldDatabases() {
        Timber.d("Deleted old list database: ${context.deleteDatabase(LISTS_DB)}")
        Timber.d("Deleted old articles database: ${context.deleteDatabase(ARTICLES_DB)}")
        Timber.d("Deleted old stores database: ${context.deleteDatabase(STORES_DB)}")
    }

    /**
     * Every reader follows the same pattern: SELECT *, one mapper call per row, and the cursor
     * closed by use even if a mapper throws.
     */
    private fun readOldLists(database: SQLiteDatabase): List<ContentValues> = mutableListOf<ContentValues>().apply {
        val sql = "SELECT * FROM shoppinglist"
        database.rawQuery(sql, null).use { cursor ->
            while (cursor.moveToNext()) {
                add(listFromCursor(cursor))
            }
        }
    }

    /**
     * tableName is interpolated into the SQL; the callers pass only the fixed names
     * shoppinglistarticle and articles.
     */
    private fun readOldProducts(database: SQLiteDatabase, tableName: String): List<ContentValues> = mutableListOf<ContentValues>().apply {
        val sql = "SELECT * FROM $tableName"
        database.rawQuery(sql, null).use { cursor ->
            while (cursor.moveToNext()) {
                add(productFromCursor(cursor))
            }
        }
    }

    private fun readOldRelations(database: SQLiteDatabase): List<ContentValues> = mutableListOf<ContentValues>().apply {
        val sql = "SELECT * FROM shoppinglistarticlemap"
        database.rawQuery(sql, null).use { cursor ->
            while (cursor.moveToNext()) {
                add(listProductRelationFromCursor(cursor))
            }
        }
    }

    /**
     * Every row of articles produces a rating entry, not only rated products.
     */
    private fun readOldRatings(database: SQLiteDatabase): List<ContentValues> = mutableListOf<ContentValues>().apply {
        val sql = "SELECT * FROM articles"
        database.rawQuery(sql, null).use { cursor ->
            while (cursor.moveToNext()) {
                add(ratingFromCursor(cursor))
            }
        }
    }

    /**
     * Like readOldRatings this scans articles, producing one comment entry per row.
     */
    private fun readOldComments(database: SQLiteDatabase): List<ContentValues> = mutableListOf<ContentValues>().apply {
        val sql = "SELECT * FROM articles"
        database.rawQuery(sql, null).use { cursor ->
            while (cursor.moveToNext()) {
                add(commentFromCursor(cursor))
            }
        }
    }

    /**
     * getColumnIndexOrThrow throws when the old schema lacks a column, which ends the whole import
     * through onCreate's catch.
     */
    private fun listFromCursor(cursor: Cursor) = ContentValues().apply {
        put("listId", cursor.getLong(cursor.getColumnIndexOrThrow("ListId")))
        put("name", cursor.getString(cursor.getColumnIndexOrThrow("Name")))
        put("created", cursor.getLong(cursor.getColumnIndexOrThrow("CreatedDate")))
        // Only Note is checked for NULL here, so an empty note is stored as SQL NULL rather than
        // read as a value.
        cursor.getColumnIndexOrThrow("Note").let { columnIndex -> put("note", if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)) }
        put("noteTimestamp", cursor.getLong(cursor.getColumnIndexOrThrow("NoteringTidstampel")))
    }

    /**
     * Nullable old columns are checked with isNull so NULL stays NULL instead of turning into 0 or
     * an empty string; flags are copied as integers.
     */
    private fun productFromCursor(cursor: Cursor) = ContentValues().apply {
        // The product id stays a String here, matching the key used by readOldRelations and the
        // rating and comment mappers.
        put("productId", cursor.getString(cursor.getColumnIndexOrThrow("ArtikelId")))
        cursor.getColumnIndexOrThrow("ArtikelNr").let { columnIndex -> put("productNumber", if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)) }
        cursor.getColumnIndexOrThrow("Sortiment").let { columnIndex -> put("assortment", if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)) }
        cursor.getColumnIndexOrThrow("Land").let { columnIndex -> put("country", if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)) }
        cursor.getColumnIndexOrThrow("PrimarVarugrupp").let { columnIndex -> put("category", if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)) }
        cursor.getColumnIndexOrThrow("Varugrupp").let { columnIndex -> put("subcategory", if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)) }
        cursor.getColumnIndexOrThrow("NamnFet").let { columnIndex -> put("nameBold", if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)) }
        cursor.getColumnIndexOrThrow("NamnMager").let { columnIndex -> put("nameThin", if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)) }
        put("isOrganic", cursor.getInt(cursor.getColumnIndexOrThrow("Ekologisk")))
        put("isNew", cursor.getInt(cursor.getColumnIndexOrThrow("Nyhet")))
        put("isSupplierOutOfStock", cursor.getInt(cursor.getColumnIndexOrThrow("LeverantorTillfalligtSlut")))
        cursor.getColumnIndexOrThrow("Pris").let { columnIndex -> put("price", if (cursor.isNull(columnIndex)) null else cursor.getDouble(columnIndex)) }
        cursor.getColumnIndexOrThrow("Forpackning").let { columnIndex -> put("packaging", if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)) }
        cursor.getColumnIndexOrThrow("Pant").let { columnIndex -> put("recyclingFee", if (cursor.isNull(columnIndex)) null else cursor.getDouble(columnIndex)) }
        cursor.getColumnIndexOrThrow("Saljstartsdatum").let { columnIndex -> put("sellStartDate", if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)) }
        cursor.getColumnIndexOrThrow("Argang").let { columnIndex -> put("vintage", if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)) }
        cursor.getColumnIndexOrThrow("Volym").let { columnIndex ->
            put("volume", if (cursor.isNull(columnIndex)) null else cursor.getDouble(columnIndex))
        }
        cursor.getColumnIndexOrThrow("BildURL").let { columnIndex ->
            put("imageSmall", if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex))
        }
        // Both timestamps are copied as raw longs with no unit conversion.
        put("createdDate", cursor.getLong(cursor.getColumnIndexOrThrow("InsertAge")))
        put("lastModifiedDate", cursor.getLong(cursor.getColumnIndexOrThrow("CacheAge")))
        cursor.getColumnIndexOrThrow("ProduktTyp").let { columnIndex ->
            put("productType", if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex))
        }
    }

    /**
     * A relation is just the two old ids copied as they are.
     */
    private fun listProductRelationFromCursor(cursor: Cursor) = ContentValues().apply {
        put("listId", cursor.getLong(cursor.getColumnIndexOrThrow("ListId")))
        put("productId", cursor.getString(cursor.getColumnIndexOrThrow("ArticleId")))
    }

    /**
     * Rating and timestamp are read as plain numbers with no NULL check, unlike the nullable
     * product columns.
     */
    private fun ratingFromCursor(cursor: Cursor) = ContentValues().apply {
        put("productId", cursor.getString(cursor.getColumnIndexOrThrow("ArtikelId")))
        put("rating", cursor.getInt(cursor.getColumnIndexOrThrow("Betyg")))
        put("modified", cursor.getLong(cursor.getColumnIndexOrThrow("NoteringTidstampel")))
    }

    private fun commentFromCursor(cursor: Cursor) = ContentValues().apply {
        put("productId", cursor.getString(cursor.getColumnIndexOrThrow("ArtikelId")))
        put("comment", cursor.getString(cursor.getColumnIndexOrThrow("Notering")))
        put("modified", cursor.getLong(cursor.getColumnIndexOrThrow("NoteringTidstampel")))
    }
}

/**
 * Plain file names, resolved against the app's database directory by getDatabasePath and
 * deleteDatabase.
 */
private const val LISTS_DB = "zenleren_shopping_list.db"

private const val ARTICLES_DB = "zenleren_articles.db"

/**
 * Only deleted, never read, during the import.
 */
private const val STORES_DB = "zenleren_stores.db"
