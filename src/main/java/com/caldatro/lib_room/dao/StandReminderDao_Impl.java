/*
 * Keeps reminder settings in STAND_REMINDER_ENTITY keyed by ADDRESS, mapping StandReminderTable
 * objects to rows and back. The constructor prepares an upsert adapter, an adapter that deletes by
 * the entity's address, and two reusable delete statements. Reads fetch rows with SELECT *,
 * resolve column positions by name in __columnIndices, and build each object in __readRow. Every
 * write runs inside a transaction on the shared database and is committed only when the statement
 * completes without throwing.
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
import com.caldatro.lib_room.table.StandReminderTable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of StandReminderDao over STAND_REMINDER_ENTITY, written in the form of the generated DAOs beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StandReminderDao_Impl implements StandReminderDao {
    private final RoomDatabase __db;

    // Shared by both insert overloads, for single items and for lists.
    private final EntityInsertionAdapter<StandReminderTable> __insertionAdapterOfStandReminderTable;

    // Matches rows by ADDRESS only; the other fields of the passed object play no part in the
    // delete.
    private final EntityDeletionOrUpdateAdapter<StandReminderTable> __deletionAdapterOfStandReminderTable;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    // A reusable compiled statement; deleteByMac acquires it and releases it in finally after each
    // use.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

    public StandReminderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStandReminderTable = new EntityInsertionAdapter<StandReminderTable>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites any row that conflicts on a key with the new
                // values. The seven placeholders follow the column list, and bind fills them in
                // the same order.
                return "INSERT OR REPLACE INTO `STAND_REMINDER_ENTITY` (`ADDRESS`,`START_TIME`,`END_TIME`,`SIT_DURTION`,`ENABLE`,`NOT_DISTURB_ENABLE`,`REPEATE`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StandReminderTable value) {
                // The address is bound with no null branch, unlike START_TIME and END_TIME, so
                // insert expects a non-null address.
                stmt.bindString(1, value.getAddress());
                if (value.getStartTIme() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStartTIme());
                }
                if (value.getEndTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEndTime());
                }
                // The four int settings are bound as longs directly.
                stmt.bindLong(4, value.getSitDurtion());
                stmt.bindLong(5, value.getEnable());
                stmt.bindLong(6, value.getNotDisturbEnable());
                stmt.bindLong(7, value.getRepeate());
            }
        };
        this.__deletionAdapterOfStandReminderTable = new EntityDeletionOrUpdateAdapter<StandReminderTable>(__db) {
            @Override
            public String createQuery() {
                // Removes the rows whose ADDRESS equals the item's address; delete runs this
                // through handle.
                return "DELETE FROM `STAND_REMINDER_ENTITY` WHERE `ADDRESS` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StandReminderTable value) {
                stmt.bindString(1, value.getAddress());
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM STAND_REMINDER_ENTITY";
            }
        };
        this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With a null address, the comparison = NULL matches nothing, so deleteByMac(null)
                // deletes no row.
                return "DELETE FROM STAND_REMINDER_ENTITY WHERE ADDRESS = (?)";
            }
        };
    }

    // Builds one object from the current row, and _idx must come from __columnIndices on the same
    // cursor. The address is read without an isNull check, the two time strings may be null, and
    // the four ints are read with getInt.
    private StandReminderTable __readRow(Cursor _cursor, int[] _idx) {
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_idx[0]);
        final String _tmpStartTIme;
        if (_cursor.isNull(_idx[1])) {
            _tmpStartTIme = null;
        } else {
            _tmpStartTIme = _cursor.getString(_idx[1]);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_idx[2])) {
            _tmpEndTime = null;
        } else {
            _tmpEndTime = _cursor.getString(_idx[2]);
        }
        final int _tmpSitDurtion;
        _tmpSitDurtion = _cursor.getInt(_idx[3]);
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_idx[4]);
        final int _tmpNotDisturbEnable;
        _tmpNotDisturbEnable = _cursor.getInt(_idx[5]);
        final int _tmpRepeate;
        _tmpRepeate = _cursor.getInt(_idx[6]);
        return new StandReminderTable(_tmpAddress, _tmpStartTIme, _tmpEndTime, _tmpSitDurtion, _tmpEnable, _tmpNotDisturbEnable, _tmpRepeate);
    }

    // Positions are looked up by name for each cursor, and a missing column throws.
    private static int[] __columnIndices(Cursor _cursor) {
        return new int[] {CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS"), CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME"), CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME"), CursorUtil.getColumnIndexOrThrow(_cursor, "SIT_DURTION"), CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE"), CursorUtil.getColumnIndexOrThrow(_cursor, "NOT_DISTURB_ENABLE"), CursorUtil.getColumnIndexOrThrow(_cursor, "REPEATE")};
    }

    @Override
    public List<StandReminderTable> loadAll() {
        // There is no WHERE or ORDER BY, so every row comes back in SQLite's own order.
        final String _sql = "SELECT * FROM STAND_REMINDER_ENTITY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            final List<StandReminderTable> _result = new ArrayList<StandReminderTable>(_cursor.getCount());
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
    public List<StandReminderTable> getDatasByMac(String address) {
        // Same SQL as getDataByMac, but this returns every matching row; a null address yields an
        // empty list because = NULL matches nothing.
        final String _sql = "SELECT * FROM STAND_REMINDER_ENTITY WHERE ADDRESS = (?)";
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
            final List<StandReminderTable> _result = new ArrayList<StandReminderTable>(_cursor.getCount());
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
    public StandReminderTable getDataByMac(String address) {
        final String _sql = "SELECT * FROM STAND_REMINDER_ENTITY WHERE ADDRESS = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (address == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, address);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Returns the first match, or null when there is none; a null address also gives null.
            return _cursor.moveToFirst() ? __readRow(_cursor, __columnIndices(_cursor)) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(StandReminderTable item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStandReminderTable.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<StandReminderTable> item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so if any row fails, the rows already
            // written are rolled back too.
            __insertionAdapterOfStandReminderTable.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(StandReminderTable item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the item's address and runs the delete by ADDRESS.
            __deletionAdapterOfStandReminderTable.handle(item);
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
            // Empties the table; if this throws, the transaction is not marked successful and is
            // rolled back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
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
        __db.beginTransaction();
        try {
            // Deletes the matching rows inside the transaction, and the statement is released in
            // finally even when this throws.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByMac.release(_stmt);
        }
    }

    // Returns an empty list: this entity is stored only as strings and ints, so no converter is
    // involved.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
