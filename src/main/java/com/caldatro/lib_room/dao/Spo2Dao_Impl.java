/*
 * Implements Spo2Dao against the SP_O2_ENTITY table of a Room database, turning Spo2Table objects
 * into rows and back. Writes go through adapters and shared statements that the constructor builds
 * once. Each write runs in its own transaction, which commits only if the statement finishes
 * without throwing. Reads bind a query and map every row through DateConverter for RECORD_DATE and
 * the shared SpO2ItemConverter for ITEMS, then close the cursor and release the query. The two
 * LiveData readers instead hand a Callable to the invalidation tracker, which reruns it whenever
 * SP_O2_ENTITY changes.
 */
package com.caldatro.lib_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldatro.lib_room.table.SpO2Item;
import com.caldatro.lib_room.table.Spo2Table;

import g.y.i.a.DateConverter;
import lib.room.db.converter.SpO2ItemConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Spo2Dao_Impl implements Spo2Dao {

    // Database that every statement, transaction and invalidation tracker in this class is bound
    // to; each adapter below is created against it.
    private final RoomDatabase db;

    // Writes whole Spo2Table rows; insert and insertList both use it, so the two bind columns the
    // same way.
    private final EntityInsertionAdapter<Spo2Table> insertionAdapter;

    // Deletes by RECORD_DATE alone, so the other fields of the Spo2Table passed to delete do not
    // affect which rows are removed.
    private final EntityDeletionOrUpdateAdapter<Spo2Table> deletionAdapter;

    // One converter instance serves both directions: fromItems when writing ITEMS, and toItems
    // when each reader rebuilds the list. A change to the stored ITEMS format therefore affects
    // reads and writes together.
    private final SpO2ItemConverter spO2ItemConverter = new SpO2ItemConverter();

    // Compiled once and reused through acquire and release for deleting every row at or after a
    // given RECORD_DATE.
    private final SharedSQLiteStatement deleteForGeRecordDataStatement;

    // Reused statement that empties SP_O2_ENTITY.
    private final SharedSQLiteStatement deleteAllDataStatement;

    public Spo2Dao_Impl(RoomDatabase __db) {
        this.db = __db;
        // Placeholders bind in column order: 1 is RECORD_DATE, 2 is MAX_SPO2, 3 is MIN_SPO2 and 4
        // is ITEMS.
        this.insertionAdapter = new EntityInsertionAdapter<Spo2Table>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts with a unique constraint of the table
                // overwrites the existing row instead of failing the insert, so re-inserting
                // conflicting data replaces it rather than throwing.
                return "INSERT OR REPLACE INTO `SP_O2_ENTITY` (`RECORD_DATE`,`MAX_SPO2`,`MIN_SPO2`,`ITEMS`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Spo2Table value) {
                final Long _tmp;
                // The date becomes a nullable Long. A null result is bound as SQL NULL, because
                // bindLong takes a primitive and unboxing null would throw.
                _tmp = DateConverter.toTimestamp(value.getRecordDate());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                // MAX_SPO2 and MIN_SPO2 are bound without a null check; every reader reads them
                // back with getInt.
                stmt.bindLong(2, value.getMaxSpo2());
                stmt.bindLong(3, value.getMinSpo2());
                final String _tmp_1;
                // The item list is stored as one string column. A null string is bound as NULL,
                // and the readers pass that NULL to toItems as null.
                _tmp_1 = spO2ItemConverter.fromItems(value.getItems());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Spo2Table>(__db) {
            @Override
            public String createQuery() {
                // Every row whose RECORD_DATE equals the entity's date is removed.
                return "DELETE FROM `SP_O2_ENTITY` WHERE `RECORD_DATE` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Spo2Table value) {
                final Long _tmp;
                // When the converter yields null, NULL is bound. Since RECORD_DATE = NULL is never
                // true in SQL, the delete then removes nothing.
                _tmp = DateConverter.toTimestamp(value.getRecordDate());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
            }
        };
        this.deleteForGeRecordDataStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The >= keeps the bound time itself in the range: with 1000 bound, rows at 1000,
                // 1001 and later are deleted while 999 stays.
                String _query = "DELETE FROM SP_O2_ENTITY WHERE RECORD_DATE >= ?";
                return _query;
            }
        };
        this.deleteAllDataStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                String _query = "DELETE FROM SP_O2_ENTITY";
                return _query;
            }
        };
    }

    // Lists no extra type converters for the database to supply; the converters used here are
    // called or created directly.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(Spo2Table spo2Entity) {
        // Checks that the caller is not inside a suspending transaction before this blocking write
        // starts.
        db.assertNotSuspendingTransaction();
        // The transaction makes the insert atomic. endTransaction in finally commits only if
        // setTransactionSuccessful was reached, and otherwise rolls back.
        db.beginTransaction();
        try {
            insertionAdapter.insert(spo2Entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(Spo2Table spo2Entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle binds the entity's RECORD_DATE and runs the DELETE; the row count it returns
            // is dropped because delete returns void.
            deletionAdapter.handle(spo2Entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteForGeRecordData(long recordTime) {
        db.assertNotSuspendingTransaction();
        // acquire hands back the shared compiled statement, or a new one if that statement is
        // already in use; every acquire must be matched by a release.
        final SupportSQLiteStatement _stmt = deleteForGeRecordDataStatement.acquire();
        int _argIndex = 1;
        // recordTime goes straight into the >= comparison, so it must use the same scale that
        // DateConverter writes into RECORD_DATE.
        _stmt.bindLong(_argIndex, recordTime);
        db.beginTransaction();
        try {
            // executeUpdateDelete runs the delete and returns the affected row count, which is not
            // used here.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Released in finally after the transaction ends, so the statement returns to the pool
            // even when the delete throws.
            deleteForGeRecordDataStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAllData() {
        db.assertNotSuspendingTransaction();
        // Nothing is bound because the statement has no placeholders.
        final SupportSQLiteStatement _stmt = deleteAllDataStatement.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllDataStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<Spo2Table> getSpo2LiveDataByDate(long time) {
        // A row matches only if its stored RECORD_DATE equals time exactly, and never when
        // RECORD_DATE is NULL.
        final String _sql = "SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, time);
        // The tracker watches SP_O2_ENTITY, reruns call each time the table is invalidated and
        // pushes the new result to observers. The false argument means the query is not wrapped in
        // a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"SP_O2_ENTITY"}, false, new Callable<Spo2Table>() {
            @Override
            public Spo2Table call() throws Exception {
                // The same bound statement is reused on every rerun, which is why it is released
                // only in finalize rather than after each query.
                Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column indexes are looked up by name, so SELECT * works whatever the column
                    // order, and a missing column throws.
                    final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
                    final int _cursorIndexOfMaxSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_SPO2");
                    final int _cursorIndexOfMinSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_SPO2");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
                    final Spo2Table _result;
                    // Only the first row is read; with no match the LiveData emits null.
                    if (_cursor.moveToFirst()) {
                        final Date _tmpRecordDate;
                        final Long _tmp;
                        // RECORD_DATE is read as a nullable Long so that a NULL column reaches
                        // DateConverter.fromTimestamp as null rather than as 0.
                        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                        }
                        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                        final int _tmpMaxSpo2;
                        _tmpMaxSpo2 = _cursor.getInt(_cursorIndexOfMaxSpo2);
                        final int _tmpMinSpo2;
                        _tmpMinSpo2 = _cursor.getInt(_cursorIndexOfMinSpo2);
                        final List<SpO2Item> _tmpItems;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfItems)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                        }
                        _tmpItems = spO2ItemConverter.toItems(_tmp_1);
                        _result = new Spo2Table(_tmpRecordDate, _tmpMaxSpo2, _tmpMinSpo2, _tmpItems);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on every path, including when a conversion throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Runs when the Callable is garbage-collected, which is the first point at which
                // no further rerun can need the statement.
                _statement.release();
            }
        });
    }

    @Override
    public List<Spo2Table> getAll() {
        // Newest first. Rows with a NULL RECORD_DATE sort after all others in descending order in
        // SQLite.
        final String _sql = "SELECT * FROM SP_O2_ENTITY  ORDER BY RECORD_DATE DESC";
        // Zero arguments, so nothing is bound; the query is acquired from the shared pool and
        // released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
            final int _cursorIndexOfMaxSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_SPO2");
            final int _cursorIndexOfMinSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_SPO2");
            final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
            // getCount sizes the list up front. An empty table gives an empty list, never null.
            final List<Spo2Table> _result = new ArrayList<Spo2Table>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once in query
            // order.
            while (_cursor.moveToNext()) {
                final Date _tmpRecordDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                }
                _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpMaxSpo2;
                _tmpMaxSpo2 = _cursor.getInt(_cursorIndexOfMaxSpo2);
                final int _tmpMinSpo2;
                _tmpMinSpo2 = _cursor.getInt(_cursorIndexOfMinSpo2);
                final List<SpO2Item> _tmpItems;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                }
                _tmpItems = spO2ItemConverter.toItems(_tmp_1);
                final Spo2Table _item;
                _item = new Spo2Table(_tmpRecordDate, _tmpMaxSpo2, _tmpMinSpo2, _tmpItems);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing after closing the cursor returns the query object to the shared pool for
            // reuse.
            _statement.release();
        }
    }

    @Override
    public List<Spo2Table> getOneOrderDesc() {
        // LIMIT 1 means the list holds at most one element, the newest record, or is empty when
        // the table has no rows.
        final String _sql = "SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
            final int _cursorIndexOfMaxSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_SPO2");
            final int _cursorIndexOfMinSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_SPO2");
            final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
            final List<Spo2Table> _result = new ArrayList<Spo2Table>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Date _tmpRecordDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                }
                _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpMaxSpo2;
                _tmpMaxSpo2 = _cursor.getInt(_cursorIndexOfMaxSpo2);
                final int _tmpMinSpo2;
                _tmpMinSpo2 = _cursor.getInt(_cursorIndexOfMinSpo2);
                final List<SpO2Item> _tmpItems;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                }
                _tmpItems = spO2ItemConverter.toItems(_tmp_1);
                final Spo2Table _item;
                _item = new Spo2Table(_tmpRecordDate, _tmpMaxSpo2, _tmpMinSpo2, _tmpItems);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Spo2Table> getAllOrderDesc() {
        // Same query and mapping as getAll apart from spacing in the SQL text, so both return the
        // same rows in the same order.
        final String _sql = "SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
            final int _cursorIndexOfMaxSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_SPO2");
            final int _cursorIndexOfMinSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_SPO2");
            final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
            final List<Spo2Table> _result = new ArrayList<Spo2Table>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Date _tmpRecordDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                }
                _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpMaxSpo2;
                _tmpMaxSpo2 = _cursor.getInt(_cursorIndexOfMaxSpo2);
                final int _tmpMinSpo2;
                _tmpMinSpo2 = _cursor.getInt(_cursorIndexOfMinSpo2);
                final List<SpO2Item> _tmpItems;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                }
                _tmpItems = spO2ItemConverter.toItems(_tmp_1);
                final Spo2Table _item;
                _item = new Spo2Table(_tmpRecordDate, _tmpMaxSpo2, _tmpMinSpo2, _tmpItems);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Spo2Table> getAllStartTime2EndTime(long startTime, long endTime) {
        // Both bounds are exclusive: with startTime 1000 and endTime 2000, rows at 1001 through
        // 1999 come back while 1000 and 2000 are left out. There is no ORDER BY, so the list order
        // is whatever SQLite returns.
        final String _sql = "SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE > ? and  RECORD_DATE <? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Arguments bind by position: startTime to the first placeholder and endTime to the
        // second. If startTime is not below endTime, no value can satisfy both comparisons and the
        // list is empty.
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
            final int _cursorIndexOfMaxSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_SPO2");
            final int _cursorIndexOfMinSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_SPO2");
            final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
            final List<Spo2Table> _result = new ArrayList<Spo2Table>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Date _tmpRecordDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                }
                _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpMaxSpo2;
                _tmpMaxSpo2 = _cursor.getInt(_cursorIndexOfMaxSpo2);
                final int _tmpMinSpo2;
                _tmpMinSpo2 = _cursor.getInt(_cursorIndexOfMinSpo2);
                final List<SpO2Item> _tmpItems;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                }
                _tmpItems = spO2ItemConverter.toItems(_tmp_1);
                final Spo2Table _item;
                _item = new Spo2Table(_tmpRecordDate, _tmpMaxSpo2, _tmpMinSpo2, _tmpItems);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<Spo2Table> getSpo2LatestLiveData() {
        // There is no WHERE or LIMIT. Ordering newest first and reading only the first row in call
        // makes the LiveData carry the most recent record.
        final String _sql = "SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reruns after every change to SP_O2_ENTITY, so inserting a record with a later date moves
        // the emitted value to that record.
        return db.getInvalidationTracker().createLiveData(new String[]{"SP_O2_ENTITY"}, false, new Callable<Spo2Table>() {
            @Override
            public Spo2Table call() throws Exception {
                Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
                    final int _cursorIndexOfMaxSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_SPO2");
                    final int _cursorIndexOfMinSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_SPO2");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
                    final Spo2Table _result;
                    // An empty table makes the LiveData emit null.
                    if (_cursor.moveToFirst()) {
                        final Date _tmpRecordDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                        }
                        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                        final int _tmpMaxSpo2;
                        _tmpMaxSpo2 = _cursor.getInt(_cursorIndexOfMaxSpo2);
                        final int _tmpMinSpo2;
                        _tmpMinSpo2 = _cursor.getInt(_cursorIndexOfMinSpo2);
                        final List<SpO2Item> _tmpItems;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfItems)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                        }
                        _tmpItems = spO2ItemConverter.toItems(_tmp_1);
                        _result = new Spo2Table(_tmpRecordDate, _tmpMaxSpo2, _tmpMinSpo2, _tmpItems);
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
    public Spo2Table getSpo2DataByDate(long time) {
        // Same lookup as getSpo2LiveDataByDate, but run once on the calling thread. It returns
        // null when no row has exactly this RECORD_DATE.
        final String _sql = "SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, time);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
            final int _cursorIndexOfMaxSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_SPO2");
            final int _cursorIndexOfMinSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_SPO2");
            final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
            final Spo2Table _result;
            // moveToFirst reads only one row, even if several rows share the timestamp.
            if (_cursor.moveToFirst()) {
                final Date _tmpRecordDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfRecordDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
                }
                _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
                final int _tmpMaxSpo2;
                _tmpMaxSpo2 = _cursor.getInt(_cursorIndexOfMaxSpo2);
                final int _tmpMinSpo2;
                _tmpMinSpo2 = _cursor.getInt(_cursorIndexOfMinSpo2);
                final List<SpO2Item> _tmpItems;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfItems)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfItems);
                }
                _tmpItems = spO2ItemConverter.toItems(_tmp_1);
                _result = new Spo2Table(_tmpRecordDate, _tmpMaxSpo2, _tmpMinSpo2, _tmpItems);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor closes, on both the found and the not-found paths.
            _statement.release();
        }
    }

    @Override
    public void insertList(List<Spo2Table> spo2EntityList) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failure on any element rolls back
            // the elements written before it. Each element goes through the same OR REPLACE insert
            // as insert, and an empty list commits with no change.
            insertionAdapter.insert(spo2EntityList);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
