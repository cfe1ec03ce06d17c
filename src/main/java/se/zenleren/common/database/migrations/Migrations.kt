/*
 * Upgrades the app's SQLite database from one Room schema version to the next, one `Migration`
 * object per version step. Room runs each object's `migrate` in turn when an older database file
 * is opened. Most steps wrap their SQL in try/catch and log failures with Timber, so a failing
 * statement is recorded and the version bump still completes rather than aborting the upgrade. The
 * two helpers build the version-3 tables and remove older tables that have no place in the Room
 * schema.
 */
package se.zenleren.common.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.time.Instant
import timber.log.Timber

/**
 * Runs no SQL, so this step only moves the stored version from 1 to 2 with the schema unchanged.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
  override fun migrate(database: SupportSQLiteDatabase) {
  }
}

/**
 * Splits the combined per-product metadata table into one rating table and one comment table, each
 * keyed by productId.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `PersistedRating` (`productId` TEXT NOT NULL, `rating` INTEGER NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`productId`))")
    database.execSQL("CREATE TABLE IF NOT EXISTS `PersistedComment` (`productId` TEXT NOT NULL, `comment` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`productId`))")
    // Created if absent so the two copy queries below always have a source table to select from,
    // even on a database that never had it.
    database.execSQL("CREATE TABLE IF NOT EXISTS `PersistedProductMetadata` (`productId` TEXT NOT NULL, `comment` TEXT NOT NULL, `commentModified` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `ratingModified` INTEGER NOT NULL, PRIMARY KEY(`productId`))")

    // Copies only products that have been rated (rating > 0); INSERT OR IGNORE skips a productId
    // already present instead of failing on the primary key.
    try {
      database.execSQL("INSERT OR IGNORE INTO PersistedRating (productId, rating, modified) SELECT productId, rating, ratingModified FROM PersistedProductMetadata WHERE rating > 0")
    } catch (ex: Exception) {
      Timber.e(ex)
    }

    // Copies only products with a non-empty comment, keeping each comment's own modification time.
    try {
      database.execSQL("INSERT OR IGNORE INTO PersistedComment (productId, comment, modified) SELECT productId, comment, commentModified FROM PersistedProductMetadata WHERE comment != \"\"")
    } catch (ex: Exception) {
      Timber.e(ex)
    }

    // Runs whether or not the copies above succeeded, because each copy's error is caught and
    // logged.
    database.execSQL("DROP TABLE IF EXISTS PersistedProductMetadata")
  }
}

/**
 * Flattens products into a single per-list table so each row carries the product fields it needs
 * for display.
 */
val MIGRATION_4_5 = object : Migration(4, 5) {
  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      database.execSQL(
        "CREATE TABLE IF NOT EXISTS `PersistedListProduct` (" +
            "`listId` INTEGER NOT NULL, " +
            "`productId` TEXT NOT NULL, " +
            "`productNumber` TEXT, " +
            "`productNameBold` TEXT, " +
            "`productNameThin` TEXT, " +
            "`customCategoryTitle` TEXT, " +
            "`categoryLevel1` TEXT, " +
            "`categoryLevel2` TEXT, " +
            "`categoryLevel3` TEXT, " +
            "`country` TEXT, " +
            "`bottleTextShort` TEXT, " +
            "`price` REAL, " +
            "`volume` REAL, " +
            "`recyclingFee` REAL, " +
            "`imageUrl` TEXT, " +
            "`isOrganic` INTEGER NOT NULL, " +
            "`isNew` INTEGER NOT NULL, " +
            "`vintage` TEXT, " +
            "`packaging` TEXT, " +
            "`assortment` TEXT, " +
            "`taste` TEXT, " +
            "`restrictedParcelQuantity` INTEGER, " +
            "`productLaunchDate` INTEGER, " +
            "`isCompletelyOutOfStock` INTEGER NOT NULL DEFAULT 0, " +
            "`isTemporaryOutOfStock` INTEGER NOT NULL DEFAULT 0, " +
            "`isWebLaunch` INTEGER NOT NULL DEFAULT 0, " +
            "`isRegionalRestricted` INTEGER NOT NULL DEFAULT 0, " +
            "`isExpired` INTEGER NOT NULL DEFAULT 0, " +
            "`tasteClocks` TEXT NOT NULL DEFAULT '', " +
            "`addedAt` INTEGER, " +
            "PRIMARY KEY(`listId`, `productId`))"
      )
      // The join yields one row per list membership, so a product in lists 1 and 2 becomes rows
      // (1, id) and (2, id). Source columns are renamed on the way in: nameBold and nameThin
      // become the product name columns, category becomes customCategoryTitle, and imageSmall
      // becomes imageUrl. Columns left out get NULL, or their DEFAULT (0 for the stock flags, ''
      // for tasteClocks).
      database.execSQL(
        "INSERT OR IGNORE INTO PersistedListProduct " +
            "(listId,productId,productNumber,productNameBold," +
            "productNameThin,customCategoryTitle,country," +
            "price,volume,recyclingFee,imageUrl,isOrganic," +
            "isNew,vintage,packaging,assortment) " +
            "SELECT ListProductRelation.listId, PersistedProduct.productId, " +
            "productNumber, nameBold, nameThin, category, " +
            "country, price, volume, recyclingFee, imageSmall, isOrganic, " +
            "isNew, vintage, packaging, assortment " +
            "FROM PersistedProduct " +
            "JOIN ListProductRelation " +
            "ON PersistedProduct.productId=ListProductRelation.productId"
      )
    } catch (ex: Exception) {
      // One try covers both statements, so if the CREATE fails the copy is skipped and only this
      // log entry remains.
      Timber.e(ex, "Migration 4 to 5")
    }
  }
}


