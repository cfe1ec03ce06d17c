/*
 * Room implementation of LatestSelectedStoreDao over the LatestSelectedStore table, whose rows
 * hold a storeId and an addedAt time. Each write is a suspending call through
 * CoroutinesRoom.execute and runs in its own transaction. The reads are Flows that query again
 * whenever the table is written to. addedAt is stored as a Long through ZenlerenTypeConverters,
 * which lets observeAll sort by it.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import se.zenleren.common.database.ZenlerenTypeConverters;
import se.zenleren.common.database.entity.LatestSelectedStore;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LatestSelectedStoreDao_Impl implements LatestSelectedStoreDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LatestSelectedStore> __insertionAdapterOfLatestSelectedStore;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // The insert adapter and the two fixed delete statements are built once here and shared by every
  // call.
  public LatestSelectedStoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLatestSelectedStore = new EntityInsertionAdapter<LatestSelectedStore>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict, OR REPLACE deletes the existing row and inserts this one
        // instead of failing.
        return "INSERT OR REPLACE INTO `LatestSelectedStore` (`storeId`,`addedAt`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LatestSelectedStore value) {
        // Parameters are numbered from 1 in column order. A null id is bound as SQL NULL rather
        // than passed to bindString.
        if (value.getStoreId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoreId());
        }
        // The converter turns the Instant into a Long, and a null result is stored as NULL.
        final Long _tmp = ZenlerenTypeConverters.fromInstant(value.getAddedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and hands the same statement out again while
    // no other call holds it.
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LatestSelectedStore WHERE storeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LatestSelectedStore";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrUpdate(final LatestSelectedStore store,
      final Continuation<? super Long> $completion) {
    // The callable runs off the caller's thread, and the suspending call resumes with its result;
    // true marks the work as transactional.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields the new rowid. The transaction commits only if setTransactionSuccessful was
          // reached; if an exception escapes, endTransaction rolls it back.
          final Long _result = __insertionAdapterOfLatestSelectedStore.insertAndReturnId(store);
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
        // The shared statement is released in finally, so the next call can reuse it whether or
        // not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        if (storeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, storeId);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is dropped, so removing an id that has no row is not an
          // error.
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
  public Object removeAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // With no WHERE clause, this empties the whole table in one statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeAllNotIn(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN list is built on each call, with one placeholder per id, so it cannot use a
        // shared statement; two ids give "NOT IN(?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM LatestSelectedStore WHERE storeId NOT IN(");
        final int _inputSize = ids.size();
        // An empty list gives "NOT IN()", which SQLite accepts and which matches every row, so all
        // rows are deleted. Under SQL rules, a null among the ids makes NOT IN match no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The index moves on with each id, so the nth id fills the nth placeholder.
        for (String _item : ids) {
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
    }, $completion);
  }

  @Override
  public Flow<List<LatestSelectedStore>> observeAll() {
    // The most recently added store comes first. SQLite sorts NULL lowest, so rows with a NULL
    // addedAt come last.
    final String _sql = "SELECT * FROM LatestSelectedStore ORDER BY addedAt DESC";
    // The query is acquired once and reused on every rerun of the flow. It is released only in
    // finalize, when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads need no transaction. Room watches the named table and reruns the callable after any
    // write to it, so the flow emits the whole list again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LatestSelectedStore"}, new Callable<List<LatestSelectedStore>>() {
      @Override
      public List<LatestSelectedStore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and a missing column throws rather than reading the wrong
          // one.
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "addedAt");
          // Sized to the row count, so an empty table gives an empty list, not null.
          final List<LatestSelectedStore> _result = new ArrayList<LatestSelectedStore>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LatestSelectedStore _item;
            final String _tmpStoreId;
            _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            final Instant _tmpAddedAt;
            final Long _tmp;
            // A NULL addedAt reaches the converter as null instead of being read as 0.
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAddedAt);
            }
            _tmpAddedAt = ZenlerenTypeConverters.toInstant(_tmp);
            _item = new LatestSelectedStore(_tmpStoreId, _tmpAddedAt);
            _result.add(_item);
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
  public Flow<Integer> observeCount() {
    // With no GROUP BY, COUNT(*) yields one row holding the count, which is 0 for an empty table.
    // The flow emits it again after each write to the table.
    final String _sql = "SELECT COUNT(*) FROM LatestSelectedStore";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"LatestSelectedStore"}, new Callable<Integer>() {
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
}
