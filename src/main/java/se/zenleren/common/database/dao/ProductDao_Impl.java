/*
 * Stores and deletes PersistedListProduct rows in a Room SQLite table, with each operation exposed
 * as a suspending call that runs on Room's coroutine executor. The constructor builds four
 * reusable statements over the shared RoomDatabase: an insert that ignores conflicts, an update
 * keyed on listId and productId, and two fixed deletes. The deletes that take lists compile their
 * SQL on each call, because the number of placeholders depends on the list size. Every write runs
 * inside its own transaction that is marked successful only after the statement finishes, so a
 * thrown exception rolls it back. insertOrUpdate wraps the interface's default logic in one
 * transaction so all of its calls commit together.
 */
package se.zenleren.common.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import se.zenleren.common.database.ZenlerenTypeConverters;
import se.zenleren.common.database.entity.PersistedListProduct;

@SuppressWarnings("unchecked")
public final class ProductDao_Impl implements ProductDao {
  /**
   * The database that every adapter and shared statement is bound to; it also supplies the
   * transactions and compileStatement used by the list-based deletes.
   */
  private final RoomDatabase __db;

  /**
   * Binds an entity to the INSERT OR IGNORE statement; when a row conflicts with a table
   * constraint, SQLite skips it instead of raising an error.
   */
  private final EntityInsertionAdapter<PersistedListProduct> __insertionAdapterOfPersistedListProduct;

  /**
   * Binds an entity to the UPDATE statement, filling both the SET values and the WHERE key from
   * the same object.
   */
  private final EntityDeletionOrUpdateAdapter<PersistedListProduct> __updateAdapterOfPersistedListProduct;

