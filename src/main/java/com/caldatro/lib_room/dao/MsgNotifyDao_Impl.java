/*
 * Moves MsgNotifyTable entities in and out of the MSG_NOTIFY_ENTITY table. Each write binds an
 * entity's five fields into a prepared statement inside its own transaction. Each read turns
 * cursor rows back into entities through __columnIndices and then __readRow. The two list fields
 * are kept as text columns. They pass through the two converter instances held by this object on
 * both the write path and the read path, so the stored format and the parsed format always come
 * from the same code. Every query and write method first checks that it is not running inside a
 * suspending transaction.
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
import com.caldatro.lib_room.table.MsgNotifyAppItem;
import com.caldatro.lib_room.table.MsgNotifyTable;
import g.y.i.a.StringListConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import lib.room.db.converter.MsgNotifyAppItemConverter;

/**
 * Room implementation of MsgNotifyDao over MSG_NOTIFY_ENTITY, written in the form of the generated DAOs beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MsgNotifyDao_Impl implements MsgNotifyDao {
    // The one database that every statement here compiles against and every transaction runs on.
    private final RoomDatabase __db;

    // Turns the item list into ITEMS column text and back again; bind and __readRow share this
    // instance.
    private final MsgNotifyAppItemConverter __msgNotifyAppItemConverter = new MsgNotifyAppItemConverter();

    private final StringListConverter __stringListConverter = new StringListConverter();

    private final EntityInsertionAdapter<MsgNotifyTable> __insertionAdapterOfMsgNotifyTable;

    // A shared statement is compiled once and reused. Each use must acquire it and then release it
    // in finally, or the next caller gets a fresh compile instead of the cached one.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    public MsgNotifyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMsgNotifyTable = new EntityInsertionAdapter<MsgNotifyTable>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides with an existing row on a unique or primary
                // key replaces that row instead of failing, so insert also serves as update.
                return "INSERT OR REPLACE INTO `MSG_NOTIFY_ENTITY` (`ADDRESS`,`LANGUAGE`,`ENABLE`,`ITEMS`,`OTHERS_OPEN`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MsgNotifyTable value) {
                // Placeholders are numbered from 1 in the order of the column list in createQuery.
                // Reordering that list means renumbering every bind below.
                stmt.bindString(1, value.getAddress());
                if (value.getLanguage() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLanguage());
                }
                stmt.bindLong(3, value.getEnable());
                // Whatever text the converter returns is stored. A null from the converter becomes
                // SQL NULL, not an empty string.
                final String _tmp_4 = __msgNotifyAppItemConverter.fromItems(value.getItems());
                if (_tmp_4 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_4);
                }
                final String _tmp_5 = __stringListConverter.convertToString(value.getOthersOpen());
                if (_tmp_5 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_5);
                }
            }
        };
        this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM MSG_NOTIFY_ENTITY WHERE ADDRESS = (?)";
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM MSG_NOTIFY_ENTITY";
            }
        };
    }

    // Builds one entity from the cursor's current row without moving the cursor. _idx must come
    // from __columnIndices on this same cursor: slots 0 to 4 are read as ADDRESS, LANGUAGE,
    // ENABLE, ITEMS and OTHERS_OPEN, in that order.
    private MsgNotifyTable __readRow(Cursor _cursor, int[] _idx) {
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_idx[0]);
        final String _tmpLanguage;
        if (_cursor.isNull(_idx[1])) {
            _tmpLanguage = null;
        } else {
            _tmpLanguage = _cursor.getString(_idx[1]);
        }
        final int _tmpEnable;
        _tmpEnable = _cursor.getInt(_idx[2]);
        final List<MsgNotifyAppItem> _tmpItems;
        // A NULL ITEMS column reaches the converter as null, and whatever it returns for that goes
        // into the entity unchanged.
        final String _tmpItemsRaw = _cursor.isNull(_idx[3]) ? null : _cursor.getString(_idx[3]);
        _tmpItems = __msgNotifyAppItemConverter.toItems(_tmpItemsRaw);
        final List<String> _tmpOthersOpen;
        final String _tmpOthersOpenRaw = _cursor.isNull(_idx[4]) ? null : _cursor.getString(_idx[4]);
        _tmpOthersOpen = __stringListConverter.convertToList(_tmpOthersOpenRaw);
        return new MsgNotifyTable(_tmpAddress, _tmpLanguage, _tmpEnable, _tmpItems, _tmpOthersOpen);
    }

    // Looks up column positions by name once per cursor, so the row loop does no lookups. A
    // missing column throws rather than letting __readRow read a wrong slot. The order of names
    // here is the contract with __readRow.
    private static int[] __columnIndices(Cursor _cursor) {
        return new int[] {CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS"), CursorUtil.getColumnIndexOrThrow(_cursor, "LANGUAGE"), CursorUtil.getColumnIndexOrThrow(_cursor, "ENABLE"), CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS"), CursorUtil.getColumnIndexOrThrow(_cursor, "OTHERS_OPEN")};
    }

    @Override
    public MsgNotifyTable getDataByMac(String address) {
        final String _sql = "SELECT * from MSG_NOTIFY_ENTITY WHERE ADDRESS = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // In SQL, NULL never equals anything. A null address therefore matches no row, and the
        // method returns null.
        if (address == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, address);
        }
        __db.assertNotSuspendingTransaction();
        // The false argument asks for the cursor to be returned directly, not copied into memory,
        // so it must be closed; the finally block does that.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Reads only the first matching row. An empty result gives null instead of throwing;
            // with two rows for the same address, only the one SQLite returns first is read.
            return _cursor.moveToFirst() ? __readRow(_cursor, __columnIndices(_cursor)) : null;
        } finally {
            _cursor.close();
            // Hands the pooled query object back for reuse, after the cursor that depended on it
            // has been closed.
            _statement.release();
        }
    }

    @Override
    public List<MsgNotifyTable> getDatasByMac(String address) {
        final String _sql = "SELECT * from MSG_NOTIFY_ENTITY WHERE ADDRESS = (?)";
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
            // getCount sizes the list to the number of matching rows. A result with no rows yields
            // an empty list, never null.
            final List<MsgNotifyTable> _result = new ArrayList<MsgNotifyTable>(_cursor.getCount());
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
    public void deleteByMac(String address) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMac.acquire();
        if (address == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, address);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release sits after endTransaction in finally, so the shared statement is handed back
            // even when the delete fails.
            __preparedStmtOfDeleteByMac.release(_stmt);
        }
    }

    @Override
    public List<MsgNotifyTable> loadAll() {
        final String _sql = "SELECT * from MSG_NOTIFY_ENTITY";
        // The query has no WHERE clause, so zero arguments are reserved and nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            final List<MsgNotifyTable> _result = new ArrayList<MsgNotifyTable>(_cursor.getCount());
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
    public void insert(MsgNotifyTable item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMsgNotifyTable.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<MsgNotifyTable> item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows go in under one transaction. A failure partway through the list rolls back
            // the rows already written, and an empty list commits nothing.
            __insertionAdapterOfMsgNotifyTable.insert(item);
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
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    // Room asks this for converters that must be supplied to the database builder. The list is
    // empty because both converters used here are created directly in fields.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
