/*
 * Supplies the concrete Room database behind ZenlerenDatabase. It creates, drops, validates and
 * clears nine tables, and hands out one lazily built instance of each of seven DAOs.
 * createOpenHelper wraps an anonymous RoomOpenHelper.Delegate in a RoomOpenHelper callback, so
 * that when the helper opens the file the delegate creates the tables or validates the existing
 * ones. onOpen then stores the open database in mDatabase and starts the InvalidationTracker,
 * whose table list comes from createInvalidationTracker. The DDL in createAllTables, the expected
 * TableInfo objects, the tracked table names and the DELETE list in clearAllTables all name the
 * same nine tables and must change together.
 */
package se.zenleren.common.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import se.zenleren.common.database.dao.CommentDao;
import se.zenleren.common.database.dao.CommentDao_Impl;
import se.zenleren.common.database.dao.LatestSelectedStoreDao;
import se.zenleren.common.database.dao.LatestSelectedStoreDao_Impl;
import se.zenleren.common.database.dao.ProductDao;
import se.zenleren.common.database.dao.ProductDao_Impl;
import se.zenleren.common.database.dao.ProductListDao;
import se.zenleren.common.database.dao.ProductListDao_Impl;
import se.zenleren.common.database.dao.RatingDao;
import se.zenleren.common.database.dao.RatingDao_Impl;
import se.zenleren.common.database.dao.SavedStoreDao;
import se.zenleren.common.database.dao.SavedStoreDao_Impl;
import se.zenleren.common.database.dao.SearchHistoryDao;
import se.zenleren.common.database.dao.SearchHistoryDao_Impl;

/**
 * Each DAO getter constructs its DAO implementation with this database instance, so every DAO is
 * tied to the same open helper, transactions and invalidation tracker.
 */
@SuppressWarnings("unchecked")
public final class ZenlerenDatabase_Impl extends ZenlerenDatabase {
  /**
   * Each DAO field stays null until its getter first runs. volatile makes a DAO assigned inside
   * the synchronized block visible to threads that read the field on the unlocked fast path.
   */
  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile ProductListDao _productListDao;

  private volatile ProductDao _productDao;

  private volatile RatingDao _ratingDao;

  private volatile CommentDao _commentDao;

  private volatile SavedStoreDao _savedStoreDao;

  private volatile LatestSelectedStoreDao _latestSelectedStoreDao;

