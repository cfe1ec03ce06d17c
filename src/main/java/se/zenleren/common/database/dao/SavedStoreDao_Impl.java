/*
 * Reads and writes SavedStore rows, each holding a store id, a list position and an added time,
 * through Room on coroutines. Writes run inside a transaction on Room's executor. One-shot reads
 * suspend and return a value, while the observe methods return Flows that re-run their query
 * whenever the SavedStore table changes. Entity rows are mapped in readSavedStore and counts in
 * readCount, and the added time passes through ZenlerenTypeConverters as a Long in both
 * directions.
 */
package se.zenleren.common.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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

import kotlinx.coroutines.flow.Flow;

import se.zenleren.common.database.ZenlerenTypeConverters;
import se.zenleren.common.database.entity.SavedStore;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedStoreDao_Impl implements SavedStoreDao {
  // The database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE for SavedStore and binds an entity's three fields to it;
  // only insertOrUpdate uses it.
  private final EntityInsertionAdapter<SavedStore> __insertionAdapterOfSavedStore;

  // One reusable compiled DELETE; each use must acquire it, bind, execute and then release it so
  // the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  public SavedStoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedStore = new EntityInsertionAdapter<SavedStore>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that clashes with the new one on a unique or primary key
        // constraint before inserting, so saving a clashing row overwrites the old one instead of
        // failing.
        return "INSERT OR REPLACE INTO `SavedStore` (`storeId`,`positionInList`,`addedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedStore value) {
        // A null store id is bound as SQL NULL rather than passed to bindString.
        if (value.getStoreId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoreId());
        }
        stmt.bindLong(2, value.getPositionInList());
        // addedAt is stored as the Long the converter returns; a null result is written as NULL in
        // column 3.
        final Long _tmp = ZenlerenTypeConverters.fromInstant(value.getAddedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SavedStore WHERE storeId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrUpdate(final SavedStore store, final Continuation<? super Long> $completion) {
    // The true flag runs the callable on Room's transaction executor, and the coroutine suspends
    // until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the inserted row; if this throws, the transaction ends without
          // being marked successful and rolls back.
          final Long _result = __insertionAdapterOfSavedStore.insertAndReturnId(store);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final String storeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before the transaction opens, and the statement is released only after
        // endTransaction, so it is never handed to another caller mid-use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        // With a null id the WHERE becomes storeId = NULL, which matches no row in SQL, so nothing
        // is deleted.
        if (storeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, storeId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getSavedStore(final String storeId,
      final Continuation<? super SavedStore> $completion) {
    final String _sql = "SELECT * FROM SavedStore WHERE storeId = ?";
    // The statement is bound here, outside the callable, and released in the callable's finally,
    // so it serves exactly one query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<SavedStore>() {
      @Override
      public SavedStore call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SavedStore _result;
          // Only the first row is read; when no row matches, the result is null.
          if (_cursor.moveToFirst()) {
            _result = readSavedStore(_cursor);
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
  public Flow<SavedStore> observeSavedStore(final String storeId) {
    final String _sql = "SELECT * FROM SavedStore WHERE storeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    // Room re-runs this callable each time the SavedStore table is invalidated, so the flow emits
    // the current row, or null once it is removed.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SavedStore"}, new Callable<SavedStore>() {
      @Override
      public SavedStore call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SavedStore _result;
          if (_cursor.moveToFirst()) {
            _result = readSavedStore(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every re-run of the query, so it goes back to the pool only
      // when the callable itself is garbage-collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SavedStore>> observeAllSavedStore() {
    // Rows come out by ascending positionInList; rows with equal positions have no defined order
    // among themselves.
    final String _sql = "SELECT * FROM SavedStore ORDER BY positionInList ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SavedStore"}, new Callable<List<SavedStore>>() {
      @Override
      public List<SavedStore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count up front; an empty table yields an empty list, not
          // null.
          final List<SavedStore> _result = new ArrayList<SavedStore>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readSavedStore(_cursor));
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
  public Flow<Integer> observeSavedStoreCount() {
    final String _sql = "SELECT COUNT(*) FROM SavedStore";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SavedStore"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Emits the current row count again after every change to SavedStore.
          return readCount(_cursor);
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
  public Object getSavedStoreCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM SavedStore";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readCount(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllSavedStoreIds(final Continuation<? super List<String>> $completion) {
    // There is no ORDER BY, so the ids come back in whatever order SQLite scans them.
    final String _sql = "SELECT storeId FROM SavedStore";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A NULL storeId is kept as a null list element rather than skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * COUNT(*) always yields one row; null only for a cursor without one.
   */
  private static Integer readCount(Cursor _cursor) {
    // moveToFirst places the cursor on the single COUNT(*) row, and the isNull check also yields
    // null if that value is NULL.
    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
      return _cursor.getInt(0);
    }
    return null;
  }

  /**
   * Reads the row under the cursor; a NULL addedAt stays null rather than reading as 0.
   */
  private static SavedStore readSavedStore(Cursor _cursor) {
    // Column indexes are looked up by name on every call, so observeAllSavedStore resolves them
    // once per row; a missing column throws IllegalArgumentException.
    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
    final int _cursorIndexOfPositionInList = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInList");
    final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
    final String _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
    // positionInList has no NULL check, so a NULL stored there comes back as 0.
    final int _tmpPositionInList = _cursor.getInt(_cursorIndexOfPositionInList);
    final Long _tmp;
    if (_cursor.isNull(_cursorIndexOfAddedAt)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getLong(_cursorIndexOfAddedAt);
    }
    final Instant _tmpAddedAt = ZenlerenTypeConverters.toInstant(_tmp);
    return new SavedStore(_tmpStoreId, _tmpPositionInList, _tmpAddedAt);
  }
}
