/*
 * Stores heart rate records in HEART_RATE_DATA_ENTITY. RECORD_DATE is kept as a long through
 * DateConverter, and the ITEMS int array is kept as text through IntArrayConverter. Blocking
 * queries return lists or a single row. Two LiveData queries rerun whenever Room's invalidation
 * tracker sees the table change. Deleting by address, by a lower date bound, or everything uses
 * shared statements inside transactions, and each blocking method first asserts that no suspending
 * transaction is active.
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
import com.caldatro.lib_room.table.HeartRateDataTable;
import g.y.i.a.DateConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import lib.room.db.converter.IntArrayConverter;

/**
 * Room implementation of HeartRateDataDao over HEART_RATE_DATA_ENTITY, written in the form of the generated DAOs beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HeartRateDataDao_Impl implements HeartRateDataDao {
    private final RoomDatabase __db;

    // One instance per DAO, used both when binding ITEMS and when reading it back in __readRow.
    private final IntArrayConverter __intArrayConverter = new IntArrayConverter();

    // INSERT OR REPLACE, so a row that conflicts with an existing key replaces the stored one.
    private final EntityInsertionAdapter<HeartRateDataTable> __insertionAdapterOfHeartRateDataTable;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

    // Deletes from a date onward; see its query below.
    private final SharedSQLiteStatement __preparedStmtOfDeleteForGeRecordData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    public HeartRateDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHeartRateDataTable = new EntityInsertionAdapter<HeartRateDataTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `HEART_RATE_DATA_ENTITY` (`RECORD_DATE`,`BLE_ADDRESS`,`MAX_HEART_RATE`,`MIN_HEART_RATE`,`AVERAGE_HEART_RATE`,`ITEMS`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HeartRateDataTable value) {
                // The Date is converted to a long before binding; a null result from the converter
                // is written as SQL NULL.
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
                // The three rate values are ints widened to long.
                stmt.bindLong(3, value.getMaxHeartRate());
                stmt.bindLong(4, value.getMinHeartRate());
                stmt.bindLong(5, value.getAverageHeartRate());
                // The int array is serialized to text; a null result is written as SQL NULL.
                final String _tmp_6 = __intArrayConverter.serialize(value.getItems());
                if (_tmp_6 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_6);
                }
            }
        };
        this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM HEART_RATE_DATA_ENTITY WHERE BLE_ADDRESS = (?)";
            }
        };
        this.__preparedStmtOfDeleteForGeRecordData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Uses an inclusive lower bound: with date 1000, rows at 1000 and 1500 are deleted
                // and a row at 999 is kept.
                return "DELETE FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE >= ?";
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM HEART_RATE_DATA_ENTITY";
            }
        };
    }

    // Builds one record from the current row, using positions from __columnIndices in the order
    // RECORD_DATE, BLE_ADDRESS, the max, min and average rates, then ITEMS.
    private HeartRateDataTable __readRow(Cursor _cursor, int[] _idx) {
        final Date _tmpRecordDate;
        // isNull is checked first, so a SQL NULL reaches DateConverter as a null Long.
        final Long _tmpRecordDateRaw = _cursor.isNull(_idx[0]) ? null : _cursor.getLong(_idx[0]);
        _tmpRecordDate = DateConverter.fromTimestamp(_tmpRecordDateRaw);
        final String _tmpBleAddress;
        if (_cursor.isNull(_idx[1])) {
            _tmpBleAddress = null;
        } else {
            _tmpBleAddress = _cursor.getString(_idx[1]);
        }
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_idx[2]);
        final int _tmpMinHeartRate;
        _tmpMinHeartRate = _cursor.getInt(_idx[3]);
        final int _tmpAverageHeartRate;
        _tmpAverageHeartRate = _cursor.getInt(_idx[4]);
        final int[] _tmpItems;
        // Raw ITEMS text, or null for SQL NULL, is handed to the array converter.
        final String _tmpItemsRaw = _cursor.isNull(_idx[5]) ? null : _cursor.getString(_idx[5]);
        _tmpItems = __intArrayConverter.deserialize(_tmpItemsRaw);
        return new HeartRateDataTable(_tmpRecordDate, _tmpBleAddress, _tmpMaxHeartRate, _tmpMinHeartRate, _tmpAverageHeartRate, _tmpItems);
    }

    private static int[] __columnIndices(Cursor _cursor) {
        // Resolves each column position by name once per cursor and throws
        // IllegalArgumentException if a column is absent.
        return new int[] {CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE"), CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS"), CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE"), CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE"), CursorUtil.getColumnIndexOrThrow(_cursor, "AVERAGE_HEART_RATE"), CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS")};
    }

    @Override
    public List<HeartRateDataTable> getAllOrderDesc() {
        // Returns all rows, newest RECORD_DATE first.
        final String _sql = "SELECT * from HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            final List<HeartRateDataTable> _result = new ArrayList<HeartRateDataTable>(_cursor.getCount());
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
    public List<HeartRateDataTable> getOneOrderDesc() {
        // LIMIT 1, so the list holds at most the newest row and is empty for an empty table.
        final String _sql = "SELECT * from HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            final List<HeartRateDataTable> _result = new ArrayList<HeartRateDataTable>(_cursor.getCount());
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
    public List<HeartRateDataTable> getAll() {
        // Returns all rows in SQLite's order, with no sorting.
        final String _sql = "SELECT * from HEART_RATE_DATA_ENTITY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            final List<HeartRateDataTable> _result = new ArrayList<HeartRateDataTable>(_cursor.getCount());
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
    public LiveData<HeartRateDataTable> getHeartLiveDataByDate() {
        // Takes no date despite its name: it selects all rows newest first and maps only the
        // first, so observers see the latest record, or null when the table is empty.
        final String _sql = "SELECT * from HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells the invalidation tracker which table change reruns the callable;
        // false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"HEART_RATE_DATA_ENTITY"}, false, new Callable<HeartRateDataTable>() {
            @Override
            public HeartRateDataTable call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each run opens a new cursor, so column positions are resolved again every
                    // time.
                    return _cursor.moveToFirst() ? __readRow(_cursor, __columnIndices(_cursor)) : null;
                } finally {
                    _cursor.close();
                }
            }

            // The bound statement is reused across every rerun, so it is released only when the
            // callable is finalized, not after each query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<HeartRateDataTable> getAllStartTime2EndTime(long startTime, long endTime) {
        // Both bounds are exclusive: with startTime 100 and endTime 200, a row at 150 is returned,
        // but rows at 100 or 200 are not.
        final String _sql = "SELECT * from HEART_RATE_DATA_ENTITY WHERE RECORD_DATE > ? and  RECORD_DATE <? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, startTime);
        _statement.bindLong(2, endTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            final List<HeartRateDataTable> _result = new ArrayList<HeartRateDataTable>(_cursor.getCount());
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
    public LiveData<HeartRateDataTable> getHeartRateLiveDataByDate(long date) {
        final String _sql = "SELECT * from HEART_RATE_DATA_ENTITY WHERE RECORD_DATE = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bound once when the LiveData is created, so every rerun queries this same date.
        _statement.bindLong(1, date);
        return __db.getInvalidationTracker().createLiveData(new String[] {"HEART_RATE_DATA_ENTITY"}, false, new Callable<HeartRateDataTable>() {
            @Override
            public HeartRateDataTable call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Maps only the first matching row; null when no row has exactly that
                    // RECORD_DATE.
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
    public HeartRateDataTable getHeartDataByDate(long date) {
        final String _sql = "SELECT * from HEART_RATE_DATA_ENTITY WHERE RECORD_DATE = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, date);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Returns the first row matching the exact date, or null when none matches.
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
        // A null address binds NULL, which matches no row in SQL, so nothing is deleted.
        if (address == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, address);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Without marking success, endTransaction would roll the delete back.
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
        // The lower bound is bound before the transaction opens.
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
    public void insert(HeartRateDataTable item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A single insert in its own transaction, following the replace rule of the insertion
            // adapter.
            __insertionAdapterOfHeartRateDataTable.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        // Removes every row inside a transaction; the shared statement is released in the finally
        // block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    // Declares no type converters for this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