  /**
   * Builds the helper but does not open it. The delegate methods below run when the helper opens
   * the database file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(9) declares schema version 9, which RoomOpenHelper compares with the version stored
    // in the file to choose between create, migrate and plain open. The first string passed at the
    // end is the identity hash that createAllTables also stores in room_master_table, and
    // RoomOpenHelper checks it on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs for a new file and after a destructive migration has dropped the tables. IF NOT
      // EXISTS keeps a repeat run from failing on a table that is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite issue ids above any id ever used in this table, so an id
        // freed by a delete is not handed out again. search_query is the only nullable column
        // here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `latest_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_query` TEXT, `display_name` TEXT NOT NULL, `filters_as_string` TEXT NOT NULL, `modified` INTEGER NOT NULL)");
        // Because this unique index covers the pair, two rows may share a display_name or a
        // filters_as_string but not both. A second row with the same pair violates the constraint.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_latest_search_display_name_filters_as_string` ON `latest_search` (`display_name`, `filters_as_string`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersistedFilterHistoryItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `display_name` TEXT NOT NULL, `filters` TEXT NOT NULL, `modified` INTEGER NOT NULL)");
        // Same uniqueness rule as latest_search, here over display_name and filters.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PersistedFilterHistoryItem_display_name_filters` ON `PersistedFilterHistoryItem` (`display_name`, `filters`)");
        // Only name is required. created, modified, note, noteTimestamp and shareId may all be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersistedList` (`listId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `created` INTEGER, `modified` INTEGER, `note` TEXT, `noteTimestamp` INTEGER, `shareId` TEXT)");
        // Rows are keyed by the (listId, productId) pair, so a product can sit in many lists but
        // only once per list. The DEFAULT clauses give rows written without those columns 0 for
        // the five flags and an empty string for tasteClocks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersistedListProduct` (`listId` INTEGER NOT NULL, `productId` TEXT NOT NULL, `productNumber` TEXT, `productNameBold` TEXT, `productNameThin` TEXT, `customCategoryTitle` TEXT, `categoryLevel1` TEXT, `categoryLevel2` TEXT, `categoryLevel3` TEXT, `country` TEXT, `bottleTextShort` TEXT, `price` REAL, `volume` REAL, `recyclingFee` REAL, `imageUrl` TEXT, `isOrganic` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `vintage` TEXT, `packaging` TEXT, `assortment` TEXT, `taste` TEXT, `restrictedParcelQuantity` INTEGER, `productLaunchDate` INTEGER, `isCompletelyOutOfStock` INTEGER NOT NULL DEFAULT 0, `isTemporaryOutOfStock` INTEGER NOT NULL DEFAULT 0, `isWebLaunch` INTEGER NOT NULL DEFAULT 0, `isRegionalRestricted` INTEGER NOT NULL DEFAULT 0, `isExpired` INTEGER NOT NULL DEFAULT 0, `tasteClocks` TEXT NOT NULL DEFAULT '', `addedAt` INTEGER, PRIMARY KEY(`listId`, `productId`))");
        // Keyed by productId alone, so each product has at most one rating. The comment table
        // below follows the same rule, one comment per product.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersistedRating` (`productId` TEXT NOT NULL, `rating` INTEGER NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersistedComment` (`productId` TEXT NOT NULL, `comment` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
        // One settings row per listId. Both sort columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersistedListSettings` (`listId` INTEGER NOT NULL, `sortByValue` TEXT, `sortDirectionValue` TEXT, PRIMARY KEY(`listId`))");
        // Each storeId appears at most once and always carries a positionInList. addedAt may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedStore` (`storeId` TEXT NOT NULL, `positionInList` INTEGER NOT NULL, `addedAt` INTEGER, PRIMARY KEY(`storeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LatestSelectedStore` (`storeId` TEXT NOT NULL, `addedAt` INTEGER, PRIMARY KEY(`storeId`))");
        // room_master_table is not an entity table. It is created here, but the methods below
        // never drop, validate, track or clear it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this fixed id and overwrites any older hash.
        // The stored string must equal the identity hash passed to RoomOpenHelper, or the identity
        // check on open fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '57ba4ca35c1dd53125b2fd8c8265bd59')");
      }

      // Used for destructive migration. It drops the nine entity tables, and SQLite drops their
      // indices with them. It then notifies each registered callback in list order, and leaves
      // room_master_table for createAllTables to overwrite.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `latest_search`");
        _db.execSQL("DROP TABLE IF EXISTS `PersistedFilterHistoryItem`");
        _db.execSQL("DROP TABLE IF EXISTS `PersistedList`");
        _db.execSQL("DROP TABLE IF EXISTS `PersistedListProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `PersistedRating`");
        _db.execSQL("DROP TABLE IF EXISTS `PersistedComment`");
        _db.execSQL("DROP TABLE IF EXISTS `PersistedListSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `SavedStore`");
        _db.execSQL("DROP TABLE IF EXISTS `LatestSelectedStore`");
        // mCallbacks is null when no callbacks were registered, so every callback loop in this
        // delegate checks for null first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards the event, so callbacks run after createAllTables has built the tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The order matters. mDatabase is set and the invalidation tracker initialised before any
      // callback runs, so a callback that queries or observes tables finds the database ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Prepares tracking on this connection, so that writes to the tables listed in
        // createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS synchronisation triggers from the file before the migration steps run, so no
      // such trigger fires while tables are being changed.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called by RoomOpenHelper to confirm that each live table matches what the entities expect.
      // Each block builds the expected TableInfo, reads the live one with TableInfo.read and
      // compares them with equals. The first mismatch returns a failed result whose message prints
      // both, and tables after it are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacities match the column counts. Each Column holds the name, the declared
        // type, notNull, the primary key position (0 when not in the key), the default value SQL
        // and its origin.
        final HashMap<String, TableInfo.Column> _columnsLatestSearch = new HashMap<String, TableInfo.Column>(5);
        // id is notNull with key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL
        // in the DDL. A null default means the DDL has no DEFAULT clause for the column.
        _columnsLatestSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestSearch.put("search_query", new TableInfo.Column("search_query", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestSearch.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestSearch.put("filters_as_string", new TableInfo.Column("filters_as_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestSearch.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every table in this schema expects an empty foreign key set, so a live table that has a
        // foreign key fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatestSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLatestSearch = new HashSet<TableInfo.Index>(1);
        // true marks the index unique. The column list is ordered, so display_name must come
        // before filters_as_string, as in the DDL.
        _indicesLatestSearch.add(new TableInfo.Index("index_latest_search_display_name_filters_as_string", true, Arrays.asList("display_name", "filters_as_string")));
        final TableInfo _infoLatestSearch = new TableInfo("latest_search", _columnsLatestSearch, _foreignKeysLatestSearch, _indicesLatestSearch);
        final TableInfo _existingLatestSearch = TableInfo.read(_db, "latest_search");
        // A difference in columns, foreign keys or indices makes equals false and stops validation
        // at this table.
        if (! _infoLatestSearch.equals(_existingLatestSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "latest_search(se.zenleren.common.database.entity.PersistedSearchHistoryItem).\n"
                  + " Expected:\n" + _infoLatestSearch + "\n"
                  + " Found:\n" + _existingLatestSearch);
        }
        final HashMap<String, TableInfo.Column> _columnsPersistedFilterHistoryItem = new HashMap<String, TableInfo.Column>(4);
        _columnsPersistedFilterHistoryItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedFilterHistoryItem.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedFilterHistoryItem.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedFilterHistoryItem.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersistedFilterHistoryItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersistedFilterHistoryItem = new HashSet<TableInfo.Index>(1);
        _indicesPersistedFilterHistoryItem.add(new TableInfo.Index("index_PersistedFilterHistoryItem_display_name_filters", true, Arrays.asList("display_name", "filters")));
        final TableInfo _infoPersistedFilterHistoryItem = new TableInfo("PersistedFilterHistoryItem", _columnsPersistedFilterHistoryItem, _foreignKeysPersistedFilterHistoryItem, _indicesPersistedFilterHistoryItem);
        final TableInfo _existingPersistedFilterHistoryItem = TableInfo.read(_db, "PersistedFilterHistoryItem");
        if (! _infoPersistedFilterHistoryItem.equals(_existingPersistedFilterHistoryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "PersistedFilterHistoryItem(se.zenleren.common.database.entity.PersistedFilterHistoryItem).\n"
                  + " Expected:\n" + _infoPersistedFilterHistoryItem + "\n"
                  + " Found:\n" + _existingPersistedFilterHistoryItem);
        }
        // Seven columns. Only listId, key position 1, and name are notNull, matching the nullable
        // columns in the CREATE TABLE.
        final HashMap<String, TableInfo.Column> _columnsPersistedList = new HashMap<String, TableInfo.Column>(7);
        _columnsPersistedList.put("listId", new TableInfo.Column("listId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedList.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedList.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedList.put("modified", new TableInfo.Column("modified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedList.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedList.put("noteTimestamp", new TableInfo.Column("noteTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedList.put("shareId", new TableInfo.Column("shareId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersistedList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersistedList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersistedList = new TableInfo("PersistedList", _columnsPersistedList, _foreignKeysPersistedList, _indicesPersistedList);
        final TableInfo _existingPersistedList = TableInfo.read(_db, "PersistedList");
        if (! _infoPersistedList.equals(_existingPersistedList)) {
          return new RoomOpenHelper.ValidationResult(false, "PersistedList(se.zenleren.common.database.entity.PersistedList).\n"
                  + " Expected:\n" + _infoPersistedList + "\n"
                  + " Found:\n" + _existingPersistedList);
        }
        // Thirty columns. listId and productId carry key positions 1 and 2, which is how the
        // composite PRIMARY KEY(`listId`, `productId`) is expressed, so swapping the positions
        // would fail validation.
        final HashMap<String, TableInfo.Column> _columnsPersistedListProduct = new HashMap<String, TableInfo.Column>(30);
        _columnsPersistedListProduct.put("listId", new TableInfo.Column("listId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("productId", new TableInfo.Column("productId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("productNumber", new TableInfo.Column("productNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("productNameBold", new TableInfo.Column("productNameBold", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("productNameThin", new TableInfo.Column("productNameThin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("customCategoryTitle", new TableInfo.Column("customCategoryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("categoryLevel1", new TableInfo.Column("categoryLevel1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("categoryLevel2", new TableInfo.Column("categoryLevel2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("categoryLevel3", new TableInfo.Column("categoryLevel3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("bottleTextShort", new TableInfo.Column("bottleTextShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("recyclingFee", new TableInfo.Column("recyclingFee", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("isOrganic", new TableInfo.Column("isOrganic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("vintage", new TableInfo.Column("vintage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("packaging", new TableInfo.Column("packaging", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("assortment", new TableInfo.Column("assortment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("taste", new TableInfo.Column("taste", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("restrictedParcelQuantity", new TableInfo.Column("restrictedParcelQuantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("productLaunchDate", new TableInfo.Column("productLaunchDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Default strings must match the DDL text exactly. That is "0" for the five stock and
        // launch flags and "''", a quoted empty SQL string, for tasteClocks.
        _columnsPersistedListProduct.put("isCompletelyOutOfStock", new TableInfo.Column("isCompletelyOutOfStock", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("isTemporaryOutOfStock", new TableInfo.Column("isTemporaryOutOfStock", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("isWebLaunch", new TableInfo.Column("isWebLaunch", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("isRegionalRestricted", new TableInfo.Column("isRegionalRestricted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("tasteClocks", new TableInfo.Column("tasteClocks", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListProduct.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersistedListProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersistedListProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersistedListProduct = new TableInfo("PersistedListProduct", _columnsPersistedListProduct, _foreignKeysPersistedListProduct, _indicesPersistedListProduct);
        final TableInfo _existingPersistedListProduct = TableInfo.read(_db, "PersistedListProduct");
        if (! _infoPersistedListProduct.equals(_existingPersistedListProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "PersistedListProduct(se.zenleren.common.database.entity.PersistedListProduct).\n"
                  + " Expected:\n" + _infoPersistedListProduct + "\n"
                  + " Found:\n" + _existingPersistedListProduct);
        }
        // The rating and comment tables differ only in their second column. Each is keyed by
        // productId at position 1, and all of its columns are notNull.
        final HashMap<String, TableInfo.Column> _columnsPersistedRating = new HashMap<String, TableInfo.Column>(3);
        _columnsPersistedRating.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedRating.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedRating.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersistedRating = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersistedRating = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersistedRating = new TableInfo("PersistedRating", _columnsPersistedRating, _foreignKeysPersistedRating, _indicesPersistedRating);
        final TableInfo _existingPersistedRating = TableInfo.read(_db, "PersistedRating");
        if (! _infoPersistedRating.equals(_existingPersistedRating)) {
          return new RoomOpenHelper.ValidationResult(false, "PersistedRating(se.zenleren.common.database.entity.PersistedRating).\n"
                  + " Expected:\n" + _infoPersistedRating + "\n"
                  + " Found:\n" + _existingPersistedRating);
        }
        final HashMap<String, TableInfo.Column> _columnsPersistedComment = new HashMap<String, TableInfo.Column>(3);
        _columnsPersistedComment.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedComment.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedComment.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersistedComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersistedComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersistedComment = new TableInfo("PersistedComment", _columnsPersistedComment, _foreignKeysPersistedComment, _indicesPersistedComment);
        final TableInfo _existingPersistedComment = TableInfo.read(_db, "PersistedComment");
        if (! _infoPersistedComment.equals(_existingPersistedComment)) {
          return new RoomOpenHelper.ValidationResult(false, "PersistedComment(se.zenleren.common.database.entity.PersistedComment).\n"
                  + " Expected:\n" + _infoPersistedComment + "\n"
                  + " Found:\n" + _existingPersistedComment);
        }
        // listId is the sole key column. Both sort values are nullable, so a settings row may
        // exist with no sort chosen.
        final HashMap<String, TableInfo.Column> _columnsPersistedListSettings = new HashMap<String, TableInfo.Column>(3);
        _columnsPersistedListSettings.put("listId", new TableInfo.Column("listId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListSettings.put("sortByValue", new TableInfo.Column("sortByValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersistedListSettings.put("sortDirectionValue", new TableInfo.Column("sortDirectionValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersistedListSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersistedListSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersistedListSettings = new TableInfo("PersistedListSettings", _columnsPersistedListSettings, _foreignKeysPersistedListSettings, _indicesPersistedListSettings);
        final TableInfo _existingPersistedListSettings = TableInfo.read(_db, "PersistedListSettings");
        if (! _infoPersistedListSettings.equals(_existingPersistedListSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "PersistedListSettings(se.zenleren.common.database.entity.PersistedListSettings).\n"
                  + " Expected:\n" + _infoPersistedListSettings + "\n"
                  + " Found:\n" + _existingPersistedListSettings);
        }
        // positionInList is notNull while addedAt is nullable, as in the SavedStore DDL.
        // LatestSelectedStore below has the same shape without positionInList.
        final HashMap<String, TableInfo.Column> _columnsSavedStore = new HashMap<String, TableInfo.Column>(3);
        _columnsSavedStore.put("storeId", new TableInfo.Column("storeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedStore.put("positionInList", new TableInfo.Column("positionInList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedStore.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedStore = new TableInfo("SavedStore", _columnsSavedStore, _foreignKeysSavedStore, _indicesSavedStore);
        final TableInfo _existingSavedStore = TableInfo.read(_db, "SavedStore");
        if (! _infoSavedStore.equals(_existingSavedStore)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedStore(se.zenleren.common.database.entity.SavedStore).\n"
                  + " Expected:\n" + _infoSavedStore + "\n"
                  + " Found:\n" + _existingSavedStore);
        }
        final HashMap<String, TableInfo.Column> _columnsLatestSelectedStore = new HashMap<String, TableInfo.Column>(2);
        _columnsLatestSelectedStore.put("storeId", new TableInfo.Column("storeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestSelectedStore.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatestSelectedStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLatestSelectedStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLatestSelectedStore = new TableInfo("LatestSelectedStore", _columnsLatestSelectedStore, _foreignKeysLatestSelectedStore, _indicesLatestSelectedStore);
        final TableInfo _existingLatestSelectedStore = TableInfo.read(_db, "LatestSelectedStore");
        if (! _infoLatestSelectedStore.equals(_existingLatestSelectedStore)) {
          return new RoomOpenHelper.ValidationResult(false, "LatestSelectedStore(se.zenleren.common.database.entity.LatestSelectedStore).\n"
                  + " Expected:\n" + _infoLatestSelectedStore + "\n"
                  + " Found:\n" + _existingLatestSelectedStore);
        }
        // Reached only when all nine tables matched. There is no failure message, so null is
        // passed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "57ba4ca35c1dd53125b2fd8c8265bd59", "318ce2a9145f978662db83c41b8fe1a4");
    // The SQLite configuration carries the context, the file name from the Room configuration and
    // the RoomOpenHelper callback. This links the delegate methods above to the helper's open
    // events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory supplied in the Room configuration chooses the open helper implementation. This
    // method only returns what the factory builds.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Both maps are empty because createAllTables declares no FTS shadow tables and no views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks the nine entity tables. A table left out of this list would never notify observers,
    // so a new entity must be added here as well as to the DDL.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "latest_search","PersistedFilterHistoryItem","PersistedList","PersistedListProduct","PersistedRating","PersistedComment","PersistedListSettings","SavedStore","LatestSelectedStore");
  }

  /**
   * Deletes every row from the nine entity tables in one transaction, then checkpoints and
   * compacts the file. room_master_table is not touched, so the stored schema hash survives.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the Room configuration allows main-thread
    // queries, because the deletes and VACUUM can take long.
    super.assertNotMainThread();
    // Opening the writable database here also runs the open callbacks above, if the file was not
    // open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class, which wraps the same writable database that
      // the DELETEs below use.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `latest_search`");
      _db.execSQL("DELETE FROM `PersistedFilterHistoryItem`");
      _db.execSQL("DELETE FROM `PersistedList`");
      _db.execSQL("DELETE FROM `PersistedListProduct`");
      _db.execSQL("DELETE FROM `PersistedRating`");
      _db.execSQL("DELETE FROM `PersistedComment`");
      _db.execSQL("DELETE FROM `PersistedListSettings`");
      _db.execSQL("DELETE FROM `SavedStore`");
      _db.execSQL("DELETE FROM `LatestSelectedStore`");
      // Reached only if all nine DELETEs succeed. If one throws, endTransaction in the finally
      // block rolls back every delete, so the tables are not left half cleared.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint moves write-ahead log content into the main file before VACUUM runs. The
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped while an outer
      // transaction held by the caller is still open. This finally block runs even after a failed
      // delete.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * All seven DAO getters follow the same pattern. They return the cached field without locking
   * when it is set; otherwise they lock on this, check again and create the DAO, so concurrent
   * first calls end with one shared instance.
   */
  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        // The second null check covers a thread that waited on the lock while another thread
        // created the DAO. Without it, a second instance would overwrite the first.
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  /**
   * Same locked lazy creation. The ProductListDao is built once with this database and reused by
   * every later caller.
   */
  @Override
  public ProductListDao productListDao() {
    if (_productListDao != null) {
      return _productListDao;
    } else {
      synchronized(this) {
        if(_productListDao == null) {
          _productListDao = new ProductListDao_Impl(this);
        }
        return _productListDao;
      }
    }
  }

