/*
 * Stores and reads NoDisturbModeTable entities in NO_DISTURB_MODE_ENTITY, with one start/end time
 * pair, an enable flag and a repeat value for each address. Writes bind the five fields in column
 * order and run under a transaction. Reads resolve column positions once per cursor and rebuild
 * entities row by row through __readRow. Both time fields are plain text that may be NULL, while
 * ENABLE and REPEATE are integers.
 */
package com.caldatro.lib_room.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caldatro.lib_room.table.NoDisturbModeTable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of NoDisturbModeDao over NO_DISTURB_MODE_ENTITY, written in the form of the generated DAOs beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoDisturbModeDao_Impl implements NoDisturbModeDao {
    private final RoomDatabase __db;

    // Its statement uses OR REPLACE, so writing an entity whose key already exists overwrites the
    // stored row instead of raising a constraint error.
    private final EntityInsertionAdapter<NoDisturbModeTable> __insertionAdapterOfNoDisturbModeTable;

    // Each of these two statements is compiled once for this object and must be released after
    // every acquire.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    public NoDisturbModeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNoDisturbModeTable = new EntityInsertionAdapter<NoDisturbModeTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `NO_DISTURB_MODE_ENTITY` (`ADDRESS`,`START_TIME`,`END_TIME`,`ENABLE`,`REPEATE`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NoDisturbModeTable value) {
                // Placeholder 1 is ADDRESS and the rest follow the column list in createQuery; the
                // numbers here must track that list.
                stmt.bindString(1, value.getAddress());
                // A null start time is written as SQL NULL, and __readRow turns NULL back into
                // null, so null survives a round trip.
                if (value.getStartTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStartTime());
                }
                if (value.getEndTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEndTime());
                }
                // Integer fields are widened to long for binding and read back with getInt. A
                // stored value outside the int range would be cut down on the way back.
                stmt.bindLong(4, value.getEnable());
                stmt.bindLong(5, value.getRepeate());
            }
        };
        this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM NO_DISTURB_MODE_ENTITY WHERE ADDRESS = (?)";
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM NO_DISTURB_MODE_ENTITY";
            }
        };
    }

    // Rebuilds one entity from the current cursor row. _idx slots 0 to 4 must hold ADDRESS,
    // START_TIME, END_TIME, ENABLE and REPEATE, in the order __columnIndices produces them.
    private NoDisturbModeTable __readRow(Cursor _cursor, int[] _idx) {
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_idx[0]);
        final String _tmpStartTime;
        if (_cursor.isNull(_idx[1])) {
            _tmpStartTime = null;
        } else {
            _tmpStartTime = _cursor.getString(_idx[1]);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_idx[2])) {
            _tmpEndTime = null;
        } else {
            _tmpEndTime = _cursor.getString(_idx[2]);
        }
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_idx[3]);
        final int _tmpRepeate;
        _tmpRepeate = _cursor.getInt(_idx[4]);
        return new NoDisturbModeTable(_tmpAddress, _tmpStartTime, _tmpEndTime, _tmpEnable, _tmpRepeate);
    }

    // One name lookup per column for each cursor; a missing column throws at once. Keep the name
    // order matched with the slot use in __readRow.
    private static int[] __columnIndices(Cursor _cursor) {
        return new int[] {CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS"), CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME"), CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME"), CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE"), CursorUtil.getColumnIndexOrThrow(_cursor, "REPEATE")};
    }

    @Override
    public NoDisturbModeTable getDataByMac(String address) {
        final String _sql = "SELECT * from NO_DISTURB_MODE_ENTITY WHERE ADDRESS = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null address compares as unknown in SQL, matches nothing, and makes the method return
        // null.
        if (address == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, address);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only the first matching row is turned into an entity. No match returns null.
            return _cursor.moveToFirst() ? __readRow(_cursor, __columnIndices(_cursor)) : null;
        } finally {
            _cursor.close();
            // The pooled query is released only after the cursor is closed, so both are freed even
            // if __readRow throws.
            _statement.release();
        }
    }

    @Override
    public void deleteByMac(String address) {
        __db.assertNotSuspendingTransaction();
        // Acquire comes before the transaction, and release comes after endTransaction in finally,
        // so the shared statement is always handed back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMac.acquire();
        if (address == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, address);
        }
        // A throw from the delete skips setTransactionSuccessful, and endTransaction then rolls it
        // back.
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
    public List<NoDisturbModeTable> loadAll() {
        final String _sql = "SELECT * from NO_DISTURB_MODE_ENTITY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            // Capacity comes from getCount, so an empty table gives an empty list rather than
            // null.
            final List<NoDisturbModeTable> _result = new ArrayList<NoDisturbModeTable>(_cursor.getCount());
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
    public void insert(NoDisturbModeTable item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNoDisturbModeTable.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // One transaction for the whole list: either every row is written, or a failure on any row
    // undoes the lot.
    @Override
    public void insert(List<NoDisturbModeTable> item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNoDisturbModeTable.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Clears the table for all addresses, not just one.
    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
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

    // Room asks for converters that must be supplied to the database builder. This table needs
    // none.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
