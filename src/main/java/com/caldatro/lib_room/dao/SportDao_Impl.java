/*
 * Implements SportDao over one SQLite table, SPORT_ENTITY, using AndroidX Room. Writes go through
 * three entity adapters and two shared statements built in the constructor. Reads run SELECTs
 * whose rows are decoded column by column into SportTable objects. Each write runs in its own
 * transaction on __db, and each synchronous read first checks that no suspending transaction
 * blocks it, then closes its cursor and returns its pooled query in a finally block. Dates, int
 * arrays and the LatlngPoint list pass through DateConverter, IntegerArrayConverter and
 * IntArrayTypeConverter, so the encode path in the adapters and the decode path in the readers
 * must stay inverse. The two LiveData readers keep their bound query alive and re-run it whenever
 * SPORT_ENTITY changes.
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

import com.caldatro.lib_room.table.LatlngPoint;
import com.caldatro.lib_room.table.SportTable;

import g.y.i.a.DateConverter;
import converter.IntArrayTypeConverter;
import lib.room.db.converter.IntegerArrayConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set during construction: the database handle, the five reusable write
 * statements and two converter instances. The annotation only silences unchecked-generic warnings
 * at compile time and changes nothing at run time.
 */
@SuppressWarnings("unchecked")
public final class SportDao_Impl implements SportDao {
    /**
     * Database handle supplied by the caller. Every method uses it for transaction control and
     * query execution, and the LiveData readers use its invalidation tracker to decide when to
     * re-query. The adapters and shared statements below are bound to this same instance, so they
     * cannot be pointed at another database.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole SportTable row with INSERT OR REPLACE and serves both insert overloads. A row
     * that collides with an existing one on a unique or primary key replaces that row instead of
     * raising a constraint error.
     */
    private final EntityInsertionAdapter<SportTable> __insertionAdapterOfSportTable;

    /**
     * Removes the row or rows whose START_TIME equals the entity's start time. Only
     * delete(SportTable) uses it.
     */
    private final EntityDeletionOrUpdateAdapter<SportTable> __deletionAdapterOfSportTable;

    /**
     * Rewrites all 28 columns of the rows whose START_TIME matches the entity's start time.
     * update(SportTable) and update(List) both use it.
     */
    private final EntityDeletionOrUpdateAdapter<SportTable> __updateAdapterOfSportTable;

    /**
     * Reusable whole-table DELETE. deleteAllData acquires it before each run and releases it
     * afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    /**
     * Reusable DELETE filtered by BLE_ADDRESS. Its single placeholder is rebound on every
     * deleteByMac call before execution.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

    /**
     * Handles the three int[] columns HEARTRATE, SPEED_ARRAY and SPACE_ARRAY: arrayToString when
     * binding and stringToIntArray when reading. Any change to the string format must keep both
     * directions matching, or rows written earlier will no longer decode into the same arrays.
     */
    private final IntegerArrayConverter __integerConverterEmpty = new IntegerArrayConverter();

    /**
     * Handles the POINTS column: latlngsToString turns the List<LatlngPoint> into text on write,
     * and stringToLatlngs turns it back on read. Like the int[] converter, it is a single instance
     * created together with the DAO and shared by every adapter and reader.
     */
    private final IntArrayTypeConverter __latlngConverter = new IntArrayTypeConverter();

