/*
 * Stores and reads rows of PHYSIOLOGY_TABLE for the PhysiologyDao interface through one Room
 * database. Writes go through a reusable insert adapter and three shared delete statements, and
 * each write runs in its own transaction. Reads take a pooled RoomSQLiteQuery, walk a cursor and
 * map each row into a PhysiologyTable the same way every time: the date column goes through
 * DateConverter, and the two flag columns turn from stored integers into booleans. Most single-row
 * queries filter on a flag column and a date bound, then rely on ORDER BY so that the first cursor
 * row is the nearest match; they return null when nothing matches. One query is also offered as
 * LiveData that re-runs when the table changes.
 */
package com.caldatro.lib_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldatro.lib_room.table.PhysiologyTable;

import g.y.i.a.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no row data of its own, only the database handle and the statement holders built once in
 * the constructor. Every public method opens and closes its own cursor or transaction, so no query
 * state carries over from one call to the next.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhysiologyDao_Impl implements PhysiologyDao {
    // The single database that every method reads and writes through. It also supplies the
    // transactions used by the writes and the invalidation tracker used by the LiveData query.
    private final RoomDatabase __db;

    // Binds one PhysiologyTable to the five placeholders of the INSERT OR REPLACE statement. Only
    // insert uses it.
    private final EntityInsertionAdapter<PhysiologyTable> __insertionAdapterOfPhysiologyTable;

    // Holds the compiled table-wide DELETE. Each call acquires the statement and must release it
    // afterwards so that later calls can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    // Holds the DELETE that matches a single exact currentDate value, bound as placeholder 1.
    private final SharedSQLiteStatement __preparedStmtOfDeletePredictionData;

    // Holds the DELETE that removes every row whose currentDate is at or after a bound, which is
    // placeholder 1.
    private final SharedSQLiteStatement __preparedStmtOfDeletePredictionGtData;

    // Builds only the adapter and the statement holders and runs no SQL. Each createQuery below
    // supplies the text that the library compiles when the holder is used.
    public PhysiologyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhysiologyTable = new EntityInsertionAdapter<PhysiologyTable>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a new row that clashes with a stored row on a uniqueness
                // constraint replaces that row instead of failing, so insert also acts as an
                // update. The column order here must match the bind indexes 1 to 5 below.
                return "INSERT OR REPLACE INTO `PHYSIOLOGY_TABLE` (`currentDate`,`CURRENT_STATE`,`INDEX_OF_PERIOD`,`IS_PERIOD_START`,`IS_PERIOD_END`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PhysiologyTable value) {
                // The date goes through DateConverter.toTimestamp, and the result is a boxed Long
                // that can be null. The branch binds SQL NULL in that case, because bindLong on a
                // null Long would throw a NullPointerException while unboxing.
                final Long _tmp;
                _tmp = DateConverter.toTimestamp(value.getCurrentDate());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                // Placeholders 2 and 3 take the two int fields as they are, widened to long, with
                // no conversion.
                stmt.bindLong(2, value.getCurrentState());
                stmt.bindLong(3, value.getIndexOfPeriod());
                final int _tmp_1;
                // SQLite has no boolean type, so each flag is stored as 1 or 0. The readers below
                // treat any non-zero stored value as true.
                _tmp_1 = value.isPeriodStart() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isPeriodEnd() ? 1 : 0;
                stmt.bindLong(5, _tmp_2);
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM PHYSIOLOGY_TABLE";
                return _query;
            }
        };
        this.__preparedStmtOfDeletePredictionData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM PHYSIOLOGY_TABLE WHERE currentDate == ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeletePredictionGtData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM PHYSIOLOGY_TABLE WHERE currentDate >= ?";
                return _query;
            }
        };
    }

    // Writes one row in its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back, so a failed insert leaves the table
    // unchanged.
    @Override
    public void insert(PhysiologyTable physiologyTable) {
        // A Room check that rejects this blocking call when it comes from a coroutine context tied
        // to a suspending transaction, which this thread is not part of.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds the entity through bind above and then executes the insert.
            __insertionAdapterOfPhysiologyTable.insert(physiologyTable);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties the whole table in one transaction. The statement is acquired before the transaction
    // begins and released in finally after endTransaction, so it goes back to its holder even when
    // the delete throws.
    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows, but the count is dropped
            // here. Callers cannot tell an empty table from one that was just cleared.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    // Removes only rows whose stored currentDate equals the argument exactly. The long must use
    // the same units that DateConverter.toTimestamp writes; otherwise nothing matches and the call
    // quietly deletes zero rows.
    @Override
    public void deletePredictionData(long currentDate) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePredictionData.acquire();
        int _argIndex = 1;
        // Binding before the transaction begins only sets the single parameter on the acquired
        // statement. Nothing runs until executeUpdateDelete is called.
        _stmt.bindLong(_argIndex, currentDate);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePredictionData.release(_stmt);
        }
    }

    // The comparison is >=, so a row dated exactly at the bound is deleted as well. For example,
    // with rows at 100, 200 and 300, a bound of 200 leaves only the row at 100.
    @Override
    public void deletePredictionGtData(long currentDate) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePredictionGtData.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the only parameter. A statement reused from the holder gets the new
        // bound here before each run.
        _stmt.bindLong(_argIndex, currentDate);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePredictionGtData.release(_stmt);
        }
    }

    // Returns every row. There is no ORDER BY, so the order is whatever SQLite yields. An empty
    // table gives an empty list, never null.
    @Override
    public List<PhysiologyTable> loadAllData() {
        final String _sql = "SELECT * FROM PHYSIOLOGY_TABLE";
        // Takes a pooled query object with zero argument slots. The finally block returns it to
        // the pool through release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal, so it cannot be stopped from outside once it
        // has started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, so the code never reads from a wrong position.
            final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
            final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_STATE");
            final int _cursorIndexOfIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "INDEX_OF_PERIOD");
            final int _cursorIndexOfIsPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_START");
            final int _cursorIndexOfIsPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_END");
            // The list is sized from the cursor's row count, so it does not need to grow while the
            // rows are added.
            final List<PhysiologyTable> _result = new ArrayList<PhysiologyTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PhysiologyTable _item;
                final Date _tmpCurrentDate;
                final Long _tmp;
                // A NULL date is passed on to fromTimestamp as null instead of being read with
                // getLong, which would turn it into a number.
                if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCurrentDate);
                }
                _tmpCurrentDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpCurrentState;
                _tmpCurrentState = _cursor.getInt(_cursorIndexOfCurrentState);
                final int _tmpIndexOfPeriod;
                _tmpIndexOfPeriod = _cursor.getInt(_cursorIndexOfIndexOfPeriod);
                final boolean _tmpIsPeriodStart;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPeriodStart);
                // Any non-zero stored value becomes true, not only 1.
                _tmpIsPeriodStart = _tmp_1 != 0;
                final boolean _tmpIsPeriodEnd;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPeriodEnd);
                _tmpIsPeriodEnd = _tmp_2 != 0;
                // The arguments must follow the order of the PhysiologyTable constructor: date,
                // state, index, start flag, end flag. Swapping the two flags would still compile.
                _item = new PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both happen even when
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the rows that have both CURRENT_STATE 1 and IS_PERIOD_START 1, newest first. For
    // example, start rows at 100 (state 1), 200 (state 2) and 300 (state 1) give the list [300,
    // 100].
    @Override
    public List<PhysiologyTable> queryMenstrualStartList() {
        // The two conditions are combined with AND, so a start-flagged row with any other
        // CURRENT_STATE is left out. No matches give an empty list.
        final String _sql = "SELECT * FROM PHYSIOLOGY_TABLE WHERE CURRENT_STATE = 1 and IS_PERIOD_START = 1 ORDER BY currentDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
            final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_STATE");
            final int _cursorIndexOfIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "INDEX_OF_PERIOD");
            final int _cursorIndexOfIsPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_START");
            final int _cursorIndexOfIsPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_END");
            final List<PhysiologyTable> _result = new ArrayList<PhysiologyTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PhysiologyTable _item;
                final Date _tmpCurrentDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCurrentDate);
                }
                _tmpCurrentDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpCurrentState;
                _tmpCurrentState = _cursor.getInt(_cursorIndexOfCurrentState);
                final int _tmpIndexOfPeriod;
                _tmpIndexOfPeriod = _cursor.getInt(_cursorIndexOfIndexOfPeriod);
                final boolean _tmpIsPeriodStart;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPeriodStart);
                _tmpIsPeriodStart = _tmp_1 != 0;
                final boolean _tmpIsPeriodEnd;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPeriodEnd);
                _tmpIsPeriodEnd = _tmp_2 != 0;
                _item = new PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the latest start-flagged row, whatever its CURRENT_STATE. Every matching row is
    // fetched but only the first is mapped. For example, starts at 100 and 300 give 300, and no
    // start rows give null.
    @Override
    public PhysiologyTable queryMostNearlyPeriodSTime() {
        final String _sql = "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 ORDER BY currentDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
            final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_STATE");
            final int _cursorIndexOfIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "INDEX_OF_PERIOD");
            final int _cursorIndexOfIsPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_START");
            final int _cursorIndexOfIsPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_END");
            final PhysiologyTable _result;
            // moveToFirst returns false on an empty cursor, and only then is the result null.
            if(_cursor.moveToFirst()) {
                final Date _tmpCurrentDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCurrentDate);
                }
                _tmpCurrentDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpCurrentState;
                _tmpCurrentState = _cursor.getInt(_cursorIndexOfCurrentState);
                final int _tmpIndexOfPeriod;
                _tmpIndexOfPeriod = _cursor.getInt(_cursorIndexOfIndexOfPeriod);
                final boolean _tmpIsPeriodStart;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPeriodStart);
                _tmpIsPeriodStart = _tmp_1 != 0;
                final boolean _tmpIsPeriodEnd;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPeriodEnd);
                _tmpIsPeriodEnd = _tmp_2 != 0;
                _result = new PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd);
            } else {
                // Null is the "no match" signal, so callers must check for it before using the
                // row.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Uses the same SQL as the blocking query above but runs nothing on the caller's thread. The
    // invalidation tracker runs the query while the LiveData is observed, and again whenever
    // PHYSIOLOGY_TABLE changes through this database.
    @Override
    public LiveData<PhysiologyTable> queryMostNearlyPeriodSTimeLive() {
        final String _sql = "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 ORDER BY currentDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The array names the tables to watch; writes to any other table do not trigger a re-run.
        // The false flag means each run is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"PHYSIOLOGY_TABLE"}, false, new Callable<PhysiologyTable>() {
            @Override
            public PhysiologyTable call() throws Exception {
                // There is no assertNotSuspendingTransaction here, because the callable runs on
                // Room's query executor and not on the caller's thread. Each run opens a fresh
                // cursor.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
                    final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_STATE");
                    final int _cursorIndexOfIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "INDEX_OF_PERIOD");
                    final int _cursorIndexOfIsPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_START");
                    final int _cursorIndexOfIsPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_END");
                    final PhysiologyTable _result;
                    if(_cursor.moveToFirst()) {
                        final Date _tmpCurrentDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfCurrentDate);
                        }
                        _tmpCurrentDate = DateConverter.fromTimestamp(_tmp);
                        final int _tmpCurrentState;
                        _tmpCurrentState = _cursor.getInt(_cursorIndexOfCurrentState);
                        final int _tmpIndexOfPeriod;
                        _tmpIndexOfPeriod = _cursor.getInt(_cursorIndexOfIndexOfPeriod);
                        final boolean _tmpIsPeriodStart;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPeriodStart);
                        _tmpIsPeriodStart = _tmp_1 != 0;
                        final boolean _tmpIsPeriodEnd;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPeriodEnd);
                        _tmpIsPeriodEnd = _tmp_2 != 0;
                        _result = new PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run. The statement stays bound so that
                    // later runs can reuse it.
                    _cursor.close();
                }
            }

            // The statement is returned to the pool only when this callable is garbage-collected,
            // because the LiveData may run it any number of times before then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns the latest end-flagged row, or null if no row has IS_PERIOD_END set. For example,
    // ends at 150 and 250 give 250.
    @Override
    public PhysiologyTable queryMostNearlyPeriodSEndTime() {
        // Filters only on the end flag, so CURRENT_STATE and the start flag do not affect which
        // row is chosen.
        final String _sql = "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 ORDER BY currentDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
            final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_STATE");
            final int _cursorIndexOfIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "INDEX_OF_PERIOD");
            final int _cursorIndexOfIsPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_START");
            final int _cursorIndexOfIsPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_END");
            final PhysiologyTable _result;
            if(_cursor.moveToFirst()) {
                final Date _tmpCurrentDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCurrentDate);
                }
                _tmpCurrentDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpCurrentState;
                _tmpCurrentState = _cursor.getInt(_cursorIndexOfCurrentState);
                final int _tmpIndexOfPeriod;
                _tmpIndexOfPeriod = _cursor.getInt(_cursorIndexOfIndexOfPeriod);
                final boolean _tmpIsPeriodStart;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPeriodStart);
                _tmpIsPeriodStart = _tmp_1 != 0;
                final boolean _tmpIsPeriodEnd;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPeriodEnd);
                _tmpIsPeriodEnd = _tmp_2 != 0;
                _result = new PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the row whose currentDate equals the argument. The SQL has no ORDER BY, so if
    // several rows share that date, the one returned is whichever SQLite yields first. No match
    // gives null.
    @Override
    public PhysiologyTable queryPredictionData(long currentDate) {
        final String _sql = "SELECT * FROM PHYSIOLOGY_TABLE WHERE currentDate = ?";
        // Reserves one argument slot. The value is bound as a long, so it must use the same units
        // that DateConverter.toTimestamp stores.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, currentDate);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
            final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_STATE");
            final int _cursorIndexOfIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "INDEX_OF_PERIOD");
            final int _cursorIndexOfIsPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_START");
            final int _cursorIndexOfIsPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_END");
            final PhysiologyTable _result;
            // Only the first matching row is mapped, and any further rows in the cursor are
            // ignored.
            if(_cursor.moveToFirst()) {
                final Date _tmpCurrentDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCurrentDate);
                }
                _tmpCurrentDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpCurrentState;
                _tmpCurrentState = _cursor.getInt(_cursorIndexOfCurrentState);
                final int _tmpIndexOfPeriod;
                _tmpIndexOfPeriod = _cursor.getInt(_cursorIndexOfIndexOfPeriod);
                final boolean _tmpIsPeriodStart;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPeriodStart);
                _tmpIsPeriodStart = _tmp_1 != 0;
                final boolean _tmpIsPeriodEnd;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPeriodEnd);
                _tmpIsPeriodEnd = _tmp_2 != 0;
                _result = new PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd);
            } else {
                // Null means no row has this exact date, including when the argument uses
                // different units from the stored dates.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the nearest start-flagged row strictly before the argument. For example, with starts
    // at 100, 200 and 300, an argument of 250 gives 200, an argument of 200 gives 100, and an
    // argument of 100 gives null.
    @Override
    public PhysiologyTable queryTimeBeforeStartData(long currentDate) {
        // The < comparison excludes a start on the date itself, and DESC makes the first row the
        // closest earlier one.
        final String _sql = "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 and  currentDate < ?  ORDER BY currentDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, currentDate);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
            final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_STATE");
            final int _cursorIndexOfIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "INDEX_OF_PERIOD");
            final int _cursorIndexOfIsPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_START");
            final int _cursorIndexOfIsPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_END");
            final PhysiologyTable _result;
            if(_cursor.moveToFirst()) {
                final Date _tmpCurrentDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCurrentDate);
                }
                _tmpCurrentDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpCurrentState;
                _tmpCurrentState = _cursor.getInt(_cursorIndexOfCurrentState);
                final int _tmpIndexOfPeriod;
                _tmpIndexOfPeriod = _cursor.getInt(_cursorIndexOfIndexOfPeriod);
                final boolean _tmpIsPeriodStart;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPeriodStart);
                _tmpIsPeriodStart = _tmp_1 != 0;
                final boolean _tmpIsPeriodEnd;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPeriodEnd);
                _tmpIsPeriodEnd = _tmp_2 != 0;
                _result = new PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the nearest start-flagged row strictly after the argument. With starts at 100, 200
    // and 300, an argument of 200 gives 300 and an argument of 300 gives null.
    @Override
    public PhysiologyTable queryTimeAfterStartData(long currentDate) {
        // ASC ordering is what makes the first row the earliest later start. If this were DESC,
        // the method would return the furthest one instead.
        final String _sql = "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 and  currentDate > ?  ORDER BY currentDate ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, currentDate);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
            final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_STATE");
            final int _cursorIndexOfIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "INDEX_OF_PERIOD");
            final int _cursorIndexOfIsPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_START");
            final int _cursorIndexOfIsPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_END");
            final PhysiologyTable _result;
            if(_cursor.moveToFirst()) {
                final Date _tmpCurrentDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCurrentDate);
                }
                _tmpCurrentDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpCurrentState;
                _tmpCurrentState = _cursor.getInt(_cursorIndexOfCurrentState);
                final int _tmpIndexOfPeriod;
                _tmpIndexOfPeriod = _cursor.getInt(_cursorIndexOfIndexOfPeriod);
                final boolean _tmpIsPeriodStart;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPeriodStart);
                _tmpIsPeriodStart = _tmp_1 != 0;
                final boolean _tmpIsPeriodEnd;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPeriodEnd);
                _tmpIsPeriodEnd = _tmp_2 != 0;
                _result = new PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the nearest end-flagged row strictly before the argument. With ends at 150 and 250,
    // an argument of 250 gives 150 and an argument of 150 gives null.
    @Override
    public PhysiologyTable queryTimeBeforeEndData(long currentDate) {
        final String _sql = "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 and currentDate < ? ORDER BY currentDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, currentDate);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
            final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_STATE");
            final int _cursorIndexOfIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "INDEX_OF_PERIOD");
            final int _cursorIndexOfIsPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_START");
            final int _cursorIndexOfIsPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_END");
            final PhysiologyTable _result;
            if(_cursor.moveToFirst()) {
                final Date _tmpCurrentDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCurrentDate);
                }
                _tmpCurrentDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpCurrentState;
                _tmpCurrentState = _cursor.getInt(_cursorIndexOfCurrentState);
                final int _tmpIndexOfPeriod;
                _tmpIndexOfPeriod = _cursor.getInt(_cursorIndexOfIndexOfPeriod);
                final boolean _tmpIsPeriodStart;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPeriodStart);
                _tmpIsPeriodStart = _tmp_1 != 0;
                final boolean _tmpIsPeriodEnd;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPeriodEnd);
                _tmpIsPeriodEnd = _tmp_2 != 0;
                _result = new PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the nearest end-flagged row strictly after the argument, using the ASC order. With
    // ends at 150 and 250, an argument of 150 gives 250 and an argument of 250 gives null.
    @Override
    public PhysiologyTable queryTimeAfterEndData(long currentDate) {
        final String _sql = "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 and  currentDate > ?  ORDER BY currentDate ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, currentDate);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
            final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_STATE");
            final int _cursorIndexOfIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "INDEX_OF_PERIOD");
            final int _cursorIndexOfIsPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_START");
            final int _cursorIndexOfIsPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_END");
            final PhysiologyTable _result;
            if(_cursor.moveToFirst()) {
                final Date _tmpCurrentDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCurrentDate);
                }
                _tmpCurrentDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpCurrentState;
                _tmpCurrentState = _cursor.getInt(_cursorIndexOfCurrentState);
                final int _tmpIndexOfPeriod;
                _tmpIndexOfPeriod = _cursor.getInt(_cursorIndexOfIndexOfPeriod);
                final boolean _tmpIsPeriodStart;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPeriodStart);
                _tmpIsPeriodStart = _tmp_1 != 0;
                final boolean _tmpIsPeriodEnd;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPeriodEnd);
                _tmpIsPeriodEnd = _tmp_2 != 0;
                _result = new PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Works like queryTimeBeforeStartData except that the comparison is <=, so a start on the date
    // itself qualifies. With starts at 100 and 200, an argument of 200 gives 200, where the strict
    // version gives 100.
    @Override
    public PhysiologyTable queryTimeSameCycleStartData(long currentDate) {
        // Used together with queryTimeSameCycleEndData, this picks the start on or before a date
        // and the end on or after it.
        final String _sql = "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 and  currentDate <= ?  ORDER BY currentDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, currentDate);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
            final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_STATE");
            final int _cursorIndexOfIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "INDEX_OF_PERIOD");
            final int _cursorIndexOfIsPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_START");
            final int _cursorIndexOfIsPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_END");
            final PhysiologyTable _result;
            if(_cursor.moveToFirst()) {
                final Date _tmpCurrentDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCurrentDate);
                }
                _tmpCurrentDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpCurrentState;
                _tmpCurrentState = _cursor.getInt(_cursorIndexOfCurrentState);
                final int _tmpIndexOfPeriod;
                _tmpIndexOfPeriod = _cursor.getInt(_cursorIndexOfIndexOfPeriod);
                final boolean _tmpIsPeriodStart;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPeriodStart);
                _tmpIsPeriodStart = _tmp_1 != 0;
                final boolean _tmpIsPeriodEnd;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPeriodEnd);
                _tmpIsPeriodEnd = _tmp_2 != 0;
                _result = new PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the nearest end-flagged row on or after the argument. With ends at 150 and 250, an
    // argument of 150 gives 150, an argument of 151 gives 250, and an argument of 251 gives null.
    @Override
    public PhysiologyTable queryTimeSameCycleEndData(long currentDate) {
        // The >= comparison with ASC ordering makes an end on the date itself the first row, ahead
        // of any later end.
        final String _sql = "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 and  currentDate >= ?  ORDER BY currentDate ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, currentDate);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCurrentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDate");
            final int _cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_STATE");
            final int _cursorIndexOfIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "INDEX_OF_PERIOD");
            final int _cursorIndexOfIsPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_START");
            final int _cursorIndexOfIsPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_PERIOD_END");
            final PhysiologyTable _result;
            if(_cursor.moveToFirst()) {
                final Date _tmpCurrentDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCurrentDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCurrentDate);
                }
                _tmpCurrentDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpCurrentState;
                _tmpCurrentState = _cursor.getInt(_cursorIndexOfCurrentState);
                final int _tmpIndexOfPeriod;
                _tmpIndexOfPeriod = _cursor.getInt(_cursorIndexOfIndexOfPeriod);
                final boolean _tmpIsPeriodStart;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPeriodStart);
                _tmpIsPeriodStart = _tmp_1 != 0;
                final boolean _tmpIsPeriodEnd;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPeriodEnd);
                _tmpIsPeriodEnd = _tmp_2 != 0;
                _result = new PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The empty list tells Room that this DAO needs no converter instances supplied to it.
    // DateConverter is only called statically in this class.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
