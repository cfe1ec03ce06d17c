/*
 * Room implementation of RatingDao over the PersistedRating table, whose rows hold productId,
 * rating and modified. insertOrIgnore, update and delete each run in their own transaction through
 * CoroutinesRoom.execute. insertOrUpdate wraps RatingDao's default method in one transaction, so
 * its steps commit or roll back together. getRating reads once, the observe methods return Flows
 * that query again after writes to the table, and readRating maps a row for all three row readers.
 */
package se.zenleren.common.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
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
import se.zenleren.common.database.entity.PersistedRating;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RatingDao_Impl implements RatingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersistedRating> __insertionAdapterOfPersistedRating;

  private final EntityDeletionOrUpdateAdapter<PersistedRating> __updateAdapterOfPersistedRating;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RatingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter, the update adapter and the delete statement are built once here and
    // shared by every call.
    this.__insertionAdapterOfPersistedRating = new EntityInsertionAdapter<PersistedRating>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict, OR IGNORE skips the row without an error, and
        // insertAndReturnId then gives -1 instead of a rowid.
        return "INSERT OR IGNORE INTO `PersistedRating` (`productId`,`rating`,`modified`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedRating value) {
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductId());
        }
        // rating is a primitive int, so it is always bound and has no NULL branch.
        stmt.bindLong(2, value.getRating());
        final Long _tmp = ZenlerenTypeConverters.fromInstant(value.getModified());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    // Binds the same fields as the insert, plus the productId again for the WHERE clause.
    this.__updateAdapterOfPersistedRating = new EntityDeletionOrUpdateAdapter<PersistedRating>(__db) {
      @Override
      public String createQuery() {
        // The WHERE productId picks the row, and the same value is written back as the first SET
        // value, so the id column keeps its value. OR ABORT makes a constraint failure throw and
        // undo the statement.
        return "UPDATE OR ABORT `PersistedRating` SET `productId` = ?,`rating` = ?,`modified` = ? WHERE `productId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedRating value) {
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductId());
        }
        stmt.bindLong(2, value.getRating());
        final Long _tmp = ZenlerenTypeConverters.fromInstant(value.getModified());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Parameter 4 is the WHERE value, taken from the same getter as parameter 1.
        if (value.getProductId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PersistedRating WHERE productId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrIgnore(final PersistedRating rating,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // -1 when OR IGNORE skipped the row, so callers can tell a new rating from one that
          // already existed.
          final Long _result = __insertionAdapterOfPersistedRating.insertAndReturnId(rating);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final PersistedRating rating, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this rating and drops the count of changed rows, so
          // updating a product that has no row changes nothing and does not fail.
          __updateAdapterOfPersistedRating.handle(rating);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final PersistedRating rating,
      final Continuation<? super Unit> $completion) {
    // withTransaction keeps one transaction open around the whole suspending body, so everything
    // RatingDao's default insertOrUpdate does commits together or not at all.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // This implementation is passed in, so the DAO calls made by the default method run on
        // this class inside the open transaction.
        return RatingDao.DefaultImpls.insertOrUpdate(RatingDao_Impl.this, rating, __cont);
      }
    }, $completion);
  }

  @Override
  public Object delete(final String productId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is released in finally, whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getRating(final String productId,
      final Continuation<? super PersistedRating> $completion) {
    // LIMIT 1 stops at the first match, and no match gives null.
    final String _sql = "SELECT * FROM PersistedRating WHERE productId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // A one-shot read outside a transaction. Unlike the flows, it releases its query in finally
    // after its single run.
    return CoroutinesRoom.execute(__db, false, new Callable<PersistedRating>() {
      @Override
      public PersistedRating call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PersistedRating _result;
          if (_cursor.moveToFirst()) {
            _result = readRating(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<PersistedRating> observeRating(final String productId) {
    final String _sql = "SELECT * FROM PersistedRating WHERE productId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Emits the current rating, or null while the product has none. Room runs the query again
    // after every write to PersistedRating, including writes for other products.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersistedRating"}, new Callable<PersistedRating>() {
      @Override
      public PersistedRating call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final PersistedRating _result;
          if (_cursor.moveToFirst()) {
            _result = readRating(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is shared by every rerun of the flow, so it is released only when the callable
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PersistedRating>> observeRatings() {
    // There is no ORDER BY, so rows come in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM PersistedRating";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersistedRating"}, new Callable<List<PersistedRating>>() {
      @Override
      public List<PersistedRating> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count, so an empty table gives an empty list, not null.
          final List<PersistedRating> _result = new ArrayList<PersistedRating>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readRating(_cursor));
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
  public Flow<Integer> observeRatingsCount() {
    final String _sql = "SELECT COUNT(*) FROM PersistedRating";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // COUNT(*) yields one row, so the flow emits the current count, 0 for an empty table, and
    // again after each write.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersistedRating"}, new Callable<Integer>() {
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

  /**
   * Reads the row under the cursor; a NULL modified stays null rather than reading as 0.
   */
  private static PersistedRating readRating(Cursor _cursor) {
    // Columns are looked up by name for each row read. The caller must have moved the cursor onto
    // a row first.
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
    final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
    final String _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
    final int _tmpRating = _cursor.getInt(_cursorIndexOfRating);
    final Long _tmp;
    // A NULL modified reaches the converter as null.
    if (_cursor.isNull(_cursorIndexOfModified)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getLong(_cursorIndexOfModified);
    }
    final Instant _tmpModified = ZenlerenTypeConverters.toInstant(_tmp);
    return new PersistedRating(_tmpProductId, _tmpRating, _tmpModified);
  }
}