/**
 * Adds per-list sort settings, one row per listId; both sort values are nullable.
 */
val MIGRATION_5_6 = object : Migration(5, 6) {
  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      database.execSQL(
        "CREATE TABLE IF NOT EXISTS `PersistedListSettings` (" +
            "`listId` INTEGER NOT NULL, " +
            "`sortByValue` TEXT, " +
            "`sortDirectionValue` TEXT, " +
            "PRIMARY KEY(`listId`))"
      )
    } catch (ex: Exception) {
      Timber.e(ex, "Migration 5 to 6")
    }
  }
}
/**
 * Existing lists get NULL for shareId; if the column already exists the ALTER fails and is only
 * logged.
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      database.execSQL("ALTER TABLE `PersistedList` ADD COLUMN `shareId` TEXT")
    } catch (ex: Exception) {
      Timber.e(ex, "Migration 6 to 7")
    }
  }
}

/**
 * Adds timestamps to search history and creates a separate filter-history table.
 */
val MIGRATION_8_9 = object : Migration(8, 9) {
  override fun migrate(database: SupportSQLiteDatabase) {
    try {
      // SQLite requires a default when adding a NOT NULL column. The default is the migration time
      // in epoch milliseconds, written into the SQL text, so every existing search row gets that
      // same value.
      database.execSQL(
        "ALTER TABLE latest_search ADD COLUMN `modified` INTEGER NOT NULL DEFAULT ${Instant.now().toEpochMilli()};"
      )

      val createString =
        "CREATE TABLE IF NOT EXISTS `PersistedFilterHistoryItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`display_name` TEXT NOT NULL, " +
            "`filters` TEXT NOT NULL, " +
            "`modified` INTEGER NOT NULL)"
      database.execSQL(createString)
      // The unique index rejects a second row with the same display_name and filters pair.
      val indexString =
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_PersistedFilterHistoryItem_display_name_filters` ON `PersistedFilterHistoryItem` (`display_name`, `filters`)"
      database.execSQL(indexString)
    } catch (ex: Exception) {
      Timber.e(ex, "Migration 8 to 9")
    }
  }
}

/** Helpers **/
internal fun createTablesV3(database: SupportSQLiteDatabase) {
  // Every statement uses IF NOT EXISTS, so calling this on a database that already has these
  // tables changes nothing.
  database.execSQL("CREATE TABLE IF NOT EXISTS `latest_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_query` TEXT, `display_name` TEXT NOT NULL, `filters_as_string` TEXT NOT NULL)")
  database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_latest_search_display_name_filters_as_string` ON `latest_search` (`display_name`, `filters_as_string`)")
  database.execSQL("CREATE TABLE IF NOT EXISTS `PersistedList` (`listId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `created` INTEGER, `modified` INTEGER, `note` TEXT, `noteTimestamp` INTEGER)")
  database.execSQL("CREATE TABLE IF NOT EXISTS `PersistedProduct` (`productId` TEXT NOT NULL, `productNumber` TEXT, `assortment` TEXT, `country` TEXT, `category` TEXT, `subcategory` TEXT, `nameBold` TEXT, `nameThin` TEXT, `isOrganic` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isSupplierOutOfStock` INTEGER NOT NULL, `price` REAL, `packaging` TEXT, `recyclingFee` REAL, `sellStartDate` TEXT, `vintage` TEXT, `volume` REAL, `imageSmall` TEXT, `imageLarge` TEXT, `createdDate` INTEGER, `lastModifiedDate` INTEGER, `productType` TEXT, PRIMARY KEY(`productId`))")
  database.execSQL("CREATE TABLE IF NOT EXISTS `ListProductRelation` (`listId` INTEGER NOT NULL, `productId` TEXT NOT NULL, PRIMARY KEY(`listId`, `productId`))")
  database.execSQL("CREATE TABLE IF NOT EXISTS `PersistedProductMetadata` (`productId` TEXT NOT NULL, `comment` TEXT NOT NULL, `commentModified` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `ratingModified` INTEGER NOT NULL, PRIMARY KEY(`productId`))")
}

/**
 * IF EXISTS makes each drop a no-op when that table is absent.
 */
internal fun dropOldTables(database: SupportSQLiteDatabase) {
  database.execSQL("DROP TABLE IF EXISTS articles")
  database.execSQL("DROP TABLE IF EXISTS articles_meta")
  database.execSQL("DROP TABLE IF EXISTS shoppinglist")
  database.execSQL("DROP TABLE IF EXISTS shoppinglistarticlemap")
  database.execSQL("DROP TABLE IF EXISTS stores")
  database.execSQL("DROP TABLE IF EXISTS stores_meta")
  database.execSQL("DROP TABLE IF EXISTS sync")
}
