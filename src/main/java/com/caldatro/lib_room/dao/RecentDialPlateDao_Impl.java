/*
 * Maps RecentDialPlate objects to and from rows of RecentDialPlateTable, one object per row across
 * ten columns. Writes go through three statement holders built once in the constructor: an INSERT
 * OR REPLACE, a delete keyed on projectNo plus dialPlateId, and an unconditional delete. Each
 * write runs inside its own transaction. Reads bind a projectNo, and sometimes ids or a limit, to
 * a pooled query, then walk the cursor and rebuild each object field by field, turning the
 * otherConfig JSON text back into an OtherConfig through the shared converter. Two reads return
 * Flows that re-run their query whenever the table changes; the others are blocking calls that
 * must not run inside a suspending transaction.
 */
package com.caldatro.lib_room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldatro.lib_room.table.OtherConfig;
import com.caldatro.lib_room.table.OtherConfigConverter;
import com.caldatro.lib_room.table.RecentDialPlate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete DAO bound to one RoomDatabase. The blocking methods run their SQL on the caller's
 * thread. The Flow methods defer all work until the Flow is collected, and then repeat it after
 * each change to the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentDialPlateDao_Impl extends RecentDialPlateDao {
  // Database that every statement and query runs against. It also owns the transactions and the
  // invalidation tracking that the two Flow methods depend on for their re-emissions.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE for all ten columns. Its bind method is called once per entity to
  // fill the placeholders before that entity's insert runs.
  private final EntityInsertionAdapter<RecentDialPlate> __insertionAdapterOfRecentDialPlate;

  // Delete adapter. Although it is typed on the whole entity, it reads only projectNo and
  // dialPlateId, so the other fields of a passed object never affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<RecentDialPlate> __deletionAdapterOfRecentDialPlate;

  // Shared statement for deleteAll. It must be acquired and released around each use so the
  // compiled statement can be handed out again on the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance serves both directions: toJson when binding the otherConfig column on
  // insert, and fromJson when reading that column back in every query method below.
  private final OtherConfigConverter __otherConfigConverter = new OtherConfigConverter();

  // Only builds the statement holders here. Their SQL is compiled lazily, on first acquire, not at
  // construction time.
  public RecentDialPlateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentDialPlate = new EntityInsertionAdapter<RecentDialPlate>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, a new row that clashes with an existing one on a primary key or unique
        // constraint removes the old row first. Re-inserting a plate with the same key therefore
        // refreshes its fields and updateTime instead of failing. The ten placeholders are
        // numbered in this column order, which bind must follow exactly.
        return "INSERT OR REPLACE INTO `RecentDialPlateTable` (`projectNo`,`dialPlateId`,`type`,`dialPlateName`,`dialPlateIcon`,`dialPlateIcon1`,`dialPlateFile`,`dialPlateSize`,`updateTime`,`otherConfig`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 10 from the entity. Nullable strings are bound as SQL NULL through
      // bindNull, because bindString rejects a null value. The three numeric fields are primitives
      // and are always bound as integers.
      @Override
      public void bind(SupportSQLiteStatement stmt, RecentDialPlate value) {
        if (value.getProjectNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectNo());
        }
        if (value.getDialPlateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDialPlateId());
        }
        // type is stored as a plain integer. Several queries below filter on 'type = 1', so they
        // match only rows holding exactly that integer.
        stmt.bindLong(3, value.getType());
        if (value.getDialPlateName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDialPlateName());
        }
        // The getter named getDialPrewIcon feeds the dialPlateIcon column. Every read below maps
        // that column back to the same constructor slot, so both sides must change together if
        // either is renamed.
        if (value.getDialPrewIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDialPrewIcon());
        }
        if (value.getDialPlateIcon1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDialPlateIcon1());
        }
        if (value.getDialPlateFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDialPlateFile());
        }
        // Size and update time are stored as 64-bit integers. updateTime is the key that every
        // ordered query in this class sorts on.
        stmt.bindLong(8, value.getDialPlateSize());
        stmt.bindLong(9, value.getUpdateTime());
        // otherConfig is stored as text: the converter's JSON string goes into column 10, and a
        // null result from the converter is stored as NULL.
        final String _tmp = __otherConfigConverter.toJson(value.getOtherConfig());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRecentDialPlate = new EntityDeletionOrUpdateAdapter<RecentDialPlate>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on both projectNo and dialPlateId. An entity whose pair matches no row
        // deletes nothing and raises no error.
        return "DELETE FROM `RecentDialPlateTable` WHERE `projectNo` = ? AND `dialPlateId` = ?";
      }

      // Binds the two key values in the same order as the WHERE clause. A null in either binds
      // NULL, and since '= NULL' is never true in SQL, such an entity deletes nothing.
      @Override
      public void bind(SupportSQLiteStatement stmt, RecentDialPlate value) {
        if (value.getProjectNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProjectNo());
        }
        if (value.getDialPlateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDialPlateId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the rows of every projectNo, not just one
        // project.
        final String _query = "DELETE FROM RecentDialPlateTable";
        return _query;
      }
    };
  }

  // The database does not have to supply any converter to this DAO, because OtherConfigConverter
  // is constructed directly as a field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts all given plates in one transaction and returns one row id per plate, in argument
  // order. An empty array commits an empty transaction and returns an empty list.
  @Override
  public List<Long> insertRecentDialPlate(final RecentDialPlate... dialPlates) {
    // Throws if the current thread is inside a suspending transaction, so this blocking
    // transaction is never mixed with a coroutine one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfRecentDialPlate.insertAndReturnIdsList(dialPlates);
      // Marking success before endTransaction is what commits the batch. If any insert throws,
      // this line is skipped and endTransaction rolls back every row of the batch, so callers see
      // all of the plates stored or none.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on every path, closing the transaction opened above even when the
      // insert throws.
      __db.endTransaction();
    }
  }

  // Deletes each passed plate by its projectNo and dialPlateId inside one transaction, so a
  // failure part way through leaves every row in place.
  @Override
  public void deleteDialPlate(final RecentDialPlate... dialPlate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity, in array order. An empty array deletes
      // nothing.
      __deletionAdapterOfRecentDialPlate.handleMultiple(dialPlate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of the table in a single statement run inside its own transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after the
    // transaction ends, so it goes back to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is discarded, so callers cannot learn how many
      // rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Streams the rows of one project whose type equals 1, newest updateTime first. The query runs
  // when the Flow is collected and again after every write to RecentDialPlateTable, so each
  // emission is a complete, fresh list.
  @Override
  public Flow<List<RecentDialPlate>> getAllRecentCustomDialPlateFlow(String projectNo) {
    final String _sql = "SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = ? ORDER BY updateTime DESC";
    // The pooled statement is created and bound once, here, and reused for every re-query of the
    // Flow. Its projectNo binding never changes afterward.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null projectNo binds NULL. Because 'projectNo = NULL' matches no row, the Flow then emits
    // only empty lists.
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    // false means the query is not wrapped in a transaction. The table name array is what the
    // invalidation tracker watches to decide when to re-run the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RecentDialPlateTable"}, new Callable<List<RecentDialPlate>>() {
      @Override
      public List<RecentDialPlate> call() throws Exception {
        // false returns the cursor as is rather than copying it first. An empty table raises
        // nothing here; the loop below simply yields an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than by position, so the column order of SELECT *
          // does not matter. If a column is missing, getColumnIndexOrThrow throws
          // IllegalArgumentException and the Flow fails.
          final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
          final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
          // The dialPlateIcon column feeds the DialPrewIcon slot, matching the binding used on
          // insert.
          final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
          final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
          final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
          final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
          // Capacity is set to the cursor's row count, so the list never has to grow while it
          // fills.
          final List<RecentDialPlate> _result = new ArrayList<RecentDialPlate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentDialPlate _item;
            final String _tmpProjectNo;
            if (_cursor.isNull(_cursorIndexOfProjectNo)) {
              _tmpProjectNo = null;
            } else {
              _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
            }
            final String _tmpDialPlateId;
            if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
              _tmpDialPlateId = null;
            } else {
              _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
            }
            final int _tmpType;
            // type, dialPlateSize and updateTime are read without a null check. A SQL NULL in any
            // of these columns comes back from the Android cursor as 0.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpDialPlateName;
            if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
              _tmpDialPlateName = null;
            } else {
              _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
            }
            final String _tmpDialPrewIcon;
            if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
              _tmpDialPrewIcon = null;
            } else {
              _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
            }
            final String _tmpDialPlateIcon1;
            if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
              _tmpDialPlateIcon1 = null;
            } else {
              _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
            }
            final String _tmpDialPlateFile;
            if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
              _tmpDialPlateFile = null;
            } else {
              _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
            }
            final long _tmpDialPlateSize;
            _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final OtherConfig _tmpOtherConfig;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
            }
            // fromJson is called even when the column is NULL, in which case it receives null, so
            // the converter alone decides how a missing config is represented.
            _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp);
            // The constructor arguments are positional, and all ten values must stay in exactly
            // this order.
            _item = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if a conversion throws mid-loop. The
          // statement itself is kept for the next re-query.
          _cursor.close();
        }
      }

      // Every re-run of the Flow reuses the pooled statement, so it is handed back to the pool
      // only when the garbage collector finalizes this callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Works like the custom-plate Flow but without the type filter: it emits every row of the
  // project, newest updateTime first, and re-emits after each table change.
  @Override
  public Flow<List<RecentDialPlate>> getAllRecentDialPlate(String projectNo) {
    // Rows that share an updateTime have no defined relative order, so their order may differ
    // between emissions.
    final String _sql = "SELECT * FROM RecentDialPlateTable WHERE projectNo = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RecentDialPlateTable"}, new Callable<List<RecentDialPlate>>() {
      @Override
      public List<RecentDialPlate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
          final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
          final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
          final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
          final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
          final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
          final List<RecentDialPlate> _result = new ArrayList<RecentDialPlate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentDialPlate _item;
            final String _tmpProjectNo;
            if (_cursor.isNull(_cursorIndexOfProjectNo)) {
              _tmpProjectNo = null;
            } else {
              _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
            }
            final String _tmpDialPlateId;
            if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
              _tmpDialPlateId = null;
            } else {
              _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpDialPlateName;
            if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
              _tmpDialPlateName = null;
            } else {
              _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
            }
            final String _tmpDialPrewIcon;
            if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
              _tmpDialPrewIcon = null;
            } else {
              _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
            }
            final String _tmpDialPlateIcon1;
            if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
              _tmpDialPlateIcon1 = null;
            } else {
              _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
            }
            final String _tmpDialPlateFile;
            if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
              _tmpDialPlateFile = null;
            } else {
              _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
            }
            final long _tmpDialPlateSize;
            _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final OtherConfig _tmpOtherConfig;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
            }
            _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp);
            _item = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the single newest type-1 row of the project, or null if there is none. Unlike the Flow
  // methods, it runs the query once on the calling thread and frees both cursor and statement
  // before returning.
  @Override
  public RecentDialPlate getNewCustomDialPlate(String projectNo) {
    // DESC with LIMIT 1 picks the row with the largest updateTime. If two rows share that value,
    // which one comes back is not defined.
    final String _sql = "SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = ? ORDER BY updateTime DESC  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor stays open until the finally block below, which closes it whether or not the
    // mapping succeeds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
      final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
      final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
      final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
      final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
      final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
      final RecentDialPlate _result;
      // moveToFirst is false only on an empty result, and that is the only path that returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpProjectNo;
        if (_cursor.isNull(_cursorIndexOfProjectNo)) {
          _tmpProjectNo = null;
        } else {
          _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
        }
        final String _tmpDialPlateId;
        if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
          _tmpDialPlateId = null;
        } else {
          _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDialPlateName;
        if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
          _tmpDialPlateName = null;
        } else {
          _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
        }
        final String _tmpDialPrewIcon;
        if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
          _tmpDialPrewIcon = null;
        } else {
          _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
        }
        final String _tmpDialPlateIcon1;
        if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
          _tmpDialPlateIcon1 = null;
        } else {
          _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
        }
        final String _tmpDialPlateFile;
        if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
          _tmpDialPlateFile = null;
        } else {
          _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
        }
        final long _tmpDialPlateSize;
        _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final OtherConfig _tmpOtherConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
        }
        _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp);
        _result = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement serves this one call, so it is released as soon as the cursor closes.
      _statement.release();
    }
  }

  // Returns up to maxSize rows of the project, oldest updateTime first. Example: five rows at
  // updateTime 10, 20, 30, 40 and 50 with maxSize 2 return the rows at 10 and 20, in that order.
  @Override
  public List<RecentDialPlate> getOldDialPlate(String projectNo, int maxSize) {
    final String _sql = "SELECT * FROM RecentDialPlateTable WHERE projectNo = ? ORDER BY updateTime ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    _argIndex = 2;
    // maxSize is bound to LIMIT. A value of 0 yields an empty list, and because SQLite treats a
    // negative LIMIT as no limit, -1 returns every row of the project.
    _statement.bindLong(_argIndex, maxSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
      final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
      final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
      final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
      final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
      final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
      final List<RecentDialPlate> _result = new ArrayList<RecentDialPlate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentDialPlate _item;
        final String _tmpProjectNo;
        if (_cursor.isNull(_cursorIndexOfProjectNo)) {
          _tmpProjectNo = null;
        } else {
          _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
        }
        final String _tmpDialPlateId;
        if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
          _tmpDialPlateId = null;
        } else {
          _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDialPlateName;
        if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
          _tmpDialPlateName = null;
        } else {
          _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
        }
        final String _tmpDialPrewIcon;
        if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
          _tmpDialPrewIcon = null;
        } else {
          _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
        }
        final String _tmpDialPlateIcon1;
        if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
          _tmpDialPlateIcon1 = null;
        } else {
          _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
        }
        final String _tmpDialPlateFile;
        if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
          _tmpDialPlateFile = null;
        } else {
          _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
        }
        final long _tmpDialPlateSize;
        _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final OtherConfig _tmpOtherConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
        }
        _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp);
        _item = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig);
        _result.add(_item);
      }
      // The list is in ascending updateTime order and holds at most maxSize entries whenever
      // maxSize is not negative.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like getOldDialPlate, but only type-1 rows are considered, so rows of other types never
  // fill any of the maxSize slots.
  @Override
  public List<RecentDialPlate> getOldDiyDialPlate(String projectNo, int maxSize) {
    final String _sql = "SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = ? ORDER BY updateTime ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    _argIndex = 2;
    // Example: with type-1 rows at updateTime 100 and 300, a row of another type at 200, and
    // maxSize 1, only the row at 100 is returned.
    _statement.bindLong(_argIndex, maxSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
      final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
      final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
      final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
      final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
      final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
      final List<RecentDialPlate> _result = new ArrayList<RecentDialPlate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentDialPlate _item;
        final String _tmpProjectNo;
        if (_cursor.isNull(_cursorIndexOfProjectNo)) {
          _tmpProjectNo = null;
        } else {
          _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
        }
        final String _tmpDialPlateId;
        if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
          _tmpDialPlateId = null;
        } else {
          _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDialPlateName;
        if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
          _tmpDialPlateName = null;
        } else {
          _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
        }
        final String _tmpDialPrewIcon;
        if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
          _tmpDialPrewIcon = null;
        } else {
          _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
        }
        final String _tmpDialPlateIcon1;
        if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
          _tmpDialPlateIcon1 = null;
        } else {
          _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
        }
        final String _tmpDialPlateFile;
        if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
          _tmpDialPlateFile = null;
        } else {
          _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
        }
        final long _tmpDialPlateSize;
        _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final OtherConfig _tmpOtherConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
        }
        _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp);
        _item = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one plate by project and id, and returns null when no row matches.
  @Override
  public RecentDialPlate getRecentDialPlate(String projectNo, String dialId) {
    // COLLATE NOCASE applies only to the dialPlateId comparison, so 'abc' finds a stored 'ABC'
    // (ASCII letters only). projectNo still compares under the column's own collation. If two ids
    // differing only in case both exist, the first row the cursor returns is used, and that order
    // is not defined.
    final String _sql = "SELECT * FROM RecentDialPlateTable WHERE projectNo = ? AND dialPlateId = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    _argIndex = 2;
    // A null dialId binds NULL, which equals nothing, so the method then returns null.
    if (dialId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dialId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
      final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
      final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
      final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
      final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
      final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
      final RecentDialPlate _result;
      if (_cursor.moveToFirst()) {
        final String _tmpProjectNo;
        if (_cursor.isNull(_cursorIndexOfProjectNo)) {
          _tmpProjectNo = null;
        } else {
          _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
        }
        final String _tmpDialPlateId;
        if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
          _tmpDialPlateId = null;
        } else {
          _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDialPlateName;
        if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
          _tmpDialPlateName = null;
        } else {
          _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
        }
        final String _tmpDialPrewIcon;
        if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
          _tmpDialPrewIcon = null;
        } else {
          _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
        }
        final String _tmpDialPlateIcon1;
        if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
          _tmpDialPlateIcon1 = null;
        } else {
          _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
        }
        final String _tmpDialPlateFile;
        if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
          _tmpDialPlateFile = null;
        } else {
          _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
        }
        final long _tmpDialPlateSize;
        _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final OtherConfig _tmpOtherConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
        }
        _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp);
        _result = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches every row of the project whose dialPlateId appears in dialIds. The SQL is built on
  // each call because the number of placeholders depends on the size of the list.
  @Override
  public List<RecentDialPlate> getRecentDialPlate(String projectNo, List<String> dialIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM RecentDialPlateTable WHERE projectNo = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND dialPlateId IN (");
    // dialIds must not be null, because size() is called on it before anything else.
    final int _inputSize = dialIds.size();
    // Example: three ids produce 'IN (?,?,?)'. An empty list produces 'IN ()', which SQLite
    // accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is one for projectNo plus one per id, so three ids make four, with
    // projectNo at index 1. SQLite caps the number of host parameters per statement, so a very
    // long list can make the query fail.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    _argIndex = 2;
    // Ids are bound in list order starting at index 2. Matching here is exact, unlike the NOCASE
    // match of the single-id lookup. A duplicated id still returns its row only once, because IN
    // only tests membership.
    for (String _item : dialIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
      final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
      final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
      final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
      final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
      final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
      // Rows come back in no defined order rather than in the order of dialIds, and ids with no
      // stored row are simply absent. Results therefore cannot be paired with inputs by position.
      final List<RecentDialPlate> _result = new ArrayList<RecentDialPlate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already taken by the binding loop variable above.
        final RecentDialPlate _item_1;
        final String _tmpProjectNo;
        if (_cursor.isNull(_cursorIndexOfProjectNo)) {
          _tmpProjectNo = null;
        } else {
          _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
        }
        final String _tmpDialPlateId;
        if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
          _tmpDialPlateId = null;
        } else {
          _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDialPlateName;
        if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
          _tmpDialPlateName = null;
        } else {
          _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
        }
        final String _tmpDialPrewIcon;
        if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
          _tmpDialPrewIcon = null;
        } else {
          _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
        }
        final String _tmpDialPlateIcon1;
        if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
          _tmpDialPlateIcon1 = null;
        } else {
          _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
        }
        final String _tmpDialPlateFile;
        if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
          _tmpDialPlateFile = null;
        } else {
          _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
        }
        final long _tmpDialPlateSize;
        _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final OtherConfig _tmpOtherConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
        }
        _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp);
        _item_1 = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the project's type-1 rows. COUNT ignores NULLs, but the WHERE clause already requires a
  // non-null projectNo, so this equals the number of matching rows.
  @Override
  public int getRecentDiyCount(String projectNo) {
    final String _sql = "SELECT COUNT(projectNo) FROM RecentDialPlateTable WHERE projectNo = ? AND type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY yields exactly one row, so the 0 branch is only a guard. A
      // null projectNo still reaches getInt, with a count of 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking, one-shot counterpart of getAllRecentCustomDialPlateFlow. It runs the same query with
  // the same ordering, but returns a list that does not follow later changes.
  @Override
  public List<RecentDialPlate> getRecentDiyDialPlate(String projectNo) {
    final String _sql = "SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProjectNo = CursorUtil.getColumnIndexOrThrow(_cursor, "projectNo");
      final int _cursorIndexOfDialPlateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDialPlateName = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateName");
      final int _cursorIndexOfDialPrewIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon");
      final int _cursorIndexOfDialPlateIcon1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateIcon1");
      final int _cursorIndexOfDialPlateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateFile");
      final int _cursorIndexOfDialPlateSize = CursorUtil.getColumnIndexOrThrow(_cursor, "dialPlateSize");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfOtherConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "otherConfig");
      final List<RecentDialPlate> _result = new ArrayList<RecentDialPlate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentDialPlate _item;
        final String _tmpProjectNo;
        if (_cursor.isNull(_cursorIndexOfProjectNo)) {
          _tmpProjectNo = null;
        } else {
          _tmpProjectNo = _cursor.getString(_cursorIndexOfProjectNo);
        }
        final String _tmpDialPlateId;
        if (_cursor.isNull(_cursorIndexOfDialPlateId)) {
          _tmpDialPlateId = null;
        } else {
          _tmpDialPlateId = _cursor.getString(_cursorIndexOfDialPlateId);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDialPlateName;
        if (_cursor.isNull(_cursorIndexOfDialPlateName)) {
          _tmpDialPlateName = null;
        } else {
          _tmpDialPlateName = _cursor.getString(_cursorIndexOfDialPlateName);
        }
        final String _tmpDialPrewIcon;
        if (_cursor.isNull(_cursorIndexOfDialPrewIcon)) {
          _tmpDialPrewIcon = null;
        } else {
          _tmpDialPrewIcon = _cursor.getString(_cursorIndexOfDialPrewIcon);
        }
        final String _tmpDialPlateIcon1;
        if (_cursor.isNull(_cursorIndexOfDialPlateIcon1)) {
          _tmpDialPlateIcon1 = null;
        } else {
          _tmpDialPlateIcon1 = _cursor.getString(_cursorIndexOfDialPlateIcon1);
        }
        final String _tmpDialPlateFile;
        if (_cursor.isNull(_cursorIndexOfDialPlateFile)) {
          _tmpDialPlateFile = null;
        } else {
          _tmpDialPlateFile = _cursor.getString(_cursorIndexOfDialPlateFile);
        }
        final long _tmpDialPlateSize;
        _tmpDialPlateSize = _cursor.getLong(_cursorIndexOfDialPlateSize);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final OtherConfig _tmpOtherConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherConfig);
        }
        _tmpOtherConfig = __otherConfigConverter.fromJson(_tmp);
        _item = new RecentDialPlate(_tmpProjectNo,_tmpDialPlateId,_tmpType,_tmpDialPlateName,_tmpDialPrewIcon,_tmpDialPlateIcon1,_tmpDialPlateFile,_tmpDialPlateSize,_tmpUpdateTime,_tmpOtherConfig);
        _result.add(_item);
      }
      // Empty when the project has no type-1 rows, and never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts every row of the project regardless of type. A null projectNo matches nothing and gives
  // 0.
  @Override
  public int getRecentDialPlateCount(String projectNo) {
    final String _sql = "SELECT COUNT(projectNo) FROM RecentDialPlateTable WHERE projectNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count is read by position, from column 0, because the query returns a single unnamed
      // column.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