  /**
   * Same locked lazy creation as the getters above, with its own field, so creating one DAO never
   * builds another.
   */
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * The lock is the database object itself, so the first creation of any DAO briefly blocks the
   * first creation of the others.
   */
  @Override
  public RatingDao ratingDao() {
    if (_ratingDao != null) {
      return _ratingDao;
    } else {
      synchronized(this) {
        if(_ratingDao == null) {
          _ratingDao = new RatingDao_Impl(this);
        }
        return _ratingDao;
      }
    }
  }

  /**
   * Same double check. Once set, the field is returned without locking on every later call.
   */
  @Override
  public CommentDao commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  /**
   * Same pattern. The saved-store DAO shares this database and its transactions with the other
   * DAOs.
   */
  @Override
  public SavedStoreDao savedStoreDao() {
    if (_savedStoreDao != null) {
      return _savedStoreDao;
    } else {
      synchronized(this) {
        if(_savedStoreDao == null) {
          _savedStoreDao = new SavedStoreDao_Impl(this);
        }
        return _savedStoreDao;
      }
    }
  }

  /**
   * Last getter, same locked lazy creation. The field stays null until this method is first
   * called.
   */
  @Override
  public LatestSelectedStoreDao latestSelectedStoreDao() {
    if (_latestSelectedStoreDao != null) {
      return _latestSelectedStoreDao;
    } else {
      synchronized(this) {
        if(_latestSelectedStoreDao == null) {
          _latestSelectedStoreDao = new LatestSelectedStoreDao_Impl(this);
        }
        return _latestSelectedStoreDao;
      }
    }
  }
}
