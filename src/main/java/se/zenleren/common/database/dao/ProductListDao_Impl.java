/*
 * Persists product lists in Room through three tables: list rows (PersistedList), the products
 * placed in each list (PersistedListProduct, matched on listId plus productId), and per-list sort
 * settings (PersistedListSettings). Each write runs through CoroutinesRoom.execute inside its own
 * database transaction, using insert, update and delete statements built once in the constructor
 * and reused on every call. List reads first read the matching list rows, then load all of their
 * products with one batched IN query into a LongSparseArray keyed by listId, and pair each list
 * with its product collection. The Flow variants re-run the same work whenever a watched table
 * changes. insertOrUpdate and insertOrUpdateList wrap the interface's own default logic in a
 * single transaction.
 */
package se.zenleren.common.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import se.zenleren.common.database.ZenlerenTypeConverters;
import se.zenleren.common.database.entity.ListWithProducts;
import se.zenleren.common.database.entity.PersistedList;
import se.zenleren.common.database.entity.PersistedListProduct;
import se.zenleren.common.database.entity.PersistedListSettings;

/**
 * Implements ProductListDao on top of one RoomDatabase. Every adapter and shared statement below
 * is bound to that database and is kept for the life of this object. Callers must reach these
 * methods from coroutines, or collect the returned Flows; none of them touch the database on the
 * calling thread directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductListDao_Impl implements ProductListDao {
  // Database shared by every adapter, statement and query here. It supplies transactions, compiled
  // statements, and the table invalidation that drives the Flows.
  private final RoomDatabase __db;

  // Writes one product row per call. The INSERT OR IGNORE form leaves an existing row untouched
  // when the new one conflicts with it, instead of failing.
  private final EntityInsertionAdapter<PersistedListProduct> __insertionAdapterOfPersistedListProduct;

  // Inserts a list row and lets the database choose the id when the caller passes 0. See the
  // nullif in its query.
  private final EntityInsertionAdapter<PersistedList> __insertionAdapterOfPersistedList;

  // Upserts the sort settings of a list. INSERT OR REPLACE swaps out any existing row that has the
  // same key.
  private final EntityInsertionAdapter<PersistedListSettings> __insertionAdapterOfPersistedListSettings;

  // Rewrites every column of an existing product row, locating it by listId and productId.
  private final EntityDeletionOrUpdateAdapter<PersistedListProduct> __updateAdapterOfPersistedListProduct;

  // Rewrites every column of an existing list row, locating it by listId.
  private final EntityDeletionOrUpdateAdapter<PersistedList> __updateAdapterOfPersistedList;

  // Parameterless DELETE shared through acquire and release. Each caller must release the
  // statement in a finally block so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllProducts;

  private final SharedSQLiteStatement __preparedStmtOfRemoveProduct;

  // Backs the updateList overload that changes both the name and the modified time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateList;

  // Backs the updateList overload that only touches the modified time. The _1 suffix keeps it
  // apart from the two-column variant above.
  private final SharedSQLiteStatement __preparedStmtOfUpdateList_1;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllLists;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllListSettings;

  // Builds every adapter and shared statement up front. Their SQL strings are only fetched when a
  // statement is first compiled or acquired, so constructing this object does no database work.
  public ProductListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersistedListProduct = new EntityInsertionAdapter<PersistedListProduct>(__db) {
      @Override
      public String createQuery() {
        // The thirty column names and the thirty placeholders must stay in the same order as the
        // bind indexes used in bind below. Adding a column means editing the list, the
        // placeholders and the bind order together.
        return "INSERT OR IGNORE INTO `PersistedListProduct` (`listId`,`productId`,`productNumber`,`productNameBold`,`productNameThin`,`customCategoryTitle`,`categoryLevel1`,`categoryLevel2`,`categoryLevel3`,`country`,`bottleTextShort`,`price`,`volume`,`recyclingFee`,`imageUrl`,`isOrganic`,`isNew`,`vintage`,`packaging`,`assortment`,`taste`,`restrictedParcelQuantity`,`productLaunchDate`,`isCompletelyOutOfStock`,`isTemporaryOutOfStock`,`isWebLaunch`,`isRegionalRestricted`,`isExpired`,`tasteClocks`,`addedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedListProduct value) {
        // listId is a primitive long, so it is always bound and never NULL. Every other
        // reference-typed field goes through a null check and is bound with bindNull when missing.
        stmt.bindLong(1, value.getListId());
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        if (value.getProductNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductNumber());
        }
        if (value.getProductNameBold() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductNameBold());
        }
        if (value.getProductNameThin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductNameThin());
        }
        if (value.getCustomCategoryTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomCategoryTitle());
        }
        if (value.getCategoryLevel1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryLevel1());
        }
        if (value.getCategoryLevel2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryLevel2());
        }
        if (value.getCategoryLevel3() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategoryLevel3());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountry());
        }
        if (value.getBottleTextShort() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBottleTextShort());
        }
        // Price, volume and recyclingFee are nullable boxed doubles. They are bound as REAL, or as
        // NULL when absent. The read side restores the null with an isNull check.
        if (value.getPrice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getPrice());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getVolume());
        }
        if (value.getRecyclingFee() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getRecyclingFee());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageUrl());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // relation loader reads them back as value != 0, so for example 1 becomes true and 0
        // becomes false.
        final int _tmp = value.isOrganic() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1 = value.isNew() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getVintage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVintage());
        }
        if (value.getPackaging() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPackaging());
        }
        if (value.getAssortment() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAssortment());
        }
        if (value.getTaste() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTaste());
        }
        // restrictedParcelQuantity is a nullable integer, so NULL stays distinguishable from a
        // quantity of 0.
        if (value.getRestrictedParcelQuantity() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getRestrictedParcelQuantity());
        }
        // Instants are stored as the Long that ZenlerenTypeConverters.fromInstant returns. A null
        // result, for example from a missing launch date, is bound as NULL.
        final Long _tmp_2 = ZenlerenTypeConverters.fromInstant(value.getProductLaunchDate());
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_2);
        }
        final int _tmp_3 = value.isCompletelyOutOfStock() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        final int _tmp_4 = value.isTemporaryOutOfStock() ? 1 : 0;
        stmt.bindLong(25, _tmp_4);
        final int _tmp_5 = value.isWebLaunch() ? 1 : 0;
        stmt.bindLong(26, _tmp_5);
        final int _tmp_6 = value.isRegionalRestricted() ? 1 : 0;
        stmt.bindLong(27, _tmp_6);
        final int _tmp_7 = value.isExpired() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        // The list of taste clocks is flattened into a single text column by the shared converter.
        // toListOfTasteClocks reverses this when rows are read back.
        final String _tmp_8 = ZenlerenTypeConverters.fromListOfTasteClocks(value.getTasteClocks());
        if (_tmp_8 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_8);
        }
        final Long _tmp_9 = ZenlerenTypeConverters.fromInstant(value.getAddedAt());
        if (_tmp_9 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_9);
        }
      }
    };
    this.__insertionAdapterOfPersistedList = new EntityInsertionAdapter<PersistedList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound listId of 0 into NULL, so the database assigns the list id
        // itself. A list built with id 0 therefore gets a fresh id, which insertOrIgnore returns.
        // Any other value, for example 12, is inserted as given and is ignored if a row with that
        // id already exists.
        return "INSERT OR IGNORE INTO `PersistedList` (`listId`,`name`,`created`,`modified`,`note`,`noteTimestamp`,`shareId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedList value) {
        // Binding the raw id here is what the nullif in the query inspects. Only 0 means "assign
        // one for me".
        stmt.bindLong(1, value.getListId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Long _tmp = ZenlerenTypeConverters.fromInstant(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1 = ZenlerenTypeConverters.fromInstant(value.getModified());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        final Long _tmp_2 = ZenlerenTypeConverters.fromInstant(value.getNoteTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getShareId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShareId());
        }
      }
    };
    this.__insertionAdapterOfPersistedListSettings = new EntityInsertionAdapter<PersistedListSettings>(__db) {
      @Override
      public String createQuery() {
        // Because of REPLACE, saving settings twice for the same listId leaves one row holding the
        // latest sortByValue and sortDirectionValue.
        return "INSERT OR REPLACE INTO `PersistedListSettings` (`listId`,`sortByValue`,`sortDirectionValue`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedListSettings value) {
        stmt.bindLong(1, value.getListId());
        if (value.getSortByValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSortByValue());
        }
        if (value.getSortDirectionValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSortDirectionValue());
        }
      }
    };
    this.__updateAdapterOfPersistedListProduct = new EntityDeletionOrUpdateAdapter<PersistedListProduct>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint conflict. The WHERE clause uses the
        // same listId and productId that the SET part writes, so this can change a row's contents
        // but never move it to a different key.
        return "UPDATE OR ABORT `PersistedListProduct` SET `listId` = ?,`productId` = ?,`productNumber` = ?,`productNameBold` = ?,`productNameThin` = ?,`customCategoryTitle` = ?,`categoryLevel1` = ?,`categoryLevel2` = ?,`categoryLevel3` = ?,`country` = ?,`bottleTextShort` = ?,`price` = ?,`volume` = ?,`recyclingFee` = ?,`imageUrl` = ?,`isOrganic` = ?,`isNew` = ?,`vintage` = ?,`packaging` = ?,`assortment` = ?,`taste` = ?,`restrictedParcelQuantity` = ?,`productLaunchDate` = ?,`isCompletelyOutOfStock` = ?,`isTemporaryOutOfStock` = ?,`isWebLaunch` = ?,`isRegionalRestricted` = ?,`isExpired` = ?,`tasteClocks` = ?,`addedAt` = ? WHERE `listId` = ? AND `productId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedListProduct value) {
        // Indexes 1 to 30 mirror the insert binding exactly. Only the two WHERE parameters bound
        // at the end differ.
        stmt.bindLong(1, value.getListId());
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductId());
        }
        if (value.getProductNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductNumber());
        }
        if (value.getProductNameBold() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductNameBold());
        }
        if (value.getProductNameThin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductNameThin());
        }
        if (value.getCustomCategoryTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomCategoryTitle());
        }
        if (value.getCategoryLevel1() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryLevel1());
        }
        if (value.getCategoryLevel2() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryLevel2());
        }
        if (value.getCategoryLevel3() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategoryLevel3());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountry());
        }
        if (value.getBottleTextShort() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBottleTextShort());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getPrice());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getVolume());
        }
        if (value.getRecyclingFee() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getRecyclingFee());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageUrl());
        }
        final int _tmp = value.isOrganic() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1 = value.isNew() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        if (value.getVintage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVintage());
        }
        if (value.getPackaging() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPackaging());
        }
        if (value.getAssortment() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAssortment());
        }
        if (value.getTaste() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTaste());
        }
        if (value.getRestrictedParcelQuantity() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getRestrictedParcelQuantity());
        }
        final Long _tmp_2 = ZenlerenTypeConverters.fromInstant(value.getProductLaunchDate());
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_2);
        }
        final int _tmp_3 = value.isCompletelyOutOfStock() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        final int _tmp_4 = value.isTemporaryOutOfStock() ? 1 : 0;
        stmt.bindLong(25, _tmp_4);
        final int _tmp_5 = value.isWebLaunch() ? 1 : 0;
        stmt.bindLong(26, _tmp_5);
        final int _tmp_6 = value.isRegionalRestricted() ? 1 : 0;
        stmt.bindLong(27, _tmp_6);
        final int _tmp_7 = value.isExpired() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        final String _tmp_8 = ZenlerenTypeConverters.fromListOfTasteClocks(value.getTasteClocks());
        if (_tmp_8 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_8);
        }
        final Long _tmp_9 = ZenlerenTypeConverters.fromInstant(value.getAddedAt());
        if (_tmp_9 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_9);
        }
        // Parameters 31 and 32 repeat the key for the WHERE clause. When no row has this listId
        // and productId, the update changes nothing and raises no error.
        stmt.bindLong(31, value.getListId());
        if (value.getProductId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getProductId());
        }
      }
    };
    this.__updateAdapterOfPersistedList = new EntityDeletionOrUpdateAdapter<PersistedList>(__db) {
      @Override
      public String createQuery() {
        // Like the product update, this matches on the same listId it writes, so updating a list
        // whose id is not stored is a no-op.
        return "UPDATE OR ABORT `PersistedList` SET `listId` = ?,`name` = ?,`created` = ?,`modified` = ?,`note` = ?,`noteTimestamp` = ?,`shareId` = ? WHERE `listId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedList value) {
        stmt.bindLong(1, value.getListId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Long _tmp = ZenlerenTypeConverters.fromInstant(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1 = ZenlerenTypeConverters.fromInstant(value.getModified());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        final Long _tmp_2 = ZenlerenTypeConverters.fromInstant(value.getNoteTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getShareId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShareId());
        }
        // Parameter 8 is the WHERE key. It must match parameter 1, or the row found and the id
        // written would differ.
        stmt.bindLong(8, value.getListId());
      }
    };
    this.__preparedStmtOfRemoveAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes products from every list at once. No parameters are bound.
        final String _query = "DELETE FROM PersistedListProduct";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the product from every list that contains it, because the statement filters only
        // by productId. removeProductsFromList is the call that limits deletion to one list.
        final String _query = "DELETE FROM PersistedListProduct WHERE productId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is name, then modified, then listId. The updateList overload below binds
        // them in that order.
        final String _query = "UPDATE PersistedList SET name = ?, modified = ? WHERE listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateList_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the modified column. Because lists are read back ordered by modified
        // descending, bumping this moves the list up in observeProductLists.
        final String _query = "UPDATE PersistedList SET modified = ? WHERE listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllLists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement names only PersistedList. Product and settings rows have their own
        // clearing methods, removeAllProducts and removeAllListSettings.
        final String _query = "DELETE FROM PersistedList";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllListSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PersistedListSettings";
        return _query;
      }
    };
  }

  // Runs the insert on Room's transaction dispatcher (the true argument) and suspends until it
  // completes. The value handed to the continuation is the new row id.
  @Override
  public Object insertOrIgnore(final PersistedListProduct product,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId reports the rowid of the inserted row. When INSERT OR IGNORE skips a
          // conflicting row, no row is written and the platform reports -1, which lets callers
          // tell a fresh insert from a duplicate.
          long _result = __insertionAdapterOfPersistedListProduct.insertAndReturnId(product);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // With listId 0, the returned value is the id the database just assigned. That is the only way a
  // caller learns the new list's id.
  @Override
  public Object insertOrIgnore(final PersistedList list, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPersistedList.insertAndReturnId(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Saves the settings and returns Unit. Whether the row was new or replaced is not reported.
  @Override
  public Object insertOrUpdateListSettings(final PersistedListSettings listSettings,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert discards the row id, unlike the insertAndReturnId used for products and lists.
          __insertionAdapterOfPersistedListSettings.insert(listSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates an existing product row. A missing row is simply not matched, and that is not reported
  // to the caller.
  @Override
  public Object update(final PersistedListProduct product, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, but that count is dropped here, so callers
          // cannot tell whether the product was found.
          __updateAdapterOfPersistedListProduct.handle(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same pattern as the product update, applied to the list row keyed by listId.
  @Override
  public Object update(final PersistedList list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPersistedList.handle(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default insertOrUpdate inside RoomDatabaseKt.withTransaction. Every DAO
  // call that logic makes then joins one transaction and commits or rolls back together.
  @Override
  public Object insertOrUpdate(final PersistedListProduct product,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // ProductListDao.DefaultImpls holds the body of the interface's default method. Passing
        // ProductListDao_Impl.this makes its inner DAO calls come back to the methods of this
        // class.
        return ProductListDao.DefaultImpls.insertOrUpdate(ProductListDao_Impl.this, product, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insertOrUpdateList(final PersistedList list, final Continuation<? super Long> continuation) {
    // As with insertOrUpdate, the default logic runs inside one transaction. Its Long result is
    // returned unchanged to the caller's continuation.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Long>, Object>() {
      @Override
      public Object invoke(Continuation<? super Long> __cont) {
        return ProductListDao.DefaultImpls.insertOrUpdateList(ProductListDao_Impl.this, list, __cont);
      }
    }, continuation);
  }

  @Override
  public Object removeAllProducts(final Continuation<? super Unit> continuation) {
    // Acquiring before beginTransaction and releasing after endTransaction keeps the shared
    // statement out of other callers' hands for the whole transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllProducts.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release sits in the finally block so the shared statement is returned even if the
          // delete throws. Without it, later calls would compile a fresh statement each time
          // instead of reusing this one.
          __preparedStmtOfRemoveAllProducts.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeProduct(final String productId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens on the acquired statement, so the arguments must be set before
        // executeUpdateDelete and before the statement is released.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveProduct.acquire();
        int _argIndex = 1;
        // A null productId is bound as NULL. In SQL, productId = NULL matches no row, so a null
        // argument deletes nothing.
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveProduct.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateList(final long listId, final String name, final Instant modified,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding order follows the SQL text, which puts listId last. For example, listId 3, name
        // "Party" and a non-null modified bind as 1 = "Party", 2 = the converted epoch value, 3 =
        // 3.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateList.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        // A null modified becomes NULL in the column. In the DESC ordering used by the list reads,
        // SQLite sorts NULLs after every non-null value.
        final Long _tmp = ZenlerenTypeConverters.fromInstant(modified);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, listId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateList.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateList(final long listId, final Instant modified,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binds modified first and listId second, matching the two placeholders of the shorter
        // UPDATE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateList_1.acquire();
        int _argIndex = 1;
        final Long _tmp = ZenlerenTypeConverters.fromInstant(modified);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, listId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateList_1.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAllLists(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, transaction, release sequence as the other shared deletes. Every list row
        // goes in one statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllLists.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAllLists.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAllListSettings(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Clears every settings row. getListSettings returns null for every list afterwards until
        // settings are saved again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllListSettings.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAllListSettings.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ListWithProducts>> observeProductLists() {
    // Newest edits come first. Lists with the same modified value are ordered by created, newest
    // first.
    final String _sql = "SELECT * FROM PersistedList ORDER BY modified DESC, created DESC";
    // The statement has no arguments. It is acquired once for the Flow and reused on every
    // re-query, which is why it is only released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs the callable whenever PersistedList or PersistedListProduct changes, so
    // adding a product to any list also emits a fresh list of lists. The true argument runs the
    // read in a transaction so both tables are read from one consistent state.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"PersistedListProduct","PersistedList"}, new Callable<List<ListWithProducts>>() {
      @Override
      public List<ListWithProducts> call() throws Exception {
        // Reading the lists and then their products inside one transaction stops a write between
        // the two queries from pairing lists with stale or missing products.
        __db.beginTransaction();
        try {
          // CursorUtil.getColumnIndexOrThrow below fails the whole read if any expected list
          // column is absent from the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfNoteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTimestamp");
            final int _cursorIndexOfShareId = CursorUtil.getColumnIndexOrThrow(_cursor, "shareId");
            // Maps each listId to the ArrayList that will hold its products. The same list objects
            // are later handed to ListWithProducts, so the relation loader fills them in place.
            final LongSparseArray<ArrayList<PersistedListProduct>> _collectionProducts = new LongSparseArray<ArrayList<PersistedListProduct>>();
            // First pass: for example, rows with listIds 5, 9 and 5 produce keys 5 and 9, each
            // mapped to one empty list. The duplicate 5 reuses the list that already exists.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfListId);
              ArrayList<PersistedListProduct> _tmpProductsCollection = _collectionProducts.get(_tmpKey);
              if (_tmpProductsCollection == null) {
                _tmpProductsCollection = new ArrayList<PersistedListProduct>();
                _collectionProducts.put(_tmpKey, _tmpProductsCollection);
              }
            }
            // Rewinds the cursor to before the first row, so the second loop's moveToNext starts
            // at row 0 again.
            _cursor.moveToPosition(-1);
            // Fills every collected list with its products in one batched IN query, so the number
            // of queries does not grow with the number of lists.
            __fetchRelationshipPersistedListProductAsseZenlerenCommonDatabaseEntityPersistedListProduct(_collectionProducts);
            // Presized to the row count, since exactly one ListWithProducts is added per list row.
            final List<ListWithProducts> _result = new ArrayList<ListWithProducts>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ListWithProducts _item;
              final PersistedList _tmpList;
              // A PersistedList is built unless every one of its seven columns is NULL. Only the
              // all-NULL case leaves the list part of the item null.
              if (!(_cursor.isNull(_cursorIndexOfListId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfModified) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNoteTimestamp) && _cursor.isNull(_cursorIndexOfShareId))) {
                final long _tmpListId;
                _tmpListId = _cursor.getLong(_cursorIndexOfListId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final Instant _tmpCreated;
                final Long _tmp;
                // created, modified and noteTimestamp are read as Long, or as null when the column
                // is NULL, before toInstant turns them back into Instants.
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreated);
                }
                _tmpCreated = ZenlerenTypeConverters.toInstant(_tmp);
                final Instant _tmpModified;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfModified)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
                }
                _tmpModified = ZenlerenTypeConverters.toInstant(_tmp_1);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final Instant _tmpNoteTimestamp;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNoteTimestamp)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfNoteTimestamp);
                }
                _tmpNoteTimestamp = ZenlerenTypeConverters.toInstant(_tmp_2);
                final String _tmpShareId;
                _tmpShareId = _cursor.getString(_cursorIndexOfShareId);
                _tmpList = new PersistedList(_tmpListId,_tmpName,_tmpCreated,_tmpModified,_tmpNote,_tmpNoteTimestamp,_tmpShareId);
              } else {
                _tmpList = null;
              }
              // Looks up the products by this row's listId. Every key was inserted in the first
              // pass, so the empty-list fallback only covers a lookup that misses.
              ArrayList<PersistedListProduct> _tmpProductsCollection_1 = _collectionProducts.get(_cursor.getLong(_cursorIndexOfListId));
              if (_tmpProductsCollection_1 == null) {
                _tmpProductsCollection_1 = new ArrayList<PersistedListProduct>();
              }
              _item = new ListWithProducts(_tmpList,_tmpProductsCollection_1);
              _result.add(_item);
            }
            // The read made no changes. Marking success still lets endTransaction commit rather
            // than roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement must outlive each emission because the Flow re-runs it. It goes back to the
      // pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot version of observeProductLists with the same query, transaction and two-pass loading.
  // It suspends once and returns a single snapshot.
  @Override
  public Object getProductLists(final Continuation<? super List<ListWithProducts>> continuation) {
    final String _sql = "SELECT * FROM PersistedList ORDER BY modified DESC, created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs in a transaction for the same reason as the Flow: lists and their products are read
    // from one state.
    return CoroutinesRoom.execute(__db, true, new Callable<List<ListWithProducts>>() {
      @Override
      public List<ListWithProducts> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfNoteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTimestamp");
            final int _cursorIndexOfShareId = CursorUtil.getColumnIndexOrThrow(_cursor, "shareId");
            final LongSparseArray<ArrayList<PersistedListProduct>> _collectionProducts = new LongSparseArray<ArrayList<PersistedListProduct>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfListId);
              ArrayList<PersistedListProduct> _tmpProductsCollection = _collectionProducts.get(_tmpKey);
              if (_tmpProductsCollection == null) {
                _tmpProductsCollection = new ArrayList<PersistedListProduct>();
                _collectionProducts.put(_tmpKey, _tmpProductsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipPersistedListProductAsseZenlerenCommonDatabaseEntityPersistedListProduct(_collectionProducts);
            final List<ListWithProducts> _result = new ArrayList<ListWithProducts>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ListWithProducts _item;
              final PersistedList _tmpList;
              if (!(_cursor.isNull(_cursorIndexOfListId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfModified) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNoteTimestamp) && _cursor.isNull(_cursorIndexOfShareId))) {
                final long _tmpListId;
                _tmpListId = _cursor.getLong(_cursorIndexOfListId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final Instant _tmpCreated;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreated);
                }
                _tmpCreated = ZenlerenTypeConverters.toInstant(_tmp);
                final Instant _tmpModified;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfModified)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
                }
                _tmpModified = ZenlerenTypeConverters.toInstant(_tmp_1);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final Instant _tmpNoteTimestamp;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNoteTimestamp)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfNoteTimestamp);
                }
                _tmpNoteTimestamp = ZenlerenTypeConverters.toInstant(_tmp_2);
                final String _tmpShareId;
                _tmpShareId = _cursor.getString(_cursorIndexOfShareId);
                _tmpList = new PersistedList(_tmpListId,_tmpName,_tmpCreated,_tmpModified,_tmpNote,_tmpNoteTimestamp,_tmpShareId);
              } else {
                _tmpList = null;
              }
              ArrayList<PersistedListProduct> _tmpProductsCollection_1 = _collectionProducts.get(_cursor.getLong(_cursorIndexOfListId));
              if (_tmpProductsCollection_1 == null) {
                _tmpProductsCollection_1 = new ArrayList<PersistedListProduct>();
              }
              _item = new ListWithProducts(_tmpList,_tmpProductsCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is used once here, so it is released together with the cursor instead
            // of in a finalize hook.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<Integer> observeProductListsCount() {
    // count(listId) counts the rows with a non-null listId, which gives the number of stored
    // lists.
    final String _sql = "SELECT count(listId) FROM PersistedList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction, since a single aggregate query is already consistent. Only
    // changes to PersistedList trigger a re-count.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersistedList"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate count always yields one row, so the null branches only matter if the
          // cursor is empty or the value is NULL. In that case the Flow emits null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> observeListCountForProduct(final String productId) {
    // Counts the rows that hold this productId. With rows keyed by listId and productId, that is
    // how many lists contain the product.
    final String _sql = "SELECT count(listId) FROM PersistedListProduct WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The product id is bound once, outside the callable, because it is fixed for the life of the
    // Flow. Every re-query reuses the same binding.
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Watches only PersistedListProduct, so renaming or deleting a list does not trigger a
    // re-count unless product rows change too.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersistedListProduct"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<ListWithProducts> observeProductList(final long listId) {
    // The argument is fixed at listId, so each call observes a single list. The statement is
    // reused on every emission and released in finalize.
    final String _sql = "SELECT * FROM PersistedList WHERE listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    // Watches both tables, so this emits again when the list row changes or when any product row
    // in any list changes.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"PersistedListProduct","PersistedList"}, new Callable<ListWithProducts>() {
      @Override
      public ListWithProducts call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfNoteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTimestamp");
            final int _cursorIndexOfShareId = CursorUtil.getColumnIndexOrThrow(_cursor, "shareId");
            final LongSparseArray<ArrayList<PersistedListProduct>> _collectionProducts = new LongSparseArray<ArrayList<PersistedListProduct>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfListId);
              ArrayList<PersistedListProduct> _tmpProductsCollection = _collectionProducts.get(_tmpKey);
              if (_tmpProductsCollection == null) {
                _tmpProductsCollection = new ArrayList<PersistedListProduct>();
                _collectionProducts.put(_tmpKey, _tmpProductsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipPersistedListProductAsseZenlerenCommonDatabaseEntityPersistedListProduct(_collectionProducts);
            final ListWithProducts _result;
            // The listId filter returns at most one row. An empty cursor means the list does not
            // exist, and the Flow then emits null.
            if(_cursor.moveToFirst()) {
              final PersistedList _tmpList;
              if (!(_cursor.isNull(_cursorIndexOfListId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfModified) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNoteTimestamp) && _cursor.isNull(_cursorIndexOfShareId))) {
                final long _tmpListId;
                _tmpListId = _cursor.getLong(_cursorIndexOfListId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final Instant _tmpCreated;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreated);
                }
                _tmpCreated = ZenlerenTypeConverters.toInstant(_tmp);
                final Instant _tmpModified;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfModified)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
                }
                _tmpModified = ZenlerenTypeConverters.toInstant(_tmp_1);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final Instant _tmpNoteTimestamp;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNoteTimestamp)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfNoteTimestamp);
                }
                _tmpNoteTimestamp = ZenlerenTypeConverters.toInstant(_tmp_2);
                final String _tmpShareId;
                _tmpShareId = _cursor.getString(_cursorIndexOfShareId);
                _tmpList = new PersistedList(_tmpListId,_tmpName,_tmpCreated,_tmpModified,_tmpNote,_tmpNoteTimestamp,_tmpShareId);
              } else {
                _tmpList = null;
              }
              // Reads the products collected for this list id. A list with no products still gets
              // an empty collection, never null.
              ArrayList<PersistedListProduct> _tmpProductsCollection_1 = _collectionProducts.get(_cursor.getLong(_cursorIndexOfListId));
              if (_tmpProductsCollection_1 == null) {
                _tmpProductsCollection_1 = new ArrayList<PersistedListProduct>();
              }
              _result = new ListWithProducts(_tmpList,_tmpProductsCollection_1);
            } else {
              // A missing list yields null rather than an empty ListWithProducts, so collectors
              // must handle null, for example after removeLists deletes the observed list.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot counterpart of observeProductList. It returns null when no list has this id.
  @Override
  public Object getProductList(final long listId,
      final Continuation<? super ListWithProducts> continuation) {
    final String _sql = "SELECT * FROM PersistedList WHERE listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    return CoroutinesRoom.execute(__db, true, new Callable<ListWithProducts>() {
      @Override
      public ListWithProducts call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfNoteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTimestamp");
            final int _cursorIndexOfShareId = CursorUtil.getColumnIndexOrThrow(_cursor, "shareId");
            final LongSparseArray<ArrayList<PersistedListProduct>> _collectionProducts = new LongSparseArray<ArrayList<PersistedListProduct>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfListId);
              ArrayList<PersistedListProduct> _tmpProductsCollection = _collectionProducts.get(_tmpKey);
              if (_tmpProductsCollection == null) {
                _tmpProductsCollection = new ArrayList<PersistedListProduct>();
                _collectionProducts.put(_tmpKey, _tmpProductsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipPersistedListProductAsseZenlerenCommonDatabaseEntityPersistedListProduct(_collectionProducts);
            final ListWithProducts _result;
            if(_cursor.moveToFirst()) {
              final PersistedList _tmpList;
              if (!(_cursor.isNull(_cursorIndexOfListId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfModified) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfNoteTimestamp) && _cursor.isNull(_cursorIndexOfShareId))) {
                final long _tmpListId;
                _tmpListId = _cursor.getLong(_cursorIndexOfListId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final Instant _tmpCreated;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreated);
                }
                _tmpCreated = ZenlerenTypeConverters.toInstant(_tmp);
                final Instant _tmpModified;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfModified)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfModified);
                }
                _tmpModified = ZenlerenTypeConverters.toInstant(_tmp_1);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final Instant _tmpNoteTimestamp;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNoteTimestamp)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfNoteTimestamp);
                }
                _tmpNoteTimestamp = ZenlerenTypeConverters.toInstant(_tmp_2);
                final String _tmpShareId;
                _tmpShareId = _cursor.getString(_cursorIndexOfShareId);
                _tmpList = new PersistedList(_tmpListId,_tmpName,_tmpCreated,_tmpModified,_tmpNote,_tmpNoteTimestamp,_tmpShareId);
              } else {
                _tmpList = null;
              }
              ArrayList<PersistedListProduct> _tmpProductsCollection_1 = _collectionProducts.get(_cursor.getLong(_cursorIndexOfListId));
              if (_tmpProductsCollection_1 == null) {
                _tmpProductsCollection_1 = new ArrayList<PersistedListProduct>();
              }
              _result = new ListWithProducts(_tmpList,_tmpProductsCollection_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released here together with the cursor, because nothing reuses this one-shot
            // statement after the call ends.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getListSettings(final long listId,
      final Continuation<? super PersistedListSettings> continuation) {
    // Reads the single settings row for a list. The result is null when settings were never saved
    // for that list.
    final String _sql = "SELECT * FROM PersistedListSettings WHERE listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    // No transaction is needed for a single-table read, so false lets it run on the regular query
    // executor.
    return CoroutinesRoom.execute(__db, false, new Callable<PersistedListSettings>() {
      @Override
      public PersistedListSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfSortByValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sortByValue");
          final int _cursorIndexOfSortDirectionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sortDirectionValue");
          final PersistedListSettings _result;
          // Only the first row is read. INSERT OR REPLACE keeps one row per key, so a second row
          // is not expected.
          if(_cursor.moveToFirst()) {
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            final String _tmpSortByValue;
            _tmpSortByValue = _cursor.getString(_cursorIndexOfSortByValue);
            final String _tmpSortDirectionValue;
            _tmpSortDirectionValue = _cursor.getString(_cursorIndexOfSortDirectionValue);
            _result = new PersistedListSettings(_tmpListId,_tmpSortByValue,_tmpSortDirectionValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAllProductsFromLists(final List<Long> listIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is rebuilt on each call because the number of placeholders depends on the size
        // of the list. That is also why a fresh statement is compiled each time instead of reusing
        // a shared one.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM PersistedListProduct WHERE listId IN (");
        final int _inputSize = listIds.size();
        // appendPlaceholders writes one ? per id, separated by commas. For example, listIds [4, 7,
        // 9] produce "DELETE FROM PersistedListProduct WHERE listId IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds the ids in iteration order at indexes 1, 2, 3 and so on, matching the
        // placeholders. A null element binds NULL, which IN cannot match, so it removes nothing.
        for (Long _item : listIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // All bindings are set before the transaction starts. Only the single DELETE runs inside
        // it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the given products from one list only. Other lists that contain the same productIds
  // keep their rows.
  @Override
  public Object removeProductsFromList(final long listId, final List<String> productIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The fixed listId placeholder comes first, so the product ids start at index 2. For
        // example, listId 5 with two product ids produces "listId = ? AND productId IN (?,?)" and
        // binds 5, then the two ids at 2 and 3.
        _stringBuilder.append("DELETE FROM PersistedListProduct WHERE listId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND productId IN (");
        final int _inputSize = productIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Index 1 is always the list id. Binding it anywhere else would shift every product id
        // against its placeholder.
        _stmt.bindLong(_argIndex, listId);
        _argIndex = 2;
        for (String _item : productIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes exactly the list rows whose ids are given. Product and settings rows for those ids are
  // cleared by removeAllProductsFromLists and removeSettingsForLists.
  @Override
  public Object removeLists(final List<Long> listIds, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM PersistedList WHERE listId IN (");
        // One placeholder per id, bound in the same order as the list is iterated.
        final int _inputSize = listIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : listIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the settings rows for the given lists, using the same variable-length IN pattern as
  // the other batch deletes.
  @Override
  public Object removeSettingsForLists(final List<Long> listIds,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM PersistedListSettings WHERE listId IN (");
        final int _inputSize = listIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : listIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Fills each ArrayList in _map with the PersistedListProduct rows whose listId equals its key.
  // The lists themselves are mutated in place, and nothing is returned. It starts no transaction
  // of its own; every caller already holds one, which keeps the product query consistent with the
  // list rows just read.
  private void __fetchRelationshipPersistedListProductAsseZenlerenCommonDatabaseEntityPersistedListProduct(
      final LongSparseArray<ArrayList<PersistedListProduct>> _map) {
    // With no list ids there is nothing to fetch, and an IN query would have no placeholders, so
    // it returns at once.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters per statement. When there are more keys than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT, the keys are split into chunks of at most that size and
    // each chunk is fetched by a recursive call.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<PersistedListProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<PersistedListProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk stores the same ArrayList objects as _map, so products added while a chunk is
        // processed land in the caller's lists. With N the limit and 2N + 5 keys, the calls handle
        // N, N and then 5 keys.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk is full it is fetched, and a fresh chunk is started so the next keys are
        // not sent again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPersistedListProductAsseZenlerenCommonDatabaseEntityPersistedListProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<PersistedListProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 and no empty query is run.
      if (_tmpIndex > 0) {
        __fetchRelationshipPersistedListProductAsseZenlerenCommonDatabaseEntityPersistedListProduct(_tmpInnerMap);
      }
      // Every chunk has already been fetched, so the single-query path below must not run for the
      // oversized map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected columns are named explicitly, and the query has no ORDER BY, so products within
    // a list arrive in whatever order SQLite returns them.
    _stringBuilder.append("SELECT `listId`,`productId`,`productNumber`,`productNameBold`,`productNameThin`,`customCategoryTitle`,`categoryLevel1`,`categoryLevel2`,`categoryLevel3`,`country`,`bottleTextShort`,`price`,`volume`,`recyclingFee`,`imageUrl`,`isOrganic`,`isNew`,`vintage`,`packaging`,`assortment`,`taste`,`restrictedParcelQuantity`,`productLaunchDate`,`isCompletelyOutOfStock`,`isTemporaryOutOfStock`,`isWebLaunch`,`isRegionalRestricted`,`isExpired`,`tasteClocks`,`addedAt` FROM `PersistedListProduct` WHERE `listId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, because the only placeholders are those inside
    // IN.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps keys sorted, so ids are bound in ascending order. Any order works for
    // IN, but each placeholder must receive exactly one key.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Not run in a transaction here, because the caller's transaction already covers this read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Uses getColumnIndex, which returns -1 for a missing column instead of throwing. Without
      // the key column no row can be matched to a list, so the lists are left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "listId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfListId = CursorUtil.getColumnIndex(_cursor, "listId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfProductNumber = CursorUtil.getColumnIndex(_cursor, "productNumber");
      final int _cursorIndexOfProductNameBold = CursorUtil.getColumnIndex(_cursor, "productNameBold");
      final int _cursorIndexOfProductNameThin = CursorUtil.getColumnIndex(_cursor, "productNameThin");
      final int _cursorIndexOfCustomCategoryTitle = CursorUtil.getColumnIndex(_cursor, "customCategoryTitle");
      final int _cursorIndexOfCategoryLevel1 = CursorUtil.getColumnIndex(_cursor, "categoryLevel1");
      final int _cursorIndexOfCategoryLevel2 = CursorUtil.getColumnIndex(_cursor, "categoryLevel2");
      final int _cursorIndexOfCategoryLevel3 = CursorUtil.getColumnIndex(_cursor, "categoryLevel3");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
      final int _cursorIndexOfBottleTextShort = CursorUtil.getColumnIndex(_cursor, "bottleTextShort");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndex(_cursor, "volume");
      final int _cursorIndexOfRecyclingFee = CursorUtil.getColumnIndex(_cursor, "recyclingFee");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
      final int _cursorIndexOfIsOrganic = CursorUtil.getColumnIndex(_cursor, "isOrganic");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(_cursor, "isNew");
      final int _cursorIndexOfVintage = CursorUtil.getColumnIndex(_cursor, "vintage");
      final int _cursorIndexOfPackaging = CursorUtil.getColumnIndex(_cursor, "packaging");
      final int _cursorIndexOfAssortment = CursorUtil.getColumnIndex(_cursor, "assortment");
      final int _cursorIndexOfTaste = CursorUtil.getColumnIndex(_cursor, "taste");
      final int _cursorIndexOfRestrictedParcelQuantity = CursorUtil.getColumnIndex(_cursor, "restrictedParcelQuantity");
      final int _cursorIndexOfProductLaunchDate = CursorUtil.getColumnIndex(_cursor, "productLaunchDate");
      final int _cursorIndexOfIsCompletelyOutOfStock = CursorUtil.getColumnIndex(_cursor, "isCompletelyOutOfStock");
      final int _cursorIndexOfIsTemporaryOutOfStock = CursorUtil.getColumnIndex(_cursor, "isTemporaryOutOfStock");
      final int _cursorIndexOfIsWebLaunch = CursorUtil.getColumnIndex(_cursor, "isWebLaunch");
      final int _cursorIndexOfIsRegionalRestricted = CursorUtil.getColumnIndex(_cursor, "isRegionalRestricted");
      final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndex(_cursor, "isExpired");
      final int _cursorIndexOfTasteClocks = CursorUtil.getColumnIndex(_cursor, "tasteClocks");
      final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndex(_cursor, "addedAt");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose listId is not a requested key are skipped. Each row found is appended to the
        // list for its key, for example every row with listId 9 goes into the list that was mapped
        // to 9.
        final ArrayList<PersistedListProduct> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PersistedListProduct _item_1;
          final long _tmpListId;
          // Every field falls back to a default when its column is missing from the cursor: 0 for
          // listId, null for nullable values and false for flags.
          if (_cursorIndexOfListId == -1) {
            _tmpListId = 0;
          } else {
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
          }
          final String _tmpProductId;
          if (_cursorIndexOfProductId == -1) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          final String _tmpProductNumber;
          if (_cursorIndexOfProductNumber == -1) {
            _tmpProductNumber = null;
          } else {
            _tmpProductNumber = _cursor.getString(_cursorIndexOfProductNumber);
          }
          final String _tmpProductNameBold;
          if (_cursorIndexOfProductNameBold == -1) {
            _tmpProductNameBold = null;
          } else {
            _tmpProductNameBold = _cursor.getString(_cursorIndexOfProductNameBold);
          }
          final String _tmpProductNameThin;
          if (_cursorIndexOfProductNameThin == -1) {
            _tmpProductNameThin = null;
          } else {
            _tmpProductNameThin = _cursor.getString(_cursorIndexOfProductNameThin);
          }
          final String _tmpCustomCategoryTitle;
          if (_cursorIndexOfCustomCategoryTitle == -1) {
            _tmpCustomCategoryTitle = null;
          } else {
            _tmpCustomCategoryTitle = _cursor.getString(_cursorIndexOfCustomCategoryTitle);
          }
          final String _tmpCategoryLevel1;
          if (_cursorIndexOfCategoryLevel1 == -1) {
            _tmpCategoryLevel1 = null;
          } else {
            _tmpCategoryLevel1 = _cursor.getString(_cursorIndexOfCategoryLevel1);
          }
          final String _tmpCategoryLevel2;
          if (_cursorIndexOfCategoryLevel2 == -1) {
            _tmpCategoryLevel2 = null;
          } else {
            _tmpCategoryLevel2 = _cursor.getString(_cursorIndexOfCategoryLevel2);
          }
          final String _tmpCategoryLevel3;
          if (_cursorIndexOfCategoryLevel3 == -1) {
            _tmpCategoryLevel3 = null;
          } else {
            _tmpCategoryLevel3 = _cursor.getString(_cursorIndexOfCategoryLevel3);
          }
          final String _tmpCountry;
          if (_cursorIndexOfCountry == -1) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpBottleTextShort;
          if (_cursorIndexOfBottleTextShort == -1) {
            _tmpBottleTextShort = null;
          } else {
            _tmpBottleTextShort = _cursor.getString(_cursorIndexOfBottleTextShort);
          }
          final Double _tmpPrice;
          // Boxed numbers need an explicit isNull check, because getDouble would turn a NULL into
          // 0.0. A stored NULL price stays null instead of becoming free.
          if (_cursorIndexOfPrice == -1 || _cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          }
          final Double _tmpVolume;
          if (_cursorIndexOfVolume == -1 || _cursor.isNull(_cursorIndexOfVolume)) {
            _tmpVolume = null;
          } else {
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
          }
          final Double _tmpRecyclingFee;
          if (_cursorIndexOfRecyclingFee == -1 || _cursor.isNull(_cursorIndexOfRecyclingFee)) {
            _tmpRecyclingFee = null;
          } else {
            _tmpRecyclingFee = _cursor.getDouble(_cursorIndexOfRecyclingFee);
          }
          final String _tmpImageUrl;
          if (_cursorIndexOfImageUrl == -1) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final boolean _tmpIsOrganic;
          final int _tmp;
          // A missing flag column counts as 0, so the flag reads as false.
          if (_cursorIndexOfIsOrganic == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsOrganic);
          }
          _tmpIsOrganic = _tmp != 0;
          final boolean _tmpIsNew;
          final int _tmp_1;
          if (_cursorIndexOfIsNew == -1) {
            _tmp_1 = 0;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
          }
          _tmpIsNew = _tmp_1 != 0;
          final String _tmpVintage;
          if (_cursorIndexOfVintage == -1) {
            _tmpVintage = null;
          } else {
            _tmpVintage = _cursor.getString(_cursorIndexOfVintage);
          }
          final String _tmpPackaging;
          if (_cursorIndexOfPackaging == -1) {
            _tmpPackaging = null;
          } else {
            _tmpPackaging = _cursor.getString(_cursorIndexOfPackaging);
          }
          final String _tmpAssortment;
          if (_cursorIndexOfAssortment == -1) {
            _tmpAssortment = null;
          } else {
            _tmpAssortment = _cursor.getString(_cursorIndexOfAssortment);
          }
          final String _tmpTaste;
          if (_cursorIndexOfTaste == -1) {
            _tmpTaste = null;
          } else {
            _tmpTaste = _cursor.getString(_cursorIndexOfTaste);
          }
          final Integer _tmpRestrictedParcelQuantity;
          // Same NULL handling as the prices, so an unset parcel limit stays null instead of
          // reading as 0.
          if (_cursorIndexOfRestrictedParcelQuantity == -1 || _cursor.isNull(_cursorIndexOfRestrictedParcelQuantity)) {
            _tmpRestrictedParcelQuantity = null;
          } else {
            _tmpRestrictedParcelQuantity = _cursor.getInt(_cursorIndexOfRestrictedParcelQuantity);
          }
          final Instant _tmpProductLaunchDate;
          // The launch date goes from NULL or a Long through toInstant, mirroring the fromInstant
          // conversion used when writing.
          if (_cursorIndexOfProductLaunchDate == -1) {
            _tmpProductLaunchDate = null;
          } else {
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProductLaunchDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfProductLaunchDate);
            }
            _tmpProductLaunchDate = ZenlerenTypeConverters.toInstant(_tmp_2);
          }
          final boolean _tmpIsCompletelyOutOfStock;
          final int _tmp_3;
          if (_cursorIndexOfIsCompletelyOutOfStock == -1) {
            _tmp_3 = 0;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCompletelyOutOfStock);
          }
          _tmpIsCompletelyOutOfStock = _tmp_3 != 0;
          final boolean _tmpIsTemporaryOutOfStock;
          final int _tmp_4;
          if (_cursorIndexOfIsTemporaryOutOfStock == -1) {
            _tmp_4 = 0;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsTemporaryOutOfStock);
          }
          _tmpIsTemporaryOutOfStock = _tmp_4 != 0;
          final boolean _tmpIsWebLaunch;
          final int _tmp_5;
          if (_cursorIndexOfIsWebLaunch == -1) {
            _tmp_5 = 0;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsWebLaunch);
          }
          _tmpIsWebLaunch = _tmp_5 != 0;
          final boolean _tmpIsRegionalRestricted;
          final int _tmp_6;
          if (_cursorIndexOfIsRegionalRestricted == -1) {
            _tmp_6 = 0;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsRegionalRestricted);
          }
          _tmpIsRegionalRestricted = _tmp_6 != 0;
          final boolean _tmpIsExpired;
          final int _tmp_7;
          if (_cursorIndexOfIsExpired == -1) {
            _tmp_7 = 0;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpired);
          }
          _tmpIsExpired = _tmp_7 != 0;
          // The raw text is handed to toListOfTasteClocks, which rebuilds the list stored by
          // fromListOfTasteClocks. A NULL column is passed through as null for the converter to
          // handle.
          final List _tmpTasteClocks;
          if (_cursorIndexOfTasteClocks == -1) {
            _tmpTasteClocks = null;
          } else {
            _tmpTasteClocks = ZenlerenTypeConverters.toListOfTasteClocks(_cursor.getString(_cursorIndexOfTasteClocks));
          }
          final Instant _tmpAddedAt;
          if (_cursorIndexOfAddedAt == -1) {
            _tmpAddedAt = null;
          } else {
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfAddedAt);
            }
            _tmpAddedAt = ZenlerenTypeConverters.toInstant(_tmp_9);
          }
          // Constructor arguments follow the same thirty-column order as the insert and update
          // bindings. Reordering fields in the entity requires updating this call as well.
          _item_1 = new PersistedListProduct(_tmpListId,_tmpProductId,_tmpProductNumber,_tmpProductNameBold,_tmpProductNameThin,_tmpCustomCategoryTitle,_tmpCategoryLevel1,_tmpCategoryLevel2,_tmpCategoryLevel3,_tmpCountry,_tmpBottleTextShort,_tmpPrice,_tmpVolume,_tmpRecyclingFee,_tmpImageUrl,_tmpIsOrganic,_tmpIsNew,_tmpVintage,_tmpPackaging,_tmpAssortment,_tmpTaste,_tmpRestrictedParcelQuantity,_tmpProductLaunchDate,_tmpIsCompletelyOutOfStock,_tmpIsTemporaryOutOfStock,_tmpIsWebLaunch,_tmpIsRegionalRestricted,_tmpIsExpired,_tmpTasteClocks,_tmpAddedAt);
          // Appending to the shared ArrayList is what puts the product into the ListWithProducts
          // that the caller builds from the same map.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when the method returns early because the key column is missing,
      // or when a converter throws.
      _cursor.close();
    }
  }
}
