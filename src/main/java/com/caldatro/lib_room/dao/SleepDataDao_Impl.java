/*
 * Stores and reads one sleep summary per row of SLEEP_DATA_ENTITY, turning each SleepDataTable
 * into SQL parameters and back again. The constructor builds the upsert adapter and three reusable
 * delete statements over the shared RoomDatabase. Each query method acquires a statement and runs
 * it, then maps every cursor row through __columnIndices and __readRow, and closes the cursor and
 * releases the statement in finally. Each write runs inside a transaction that is marked
 * successful only after the statement returns, so a thrown error rolls it back. RECORD_DATE is
 * written through DateConverter.toTimestamp, and the long parameters of the date queries are
 * compared against that stored value directly.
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
import com.caldatro.lib_room.table.SleepDataTable;
import com.caldatro.lib_room.table.SleepRecordItem;
import converter.SleepRecordItemConverter;
import g.y.i.a.DateConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of SleepDataDao over SLEEP_DATA_ENTITY, written in the form of the generated DAOs beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepDataDao_Impl implements SleepDataDao {
    // The database that every statement, cursor and transaction here goes through; it is set once
    // in the constructor and never replaced.
    private final RoomDatabase __db;

    // One converter instance serves both the insert binding and __readRow, so ITEMS text written
    // by sleepItemsToString is read back by stringToSleepItems of the same class.
    private final SleepRecordItemConverter __sleepRecordItemConverter = new SleepRecordItemConverter();

    private final EntityInsertionAdapter<SleepDataTable> __insertionAdapterOfSleepDataTable;

    // This statement and the two delete statements below are compiled once and reused. Each delete
    // method acquires one, binds it, and must release it in finally so that the next call can
    // reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

    // Deletes every row whose RECORD_DATE is at or after the bound value.
    private final SharedSQLiteStatement __preparedStmtOfDeleteForGeRecordData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    public SleepDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSleepDataTable = new EntityInsertionAdapter<SleepDataTable>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any row that conflicts on the table's primary or
                // unique key and writes the new one, so inserting the same key twice keeps only
                // the later values. There are ten placeholders in column order, and bind must fill
                // indexes 1 to 10 in that same order.
                return "INSERT OR REPLACE INTO `SLEEP_DATA_ENTITY` (`RECORD_DATE`,`BLE_ADDRESS`,`START_TIME`,`END_TIME`,`TOTAL_MINUTES`,`LIGHT_SLEEP_MINUTES`,`DEEP_SLEEP_MINUTES`,`AWAKE_SLEEP_MINUTES`,`AWAKE_TIMES`,`ITEMS`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SleepDataTable value) {
                // The date becomes a nullable Long through DateConverter; a null result stores SQL
                // NULL rather than a number.
                final Long _tmp_1 = DateConverter.toTimestamp(value.getRecordDate());
                if (_tmp_1 == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp_1);
                }
                if (value.getBleAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBleAddress());
                }
                if (value.getStartTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStartTime());
                }
                if (value.getEndTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEndTime());
                }
                // The five counters are primitive ints, so they are bound directly with no null
                // branch.
                stmt.bindLong(5, value.getTotalMinutes());
                stmt.bindLong(6, value.getLightSleepMinutes());
                stmt.bindLong(7, value.getDeepSleepMinutes());
                stmt.bindLong(8, value.getAwakeSleepMinutes());
                stmt.bindLong(9, value.getAwakeTimes());
                // The whole segment list is stored as one text value; a null result from the
                // converter stores NULL.
                final String _tmp_10 = __sleepRecordItemConverter.sleepItemsToString(value.getItems());
                if (_tmp_10 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_10);
                }
            }
        };
        this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // When deleteByMac is given null, this WHERE becomes = NULL, which matches no row
                // in SQL, so nothing is deleted.
                return "DELETE FROM SLEEP_DATA_ENTITY WHERE BLE_ADDRESS = (?)";
            }
        };
        this.__preparedStmtOfDeleteForGeRecordData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The lower bound is inclusive: with date 100, rows at 100 and later are removed
                // and a row at 99 stays.
                return "DELETE FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE >= ?";
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM SLEEP_DATA_ENTITY";
            }
        };
    }

    // Builds one SleepDataTable from the cursor's current row. _idx must come from __columnIndices
    // on the same cursor, because positions 0 to 9 are read in that order and passed positionally
    // to the constructor. Nullable columns are checked with isNull first; the five int columns are
    // read with getInt alone.
    private SleepDataTable __readRow(Cursor _cursor, int[] _idx) {
        final Date _tmpRecordDate;
        // A NULL date stays null before conversion instead of being read as a number.
        final Long _tmpRecordDateRaw = _cursor.isNull(_idx[0]) ? null : _cursor.getLong(_idx[0]);
        _tmpRecordDate = DateConverter.fromTimestamp(_tmpRecordDateRaw);
        final String _tmpBleAddress;
        if (_cursor.isNull(_idx[1])) {
            _tmpBleAddress = null;
        } else {
            _tmpBleAddress = _cursor.getString(_idx[1]);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_idx[2])) {
            _tmpStartTime = null;
        } else {
            _tmpStartTime = _cursor.getString(_idx[2]);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_idx[3])) {
            _tmpEndTime = null;
        } else {
            _tmpEndTime = _cursor.getString(_idx[3]);
        }
        final int _tmpTotalMinutes;
        _tmpTotalMinutes = _cursor.getInt(_idx[4]);
        final int _tmpLightSleepMinutes;
        _tmpLightSleepMinutes = _cursor.getInt(_idx[5]);
        final int _tmpDeepSleepMinutes;
        _tmpDeepSleepMinutes = _cursor.getInt(_idx[6]);
        final int _tmpAwakeSleepMinutes;
        _tmpAwakeSleepMinutes = _cursor.getInt(_idx[7]);
        final int _tmpAwakeTimes;
        _tmpAwakeTimes = _cursor.getInt(_idx[8]);
        final List<SleepRecordItem> _tmpItems;
        // The ITEMS text, or null when the column is NULL, is handed to the converter to rebuild
        // the segment list.
        final String _tmpItemsRaw = _cursor.isNull(_idx[9]) ? null : _cursor.getString(_idx[9]);
        _tmpItems = __sleepRecordItemConverter.stringToSleepItems(_tmpItemsRaw);
        return new SleepDataTable(_tmpRecordDate, _tmpBleAddress, _tmpStartTime, _tmpEndTime, _tmpTotalMinutes, _tmpLightSleepMinutes, _tmpDeepSleepMinutes, _tmpAwakeSleepMinutes, _tmpAwakeTimes, _tmpItems);
    }

    // Resolves each column by name once per cursor, so SELECT * may return columns in any order;
    // getColumnIndexOrThrow throws if a column is absent.
    private static int[] __columnIndices(Cursor _cursor) {
        return new int[] {CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE"), CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS"), CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME"), CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME"), CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_MINUTES"), CursorUtil.getColumnIndexOrThrow(_cursor, "LIGHT_SLEEP_MINUTES"), CursorUtil.getColumnIndexOrThrow(_cursor, "DEEP_SLEEP_MINUTES"), CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_SLEEP_MINUTES"), CursorUtil.getColumnIndexOrThrow(_cursor, "AWAKE_TIMES"), CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS")};
    }

    @Override
    public List<SleepDataTable> getAllOrderDesc() {
        // Same SQL and mapping as getAll: every row, newest RECORD_DATE first.
        final String _sql = "SELECT * from SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's check that this blocking call is not made while a suspending transaction holds
        // the database.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            // Capacity is preset from the row count; an empty table gives an empty list, never
            // null.
            final List<SleepDataTable> _result = new ArrayList<SleepDataTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__readRow(_cursor, _idx));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SleepDataTable> getOneOrderDesc() {
        // LIMIT 1 means the list holds at most the newest row; an empty table yields an empty
        // list.
        final String _sql = "SELECT * from SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            final List<SleepDataTable> _result = new ArrayList<SleepDataTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__readRow(_cursor, _idx));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SleepDataTable> getAllStartTime2EndTime(long startTime, long endTime) {
        // Both bounds are exclusive: with startTime 10 and endTime 20, rows at 10 or 20 are left
        // out and a row at 15 is returned. There is no ORDER BY, so SQLite decides the result
        // order.
        final String _sql = "SELECT * from SLEEP_DATA_ENTITY WHERE RECORD_DATE > ? and  RECORD_DATE <? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, startTime);
        _statement.bindLong(2, endTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            final List<SleepDataTable> _result = new ArrayList<SleepDataTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__readRow(_cursor, _idx));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<SleepDataTable> getSleepLatestLiveData() {
        final String _sql = "SELECT * from SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs call whenever a write invalidates SLEEP_DATA_ENTITY, and false means the
        // query is not wrapped in a transaction. The SQL has no LIMIT, but call reads only the
        // first row, which the DESC order makes the newest; an empty table yields null.
        return __db.getInvalidationTracker().createLiveData(new String[] {"SLEEP_DATA_ENTITY"}, false, new Callable<SleepDataTable>() {
            @Override
            public SleepDataTable call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? __readRow(_cursor, __columnIndices(_cursor)) : null;
                } finally {
                    _cursor.close();
                }
            }

            // The same statement serves every re-run of call, so it is released only when this
            // callable is finalized rather than after each query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<SleepDataTable> getAll() {
        final String _sql = "SELECT * from SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            final List<SleepDataTable> _result = new ArrayList<SleepDataTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__readRow(_cursor, _idx));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<SleepDataTable> getSleepLiveDataByDate(long date) {
        // This is an exact match on the stored value, so date must use the same encoding that
        // DateConverter.toTimestamp writes, or no row matches.
        final String _sql = "SELECT * from SLEEP_DATA_ENTITY WHERE RECORD_DATE = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, date);
        return __db.getInvalidationTracker().createLiveData(new String[] {"SLEEP_DATA_ENTITY"}, false, new Callable<SleepDataTable>() {
            @Override
            public SleepDataTable call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? __readRow(_cursor, __columnIndices(_cursor)) : null;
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
    public SleepDataTable getSleepDataByDate(long date) {
        final String _sql = "SELECT * from SLEEP_DATA_ENTITY WHERE RECORD_DATE = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, date);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Returns the first matching row, or null when none match; further matches are
            // ignored.
            return _cursor.moveToFirst() ? __readRow(_cursor, __columnIndices(_cursor)) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteByMac(String address) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMac.acquire();
        if (address == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, address);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back. The release sits in the same finally, so the statement returns to
        // the pool even on error.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByMac.release(_stmt);
        }
    }

    @Override
    public void deleteForGeRecordData(long date) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForGeRecordData.acquire();
        // The date is a primitive long, so it is bound with no null branch.
        _stmt.bindLong(1, date);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteForGeRecordData.release(_stmt);
        }
    }

    @Override
    public void insert(SleepDataTable item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One item per transaction: a failure rolls back and the exception propagates to the
            // caller.
            __insertionAdapterOfSleepDataTable.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            // Removes every row; LiveData queries on this table are re-run afterwards because they
            // observe it.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    // Returns an empty list: DateConverter is called statically and the item converter is held as
    // a field, so Room is given no converter classes for this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