  /**
   * Shared statements are acquired and released on each call, so one compiled DELETE is reused
   * across calls instead of being compiled again.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllProducts;

  private final SharedSQLiteStatement __preparedStmtOfRemoveProduct;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind positions below must follow the column order in createQuery exactly; moving a
    // column in one place but not the other would store values in the wrong columns.
    this.__insertionAdapterOfPersistedListProduct = new EntityInsertionAdapter<PersistedListProduct>(__db) {
      @Override
      public String createQuery() {
        // Thirty columns and thirty placeholders, numbered 1 to 30 in the order listed.
        return "INSERT OR IGNORE INTO `PersistedListProduct` (`listId`,`productId`,`productNumber`,`productNameBold`,`productNameThin`,`customCategoryTitle`,`categoryLevel1`,`categoryLevel2`,`categoryLevel3`,`country`,`bottleTextShort`,`price`,`volume`,`recyclingFee`,`imageUrl`,`isOrganic`,`isNew`,`vintage`,`packaging`,`assortment`,`taste`,`restrictedParcelQuantity`,`productLaunchDate`,`isCompletelyOutOfStock`,`isTemporaryOutOfStock`,`isWebLaunch`,`isRegionalRestricted`,`isExpired`,`tasteClocks`,`addedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedListProduct value) {
        // listId is read as a primitive long, so unlike most other columns it never goes through a
        // null check.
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
        // Price, volume and recycling fee are boxed doubles; a null value stays SQL NULL rather
        // than becoming 0.0.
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
        // Booleans are stored as integers, for example isOrganic true becomes 1 and false becomes
        // 0; these columns never hold NULL.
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
        // A boxed integer, so an absent quantity is stored as NULL and not as 0.
        if (value.getRestrictedParcelQuantity() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getRestrictedParcelQuantity());
        }
        // The type converter turns the Instant into a Long; when it returns null, the column is
        // set to NULL.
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
        // The list of taste clocks is stored in a single text column, using the string the
        // converter produces.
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
    // UPDATE OR ABORT aborts the statement and throws if the new values break a constraint, and
    // changes already made by that statement are undone.
    this.__updateAdapterOfPersistedListProduct = new EntityDeletionOrUpdateAdapter<PersistedListProduct>(__db) {
      @Override
      public String createQuery() {
        // The row is found by listId together with productId; the SET clause writes the same two
        // values back, so the key does not change.
        return "UPDATE OR ABORT `PersistedListProduct` SET `listId` = ?,`productId` = ?,`productNumber` = ?,`productNameBold` = ?,`productNameThin` = ?,`customCategoryTitle` = ?,`categoryLevel1` = ?,`categoryLevel2` = ?,`categoryLevel3` = ?,`country` = ?,`bottleTextShort` = ?,`price` = ?,`volume` = ?,`recyclingFee` = ?,`imageUrl` = ?,`isOrganic` = ?,`isNew` = ?,`vintage` = ?,`packaging` = ?,`assortment` = ?,`taste` = ?,`restrictedParcelQuantity` = ?,`productLaunchDate` = ?,`isCompletelyOutOfStock` = ?,`isTemporaryOutOfStock` = ?,`isWebLaunch` = ?,`isRegionalRestricted` = ?,`isExpired` = ?,`tasteClocks` = ?,`addedAt` = ? WHERE `listId` = ? AND `productId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedListProduct value) {
        // Positions 1 to 30 are bound exactly as in the insert adapter.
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
        // Positions 31 and 32 fill the WHERE clause. If productId is null, the condition productId
        // = NULL is never true in SQL, so no row is updated.
        stmt.bindLong(31, value.getListId());
        if (value.getProductId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getProductId());
        }
      }
    };
    // This query has no parameters, so the shared statement is executed as it is, with nothing to
    // bind.
    this.__preparedStmtOfRemoveAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PersistedListProduct";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only productId is matched, so the product is removed from every list that contains it.
        final String _query = "DELETE FROM PersistedListProduct WHERE productId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrIgnore(final PersistedListProduct product,
      final Continuation<? super Long> $completion) {
    // Passing true runs the Callable on Room's transaction executor and suspends the caller until
    // it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the id that the insert adapter reports for the new row.
          final Long _result = __insertionAdapterOfPersistedListProduct.insertAndReturnId(product);
          // Marking the transaction successful before endTransaction makes it commit; if the
          // insert throws, this step is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final PersistedListProduct product,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the update for this one entity; the count of affected rows it returns is
          // not used here.
          __updateAdapterOfPersistedListProduct.handle(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final PersistedListProduct product,
      final Continuation<? super Unit> $completion) {
    // withTransaction keeps a single transaction open across the suspending calls made by the
    // default implementation, so its steps commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passing this means the calls made inside the default implementation go back through this
        // class's own methods, inside the surrounding transaction.
        return ProductDao.DefaultImpls.insertOrUpdate(ProductDao_Impl.this, product, __cont);
      }
    }, $completion);
  }

  @Override
  public Object removeAllProducts(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the finally
        // block, so it goes back to the shared holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllProducts.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, so the statement is not handed to another caller
          // while this transaction is still open.
          __preparedStmtOfRemoveAllProducts.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeProduct(final String productId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveProduct.acquire();
        // The query has one placeholder, at position 1.
        int _argIndex = 1;
        // A null productId binds NULL; productId = NULL matches no row, so nothing is deleted.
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
    }, $completion);
  }

  @Override
  public Object removeAllProductsFromLists(final List<Long> listIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the IN list has one placeholder per id; for
        // listIds [3, 7] it reads "IN (?,?)", with 3 bound at position 1 and 7 at position 2.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM PersistedListProduct WHERE listId IN (");
        final int _inputSize = listIds.size();
        // With an empty list this produces "IN ()", which SQLite accepts and treats as matching no
        // row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh on each call and is not kept in a shared holder, unlike
        // the fixed deletes.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Bind positions start at 1 and follow the list's iteration order.
        for (Long _item : listIds) {
          // A null element binds NULL, which matches no listId in an IN test.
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
    }, $completion);
  }

  @Override
  public Object removeProductsFromList(final long listId, final List<String> productIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // listId takes position 1 and the product ids start at position 2. For listId 5 and
        // ["a","b"], the SQL ends "listId = ? AND productId IN (?,?)" and binds 5, "a", "b" at
        // positions 1, 2 and 3.
        _stringBuilder.append("DELETE FROM PersistedListProduct WHERE listId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND productId IN (");
        final int _inputSize = productIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, listId);
        // Resetting the index to 2 keeps the loop from overwriting the listId at position 1.
        _argIndex = 2;
        for (String _item : productIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction begins only after every value is bound, so only the delete itself runs
        // inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
