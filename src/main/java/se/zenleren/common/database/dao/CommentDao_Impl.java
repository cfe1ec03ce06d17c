/*
 * Room implementation of CommentDao for PersistedComment rows, which are looked up by product id
 * and hold a comment text and a modified time stored as a long via ZenlerenTypeConverters. Each
 * write is a suspending call that runs through CoroutinesRoom.execute in its own transaction.
 * insertOrUpdate instead runs the interface's default logic inside withTransaction, so the calls
 * it makes form one transaction. Reads come either as one-shot suspend calls or as Flows that
 * rerun their query whenever the PersistedComment table changes. The insert and update adapters
 * and the delete statement are built once in the constructor and reused by every call.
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
import se.zenleren.common.database.entity.PersistedComment;

@SuppressWarnings("unchecked")
public final class CommentDao_Impl implements CommentDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<PersistedComment> __insertionAdapterOfPersistedComment;

  private final EntityDeletionOrUpdateAdapter<PersistedComment> __updateAdapterOfPersistedComment;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CommentDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPersistedComment = new EntityInsertionAdapter<PersistedComment>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that breaks a constraint be skipped silently instead of failing;
        // insertAndReturnId then yields -1 rather than a row id, which lets callers tell that
        // nothing was inserted.
        return "INSERT OR IGNORE INTO `PersistedComment` (`productId`,`comment`,`modified`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedComment value) {
        // A null field is written with bindNull rather than bindString, and the three placeholders
        // are filled in the column order of the INSERT.
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComment());
        }
        final Long _tmp;
        // The modified time is stored as the Long that fromInstant returns, and a null result
        // leaves the column NULL.
        _tmp = ZenlerenTypeConverters.fromInstant(value.getModified());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__updateAdapterOfPersistedComment = new EntityDeletionOrUpdateAdapter<PersistedComment>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw; the fourth
        // placeholder is the WHERE key.
        return "UPDATE OR ABORT `PersistedComment` SET `productId` = ?,`comment` = ?,`modified` = ? WHERE `productId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedComment value) {
        if (value.getProductId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getComment());
        }
        final Long _tmp;
        _tmp = ZenlerenTypeConverters.fromInstant(value.getModified());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Placeholder 4 repeats the product id for the WHERE clause, so the row is found by the id
        // of the object passed in, and an object whose id matches no row changes nothing.
        if (value.getProductId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductId());
        }
      }
    };
    // One compiled DELETE statement shared between calls; delete() takes it with acquire() and
    // returns it with release().
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PersistedComment WHERE productId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrIgnore(final PersistedComment comment,
      final Continuation<? super Long> continuation) {
    // The true flag asks Room to run the Callable as a transaction-bound write and resume the
    // continuation with its result, which is the new row id or -1.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPersistedComment.insertAndReturnId(comment);
          // setTransactionSuccessful must run before endTransaction in finally; if the insert
          // throws, the transaction ends without it and is rolled back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final PersistedComment comment,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle() binds and runs the UPDATE for this one object, and the count of changed rows
          // is dropped, so a missing row is not reported.
          __updateAdapterOfPersistedComment.handle(comment);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrUpdate(final PersistedComment comment,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // The body is CommentDao's default method, called with this DAO so that its inner calls
        // reach the methods here, and withTransaction wraps all of them in one transaction.
        return CommentDao.DefaultImpls.insertOrUpdate(CommentDao_Impl.this, comment, __cont);
      }
    }, continuation);
  }

  @Override
  public Object delete(final String productId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction begins and released in finally after it
        // ends, so the next delete can reuse it even if this one throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null productId binds NULL, and in SQL WHERE productId = NULL never matches, so nothing
        // is deleted.
        if (productId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, productId);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<PersistedComment>> observeComments() {
    final String _sql = "SELECT * FROM PersistedComment";
    // The query has no parameters, hence 0 bind slots; the statement lives as long as the Flow's
    // Callable and is released in its finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow runs call() again each time the PersistedComment table is invalidated and emits a
    // fresh list; false means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[]{"PersistedComment"}, new Callable<List<PersistedComment>>() {
      @Override
      public List<PersistedComment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run and throw if a column is missing, so
          // the column order of SELECT * does not matter.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          // The list is sized from the row count, and an empty table gives an empty list rather
          // than null.
          final List<PersistedComment> _result = new ArrayList<PersistedComment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersistedComment _item;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final Instant _tmpModified;
            final Long _tmp;
            // A NULL modified column stays null instead of reading as 0 through getLong, and the
            // value then goes through toInstant.
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified = ZenlerenTypeConverters.toInstant(_tmp);
            _item = new PersistedComment(_tmpProductId,_tmpComment,_tmpModified);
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
  public Object getComment(final String productId,
      final Continuation<? super PersistedComment> continuation) {
    final String _sql = "SELECT * FROM PersistedComment WHERE productId = ?";
    // Unlike the Flow queries, this one-shot query releases its statement in finally once the
    // cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    return CoroutinesRoom.execute(db, false, new Callable<PersistedComment>() {
      @Override
      public PersistedComment call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final PersistedComment _result;
          // Only the first row is read; with no match the result is null, and the suspend call
          // returns it as it is.
          if(_cursor.moveToFirst()) {
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final Instant _tmpModified;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified = ZenlerenTypeConverters.toInstant(_tmp);
            _result = new PersistedComment(_tmpProductId,_tmpComment,_tmpModified);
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
  public Flow<PersistedComment> observeComment(final String productId) {
    final String _sql = "SELECT * FROM PersistedComment WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Each table change reruns the lookup, so the Flow emits null once the row for this id is
    // deleted.
    return CoroutinesRoom.createFlow(db, false, new String[]{"PersistedComment"}, new Callable<PersistedComment>() {
      @Override
      public PersistedComment call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final PersistedComment _result;
          if(_cursor.moveToFirst()) {
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final Instant _tmpModified;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified = ZenlerenTypeConverters.toInstant(_tmp);
            _result = new PersistedComment(_tmpProductId,_tmpComment,_tmpModified);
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
  public Flow<Integer> observeCommentsCount() {
    // count(productId) skips rows whose productId is NULL, so it can be lower than the number of
    // rows.
    final String _sql = "SELECT count(productId) FROM PersistedComment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[]{"PersistedComment"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // count() returns one row even for an empty table, so the Flow then emits 0 rather than
          // null.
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

      // Releasing the statement is left to finalize(), since the Flow can rerun the query any
      // number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
