/*
 * Reads and writes alarm rows in ALARM_ENTITY through one RoomDatabase. The constructor prepares
 * insert, delete and update adapters and two reusable delete statements. Each read acquires a
 * RoomSQLiteQuery, binds its parameters, queries, resolves column positions once through
 * __columnIndices, and maps each row with __readRow. Each write runs in its own transaction on
 * __db, and each method first asserts that no suspending transaction is active.
 */
package com.caldatro.lib_room.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caldatro.lib_room.table.AlarmTable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of AlarmDao over ALARM_ENTITY, written in the form of the generated DAOs beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDao_Impl implements AlarmDao {
    // Supplies every statement and owns the transactions the write methods open.
    private final RoomDatabase __db;

    // Uses INSERT OR REPLACE, so a row that conflicts with an existing ID replaces the old row
    // instead of failing.
    private final EntityInsertionAdapter<AlarmTable> __insertionAdapterOfAlarmTable;

    // Deletes by ID alone; the other fields of the passed entity are not used.
    private final EntityDeletionOrUpdateAdapter<AlarmTable> __deletionAdapterOfAlarmTable;

    // Uses UPDATE OR ABORT, so a constraint conflict aborts the statement and makes the call
    // throw.
    private final EntityDeletionOrUpdateAdapter<AlarmTable> __updateAdapterOfAlarmTable;

    // Shared statements compile once and are reused; each acquire must be paired with a release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    public AlarmDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlarmTable = new EntityInsertionAdapter<AlarmTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ALARM_ENTITY` (`ID`,`ADDRESS`,`TURN`,`NAME`,`TIME`,`ENABLE`,`REPEATE`,`TIMESTAMP`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmTable value) {
                // ID is bound without a null check, so an entity must carry a non-null id.
                stmt.bindString(1, value.getId());
                // Nullable text columns receive SQL NULL when the field is null.
                if (value.getAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAddress());
                }
                // Int fields widen to long for bindLong.
                stmt.bindLong(3, value.getTurn());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTime());
                }
                stmt.bindLong(6, value.getEnable());
                stmt.bindLong(7, value.getRepeate());
                stmt.bindLong(8, value.getTimestamp());
            }
        };
        this.__deletionAdapterOfAlarmTable = new EntityDeletionOrUpdateAdapter<AlarmTable>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ALARM_ENTITY` WHERE `ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmTable value) {
                // Only the key is bound, to the single placeholder in the WHERE clause.
                stmt.bindString(1, value.getId());
            }
        };
        this.__updateAdapterOfAlarmTable = new EntityDeletionOrUpdateAdapter<AlarmTable>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `ALARM_ENTITY` SET `ID` = ?,`ADDRESS` = ?,`TURN` = ?,`NAME` = ?,`TIME` = ?,`ENABLE` = ?,`REPEATE` = ?,`TIMESTAMP` = ? WHERE `ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmTable value) {
                stmt.bindString(1, value.getId());
                if (value.getAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAddress());
                }
                stmt.bindLong(3, value.getTurn());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTime());
                }
                stmt.bindLong(6, value.getEnable());
                stmt.bindLong(7, value.getRepeate());
                stmt.bindLong(8, value.getTimestamp());
                // The ninth placeholder is the WHERE ID, set to the same id as the SET clause, so
                // the row keeps its ID while the other columns are overwritten. An id matching no
                // row updates nothing and raises no error.
                stmt.bindString(9, value.getId());
            }
        };
        this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ALARM_ENTITY WHERE ADDRESS = (?)";
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ALARM_ENTITY";
            }
        };
    }

    // Builds one AlarmTable from the cursor's current row, using the positions from
    // __columnIndices in the order ID, ADDRESS, TURN, NAME, TIME, ENABLE, REPEATE, TIMESTAMP.
    private AlarmTable __readRow(Cursor _cursor, int[] _idx) {
        final String _tmpId;
        _tmpId = _cursor.getString(_idx[0]);
        final String _tmpAddress;
        // Nullable columns are checked with isNull so that a SQL NULL becomes a null field.
        if (_cursor.isNull(_idx[1])) {
            _tmpAddress = null;
        } else {
            _tmpAddress = _cursor.getString(_idx[1]);
        }
        final int _tmpTurn;
        _tmpTurn = _cursor.getInt(_idx[2]);
        final String _tmpName;
        if (_cursor.isNull(_idx[3])) {
            _tmpName = null;
        } else {
            _tmpName = _cursor.getString(_idx[3]);
        }
        final String _tmpTime;
        if (_cursor.isNull(_idx[4])) {
            _tmpTime = null;
        } else {
            _tmpTime = _cursor.getString(_idx[4]);
        }
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_idx[5]);
        final int _tmpRepeate;
        _tmpRepeate = _cursor.getInt(_idx[6]);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_idx[7]);
        // Argument order must match the index order, or values land in the wrong fields.
        return new AlarmTable(_tmpId, _tmpAddress, _tmpTurn, _tmpName, _tmpTime, _tmpEnable, _tmpRepeate, _tmpTimestamp);
    }

    // Looks up column positions by name once per cursor. getColumnIndexOrThrow throws
    // IllegalArgumentException if a column such as REPEATE is absent from the result.
    private static int[] __columnIndices(Cursor _cursor) {
        return new int[] {CursorUtil.getColumnIndexOrThrow(_cursor, "ID"), CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS"), CursorUtil.getColumnIndexOrThrow(_cursor, "TURN"), CursorUtil.getColumnIndexOrThrow(_cursor, "NAME"), CursorUtil.getColumnIndexOrThrow(_cursor, "TIME"), CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE"), CursorUtil.getColumnIndexOrThrow(_cursor, "REPEATE"), CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP")};
    }

    @Override
    public List<AlarmTable> getDataByMac(String address) {
        final String _sql = "SELECT * from ALARM_ENTITY WHERE ADDRESS = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null address binds NULL, and in SQL ADDRESS = NULL is never true, so the result is
        // then an empty list.
        if (address == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, address);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            // Presized to the row count; no match gives an empty list, not null.
            final List<AlarmTable> _result = new ArrayList<AlarmTable>(_cursor.getCount());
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
    public List<AlarmTable> getDataByMacOrderTurnAsc(String address) {
        // Same as getDataByMac, but rows come back sorted by TURN ascending.
        final String _sql = "SELECT * from ALARM_ENTITY WHERE ADDRESS = (?) ORDER BY TURN ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (address == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, address);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            final List<AlarmTable> _result = new ArrayList<AlarmTable>(_cursor.getCount());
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
    public int getDataByMacEnableCount(String address, String enable) {
        // COUNT(*) returns one row, so the result is the number of rows matching both the address
        // and the enable value; e.g. three matches give 3.
        final String _sql = "SELECT COUNT(*) FROM ALARM_ENTITY WHERE ADDRESS = (?) and ENABLE= (?) ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (address == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, address);
        }
        if (enable == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, enable);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Falls back to 0 if the cursor has no first row.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteByMac(String address) {
        __db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction opens, and it is released in the finally
        // block after endTransaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMac.acquire();
        if (address == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, address);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Without this call, endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByMac.release(_stmt);
        }
    }

    @Override
    public List<AlarmTable> loadAll() {
        final String _sql = "SELECT * from ALARM_ENTITY";
        // Takes no parameters, so the query is acquired with 0 arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            final List<AlarmTable> _result = new ArrayList<AlarmTable>(_cursor.getCount());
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
    public void insert(AlarmTable item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAlarmTable.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // All items are written in one transaction, so if any insert throws, the whole batch rolls
    // back; an empty list writes nothing.
    @Override
    public void insert(List<AlarmTable> item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAlarmTable.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(AlarmTable item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle matches the row by ID through the delete adapter; the number of affected rows
            // is discarded.
            __deletionAdapterOfAlarmTable.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        // Removes every row of the table in one statement, inside a transaction.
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

    @Override
    public void update(AlarmTable item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rewrites the row whose ID equals item's id; see the update adapter for the conflict
            // rule.
            __updateAdapterOfAlarmTable.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // This DAO binds only plain types, so it declares no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
