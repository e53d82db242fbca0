/*
 * Stores ReminderTable entries in REMINDER_ENTITY, where each row carries an ID plus ADDRESS and
 * TYPE columns used for grouping. Reads select by TYPE and ADDRESS together and rebuild entities
 * through __columnIndices and __readRow. Writes upsert a whole list in one transaction. There are
 * two deletes: one narrows by type and address, the other by address alone. Every query and write
 * method checks that it is not inside a suspending transaction before touching the database.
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
import com.caldatro.lib_room.table.ReminderTable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ReminderDao over REMINDER_ENTITY, written in the form of the generated DAOs beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderDao_Impl implements ReminderDao {
    private final RoomDatabase __db;

    // Its statement uses OR REPLACE, so inserting an entity that collides on a unique or primary
    // key overwrites the old row.
    private final EntityInsertionAdapter<ReminderTable> __insertionAdapterOfReminderTable;

    // Binds TYPE first and ADDRESS second, matching the placeholder order in its SQL.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllByMac;

    // Deletes by ADDRESS only, so every type stored for that address goes.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ReminderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReminderTable = new EntityInsertionAdapter<ReminderTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `REMINDER_ENTITY` (`ID`,`ADDRESS`,`TURN`,`NAME`,`TIME`,`ENABLE`,`REPEATE`,`TIMESTAMP`,`TYPE`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReminderTable value) {
                // Nine placeholders numbered in the order of the createQuery column list. Adding a
                // column means extending both the list and these binds.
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
                // TIMESTAMP is bound as a 64-bit long and read back with getLong, so no precision
                // is lost either way.
                stmt.bindLong(8, value.getTimestamp());
                stmt.bindString(9, value.getReminderType());
            }
        };
        this.__preparedStmtOfDeleteAllByMac = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM REMINDER_ENTITY WHERE TYPE = (?) AND ADDRESS = (?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM REMINDER_ENTITY WHERE ADDRESS = (?)";
            }
        };
    }

    // Reads the current row into an entity. _idx slots 0 to 8 must hold ID, ADDRESS, TURN, NAME,
    // TIME, ENABLE, REPEATE, TIMESTAMP and TYPE, in the order __columnIndices builds them.
    private ReminderTable __readRow(Cursor _cursor, int[] _idx) {
        final String _tmpId;
        _tmpId = _cursor.getString(_idx[0]);
        final String _tmpAddress;
        // ADDRESS, NAME and TIME may be NULL, and each maps back to a null field.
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
        final String _tmpReminderType;
        _tmpReminderType = _cursor.getString(_idx[8]);
        return new ReminderTable(_tmpId, _tmpAddress, _tmpTurn, _tmpName, _tmpTime, _tmpEnable, _tmpRepeate, _tmpTimestamp, _tmpReminderType);
    }

    // Resolves the nine column positions once per cursor, throwing if any name is absent, so the
    // row loop uses fixed indices.
    private static int[] __columnIndices(Cursor _cursor) {
        return new int[] {CursorUtil.getColumnIndexOrThrow(_cursor, "ID"), CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS"), CursorUtil.getColumnIndexOrThrow(_cursor, "TURN"), CursorUtil.getColumnIndexOrThrow(_cursor, "NAME"), CursorUtil.getColumnIndexOrThrow(_cursor, "TIME"), CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE"), CursorUtil.getColumnIndexOrThrow(_cursor, "REPEATE"), CursorUtil.getColumnIndexOrThrow(_cursor, "TIMESTAMP"), CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE")};
    }

    @Override
    public List<ReminderTable> loadAllByType(String type, String address) {
        // Rows come back sorted by ID, highest first, and the list keeps that order.
        final String _sql = "SELECT * from REMINDER_ENTITY WHERE TYPE = (?) AND ADDRESS = (?) ORDER BY ID DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Either argument being null matches no row, because NULL never equals a column value, so
        // the result is an empty list.
        if (type == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, type);
        }
        if (address == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, address);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            // Sized from getCount. No match gives an empty list, never null.
            final List<ReminderTable> _result = new ArrayList<ReminderTable>(_cursor.getCount());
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
    public void insertOrReplace(List<ReminderTable> item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfReminderTable.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllByMac(String type, String address) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByMac.acquire();
        // Binding order must follow the SQL: type fills placeholder 1 and address fills
        // placeholder 2. Swapping them would match the wrong columns.
        if (type == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, type);
        }
        if (address == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, address);
        }
        // A throw from executeUpdateDelete skips setTransactionSuccessful, so endTransaction rolls
        // back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllByMac.release(_stmt);
        }
    }

    @Override
    public void deleteAll(String address) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        if (address == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, address);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally after endTransaction, so the shared statement is returned even
            // when the delete fails.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Room reads this for converters that must be given to the database builder. None are needed
    // here.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
