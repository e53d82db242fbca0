/*
 * Stores GPS_FILE rows keyed by md5 and extends the abstract GpsFileDao rather than implementing
 * an interface. insertGpsFile writes a batch in one transaction and returns the row ids.
 * loadAllGpsFile maps every row through __columnIndices and __readRow. deleteAllData empties the
 * table with a reused statement, and each method first asserts that no suspending transaction is
 * active.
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
import com.caldatro.lib_room.table.GpsFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of GpsFileDao over GPS_FILE, written in the form of the generated DAOs beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsFileDao_Impl extends GpsFileDao {
    // Supplies the statements and the transactions used by every method here.
    private final RoomDatabase __db;

    // INSERT OR REPLACE, so a file whose key already exists replaces the stored row.
    private final EntityInsertionAdapter<GpsFile> __insertionAdapterOfGpsFile;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    public GpsFileDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGpsFile = new EntityInsertionAdapter<GpsFile>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `GPS_FILE` (`md5`,`url`,`name`,`ver_time`,`data_type`,`nav_sys`,`size`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GpsFile value) {
                // md5 is bound without a null check, so every GpsFile must carry a non-null md5.
                stmt.bindString(1, value.getMd5());
                // Text fields that are null are written as SQL NULL.
                if (value.getUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrl());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getVerTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVerTime());
                }
                // Int fields widen to long, and the file size goes into the column named size.
                stmt.bindLong(5, value.getDataType());
                stmt.bindLong(6, value.getNavSys());
                stmt.bindLong(7, value.getFileSize());
            }
        };
        // Compiled once and reused by every deleteAllData call.
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM GPS_FILE";
            }
        };
    }

    // Builds one GpsFile from the current row, using positions from __columnIndices in the order
    // md5, url, name, ver_time, data_type, nav_sys, size.
    private GpsFile __readRow(Cursor _cursor, int[] _idx) {
        final String _tmpMd5;
        _tmpMd5 = _cursor.getString(_idx[0]);
        final String _tmpUrl;
        // isNull is checked for the three nullable text columns, so a SQL NULL becomes a null
        // field.
        if (_cursor.isNull(_idx[1])) {
            _tmpUrl = null;
        } else {
            _tmpUrl = _cursor.getString(_idx[1]);
        }
        final String _tmpName;
        if (_cursor.isNull(_idx[2])) {
            _tmpName = null;
        } else {
            _tmpName = _cursor.getString(_idx[2]);
        }
        final String _tmpVerTime;
        if (_cursor.isNull(_idx[3])) {
            _tmpVerTime = null;
        } else {
            _tmpVerTime = _cursor.getString(_idx[3]);
        }
        final int _tmpDataType;
        _tmpDataType = _cursor.getInt(_idx[4]);
        final int _tmpNavSys;
        _tmpNavSys = _cursor.getInt(_idx[5]);
        final long _tmpFileSize;
        // The size column is read back as a long into the fileSize argument.
        _tmpFileSize = _cursor.getLong(_idx[6]);
        return new GpsFile(_tmpMd5, _tmpUrl, _tmpName, _tmpVerTime, _tmpDataType, _tmpNavSys, _tmpFileSize);
    }

    private static int[] __columnIndices(Cursor _cursor) {
        // Resolves each column position by name once per cursor and throws
        // IllegalArgumentException if a column is absent.
        return new int[] {CursorUtil.getColumnIndexOrThrow(_cursor, "md5"), CursorUtil.getColumnIndexOrThrow(_cursor, "url"), CursorUtil.getColumnIndexOrThrow(_cursor, "name"), CursorUtil.getColumnIndexOrThrow(_cursor, "ver_time"), CursorUtil.getColumnIndexOrThrow(_cursor, "data_type"), CursorUtil.getColumnIndexOrThrow(_cursor, "nav_sys"), CursorUtil.getColumnIndexOrThrow(_cursor, "size")};
    }

    @Override
    public List<Long> insertGpsFile(List<GpsFile> item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per input item, in input order; an empty list gives an empty
            // result.
            final List<Long> _result = __insertionAdapterOfGpsFile.insertAndReturnIdsList(item);
            __db.setTransactionSuccessful();
            // The result is returned only after the transaction is marked successful, and it is
            // committed by endTransaction in the finally block.
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<GpsFile> loadAllGpsFile() {
        // Reads every row without ordering; an empty table gives an empty list.
        final String _sql = "SELECT * from GPS_FILE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            final List<GpsFile> _result = new ArrayList<GpsFile>(_cursor.getCount());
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
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the finally
        // block, even if the delete throws.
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
