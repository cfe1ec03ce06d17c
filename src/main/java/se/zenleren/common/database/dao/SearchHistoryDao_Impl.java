/*
 * Keeps two histories, searches in latest_search and filter sets in PersistedFilterHistoryItem,
 * with a parallel set of insert, remove, remove-all and modified-time update operations for each.
 * Rows are matched for removal and update by display_name, never by id. Inserts let SQLite assign
 * ids. insertOrUpdateSearch and insertOrUpdateFilter run the interface's default logic inside one
 * suspending transaction. The two getters return Flows of the newest items by modified time,
 * capped by a limit, that re-run whenever their table changes, and Instants and filter lists pass
 * through ZenlerenTypeConverters as Long and String.
 */
package se.zenleren.common.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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
import se.zenleren.common.database.entity.PersistedFilterHistoryItem;
import se.zenleren.common.database.entity.PersistedSearchHistoryItem;
import se.zenleren.common.datamodels.Filter;

/**
 * Search history lives in latest_search and filter history in PersistedFilterHistoryItem. Each
 * table has a unique index on its name and filters pair, so an equal item is ignored on insert.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  // The database shared by every adapter, statement and transaction below.
  private final RoomDatabase __db;

  // Binds a search item's five fields to the latest_search insert; only insertSearchItem uses it.
  private final EntityInsertionAdapter<PersistedSearchHistoryItem> __insertionAdapterOfPersistedSearchHistoryItem;

  // Binds a filter item's four fields, with its filter list converted to a String, to the
  // PersistedFilterHistoryItem insert.
  private final EntityInsertionAdapter<PersistedFilterHistoryItem> __insertionAdapterOfPersistedFilterHistoryItem;

  // Each SharedSQLiteStatement field holds one compiled statement that a caller acquires, binds,
  // executes and then releases for reuse.
  private final SharedSQLiteStatement __preparedStmtOfRemoveSearchItem;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFilterItem;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllSearchItems;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllFilterItems;

  // Despite its field name, this statement rewrites display_name, not search_query.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuery;

  private final SharedSQLiteStatement __preparedStmtOfUpdateModifiedSearch;

  private final SharedSQLiteStatement __preparedStmtOfUpdateModifiedFilter;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersistedSearchHistoryItem = new EntityInsertionAdapter<PersistedSearchHistoryItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next id.
        return "INSERT OR IGNORE INTO `latest_search` (`id`,`search_query`,`display_name`,`filters_as_string`,`modified`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedSearchHistoryItem value) {
        // The id is bound as a primitive long, so there is no null case; an id of 0 reaches nullif
        // and becomes NULL.
        stmt.bindLong(1, value.getId());
        if (value.getSearchQuery() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchQuery());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getFiltersAsString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFiltersAsString());
        }
        // The modified Instant is stored as the converter's Long; a null result is written as
        // NULL.
        final Long _tmp = ZenlerenTypeConverters.fromInstant(value.getModified());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfPersistedFilterHistoryItem = new EntityInsertionAdapter<PersistedFilterHistoryItem>(__db) {
      @Override
      public String createQuery() {
        // Uses the same id rule as the search insert, and OR IGNORE skips a row that would break a
        // constraint instead of failing the statement.
        return "INSERT OR IGNORE INTO `PersistedFilterHistoryItem` (`id`,`display_name`,`filters`,`modified`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedFilterHistoryItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        // The filter list is stored as the String the converter produces; a null String binds
        // NULL.
        final String _tmp = ZenlerenTypeConverters.fromListOfFilters(value.getFilters());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Long _tmp_1 = ZenlerenTypeConverters.fromInstant(value.getModified());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfRemoveSearchItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every search row with that display name, so all duplicates of a name go at once.
        final String _query = "DELETE FROM latest_search WHERE display_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveFilterItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PersistedFilterHistoryItem WHERE display_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllSearchItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM latest_search";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllFilterItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PersistedFilterHistoryItem";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders refer to display_name: every row named by the second argument takes
        // the first as its new name.
        final String _query = "UPDATE latest_search SET display_name = ? WHERE display_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateModifiedSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets modified on all search rows with the given name, which changes their place in
        // getSearchHistoryItems' newest-first order.
        final String _query = "UPDATE latest_search SET modified = ? WHERE display_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateModifiedFilter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PersistedFilterHistoryItem SET modified = ? WHERE display_name = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertSearchItem(final PersistedSearchHistoryItem item,
      final Continuation<? super Long> $completion) {
    // Runs on Room's transaction executor; insertAndReturnId returns the new rowid, or -1 when OR
    // IGNORE skipped the row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, the transaction ends without being marked successful and nothing
          // is kept.
          final Long _result = __insertionAdapterOfPersistedSearchHistoryItem.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertFilterItem(final PersistedFilterHistoryItem item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // As in insertSearchItem, -1 here means the item was ignored rather than inserted.
          final Long _result = __insertionAdapterOfPersistedFilterHistoryItem.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdateSearch(final PersistedSearchHistoryItem persistedSearchHistoryItem,
      final Continuation<? super Unit> $completion) {
    // withTransaction runs the interface's default insertOrUpdateSearch inside one transaction, so
    // the database calls it makes commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return SearchHistoryDao.DefaultImpls.insertOrUpdateSearch(SearchHistoryDao_Impl.this, persistedSearchHistoryItem, __cont);
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdateFilter(final PersistedFilterHistoryItem persistedFilterHistoryItem,
      final Continuation<? super Unit> $completion) {
    // Filters follow the same pattern: the default insertOrUpdateFilter body runs inside one
    // suspending transaction.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return SearchHistoryDao.DefaultImpls.insertOrUpdateFilter(SearchHistoryDao_Impl.this, persistedFilterHistoryItem, __cont);
      }
    }, $completion);
  }

  @Override
  public Object removeSearchItem(final String displayName,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction starts and released only after it ends, in
        // the finally, even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSearchItem.acquire();
        int _argIndex = 1;
        // A null name binds NULL, and display_name = NULL matches no row, so nothing is removed.
        if (displayName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, displayName);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveSearchItem.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeFilterItem(final String displayName,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Works like removeSearchItem, but against the filter table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFilterItem.acquire();
        int _argIndex = 1;
        if (displayName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, displayName);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveFilterItem.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeAllSearchItems(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There are no parameters to bind; the DELETE without WHERE empties latest_search in one
        // statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllSearchItems.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAllSearchItems.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeAllFilterItems(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Empties only the filter table; search history is untouched.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllFilterItems.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAllFilterItems.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateQuery(final String oldQuery, final String newQuery,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuery.acquire();
        // Parameters are bound in SQL order: newQuery at 1, oldQuery at 2.
        int _argIndex = 1;
        // newQuery becomes the new display_name; if it is null, the matching rows get a NULL name.
        if (newQuery == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newQuery);
        }
        _argIndex = 2;
        // A null oldQuery matches no row, so the update changes nothing.
        if (oldQuery == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, oldQuery);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateModifiedSearch(final String displayName, final Instant modified,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateModifiedSearch.acquire();
        // Parameters are bound in SQL order: modified at 1, displayName at 2.
        int _argIndex = 1;
        // A null Instant is bound as NULL, and SQLite sorts NULL lowest, so under ORDER BY
        // modified DESC such rows fall to the end of the history.
        final Long _tmp = ZenlerenTypeConverters.fromInstant(modified);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (displayName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, displayName);
        }
        __db.beginTransaction();
        try {
          // Only rows with the given name are touched; if none match, the statement succeeds and
          // changes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateModifiedSearch.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateModifiedFilter(final String displayName, final Instant modified,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateModifiedFilter.acquire();
        int _argIndex = 1;
        // Binding matches updateModifiedSearch; a null modified clears the timestamp of every
        // filter row with that name.
        final Long _tmp = ZenlerenTypeConverters.fromInstant(modified);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (displayName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, displayName);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateModifiedFilter.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<PersistedSearchHistoryItem>> getSearchHistoryItems(final int limit) {
    // Newest first by modified; for example, with five rows and a limit of 3 the flow emits the
    // three most recent. SQLite treats a negative limit as no limit, and a limit of 0 emits an
    // empty list.
    final String _sql = "SELECT * FROM latest_search ORDER BY modified DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Re-queries whenever latest_search changes, so inserts, renames and timestamp updates each
    // produce a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"latest_search"}, new Callable<List<PersistedSearchHistoryItem>>() {
      @Override
      public List<PersistedSearchHistoryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per query, before the row loop, and a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "search_query");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfFiltersAsString = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_as_string");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final List<PersistedSearchHistoryItem> _result = new ArrayList<PersistedSearchHistoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSearchQuery;
            // search_query is the only text column read with a null check; display_name and
            // filters_as_string go straight to getString.
            if (_cursor.isNull(_cursorIndexOfSearchQuery)) {
              _tmpSearchQuery = null;
            } else {
              _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
            }
            final String _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpFiltersAsString = _cursor.getString(_cursorIndexOfFiltersAsString);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfModified);
            }
            // modified is converted back from the stored Long, and a NULL stays null.
            final Instant _tmpModified = ZenlerenTypeConverters.toInstant(_tmp);
            // Items are appended in cursor order, so the list keeps the newest-first order of the
            // query.
            _result.add(new PersistedSearchHistoryItem(_tmpId, _tmpSearchQuery, _tmpDisplayName, _tmpFiltersAsString, _tmpModified));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement outlives each run of the query, so it is released only when the
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PersistedFilterHistoryItem>> getFilterHistoryItems(final int limit) {
    // Applies the same ordering and limit rules as getSearchHistoryItems, over the filter table.
    final String _sql = "SELECT * FROM PersistedFilterHistoryItem ORDER BY modified DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PersistedFilterHistoryItem"}, new Callable<List<PersistedFilterHistoryItem>>() {
      @Override
      public List<PersistedFilterHistoryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final List<PersistedFilterHistoryItem> _result = new ArrayList<PersistedFilterHistoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            // The stored String is turned back into a List<Filter> by the converter, with no null
            // check before the call.
            final List<Filter> _tmpFilters = ZenlerenTypeConverters.toListOfFilters(_cursor.getString(_cursorIndexOfFilters));
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfModified);
            }
            final Instant _tmpModified = ZenlerenTypeConverters.toInstant(_tmp);
            // Items keep the query's newest-first order.
            _result.add(new PersistedFilterHistoryItem(_tmpId, _tmpDisplayName, _tmpFilters, _tmpModified));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released late for the same reason as in getSearchHistoryItems.
        _statement.release();
      }
    });
  }
}
