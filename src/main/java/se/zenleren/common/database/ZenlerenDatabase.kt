/*
 * Declares the Room database: nine entity tables at schema version 9, column conversions delegated
 * to ZenlerenTypeConverters, and seven DAO accessors whose bodies Room generates. buildDatabase
 * opens the named database file, attaches a DatabaseCallback and registers eight migrations so
 * that an older on-disk schema is upgraded step by step to the current version. Two of those
 * migrations, and the callback, take the Context as well.
 */
package se.zenleren.common.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import se.zenleren.common.database.dao.CommentDao
import se.zenleren.common.database.dao.LatestSelectedStoreDao
import se.zenleren.common.database.dao.ProductDao
import se.zenleren.common.database.dao.ProductListDao
import se.zenleren.common.database.dao.RatingDao
import se.zenleren.common.database.dao.SavedStoreDao
import se.zenleren.common.database.dao.SearchHistoryDao
import se.zenleren.common.database.entity.PersistedComment
import se.zenleren.common.database.entity.LatestSelectedStore
import se.zenleren.common.database.entity.PersistedList
import se.zenleren.common.database.entity.PersistedListProduct
import se.zenleren.common.database.entity.PersistedListSettings
import se.zenleren.common.database.entity.PersistedFilterHistoryItem
import se.zenleren.common.database.entity.PersistedRating
import se.zenleren.common.database.entity.SavedStore
import se.zenleren.common.database.entity.PersistedSearchHistoryItem
import se.zenleren.common.database.migrations.Migration2to3
import se.zenleren.common.database.migrations.Migration7to8
import se.zenleren.common.database.migrations.MIGRATION_1_2
import se.zenleren.common.database.migrations.MIGRATION_3_4
import se.zenleren.common.database.migrations.MIGRATION_4_5
import se.zenleren.common.database.migrations.MIGRATION_5_6
import se.zenleren.common.database.migrations.MIGRATION_6_7
import se.zenleren.common.database.migrations.MIGRATION_8_9

private const val DB_NAME = "zenleren_database.db"
/**
 * Room compares this with the version stored in the file. The builder adds no destructive
 * fallback, so raising this number needs a matching migration, or opening an older database fails.
 */
private const val VERSION_NUMBER = 9

/**
 * Adding, removing or changing any of these entities changes the schema and needs both a version
 * bump and a migration.
 */
@Database(
    entities = [
        PersistedList::class,
        PersistedListProduct::class,
        PersistedListSettings::class,
        SavedStore::class,
        LatestSelectedStore::class,
        PersistedComment::class,
        PersistedRating::class,
        PersistedFilterHistoryItem::class,
        PersistedSearchHistoryItem::class
    ],
    version = VERSION_NUMBER
)
/**
 * Lets entity fields of types such as Instant or lists be stored through the converter pairs in
 * ZenlerenTypeConverters.
 */
@TypeConverters(value = [ZenlerenTypeConverters::class])
abstract class ZenlerenDatabase : RoomDatabase() {
    /**
     * Room generates the implementation of each abstract DAO getter.
     */
    abstract fun productListDao(): ProductListDao

    abstract fun savedStoreDao(): SavedStoreDao

    abstract fun latestSelectedStoreDao(): LatestSelectedStoreDao

    abstract fun commentDao(): CommentDao

    abstract fun ratingDao(): RatingDao

    abstract fun productDao(): ProductDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {
        fun buildDatabase(context: Context): ZenlerenDatabase {

            // Room picks migrations by their start and end versions, not by the order they are
            // added here, and chains them to reach VERSION_NUMBER.
            return Room.databaseBuilder(
                context,
                ZenlerenDatabase::class.java,
                DB_NAME
            )
                .addCallback(DatabaseCallback(context))
                .addMigrations(MIGRATION_1_2)
                .addMigrations(Migration2to3(context))
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .addMigrations(MIGRATION_5_6)
                .addMigrations(MIGRATION_6_7)
                .addMigrations(Migration7to8(context))
                .addMigrations(MIGRATION_8_9)
                .build()
        }
    }
}
