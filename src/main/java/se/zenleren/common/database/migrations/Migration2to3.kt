/*
 * Copies data from the version 2 tables into the version 3 schema: shopping lists, products, list
 * memberships, and favourites. Favourites become both a new list and product metadata rows.
 * createTablesV3 is called before any copy, and dropOldTables is called after all of them, since
 * each copy reads from the old tables. Each statement has its own try block, so a failure is
 * logged and the remaining copies still run.
 */
package se.zenleren.common.database.migrations

import android.content.Context

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import se.zenleren.common.R

import timber.log.Timber

class Migration2to3(
    val context: Context
) : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        createTablesV3(database)

        // Copy shopping lists
        try {
            // INSERT OR IGNORE skips rows that conflict with an existing key or constraint instead
            // of aborting the whole statement.
            database.execSQL(
                "INSERT OR IGNORE INTO PersistedList (listId, name, created, " +
                    "modified, note, noteTimestamp) SELECT listId, Name, CreatedDate," +
                    " LastModifiedDate, Note, NoteTimestamp FROM shoppinglist")
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Copy products
        try {
            // Columns are matched by position, so the old NameFat column fills nameBold.
            database.execSQL(
                "INSERT OR IGNORE INTO PersistedProduct " +
                    "(productId, productNumber, assortment, country, createdDate, " +
                    "isOrganic, imageSmall, imageLarge, lastModifiedDate, nameBold, " +
                    "nameThin, isNew, packaging, price, category, productType, " +
                    "recyclingFee, sellStartDate, subcategory, isSupplierOutOfStock, " +
                    "vintage, volume) " +
                    "SELECT ProductId, ProductNumber, Assortment, Country, " +
                    "CreatedDate, IsOrganic, ImageSmall, ImageLarge, LastModifiedDate, " +
                    "NameFat, NameThin, IsNew, Packaging, Price, Category, ProductType, " +
                    "RecyclingFee, SellStartDate, Subcategory, IsSupplierOutOfStock, Vintage," +
                    " Volume FROM articles".trimMargin()
            )
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Copy all product lists
        try {
            database.execSQL(
                "INSERT OR IGNORE INTO ListProductRelation (listId, productId)" +
                    " SELECT ShoppingListId, ProductId FROM shoppinglistarticlemap"
            )
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Add the favourites as a list and migrate them to rows in the relation
        try {
            val favouritesTitle = context.getString(R.string.lists_fetchedFavourites_label)
            // Inserts a single list named with the localized favourites label, and only when
            // articles_meta has at least one row. Columns not listed take their defaults.
            database.execSQL(
                "INSERT OR IGNORE INTO PersistedList " +
                    "(name) SELECT ? " +
                    "WHERE EXISTS (SELECT ProductId FROM articles_meta)",
                arrayOf<Any>(favouritesTitle)
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
        try {
            // last_insert_rowid() refers to the favourites list inserted just before, cross-joined
            // with every favourite product id. It therefore has to run right after that insert.
            // When articles_meta is empty, the join produces no rows.
            database.execSQL(
                "INSERT OR IGNORE INTO ListProductRelation " +
                    "(listId, productId) SELECT listId, ProductId FROM " +
                    "(SELECT last_insert_rowid() AS listId) JOIN " +
                    "(SELECT ProductId FROM articles_meta)"
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Move favourites to metadata
        try {
            // Each favourite's note and rating becomes a metadata row, and the old
            // LastModifiedDate serves as the rating's modified time.
            database.execSQL(
                "INSERT OR IGNORE INTO PersistedProductMetadata " +
                    "(productId, comment, commentModified, rating, ratingModified) " +
                    "SELECT ProductId, Note, NoteTimestamp, Rating, LastModifiedDate " +
                    "FROM articles_meta"
            )
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Runs last because every copy above reads the old tables.
        dropOldTables(database)
    }
}
