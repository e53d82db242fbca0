/*
 * Reads and clears the rows of CALENDAR_HISTROY_RECORD_ENDITY. START_DATE and END_DATE are stored
 * as longs and passed through DateConverter into Date fields. The four date-list columns are text,
 * turned into string lists by one StringListConverter held by this DAO. loadSleepTable returns
 * every row, whatever its name says, and deleteAllData empties the table inside a transaction.
 */
package com.caldatro.lib_room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caldatro.lib_room.table.CalendarHistoryRecordTable;
import g.y.i.a.DateConverter;
import g.y.i.a.StringListConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of CalendarHistoryRecordDao over CALENDAR_HISTROY_RECORD_ENDITY, written in the form of the generated DAOs beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarHistoryRecordDao_Impl implements CalendarHistoryRecordDao {
    private final RoomDatabase __db;

    // One converter instance per DAO, reused for every row read.
    private final StringListConverter __stringListConverter = new StringListConverter();

    // Compiled once and reused by every deleteAllData call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    public CalendarHistoryRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM CALENDAR_HISTROY_RECORD_ENDITY";
            }
        };
    }

    // Builds one record from the current row, using positions from __columnIndices in the order
    // _id, START_DATE, END_DATE, then the step, sleep, HRM and SPO2 list columns.
    private CalendarHistoryRecordTable __readRow(Cursor _cursor, int[] _idx) {
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_idx[0]);
        final Date _tmpStartDate;
        // isNull is checked before getLong, so a SQL NULL reaches the converter as a null Long
        // rather than a number.
        final Long _tmpStartDateRaw = _cursor.isNull(_idx[1]) ? null : _cursor.getLong(_idx[1]);
        _tmpStartDate = DateConverter.fromTimestamp(_tmpStartDateRaw);
        final Date _tmpEndDate;
        final Long _tmpEndDateRaw = _cursor.isNull(_idx[2]) ? null : _cursor.getLong(_idx[2]);
        _tmpEndDate = DateConverter.fromTimestamp(_tmpEndDateRaw);
        final List<String> _tmpStepDateList;
        // The raw text, or null for SQL NULL, goes to convertToList; the same pattern repeats for
        // the three lists below.
        final String _tmpStepDateListRaw = _cursor.isNull(_idx[3]) ? null : _cursor.getString(_idx[3]);
        _tmpStepDateList = __stringListConverter.convertToList(_tmpStepDateListRaw);
        final List<String> _tmpSleepDateList;
        final String _tmpSleepDateListRaw = _cursor.isNull(_idx[4]) ? null : _cursor.getString(_idx[4]);
        _tmpSleepDateList = __stringListConverter.convertToList(_tmpSleepDateListRaw);
        final List<String> _tmpHrmDateList;
        final String _tmpHrmDateListRaw = _cursor.isNull(_idx[5]) ? null : _cursor.getString(_idx[5]);
        _tmpHrmDateList = __stringListConverter.convertToList(_tmpHrmDateListRaw);
        final List<String> _tmpSpo2DateList;
        final String _tmpSpo2DateListRaw = _cursor.isNull(_idx[6]) ? null : _cursor.getString(_idx[6]);
        _tmpSpo2DateList = __stringListConverter.convertToList(_tmpSpo2DateListRaw);
        // Argument order must follow the index order from __columnIndices.
        return new CalendarHistoryRecordTable(_tmp_id, _tmpStartDate, _tmpEndDate, _tmpStepDateList, _tmpSleepDateList, _tmpHrmDateList, _tmpSpo2DateList);
    }

    private static int[] __columnIndices(Cursor _cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException if any named column is absent from
        // the cursor.
        return new int[] {CursorUtil.getColumnIndexOrThrow(_cursor, "_id"), CursorUtil.getColumnIndexOrThrow(_cursor, "START_DATE"), CursorUtil.getColumnIndexOrThrow(_cursor, "END_DATE"), CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_DATE_LIST"), CursorUtil.getColumnIndexOrThrow(_cursor, "SLEEP_DATE_LIST"), CursorUtil.getColumnIndexOrThrow(_cursor, "HRM_DATE_LIST"), CursorUtil.getColumnIndexOrThrow(_cursor, "SPO2_DATE_LIST")};
    }

    @Override
    public List<CalendarHistoryRecordTable> loadSleepTable() {
        final String _sql = "SELECT * from CALENDAR_HISTROY_RECORD_ENDITY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int[] _idx = __columnIndices(_cursor);
            final List<CalendarHistoryRecordTable> _result = new ArrayList<CalendarHistoryRecordTable>(_cursor.getCount());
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