    /**
     * Only registers the SQL text providers and bind logic; nothing is executed here. Room's
     * shared statements compile their query text the first time they are acquired, so constructing
     * the DAO does not run any SQL against the database. The two converter fields are initialised
     * before this body runs, so the bind methods can use them.
     */
    public SportDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // createQuery supplies the statement text and bind fills its 28 placeholders from one
        // SportTable. The compiled statement is reused for each entity, so a list insert binds and
        // executes the same statement once per element.
        this.__insertionAdapterOfSportTable = new EntityInsertionAdapter<SportTable>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indices below: START_TIME is ?1,
                // DATA_SOURCE is ?28, and the eight VALUES lists must stay equal in length to the
                // column list. Adding, removing or reordering a column means renumbering every
                // bind call here and in the update adapter.
                return "INSERT OR REPLACE INTO `SPORT_ENTITY` (`START_TIME`,`BLE_ADDRESS`,`END_TIME`,`DURATION`,`TYPE`,`STEPS`,`CAL`,`SPEED`,`TARGET`,`DISTANCE`,`HEARRATE_INTERVAL`,`AVR_HEART_RATE`,`MAX_HEART_RATE`,`MIN_HEART_RATE`,`SPORTCOUNTER`,`SWIM_STYLE`,`SWOLF`,`TRIP_TIMES`,`PADDLE_COUNT`,`PADDLE_SPEED`,`HEARTRATE`,`SPEED_ARRAY`,`SPACE_ARRAY`,`POINTS`,`COORD_TYPE`,`POINTS_IS_LOAD`,`IS_UPDATE`,`DATA_SOURCE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Maps each SportTable getter to its 1-based placeholder. Nullable values (the two
            // dates, the strings, the converted arrays and the Integer data source) are checked
            // first so SQL NULL is stored. Primitive fields are bound directly and cannot produce
            // NULL.
            @Override
            public void bind(SupportSQLiteStatement stmt, SportTable value) {
                // DateConverter.toTimestamp turns the start time into a Long. A null result stores
                // NULL in START_TIME, and such a row never satisfies the START_TIME comparisons
                // used by the range and equality queries below.
                final Long _tmp;
                _tmp = DateConverter.toTimestamp(value.getStartTime());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                // The address is stored as text. A null address stores NULL, and that row can
                // never be removed by deleteByMac, because its '=' comparison is never true
                // against NULL in SQL.
                if (value.getBleAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBleAddress());
                }
                // End time uses the same DateConverter path as start time. Callers of
                // getSportDataEqStartEndDate and getSportDataByEndDate must therefore pass values
                // in the units toTimestamp produces, or no row will match.
                final Long _tmp_1;
                _tmp_1 = DateConverter.toTimestamp(value.getEndTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp_1);
                }
                // Primitive int fields cannot be null and are widened to long by bindLong. Indices
                // 4 to 8 follow DURATION, TYPE, STEPS, CAL and SPEED in the column list.
                stmt.bindLong(4, value.getDuration());
                stmt.bindLong(5, value.getType());
                stmt.bindLong(6, value.getSteps());
                stmt.bindLong(7, value.getCal());
                stmt.bindLong(8, value.getSpeed());
                // TARGET is a nullable String, bound as text or as NULL.
                if (value.getTarget() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTarget());
                }
                // Distance is bound with bindDouble, which widens the float. The readers use
                // getFloat, which narrows back to the same float. For example, 1.1f is stored as
                // the double 1.100000023841858 and reads back as exactly 1.1f.
                stmt.bindDouble(10, value.getDistance());
                // Indices 11 to 20 are plain int fields, bound in column-list order from
                // HEARRATE_INTERVAL to PADDLE_SPEED. Their position must follow the column list in
                // createQuery, not the order of the getters in SportTable.
                stmt.bindLong(11, value.getHearrateInterval());
                stmt.bindLong(12, value.getAvrHeartRate());
                stmt.bindLong(13, value.getMaxHeartRate());
                stmt.bindLong(14, value.getMinHeartRate());
                stmt.bindLong(15, value.getSportcounter());
                stmt.bindLong(16, value.getSwimStyle());
                stmt.bindLong(17, value.getSwolf());
                stmt.bindLong(18, value.getTripTimes());
                stmt.bindLong(19, value.getPaddleCount());
                stmt.bindLong(20, value.getPaddleSpeed());
                // The shared int[] converter turns the heart-rate array into text. If the
                // converter returns null the column stores NULL, and on read a NULL column is
                // handed back to stringToIntArray as null.
                final String _tmp_2;
                _tmp_2 = __integerConverterEmpty.arrayToString(value.getHeartrate());
                if (_tmp_2 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_2);
                }
                // SPEED_ARRAY follows the same converter and null rule as HEARTRATE.
                final String _tmp_3;
                _tmp_3 = __integerConverterEmpty.arrayToString(value.getSpeedArray());
                if (_tmp_3 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_3);
                }
                // SPACE_ARRAY also uses the shared converter, so all three array columns use one
                // encoding and decode the same way.
                final String _tmp_4;
                _tmp_4 = __integerConverterEmpty.arrayToString(value.getSpaceArray());
                if (_tmp_4 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_4);
                }
                // POINTS holds the text from latlngsToString, or NULL when the converter returns
                // null for the list.
                final String _tmp_5;
                _tmp_5 = __latlngConverter.latlngsToString(value.getPoints());
                if (_tmp_5 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_5);
                }
                // COORD_TYPE is a primitive int and is always stored.
                stmt.bindLong(25, value.getCoordType());
                // Booleans are stored as 1 or 0. getDateStartTimeIsLoadASCLimit1 and
                // getDateStartTimeIsLoadUpdateASC compare POINTS_IS_LOAD with '<' against another
                // 0 or 1, so only these two stored values give the outcomes traced in those
                // methods.
                final int _tmp_6;
                _tmp_6 = value.getPointsIsLoad() ? 1 : 0;
                stmt.bindLong(26, _tmp_6);
                // IS_UPDATE is stored the same way. getDateStartTimeIsLoadUpdateASC matches it
                // with '=' against a bound 0 or 1, so a stored 1 matches only isUpdate true.
                final int _tmp_7;
                _tmp_7 = value.isUpdate() ? 1 : 0;
                stmt.bindLong(27, _tmp_7);
                // DATA_SOURCE is the only nullable integer column. The getter returns an Integer,
                // so it is checked before being unboxed into bindLong, and a null stays NULL
                // instead of becoming 0.
                if (value.getDataSource() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getDataSource());
                }
            }
        };
        // Keyed only on START_TIME, so the entity's other fields are ignored. Two SportTable
        // objects with the same start time but different data delete the same row, and every row
        // sharing that start time is removed.
        this.__deletionAdapterOfSportTable = new EntityDeletionOrUpdateAdapter<SportTable>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `SPORT_ENTITY` WHERE `START_TIME` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SportTable value) {
                // A null start time binds NULL, and START_TIME = NULL matches no row, so deleting
                // an entity without a start time removes nothing and raises no error.
                final Long _tmp;
                _tmp = DateConverter.toTimestamp(value.getStartTime());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
            }
        };
        // Overwrites every column of the matching row from the entity. A partly filled SportTable
        // therefore replaces the stored values of the fields it leaves empty; nothing is merged
        // with what was stored.
        this.__updateAdapterOfSportTable = new EntityDeletionOrUpdateAdapter<SportTable>(__db) {
            @Override
            public String createQuery() {
                // There are 29 placeholders: ?1 to ?28 for the SET list in insert order and ?29
                // for the WHERE key. OR ABORT undoes this statement's change and throws on a
                // constraint violation. That exception skips setTransactionSuccessful in update,
                // so the whole transaction rolls back.
                return "UPDATE OR ABORT `SPORT_ENTITY` SET `START_TIME` = ?,`BLE_ADDRESS` = ?,`END_TIME` = ?,`DURATION` = ?,`TYPE` = ?,`STEPS` = ?,`CAL` = ?,`SPEED` = ?,`TARGET` = ?,`DISTANCE` = ?,`HEARRATE_INTERVAL` = ?,`AVR_HEART_RATE` = ?,`MAX_HEART_RATE` = ?,`MIN_HEART_RATE` = ?,`SPORTCOUNTER` = ?,`SWIM_STYLE` = ?,`SWOLF` = ?,`TRIP_TIMES` = ?,`PADDLE_COUNT` = ?,`PADDLE_SPEED` = ?,`HEARTRATE` = ?,`SPEED_ARRAY` = ?,`SPACE_ARRAY` = ?,`POINTS` = ?,`COORD_TYPE` = ?,`POINTS_IS_LOAD` = ?,`IS_UPDATE` = ?,`DATA_SOURCE` = ? WHERE `START_TIME` = ?";
            }

            // Indices 1 to 28 are bound exactly as in the insertion adapter. Keep the two bind
            // methods in step whenever a column changes.
            @Override
            public void bind(SupportSQLiteStatement stmt, SportTable value) {
                final Long _tmp;
                _tmp = DateConverter.toTimestamp(value.getStartTime());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                if (value.getBleAddress() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBleAddress());
                }
                final Long _tmp_1;
                _tmp_1 = DateConverter.toTimestamp(value.getEndTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp_1);
                }
                stmt.bindLong(4, value.getDuration());
                stmt.bindLong(5, value.getType());
                stmt.bindLong(6, value.getSteps());
                stmt.bindLong(7, value.getCal());
                stmt.bindLong(8, value.getSpeed());
                if (value.getTarget() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTarget());
                }
                stmt.bindDouble(10, value.getDistance());
                stmt.bindLong(11, value.getHearrateInterval());
                stmt.bindLong(12, value.getAvrHeartRate());
                stmt.bindLong(13, value.getMaxHeartRate());
                stmt.bindLong(14, value.getMinHeartRate());
                stmt.bindLong(15, value.getSportcounter());
                stmt.bindLong(16, value.getSwimStyle());
                stmt.bindLong(17, value.getSwolf());
                stmt.bindLong(18, value.getTripTimes());
                stmt.bindLong(19, value.getPaddleCount());
                stmt.bindLong(20, value.getPaddleSpeed());
                final String _tmp_2;
                _tmp_2 = __integerConverterEmpty.arrayToString(value.getHeartrate());
                if (_tmp_2 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = __integerConverterEmpty.arrayToString(value.getSpeedArray());
                if (_tmp_3 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_3);
                }
                final String _tmp_4;
                _tmp_4 = __integerConverterEmpty.arrayToString(value.getSpaceArray());
                if (_tmp_4 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_4);
                }
                final String _tmp_5;
                _tmp_5 = __latlngConverter.latlngsToString(value.getPoints());
                if (_tmp_5 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_5);
                }
                stmt.bindLong(25, value.getCoordType());
                final int _tmp_6;
                _tmp_6 = value.getPointsIsLoad() ? 1 : 0;
                stmt.bindLong(26, _tmp_6);
                final int _tmp_7;
                _tmp_7 = value.isUpdate() ? 1 : 0;
                stmt.bindLong(27, _tmp_7);
                if (value.getDataSource() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getDataSource());
                }
                // The WHERE key comes from the same getStartTime as ?1. START_TIME is therefore
                // set to the value it was matched on and update can never move a row to another
                // start time; a new start time needs delete plus insert. Example: an entity with
                // start time T updates only the rows whose START_TIME is T, and they keep T.
                final Long _tmp_8;
                _tmp_8 = DateConverter.toTimestamp(value.getStartTime());
                if (_tmp_8 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, _tmp_8);
                }
            }
        };
        // Statement for deleteAllData. It has no placeholders, so acquiring it needs no binding.
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM SPORT_ENTITY";
                return _query;
            }
        };
        // Statement for deleteByMac, with one placeholder for the address.
        this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The parentheses around the placeholder only group it. The match is an exact text
                // comparison under the column's collation, which is SQLite's case-sensitive BINARY
                // unless the table declares another.
                final String _query = "DELETE FROM SPORT_ENTITY WHERE BLE_ADDRESS = (?)";
                return _query;
            }
        };
    }

    /**
     * Single-row insert in its own transaction. setTransactionSuccessful is reached only if the
     * insert did not throw, and endTransaction in the finally then commits, or rolls back on
     * failure. If the caller already holds a transaction, this one nests inside it and takes
     * effect only when the outer one commits.
     */
    @Override
    public void insert(final SportTable sportEntity) {
        // Throws if a suspending transaction is in progress that this blocking call cannot join,
        // instead of letting the call block or run outside it. Every synchronous method in the
        // class starts with this check.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // INSERT OR REPLACE resolves a uniqueness conflict by deleting the old row and
            // inserting the new one. Columns of the old row are lost, not merged.
            __insertionAdapterOfSportTable.insert(sportEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes by START_TIME through the deletion adapter. handle returns the number of rows
     * removed, which is discarded here, so deleting a row that does not exist is not an error.
     */
    @Override
    public void delete(final SportTable sportEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfSportTable.handle(sportEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates by START_TIME. If no row has that start time, nothing is written and no row is
     * inserted; the affected-row count from handle is discarded.
     */
    @Override
    public void update(final SportTable sportEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfSportTable.handle(sportEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts every element inside one transaction, so the list is all-or-nothing: if any element
     * throws, endTransaction rolls back the elements already written. An empty list commits an
     * empty transaction. If two elements collide on a unique key, the later one replaces the
     * earlier.
     */
    @Override
    public void insert(final List<SportTable> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSportTable.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates each element in list order inside one transaction. handleMultiple reuses the
     * compiled UPDATE for every element, and any exception rolls back the earlier updates in the
     * list. Elements whose start time matches no row change nothing.
     */
    @Override
    public void update(final List<SportTable> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfSportTable.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Clears SPORT_ENTITY. The shared statement is acquired before the transaction begins and
     * released only after endTransaction. The release sits in the finally, so it also runs when
     * the delete throws.
     */
    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the single cached compiled statement, or compiles a fresh one if the
        // cached statement is currently in use elsewhere.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed. The count is dropped, and
            // clearing an already empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    /**
     * Removes every row whose BLE_ADDRESS equals master_mac, all in one transaction, with the same
     * acquire, bind, execute and release order as deleteAllData.
     */
    @Override
    public void deleteByMac(final String master_mac) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMac.acquire();
        // The address is bound before the transaction starts. A null address binds NULL, and
        // BLE_ADDRESS = NULL is never true, so deleteByMac(null) deletes no rows, not even rows
        // whose address is NULL.
        if (master_mac == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, master_mac);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction in the finally, so the statement and its binding are
            // returned even if the delete throws.
            __preparedStmtOfDeleteByMac.release(_stmt);
        }
    }

    /**
     * Reads every row with no WHERE or ORDER BY, so the list follows whatever order SQLite scans
     * the table in and no order is guaranteed. The read runs outside any transaction this DAO
     * opens.
     */
    @Override
    public List<SportTable> loadAll() {
        final String _sql = "SELECT * FROM SPORT_ENTITY";
        // Takes a query object from Room's shared pool for zero bound arguments. The finally block
        // returns it with release after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // maybeCopy is false, so the database cursor is returned directly and rows are fetched
        // while iterating. The null argument means no cancellation signal is attached to the
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the order of
            // columns in SELECT * does not matter. A missing column makes getColumnIndexOrThrow
            // throw, and the finally still closes the cursor and releases the query.
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
            final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
            final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
            final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
            final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
            final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
            final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
            final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
            final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
            final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
            final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
            final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
            final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
            final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
            final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
            final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
            final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            // Pre-sized to the row count. An empty table yields an empty list, never null.
            final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SportTable _item;
                // START_TIME is read into a nullable Long so a stored NULL stays distinct from 0
                // before DateConverter.fromTimestamp turns it back into a Date.
                final Date _tmpStartTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                }
                _tmpStartTime = DateConverter.fromTimestamp(_tmp);
                // Nullable text columns are checked with isNull first, so a stored NULL comes back
                // as Java null rather than as an empty or converted value.
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                // END_TIME decodes exactly like START_TIME. A row may have one date null and the
                // other set, since the adapters bind each one independently.
                final Date _tmpEndTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                }
                _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
                // The int columns are read without a null check because the SportTable fields are
                // primitives. A NULL stored in one of them reads back from getInt as 0.
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpCal;
                _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                final int _tmpSpeed;
                _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                // TARGET keeps NULL as null, matching the null check in the adapters' bind.
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                // DISTANCE is read with getFloat, matching the float that the adapters widened
                // with bindDouble.
                final float _tmpDistance;
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                final int _tmpHearrateInterval;
                _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
                final int _tmpAvrHeartRate;
                _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                final int _tmpMaxHeartRate;
                _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                final int _tmpMinHeartRate;
                _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                final int _tmpSportcounter;
                _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
                final int _tmpSwimStyle;
                _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                final int _tmpSwolf;
                _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                final int _tmpTripTimes;
                _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                final int _tmpPaddleCount;
                _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                final int _tmpPaddleSpeed;
                _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                // The three int[] fields and POINTS share one pattern: a NULL column passes null
                // into the converter, otherwise the stored text is decoded. The field receives
                // whatever the converter returns for that input, including for null.
                final int[] _tmpHeartrate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHeartrate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
                }
                _tmpHeartrate = __integerConverterEmpty.stringToIntArray(_tmp_2);
                final int[] _tmpSpeedArray;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
                }
                _tmpSpeedArray = __integerConverterEmpty.stringToIntArray(_tmp_3);
                final int[] _tmpSpaceArray;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
                }
                _tmpSpaceArray = __integerConverterEmpty.stringToIntArray(_tmp_4);
                // POINTS is decoded with the same converter instance that encoded it, so the
                // LatlngPoint list follows the round trip of latlngsToString and stringToLatlngs.
                final List<LatlngPoint> _tmpPoints;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPoints)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPoints);
                }
                _tmpPoints = __latlngConverter.stringToLatlngs(_tmp_5);
                final int _tmpCoordType;
                _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                // Any non-zero stored value decodes as true. For example, 1 or 2 both give true
                // and only 0 gives false, while the adapters themselves only ever write 1 or 0.
                final boolean _tmpPointsIsLoad;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                _tmpPointsIsLoad = _tmp_6 != 0;
                final boolean _tmpIsUpdate;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_7 != 0;
                // DATA_SOURCE stays an Integer, so a NULL column becomes null instead of the 0 the
                // int columns above would give.
                final Integer _tmpDataSource;
                if (_cursor.isNull(_cursorIndexOfDataSource)) {
                    _tmpDataSource = null;
                } else {
                    _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                }
                // Constructor arguments follow the column order from START_TIME to DATA_SOURCE.
                // Swapping two arguments of the same type, such as two ints, still compiles, so
                // check this order against the SportTable constructor after any column change.
                _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpDataSource);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query run on a normal return and also
            // when decoding throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same decoding as loadAll, but ordered newest START_TIME first. Rows with a NULL start time
     * sort last, because SQLite orders NULL below every value and DESC reverses that; ties between
     * equal start times have no defined order.
     */
    @Override
    public List<SportTable> loadAllStartTimeDesc() {
        final String _sql = "SELECT * FROM SPORT_ENTITY  ORDER BY START_TIME DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
            final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
            final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
            final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
            final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
            final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
            final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
            final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
            final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
            final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
            final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
            final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
            final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
            final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
            final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
            final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
            final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            // Items are added in cursor order, so the row with the greatest START_TIME sits at
            // index 0.
            final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SportTable _item;
                final Date _tmpStartTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                }
                _tmpStartTime = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                // A row decoded here with a null address can be removed only by delete or
                // deleteAllData, never by deleteByMac.
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final Date _tmpEndTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                }
                _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpCal;
                _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                final int _tmpSpeed;
                _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                final float _tmpDistance;
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                final int _tmpHearrateInterval;
                _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
                final int _tmpAvrHeartRate;
                _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                final int _tmpMaxHeartRate;
                _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                final int _tmpMinHeartRate;
                _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                final int _tmpSportcounter;
                _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
                final int _tmpSwimStyle;
                _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                final int _tmpSwolf;
                _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                final int _tmpTripTimes;
                _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                final int _tmpPaddleCount;
                _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                final int _tmpPaddleSpeed;
                _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                final int[] _tmpHeartrate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHeartrate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
                }
                _tmpHeartrate = __integerConverterEmpty.stringToIntArray(_tmp_2);
                final int[] _tmpSpeedArray;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
                }
                _tmpSpeedArray = __integerConverterEmpty.stringToIntArray(_tmp_3);
                final int[] _tmpSpaceArray;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
                }
                _tmpSpaceArray = __integerConverterEmpty.stringToIntArray(_tmp_4);
                final List<LatlngPoint> _tmpPoints;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPoints)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPoints);
                }
                _tmpPoints = __latlngConverter.stringToLatlngs(_tmp_5);
                final int _tmpCoordType;
                _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                final boolean _tmpPointsIsLoad;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                _tmpPointsIsLoad = _tmp_6 != 0;
                final boolean _tmpIsUpdate;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_7 != 0;
                final Integer _tmpDataSource;
                if (_cursor.isNull(_cursorIndexOfDataSource)) {
                    _tmpDataSource = null;
                } else {
                    _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                }
                _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpDataSource);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same ordering as loadAllStartTimeDesc, limited to one row. The list holds the row with the
     * latest START_TIME, or is empty when the table is empty; callers always get a list, never
     * null or a bare SportTable.
     */
    @Override
    public List<SportTable> loadOneStartTimeDesc() {
        final String _sql = "SELECT * FROM SPORT_ENTITY  ORDER BY START_TIME DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
            final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
            final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
            final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
            final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
            final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
            final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
            final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
            final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
            final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
            final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
            final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
            final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
            final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
            final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
            final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
            final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            // With LIMIT 1 the cursor holds at most one row, so this list has size 0 or 1.
            final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SportTable _item;
                final Date _tmpStartTime;
                final Long _tmp;
                // If every row has a NULL start time, LIMIT 1 still returns one of them, because
                // NULLs sort last but are not filtered out. Its start time is then whatever
                // DateConverter.fromTimestamp returns for null.
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                }
                _tmpStartTime = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final Date _tmpEndTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                }
                _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpCal;
                _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                final int _tmpSpeed;
                _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                final float _tmpDistance;
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                final int _tmpHearrateInterval;
                _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
                final int _tmpAvrHeartRate;
                _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                final int _tmpMaxHeartRate;
                _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                final int _tmpMinHeartRate;
                _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                final int _tmpSportcounter;
                _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
                final int _tmpSwimStyle;
                _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                final int _tmpSwolf;
                _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                final int _tmpTripTimes;
                _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                final int _tmpPaddleCount;
                _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                final int _tmpPaddleSpeed;
                _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                final int[] _tmpHeartrate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHeartrate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
                }
                _tmpHeartrate = __integerConverterEmpty.stringToIntArray(_tmp_2);
                final int[] _tmpSpeedArray;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
                }
                _tmpSpeedArray = __integerConverterEmpty.stringToIntArray(_tmp_3);
                final int[] _tmpSpaceArray;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
                }
                _tmpSpaceArray = __integerConverterEmpty.stringToIntArray(_tmp_4);
                final List<LatlngPoint> _tmpPoints;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPoints)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPoints);
                }
                _tmpPoints = __latlngConverter.stringToLatlngs(_tmp_5);
                final int _tmpCoordType;
                _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                final boolean _tmpPointsIsLoad;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                _tmpPointsIsLoad = _tmp_6 != 0;
                final boolean _tmpIsUpdate;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_7 != 0;
                final Integer _tmpDataSource;
                if (_cursor.isNull(_cursorIndexOfDataSource)) {
                    _tmpDataSource = null;
                } else {
                    _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                }
                _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpDataSource);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns at most one row: the one with the earliest START_TIME at or after startTime whose
     * POINTS_IS_LOAD is below the bound flag. The list is empty if none qualifies.
     */
    @Override
    public List<SportTable> getDateStartTimeIsLoadASCLimit1(final long startTime, final boolean isLoad) {
        // With isLoad true the flag binds 1 and POINTS_IS_LOAD < 1 selects rows stored with 0
        // (false). With isLoad false it binds 0, and since the adapters store only 0 or 1, no row
        // written by this DAO matches and the list is empty.
        final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and  POINTS_IS_LOAD <?  ORDER BY START_TIME ASC LIMIT 1";
        // Two placeholders: ?1 is the start time as a raw long and ?2 is the boolean as 0 or 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // startTime is compared directly with the stored START_TIME, so it must be in the units
        // DateConverter.toTimestamp produces.
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        // _tmp holds the bound flag, so the per-row temporaries below start at _tmp_1. Keep these
        // names distinct if the method is edited.
        final int _tmp;
        _tmp = isLoad ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
            final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
            final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
            final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
            final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
            final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
            final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
            final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
            final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
            final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
            final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
            final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
            final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
            final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
            final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
            final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
            final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SportTable _item;
                final Date _tmpStartTime;
                final Long _tmp_1;
                // Rows with a NULL START_TIME never reach this loop, because NULL >= ? is not
                // true.
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfStartTime);
                }
                _tmpStartTime = DateConverter.fromTimestamp(_tmp_1);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final Date _tmpEndTime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
                }
                _tmpEndTime = DateConverter.fromTimestamp(_tmp_2);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpCal;
                _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                final int _tmpSpeed;
                _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                final float _tmpDistance;
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                final int _tmpHearrateInterval;
                _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
                final int _tmpAvrHeartRate;
                _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                final int _tmpMaxHeartRate;
                _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                final int _tmpMinHeartRate;
                _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                final int _tmpSportcounter;
                _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
                final int _tmpSwimStyle;
                _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                final int _tmpSwolf;
                _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                final int _tmpTripTimes;
                _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                final int _tmpPaddleCount;
                _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                final int _tmpPaddleSpeed;
                _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                final int[] _tmpHeartrate;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfHeartrate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfHeartrate);
                }
                _tmpHeartrate = __integerConverterEmpty.stringToIntArray(_tmp_3);
                final int[] _tmpSpeedArray;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSpeedArray);
                }
                _tmpSpeedArray = __integerConverterEmpty.stringToIntArray(_tmp_4);
                final int[] _tmpSpaceArray;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfSpaceArray);
                }
                _tmpSpaceArray = __integerConverterEmpty.stringToIntArray(_tmp_5);
                final List<LatlngPoint> _tmpPoints;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPoints)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfPoints);
                }
                _tmpPoints = __latlngConverter.stringToLatlngs(_tmp_6);
                final int _tmpCoordType;
                _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                final boolean _tmpPointsIsLoad;
                final int _tmp_7;
                // When isLoad was true, the returned row always decodes POINTS_IS_LOAD as false,
                // since the filter kept only stored 0s.
                _tmp_7 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                _tmpPointsIsLoad = _tmp_7 != 0;
                final boolean _tmpIsUpdate;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_8 != 0;
                final Integer _tmpDataSource;
                if (_cursor.isNull(_cursorIndexOfDataSource)) {
                    _tmpDataSource = null;
                } else {
                    _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                }
                _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpDataSource);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows of one TYPE whose START_TIME lies in [start, end]; BETWEEN includes both
     * ends. For example, start=100 and end=200 keeps 100 and 200 but not 201, and start greater
     * than end returns nothing. There is no ORDER BY, so the order is unspecified.
     */
    @Override
    public List<SportTable> getSportDataBetweenStartEndType(final long start, final long end, final int type) {
        final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME BETWEEN ? AND ? and TYPE=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        _statement.bindLong(_argIndex, end);
        _argIndex = 3;
        // type is an int widened to long for binding and compared for equality with TYPE, which
        // the adapters wrote from getType.
        _statement.bindLong(_argIndex, type);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
            final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
            final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
            final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
            final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
            final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
            final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
            final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
            final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
            final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
            final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
            final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
            final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
            final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
            final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
            final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
            final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SportTable _item;
                final Date _tmpStartTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                }
                // START_TIME was compared as a number in the WHERE clause but is still turned back
                // into a Date for the item.
                _tmpStartTime = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final Date _tmpEndTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                }
                _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final int _tmpType;
                // Each item's type equals the requested type, because the WHERE clause matched
                // TYPE exactly.
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpCal;
                _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                final int _tmpSpeed;
                _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                final float _tmpDistance;
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                final int _tmpHearrateInterval;
                _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
                final int _tmpAvrHeartRate;
                _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                final int _tmpMaxHeartRate;
                _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                final int _tmpMinHeartRate;
                _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                final int _tmpSportcounter;
                _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
                final int _tmpSwimStyle;
                _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                final int _tmpSwolf;
                _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                final int _tmpTripTimes;
                _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                final int _tmpPaddleCount;
                _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                final int _tmpPaddleSpeed;
                _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                final int[] _tmpHeartrate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHeartrate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
                }
                _tmpHeartrate = __integerConverterEmpty.stringToIntArray(_tmp_2);
                final int[] _tmpSpeedArray;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
                }
                _tmpSpeedArray = __integerConverterEmpty.stringToIntArray(_tmp_3);
                final int[] _tmpSpaceArray;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
                }
                _tmpSpaceArray = __integerConverterEmpty.stringToIntArray(_tmp_4);
                final List<LatlngPoint> _tmpPoints;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPoints)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPoints);
                }
                _tmpPoints = __latlngConverter.stringToLatlngs(_tmp_5);
                final int _tmpCoordType;
                _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                final boolean _tmpPointsIsLoad;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                _tmpPointsIsLoad = _tmp_6 != 0;
                final boolean _tmpIsUpdate;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_7 != 0;
                final Integer _tmpDataSource;
                if (_cursor.isNull(_cursorIndexOfDataSource)) {
                    _tmpDataSource = null;
                } else {
                    _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                }
                _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpDataSource);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Like getDateStartTimeIsLoadASCLimit1 but with no row limit and an extra IS_UPDATE filter.
     * All matches are returned, oldest start time first.
     */
    @Override
    public List<SportTable> getDateStartTimeIsLoadUpdateASC(final long startTime, final boolean isLoad,
            final boolean isUpdate) {
        // Three filters joined by AND. For example, startTime=T, isLoad=true and isUpdate=false
        // keep rows with START_TIME >= T, POINTS_IS_LOAD = 0 and IS_UPDATE = 0. As in the limited
        // variant, isLoad false matches no row stored with 0 or 1.
        final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and  POINTS_IS_LOAD <? and IS_UPDATE=? ORDER BY START_TIME ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        final int _tmp;
        _tmp = isLoad ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        // _tmp and _tmp_1 hold the two bound flags, so the per-row temporaries start at _tmp_2.
        final int _tmp_1;
        _tmp_1 = isUpdate ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
            final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
            final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
            final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
            final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
            final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
            final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
            final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
            final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
            final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
            final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
            final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
            final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
            final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
            final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
            final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
            final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
            // Ascending order puts the earliest qualifying start time at index 0, the reverse of
            // the DESC readers.
            while(_cursor.moveToNext()) {
                final SportTable _item;
                final Date _tmpStartTime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfStartTime);
                }
                _tmpStartTime = DateConverter.fromTimestamp(_tmp_2);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final Date _tmpEndTime;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfEndTime);
                }
                _tmpEndTime = DateConverter.fromTimestamp(_tmp_3);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpCal;
                _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                final int _tmpSpeed;
                _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                final float _tmpDistance;
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                final int _tmpHearrateInterval;
                _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
                final int _tmpAvrHeartRate;
                _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                final int _tmpMaxHeartRate;
                _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                final int _tmpMinHeartRate;
                _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                final int _tmpSportcounter;
                _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
                final int _tmpSwimStyle;
                _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                final int _tmpSwolf;
                _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                final int _tmpTripTimes;
                _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                final int _tmpPaddleCount;
                _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                final int _tmpPaddleSpeed;
                _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                final int[] _tmpHeartrate;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfHeartrate)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfHeartrate);
                }
                _tmpHeartrate = __integerConverterEmpty.stringToIntArray(_tmp_4);
                final int[] _tmpSpeedArray;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfSpeedArray);
                }
                _tmpSpeedArray = __integerConverterEmpty.stringToIntArray(_tmp_5);
                final int[] _tmpSpaceArray;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfSpaceArray);
                }
                _tmpSpaceArray = __integerConverterEmpty.stringToIntArray(_tmp_6);
                final List<LatlngPoint> _tmpPoints;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfPoints)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfPoints);
                }
                _tmpPoints = __latlngConverter.stringToLatlngs(_tmp_7);
                final int _tmpCoordType;
                _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                final boolean _tmpPointsIsLoad;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                _tmpPointsIsLoad = _tmp_8 != 0;
                final boolean _tmpIsUpdate;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsUpdate);
                // Each item's IS_UPDATE decodes to the requested isUpdate, because the stored 0 or
                // 1 matched the bound value exactly.
                _tmpIsUpdate = _tmp_9 != 0;
                final Integer _tmpDataSource;
                if (_cursor.isNull(_cursorIndexOfDataSource)) {
                    _tmpDataSource = null;
                } else {
                    _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                }
                _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpDataSource);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inclusive range on START_TIME, newest first. It uses the same bounds as BETWEEN in
     * getSportDataBetweenStartEndType but has no TYPE filter; startTime greater than endTime
     * returns an empty list.
     */
    @Override
    public List<SportTable> getSportDataByDate(final long startTime, final long endTime) {
        final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and START_TIME <= ? ORDER BY START_TIME DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
            final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
            final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
            final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
            final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
            final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
            final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
            final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
            final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
            final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
            final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
            final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
            final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
            final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
            final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
            final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
            final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SportTable _item;
                final Date _tmpStartTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                }
                // Every start time decoded here lies in the requested range, since rows with a
                // NULL START_TIME fail both comparisons.
                _tmpStartTime = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final Date _tmpEndTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                }
                _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpCal;
                _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                final int _tmpSpeed;
                _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                final float _tmpDistance;
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                final int _tmpHearrateInterval;
                _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
                final int _tmpAvrHeartRate;
                _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                final int _tmpMaxHeartRate;
                _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                final int _tmpMinHeartRate;
                _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                final int _tmpSportcounter;
                _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
                final int _tmpSwimStyle;
                _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                final int _tmpSwolf;
                _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                final int _tmpTripTimes;
                _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                final int _tmpPaddleCount;
                _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                final int _tmpPaddleSpeed;
                _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                final int[] _tmpHeartrate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHeartrate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
                }
                _tmpHeartrate = __integerConverterEmpty.stringToIntArray(_tmp_2);
                final int[] _tmpSpeedArray;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
                }
                _tmpSpeedArray = __integerConverterEmpty.stringToIntArray(_tmp_3);
                final int[] _tmpSpaceArray;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
                }
                _tmpSpaceArray = __integerConverterEmpty.stringToIntArray(_tmp_4);
                final List<LatlngPoint> _tmpPoints;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPoints)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPoints);
                }
                _tmpPoints = __latlngConverter.stringToLatlngs(_tmp_5);
                final int _tmpCoordType;
                _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                final boolean _tmpPointsIsLoad;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                _tmpPointsIsLoad = _tmp_6 != 0;
                final boolean _tmpIsUpdate;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_7 != 0;
                final Integer _tmpDataSource;
                if (_cursor.isNull(_cursorIndexOfDataSource)) {
                    _tmpDataSource = null;
                } else {
                    _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                }
                _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpDataSource);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Exact match on both START_TIME and END_TIME. Both arguments must equal the stored Longs from
     * DateConverter.toTimestamp, so a difference of a single unit in either one misses the row.
     */
    @Override
    public List<SportTable> getSportDataEqStartEndDate(final long startTime, final long endTime) {
        // '==' is SQLite's alternative spelling of '='. A NULL in either column never matches, and
        // there is no ORDER BY, so the order of several matching rows is unspecified.
        final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME == ? and END_TIME == ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
            final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
            final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
            final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
            final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
            final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
            final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
            final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
            final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
            final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
            final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
            final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
            final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
            final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
            final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
            final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
            final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SportTable _item;
                final Date _tmpStartTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                }
                // Every item's start and end decode from the same two requested longs, so all
                // items share identical dates and may differ only in their other columns.
                _tmpStartTime = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final Date _tmpEndTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                }
                _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpCal;
                _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                final int _tmpSpeed;
                _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                final float _tmpDistance;
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                final int _tmpHearrateInterval;
                _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
                final int _tmpAvrHeartRate;
                _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                final int _tmpMaxHeartRate;
                _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                final int _tmpMinHeartRate;
                _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                final int _tmpSportcounter;
                _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
                final int _tmpSwimStyle;
                _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                final int _tmpSwolf;
                _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                final int _tmpTripTimes;
                _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                final int _tmpPaddleCount;
                _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                final int _tmpPaddleSpeed;
                _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                final int[] _tmpHeartrate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHeartrate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
                }
                _tmpHeartrate = __integerConverterEmpty.stringToIntArray(_tmp_2);
                final int[] _tmpSpeedArray;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
                }
                _tmpSpeedArray = __integerConverterEmpty.stringToIntArray(_tmp_3);
                final int[] _tmpSpaceArray;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
                }
                _tmpSpaceArray = __integerConverterEmpty.stringToIntArray(_tmp_4);
                final List<LatlngPoint> _tmpPoints;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPoints)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPoints);
                }
                _tmpPoints = __latlngConverter.stringToLatlngs(_tmp_5);
                final int _tmpCoordType;
                _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                final boolean _tmpPointsIsLoad;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                _tmpPointsIsLoad = _tmp_6 != 0;
                final boolean _tmpIsUpdate;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_7 != 0;
                final Integer _tmpDataSource;
                if (_cursor.isNull(_cursorIndexOfDataSource)) {
                    _tmpDataSource = null;
                } else {
                    _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                }
                _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpDataSource);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows whose END_TIME equals endTime exactly, in no guaranteed order. Start times
     * among the items may differ or be null.
     */
    @Override
    public List<SportTable> getSportDataByEndDate(final long endTime) {
        final String _sql = "SELECT * FROM SPORT_ENTITY WHERE END_TIME == ?  ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, endTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
            final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
            final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
            final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
            final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
            final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
            final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
            final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
            final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
            final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
            final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
            final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
            final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
            final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
            final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
            final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
            final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SportTable _item;
                final Date _tmpStartTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                }
                _tmpStartTime = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final Date _tmpEndTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                }
                // Every END_TIME decoded here equals the requested endTime, since the WHERE clause
                // matched it exactly.
                _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpCal;
                _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                final int _tmpSpeed;
                _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                final float _tmpDistance;
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                final int _tmpHearrateInterval;
                _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
                final int _tmpAvrHeartRate;
                _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                final int _tmpMaxHeartRate;
                _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                final int _tmpMinHeartRate;
                _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                final int _tmpSportcounter;
                _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
                final int _tmpSwimStyle;
                _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                final int _tmpSwolf;
                _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                final int _tmpTripTimes;
                _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                final int _tmpPaddleCount;
                _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                final int _tmpPaddleSpeed;
                _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                final int[] _tmpHeartrate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHeartrate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
                }
                _tmpHeartrate = __integerConverterEmpty.stringToIntArray(_tmp_2);
                final int[] _tmpSpeedArray;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
                }
                _tmpSpeedArray = __integerConverterEmpty.stringToIntArray(_tmp_3);
                final int[] _tmpSpaceArray;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
                }
                _tmpSpaceArray = __integerConverterEmpty.stringToIntArray(_tmp_4);
                final List<LatlngPoint> _tmpPoints;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPoints)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPoints);
                }
                _tmpPoints = __latlngConverter.stringToLatlngs(_tmp_5);
                final int _tmpCoordType;
                _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                final boolean _tmpPointsIsLoad;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                _tmpPointsIsLoad = _tmp_6 != 0;
                final boolean _tmpIsUpdate;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_7 != 0;
                final Integer _tmpDataSource;
                if (_cursor.isNull(_cursorIndexOfDataSource)) {
                    _tmpDataSource = null;
                } else {
                    _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                }
                _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpDataSource);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all rows starting at or after startTime, newest first. It is getSportDataByDate
     * without an upper bound.
     */
    @Override
    public List<SportTable> getSportDataByStartTime(final long startTime) {
        final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ?  ORDER BY START_TIME DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
            final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
            final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
            final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
            final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
            final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
            final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
            final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
            final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
            final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
            final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
            final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
            final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
            final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
            final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
            final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
            final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SportTable _item;
                final Date _tmpStartTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                }
                // A future-dated row is included here as long as its START_TIME is >= startTime,
                // because there is no upper limit.
                _tmpStartTime = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final Date _tmpEndTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                }
                _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpCal;
                _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                final int _tmpSpeed;
                _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                final float _tmpDistance;
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                final int _tmpHearrateInterval;
                _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
                final int _tmpAvrHeartRate;
                _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                final int _tmpMaxHeartRate;
                _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                final int _tmpMinHeartRate;
                _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                final int _tmpSportcounter;
                _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
                final int _tmpSwimStyle;
                _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                final int _tmpSwolf;
                _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                final int _tmpTripTimes;
                _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                final int _tmpPaddleCount;
                _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                final int _tmpPaddleSpeed;
                _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                final int[] _tmpHeartrate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHeartrate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
                }
                _tmpHeartrate = __integerConverterEmpty.stringToIntArray(_tmp_2);
                final int[] _tmpSpeedArray;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
                }
                _tmpSpeedArray = __integerConverterEmpty.stringToIntArray(_tmp_3);
                final int[] _tmpSpaceArray;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
                }
                _tmpSpaceArray = __integerConverterEmpty.stringToIntArray(_tmp_4);
                final List<LatlngPoint> _tmpPoints;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPoints)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPoints);
                }
                _tmpPoints = __latlngConverter.stringToLatlngs(_tmp_5);
                final int _tmpCoordType;
                _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                final boolean _tmpPointsIsLoad;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                _tmpPointsIsLoad = _tmp_6 != 0;
                final boolean _tmpIsUpdate;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_7 != 0;
                final Integer _tmpDataSource;
                if (_cursor.isNull(_cursorIndexOfDataSource)) {
                    _tmpDataSource = null;
                } else {
                    _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                }
                _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpDataSource);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows whose START_TIME equals startTime. Every returned row has the same start
     * time, so the ORDER BY does not fix their relative order.
     */
    @Override
    public List<SportTable> getSportDataEqStartAsc(final long startTime) {
        final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME == ? ORDER BY START_TIME ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
            final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
            final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
            final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
            final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
            final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
            final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
            final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
            final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
            final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
            final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
            final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
            final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
            final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
            final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
            final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
            final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SportTable _item;
                final Date _tmpStartTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                }
                // All items decode the same start time, the one that was requested.
                _tmpStartTime = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final Date _tmpEndTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                }
                _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpCal;
                _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                final int _tmpSpeed;
                _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                final float _tmpDistance;
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                final int _tmpHearrateInterval;
                _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
                final int _tmpAvrHeartRate;
                _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                final int _tmpMaxHeartRate;
                _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                final int _tmpMinHeartRate;
                _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                final int _tmpSportcounter;
                _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
                final int _tmpSwimStyle;
                _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                final int _tmpSwolf;
                _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                final int _tmpTripTimes;
                _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                final int _tmpPaddleCount;
                _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                final int _tmpPaddleSpeed;
                _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                final int[] _tmpHeartrate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHeartrate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
                }
                _tmpHeartrate = __integerConverterEmpty.stringToIntArray(_tmp_2);
                final int[] _tmpSpeedArray;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
                }
                _tmpSpeedArray = __integerConverterEmpty.stringToIntArray(_tmp_3);
                final int[] _tmpSpaceArray;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
                }
                _tmpSpaceArray = __integerConverterEmpty.stringToIntArray(_tmp_4);
                final List<LatlngPoint> _tmpPoints;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPoints)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPoints);
                }
                _tmpPoints = __latlngConverter.stringToLatlngs(_tmp_5);
                final int _tmpCoordType;
                _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                final boolean _tmpPointsIsLoad;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                _tmpPointsIsLoad = _tmp_6 != 0;
                final boolean _tmpIsUpdate;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_7 != 0;
                final Integer _tmpDataSource;
                if (_cursor.isNull(_cursorIndexOfDataSource)) {
                    _tmpDataSource = null;
                } else {
                    _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                }
                _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpDataSource);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row, newest first. getSportLiveDataByLatest runs the same SQL, re-running it
     * on each change to the table.
     */
    @Override
    public List<SportTable> getSportDataByLatest() {
        final String _sql = "SELECT * FROM SPORT_ENTITY ORDER BY START_TIME DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
            final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
            final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
            final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
            final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
            final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
            final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
            final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
            final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
            final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
            final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
            final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
            final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
            final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
            final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
            final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
            final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
            final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
            final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
            final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
            final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SportTable _item;
                final Date _tmpStartTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                }
                // NULL start times come last here too, after every dated row.
                _tmpStartTime = DateConverter.fromTimestamp(_tmp);
                final String _tmpBleAddress;
                if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                    _tmpBleAddress = null;
                } else {
                    _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                }
                final Date _tmpEndTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                }
                _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpCal;
                _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                final int _tmpSpeed;
                _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                final String _tmpTarget;
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    _tmpTarget = null;
                } else {
                    _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                }
                final float _tmpDistance;
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                final int _tmpHearrateInterval;
                _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
                final int _tmpAvrHeartRate;
                _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                final int _tmpMaxHeartRate;
                _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                final int _tmpMinHeartRate;
                _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                final int _tmpSportcounter;
                _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
                final int _tmpSwimStyle;
                _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                final int _tmpSwolf;
                _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                final int _tmpTripTimes;
                _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                final int _tmpPaddleCount;
                _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                final int _tmpPaddleSpeed;
                _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                final int[] _tmpHeartrate;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHeartrate)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
                }
                _tmpHeartrate = __integerConverterEmpty.stringToIntArray(_tmp_2);
                final int[] _tmpSpeedArray;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
                }
                _tmpSpeedArray = __integerConverterEmpty.stringToIntArray(_tmp_3);
                final int[] _tmpSpaceArray;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
                }
                _tmpSpaceArray = __integerConverterEmpty.stringToIntArray(_tmp_4);
                final List<LatlngPoint> _tmpPoints;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPoints)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPoints);
                }
                _tmpPoints = __latlngConverter.stringToLatlngs(_tmp_5);
                final int _tmpCoordType;
                _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                final boolean _tmpPointsIsLoad;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                _tmpPointsIsLoad = _tmp_6 != 0;
                final boolean _tmpIsUpdate;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmpIsUpdate = _tmp_7 != 0;
                final Integer _tmpDataSource;
                if (_cursor.isNull(_cursorIndexOfDataSource)) {
                    _tmpDataSource = null;
                } else {
                    _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                }
                _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpDataSource);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Observable version of getSportDataByDate. The arguments are bound once, and the Callable
     * re-runs that bound query each time Room's invalidation tracker reports a change to
     * SPORT_ENTITY while the LiveData is active. Watching another range needs another call and a
     * new LiveData.
     */
    @Override
    public LiveData<List<SportTable>> getSportLiveDataByDate(final long startTime, final long endTime) {
        final String _sql = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and START_TIME <= ? ORDER BY START_TIME DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        // inTransaction is false, so each re-query runs outside a transaction. The table-name
        // array decides which writes trigger a refresh, so any write through this DAO,
        // deleteAllData included, causes one.
        return __db.getInvalidationTracker().createLiveData(new String[] {"SPORT_ENTITY"}, false, new Callable<List<SportTable>>() {
            @Override
            public List<SportTable> call() throws Exception {
                // Only the cursor is closed after each run, in the finally below. The query object
                // must survive for the next refresh, so it is not released here.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
                    final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
                    final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
                    final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
                    final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
                    final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
                    final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
                    final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
                    final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
                    final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
                    final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
                    final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
                    final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
                    final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
                    final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
                    final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
                    final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
                    final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
                    final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
                    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
                    final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
                    final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
                    final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
                    final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
                    final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SportTable _item;
                        final Date _tmpStartTime;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                        }
                        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
                        final String _tmpBleAddress;
                        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                            _tmpBleAddress = null;
                        } else {
                            _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                        }
                        final Date _tmpEndTime;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                        }
                        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        final int _tmpCal;
                        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                        final int _tmpSpeed;
                        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                        final String _tmpTarget;
                        if (_cursor.isNull(_cursorIndexOfTarget)) {
                            _tmpTarget = null;
                        } else {
                            _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                        }
                        final float _tmpDistance;
                        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                        final int _tmpHearrateInterval;
                        _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
                        final int _tmpAvrHeartRate;
                        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                        final int _tmpMaxHeartRate;
                        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                        final int _tmpMinHeartRate;
                        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                        final int _tmpSportcounter;
                        _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
                        final int _tmpSwimStyle;
                        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                        final int _tmpSwolf;
                        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                        final int _tmpTripTimes;
                        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                        final int _tmpPaddleCount;
                        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                        final int _tmpPaddleSpeed;
                        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                        final int[] _tmpHeartrate;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfHeartrate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
                        }
                        _tmpHeartrate = __integerConverterEmpty.stringToIntArray(_tmp_2);
                        final int[] _tmpSpeedArray;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
                        }
                        _tmpSpeedArray = __integerConverterEmpty.stringToIntArray(_tmp_3);
                        final int[] _tmpSpaceArray;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
                        }
                        _tmpSpaceArray = __integerConverterEmpty.stringToIntArray(_tmp_4);
                        final List<LatlngPoint> _tmpPoints;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfPoints)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfPoints);
                        }
                        _tmpPoints = __latlngConverter.stringToLatlngs(_tmp_5);
                        final int _tmpCoordType;
                        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                        final boolean _tmpPointsIsLoad;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                        _tmpPointsIsLoad = _tmp_6 != 0;
                        final boolean _tmpIsUpdate;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsUpdate);
                        _tmpIsUpdate = _tmp_7 != 0;
                        final Integer _tmpDataSource;
                        if (_cursor.isNull(_cursorIndexOfDataSource)) {
                            _tmpDataSource = null;
                        } else {
                            _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                        }
                        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpDataSource);
                        _result.add(_item);
                    }
                    // The returned list becomes the LiveData's new value, and observers receive it
                    // on the main thread.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query to Room only when the Callable is garbage-collected, that
            // is, once the LiveData and its Callable are no longer reachable. Until then the query
            // stays out of the pool.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observable version of getSportDataByLatest, with no arguments. Every change to SPORT_ENTITY
     * delivers a freshly decoded list, newest first, to active observers.
     */
    @Override
    public LiveData<List<SportTable>> getSportLiveDataByLatest() {
        final String _sql = "SELECT * FROM SPORT_ENTITY ORDER BY START_TIME DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"SPORT_ENTITY"}, false, new Callable<List<SportTable>>() {
            @Override
            public List<SportTable> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "START_TIME");
                    final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "END_TIME");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "STEPS");
                    final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "CAL");
                    final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED");
                    final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET");
                    final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "DISTANCE");
                    final int _cursorIndexOfHearrateInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARRATE_INTERVAL");
                    final int _cursorIndexOfAvrHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "AVR_HEART_RATE");
                    final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MAX_HEART_RATE");
                    final int _cursorIndexOfMinHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "MIN_HEART_RATE");
                    final int _cursorIndexOfSportcounter = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORTCOUNTER");
                    final int _cursorIndexOfSwimStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIM_STYLE");
                    final int _cursorIndexOfSwolf = CursorUtil.getColumnIndexOrThrow(_cursor, "SWOLF");
                    final int _cursorIndexOfTripTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRIP_TIMES");
                    final int _cursorIndexOfPaddleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_COUNT");
                    final int _cursorIndexOfPaddleSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "PADDLE_SPEED");
                    final int _cursorIndexOfHeartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEARTRATE");
                    final int _cursorIndexOfSpeedArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPEED_ARRAY");
                    final int _cursorIndexOfSpaceArray = CursorUtil.getColumnIndexOrThrow(_cursor, "SPACE_ARRAY");
                    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS");
                    final int _cursorIndexOfCoordType = CursorUtil.getColumnIndexOrThrow(_cursor, "COORD_TYPE");
                    final int _cursorIndexOfPointsIsLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "POINTS_IS_LOAD");
                    final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_UPDATE");
                    final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
                    // Pre-sized per run, so each refresh builds a new list rather than changing
                    // the one delivered before.
                    final List<SportTable> _result = new ArrayList<SportTable>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SportTable _item;
                        final Date _tmpStartTime;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfStartTime);
                        }
                        _tmpStartTime = DateConverter.fromTimestamp(_tmp);
                        final String _tmpBleAddress;
                        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
                            _tmpBleAddress = null;
                        } else {
                            _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
                        }
                        final Date _tmpEndTime;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfEndTime);
                        }
                        _tmpEndTime = DateConverter.fromTimestamp(_tmp_1);
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        final int _tmpCal;
                        _tmpCal = _cursor.getInt(_cursorIndexOfCal);
                        final int _tmpSpeed;
                        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                        final String _tmpTarget;
                        if (_cursor.isNull(_cursorIndexOfTarget)) {
                            _tmpTarget = null;
                        } else {
                            _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
                        }
                        final float _tmpDistance;
                        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
                        final int _tmpHearrateInterval;
                        _tmpHearrateInterval = _cursor.getInt(_cursorIndexOfHearrateInterval);
                        final int _tmpAvrHeartRate;
                        _tmpAvrHeartRate = _cursor.getInt(_cursorIndexOfAvrHeartRate);
                        final int _tmpMaxHeartRate;
                        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
                        final int _tmpMinHeartRate;
                        _tmpMinHeartRate = _cursor.getInt(_cursorIndexOfMinHeartRate);
                        final int _tmpSportcounter;
                        _tmpSportcounter = _cursor.getInt(_cursorIndexOfSportcounter);
                        final int _tmpSwimStyle;
                        _tmpSwimStyle = _cursor.getInt(_cursorIndexOfSwimStyle);
                        final int _tmpSwolf;
                        _tmpSwolf = _cursor.getInt(_cursorIndexOfSwolf);
                        final int _tmpTripTimes;
                        _tmpTripTimes = _cursor.getInt(_cursorIndexOfTripTimes);
                        final int _tmpPaddleCount;
                        _tmpPaddleCount = _cursor.getInt(_cursorIndexOfPaddleCount);
                        final int _tmpPaddleSpeed;
                        _tmpPaddleSpeed = _cursor.getInt(_cursorIndexOfPaddleSpeed);
                        final int[] _tmpHeartrate;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfHeartrate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfHeartrate);
                        }
                        _tmpHeartrate = __integerConverterEmpty.stringToIntArray(_tmp_2);
                        final int[] _tmpSpeedArray;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSpeedArray)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSpeedArray);
                        }
                        _tmpSpeedArray = __integerConverterEmpty.stringToIntArray(_tmp_3);
                        final int[] _tmpSpaceArray;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfSpaceArray)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfSpaceArray);
                        }
                        _tmpSpaceArray = __integerConverterEmpty.stringToIntArray(_tmp_4);
                        final List<LatlngPoint> _tmpPoints;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfPoints)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfPoints);
                        }
                        _tmpPoints = __latlngConverter.stringToLatlngs(_tmp_5);
                        final int _tmpCoordType;
                        _tmpCoordType = _cursor.getInt(_cursorIndexOfCoordType);
                        final boolean _tmpPointsIsLoad;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfPointsIsLoad);
                        _tmpPointsIsLoad = _tmp_6 != 0;
                        final boolean _tmpIsUpdate;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsUpdate);
                        _tmpIsUpdate = _tmp_7 != 0;
                        final Integer _tmpDataSource;
                        if (_cursor.isNull(_cursorIndexOfDataSource)) {
                            _tmpDataSource = null;
                        } else {
                            _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
                        }
                        _item = new SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpDataSource);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Same release-on-collection rule as getSportLiveDataByDate: the query with zero
            // arguments leaves the pool until this Callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Static and independent of any instance; it returns Collections.emptyList(), an immutable
     * empty list that rejects additions.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
