/*
 * Stores and reads BOUNDED_DEVICE rows in a Room database, converting each row to and from a
 * BoundedDeviceTable of fourteen fields. Write paths use adapters and shared statements that the
 * constructor builds once and that later calls reuse. Every write method runs its statement inside
 * a transaction that is marked successful only after the statement returns, so an exception rolls
 * the write back. Read paths bind their arguments into a pooled RoomSQLiteQuery, run it, find each
 * column by name and rebuild one object per row. LOCATIONS text is turned back into a list through
 * the same converter instance that wrote it, and 0/1 integers become booleans. One query returns
 * LiveData that reruns the same read whenever BOUNDED_DEVICE is invalidated.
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

import com.caldatro.lib_room.table.BoundedDeviceTable;

import g.y.i.a.StringListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BoundedDeviceDao over one RoomDatabase. The instance holds no row data of its own,
 * only the database handle, prepared write statements and a converter. Any number of calls can
 * therefore share it, and Room manages reuse of each statement between calls.
 */
public final class BoundedDeviceDao_Impl implements BoundedDeviceDao {
  /**
   * Database handle used for every transaction, every cursor query and the invalidation tracker
   * behind the LiveData read; all statements below are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Upserts whole BoundedDeviceTable rows; both insert overloads go through it, so the column list
   * and binding order are defined in one place.
   */
  private final EntityInsertionAdapter<BoundedDeviceTable> __insertionAdapterOfBoundedDeviceTable;

  /**
   * Deletes one row per passed entity, matching on ADDRESS only, so no other field of the entity
   * affects which rows go.
   */
  private final EntityDeletionOrUpdateAdapter<BoundedDeviceTable> __deletionAdapterOfBoundedDeviceTable;

  /**
   * Shared DELETE keyed on a raw address string, acquired and released inside deleteByMac on each
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

  /**
   * Shared statement that empties the whole table, used only by deleteAllData.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Turns the LOCATIONS list into a single text value on write and back into a list on read; the
   * same instance serves both directions for every method here.
   */
  private final StringListConverter __stringConverter = new StringListConverter();

  /**
   * Only wires the anonymous statement classes to the database. Each class supplies SQL text and
   * binding logic that Room uses when a write method runs, so constructing this object issues no
   * queries.
   */
  public BoundedDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoundedDeviceTable = new EntityInsertionAdapter<BoundedDeviceTable>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that conflicts with an existing row on a uniqueness
        // constraint replaces that row instead of failing. The fourteen placeholders follow the
        // column list in order.
        return "INSERT OR REPLACE INTO `BOUNDED_DEVICE` (`ADDRESS`,`NAME`,`TYPE`,`PID`,`LATITUDE`,`LONGITUDE`,`BROADCAST_COUNT`,`LOCATIONS`,`HAS_EAR_TEST`,`HAS_RESET`,`HAS_LOW_LATENCY`,`WATCH_COLOR`,`WATCH_BATTERY_INFO`,`WATCH_ADDRESS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 14 in exactly the order of the column list above. Reordering
      // either the list or the binds without the other would silently write values into the wrong
      // columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, BoundedDeviceTable value) {
        // Nullable strings are bound with bindNull, because Android's bindString rejects a null
        // value with an exception; the same pattern repeats for NAME, BROADCAST_COUNT, LOCATIONS
        // and WATCH_ADDRESS.
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // TYPE and PID come from primitive ints, so they need no null check and are widened to
        // long for binding.
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getPid());
        // LATITUDE and LONGITUDE are stored as SQLite REAL values without rounding.
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        if (value.getBroadcast_count() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBroadcast_count());
        }
        final String _tmp;
        // The location list is flattened to one text value; if the converter yields null, the
        // column is stored as SQL NULL rather than an empty string.
        _tmp = __stringConverter.convertToString(value.getLocations());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read paths
        // reverse this with a non-zero test, so a stored 1 comes back as true.
        _tmp_1 = value.getHasEarTest() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasReset() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHasLowLatency() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        // Watch colour and battery info are plain ints and are stored as they are, with no range
        // check.
        stmt.bindLong(12, value.getWatchColor());
        stmt.bindLong(13, value.getWatchBatteryInfo());
        if (value.getWatchAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWatchAddress());
        }
      }
    };
    // Deletes by ADDRESS alone. An entity whose address is null binds NULL, and because ADDRESS =
    // NULL is never true in SQL, such a call removes nothing.
    this.__deletionAdapterOfBoundedDeviceTable = new EntityDeletionOrUpdateAdapter<BoundedDeviceTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BOUNDED_DEVICE` WHERE `ADDRESS` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoundedDeviceTable value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
      }
    };
    // Same effect as the entity deletion adapter, but it takes the address directly, so callers
    // need no BoundedDeviceTable to delete a row.
    this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM BOUNDED_DEVICE WHERE ADDRESS = (?)";
        return _query;
      }
    };
    // Has no arguments, so one compiled statement can be reused for every call without rebinding.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM BOUNDED_DEVICE";
        return _query;
      }
    };
  }

  /**
   * Saves one device, replacing any conflicting row, inside its own transaction.
   */
  @Override
  public void insert(BoundedDeviceTable device) {
    // Room throws here if the call is made inside a suspending (coroutine) transaction, since a
    // blocking call in that state could deadlock; every blocking method below starts with the same
    // check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBoundedDeviceTable.insert(device);
      // Marking success before endTransaction commits the insert. If the adapter throws, this line
      // is skipped and endTransaction in the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every element in one transaction. If any row fails, the rows already written in this
   * call are rolled back too. An empty list commits an empty transaction and changes nothing.
   */
  @Override
  public void insert(List<BoundedDeviceTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBoundedDeviceTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose ADDRESS equals the entity's address. The adapter's handle call returns
   * the number of rows affected, which this method discards.
   */
  @Override
  public void delete(BoundedDeviceTable device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBoundedDeviceTable.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes rows whose ADDRESS equals mac; a null mac matches no row, so nothing is deleted.
   */
  @Override
  public void deleteByMac(String mac) {
    __db.assertNotSuspendingTransaction();
    // Acquiring the shared statement hands out the single reusable compiled instance. It must be
    // released in the finally block below, or later callers cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMac.acquire();
    int _argIndex = 1;
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    // The bind happens before the transaction starts because it touches only the statement, not
    // the database.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is returned only once the delete has
      // fully committed or rolled back.
      __preparedStmtOfDeleteByMac.release(_stmt);
    }
  }

  /**
   * Empties BOUNDED_DEVICE in one transaction and leaves the table itself in place.
   */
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

  /**
   * Returns the device stored under mac, or null when no row matches or mac is null.
   */
  @Override
  public BoundedDeviceTable getFirstBoundDeviceByMac(String mac) {
    final String _sql = "SELECT * FROM BOUNDED_DEVICE WHERE ADDRESS = (?)";
    // Takes a query object from Room's pool sized for one argument; it goes back to the pool in
    // the finally block, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    // The suspending-transaction check runs after binding but before any database access, so a
    // rejected call never opens a cursor.
    __db.assertNotSuspendingTransaction();
    // maybeCopy false reads straight from the live cursor, and the null signal means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than position, so the mapping does not depend on the
      // column order SELECT * produces. A missing column throws IllegalArgumentException instead
      // of reading the wrong field.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "PID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfBroadcastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "BROADCAST_COUNT");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
      final int _cursorIndexOfHasEarTest = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_EAR_TEST");
      final int _cursorIndexOfHasReset = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_RESET");
      final int _cursorIndexOfHasLowLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_LOW_LATENCY");
      final int _cursorIndexOfWatchColor = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_COLOR");
      final int _cursorIndexOfWatchBatteryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_BATTERY_INFO");
      final int _cursorIndexOfWatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_ADDRESS");
      final BoundedDeviceTable _result;
      // Only the first row is read. The SQL has no ORDER BY, so when several rows share the
      // address, which one comes back is up to SQLite.
      if(_cursor.moveToFirst()) {
        final String _tmpAddress;
        // Each nullable text column is checked with isNull first, so an SQL NULL reaches the
        // entity as Java null.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpBroadcast_count;
        if (_cursor.isNull(_cursorIndexOfBroadcastCount)) {
          _tmpBroadcast_count = null;
        } else {
          _tmpBroadcast_count = _cursor.getString(_cursorIndexOfBroadcastCount);
        }
        final List<String> _tmpLocations;
        final String _tmp;
        // A NULL LOCATIONS column is passed to the converter as null, and the entity receives
        // whatever list or null the converter returns for it.
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocations);
        }
        _tmpLocations = __stringConverter.convertToList(_tmp);
        final boolean _tmpHasEarTest;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasEarTest);
        // Any non-zero value counts as true, so a stored 2 would also read as true, not only the 1
        // written by the insert adapter.
        _tmpHasEarTest = _tmp_1 != 0;
        final boolean _tmpHasReset;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasReset);
        _tmpHasReset = _tmp_2 != 0;
        final boolean _tmpHasLowLatency;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasLowLatency);
        _tmpHasLowLatency = _tmp_3 != 0;
        final int _tmpWatchColor;
        _tmpWatchColor = _cursor.getInt(_cursorIndexOfWatchColor);
        final int _tmpWatchBatteryInfo;
        _tmpWatchBatteryInfo = _cursor.getInt(_cursorIndexOfWatchBatteryInfo);
        final String _tmpWatchAddress;
        if (_cursor.isNull(_cursorIndexOfWatchAddress)) {
          _tmpWatchAddress = null;
        } else {
          _tmpWatchAddress = _cursor.getString(_cursorIndexOfWatchAddress);
        }
        // Constructor arguments must follow the entity's parameter order, the same order as the
        // insert column list; a swap of two same-typed fields such as TYPE and PID would compile
        // but corrupt the data.
        _result = new BoundedDeviceTable(_tmpAddress,_tmpName,_tmpType,_tmpPid,_tmpLatitude,_tmpLongitude,_tmpBroadcast_count,_tmpLocations,_tmpHasEarTest,_tmpHasReset,_tmpHasLowLatency,_tmpWatchColor,_tmpWatchBatteryInfo,_tmpWatchAddress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping throws, so a
      // failed read leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same filter as getFirstBoundDeviceByMac but returns every matching row. It returns an
   * empty list, never null, when nothing matches.
   */
  @Override
  public List<BoundedDeviceTable> getBoundDeviceByMac(String mac) {
    final String _sql = "SELECT * FROM BOUNDED_DEVICE WHERE ADDRESS = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "PID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfBroadcastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "BROADCAST_COUNT");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
      final int _cursorIndexOfHasEarTest = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_EAR_TEST");
      final int _cursorIndexOfHasReset = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_RESET");
      final int _cursorIndexOfHasLowLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_LOW_LATENCY");
      final int _cursorIndexOfWatchColor = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_COLOR");
      final int _cursorIndexOfWatchBatteryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_BATTERY_INFO");
      final int _cursorIndexOfWatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_ADDRESS");
      // Capacity is preset to the cursor's row count, so the list does not grow while it is
      // filled; a count of 0 yields an empty list.
      final List<BoundedDeviceTable> _result = new ArrayList<BoundedDeviceTable>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and does not run
      // for an empty result.
      while(_cursor.moveToNext()) {
        final BoundedDeviceTable _item;
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpBroadcast_count;
        if (_cursor.isNull(_cursorIndexOfBroadcastCount)) {
          _tmpBroadcast_count = null;
        } else {
          _tmpBroadcast_count = _cursor.getString(_cursorIndexOfBroadcastCount);
        }
        final List<String> _tmpLocations;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocations);
        }
        _tmpLocations = __stringConverter.convertToList(_tmp);
        final boolean _tmpHasEarTest;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasEarTest);
        _tmpHasEarTest = _tmp_1 != 0;
        final boolean _tmpHasReset;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasReset);
        _tmpHasReset = _tmp_2 != 0;
        final boolean _tmpHasLowLatency;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasLowLatency);
        _tmpHasLowLatency = _tmp_3 != 0;
        final int _tmpWatchColor;
        _tmpWatchColor = _cursor.getInt(_cursorIndexOfWatchColor);
        final int _tmpWatchBatteryInfo;
        _tmpWatchBatteryInfo = _cursor.getInt(_cursorIndexOfWatchBatteryInfo);
        final String _tmpWatchAddress;
        if (_cursor.isNull(_cursorIndexOfWatchAddress)) {
          _tmpWatchAddress = null;
        } else {
          _tmpWatchAddress = _cursor.getString(_cursorIndexOfWatchAddress);
        }
        _item = new BoundedDeviceTable(_tmpAddress,_tmpName,_tmpType,_tmpPid,_tmpLatitude,_tmpLongitude,_tmpBroadcast_count,_tmpLocations,_tmpHasEarTest,_tmpHasReset,_tmpHasLowLatency,_tmpWatchColor,_tmpWatchBatteryInfo,_tmpWatchAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on two integer columns. The second argument, named address, is bound to PID, not to
   * ADDRESS.
   */
  @Override
  public List<BoundedDeviceTable> getBoundDeviceByTypeAddress(int type, int address) {
    final String _sql = "SELECT * FROM BOUNDED_DEVICE WHERE TYPE = (?) and PID = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding positions 1 and 2 follow the placeholder order in the SQL: TYPE first, then PID.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, address);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "PID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfBroadcastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "BROADCAST_COUNT");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
      final int _cursorIndexOfHasEarTest = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_EAR_TEST");
      final int _cursorIndexOfHasReset = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_RESET");
      final int _cursorIndexOfHasLowLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_LOW_LATENCY");
      final int _cursorIndexOfWatchColor = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_COLOR");
      final int _cursorIndexOfWatchBatteryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_BATTERY_INFO");
      final int _cursorIndexOfWatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_ADDRESS");
      final List<BoundedDeviceTable> _result = new ArrayList<BoundedDeviceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BoundedDeviceTable _item;
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpBroadcast_count;
        if (_cursor.isNull(_cursorIndexOfBroadcastCount)) {
          _tmpBroadcast_count = null;
        } else {
          _tmpBroadcast_count = _cursor.getString(_cursorIndexOfBroadcastCount);
        }
        final List<String> _tmpLocations;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocations);
        }
        _tmpLocations = __stringConverter.convertToList(_tmp);
        final boolean _tmpHasEarTest;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasEarTest);
        _tmpHasEarTest = _tmp_1 != 0;
        final boolean _tmpHasReset;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasReset);
        _tmpHasReset = _tmp_2 != 0;
        final boolean _tmpHasLowLatency;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasLowLatency);
        _tmpHasLowLatency = _tmp_3 != 0;
        final int _tmpWatchColor;
        _tmpWatchColor = _cursor.getInt(_cursorIndexOfWatchColor);
        final int _tmpWatchBatteryInfo;
        _tmpWatchBatteryInfo = _cursor.getInt(_cursorIndexOfWatchBatteryInfo);
        final String _tmpWatchAddress;
        if (_cursor.isNull(_cursorIndexOfWatchAddress)) {
          _tmpWatchAddress = null;
        } else {
          _tmpWatchAddress = _cursor.getString(_cursorIndexOfWatchAddress);
        }
        _item = new BoundedDeviceTable(_tmpAddress,_tmpName,_tmpType,_tmpPid,_tmpLatitude,_tmpLongitude,_tmpBroadcast_count,_tmpLocations,_tmpHasEarTest,_tmpHasReset,_tmpHasLowLatency,_tmpWatchColor,_tmpWatchBatteryInfo,_tmpWatchAddress);
        // Each row becomes a fresh entity, so callers may change returned objects without touching
        // the other results or the database.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows with the given TYPE in whatever order SQLite yields them, because the query
   * has no ORDER BY.
   */
  @Override
  public List<BoundedDeviceTable> getBoundDeviceByType(int type) {
    final String _sql = "SELECT * FROM BOUNDED_DEVICE WHERE TYPE = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // TYPE is an integer column, so the int is bound as a long; no null case exists for a
    // primitive argument.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "PID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfBroadcastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "BROADCAST_COUNT");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
      final int _cursorIndexOfHasEarTest = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_EAR_TEST");
      final int _cursorIndexOfHasReset = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_RESET");
      final int _cursorIndexOfHasLowLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_LOW_LATENCY");
      final int _cursorIndexOfWatchColor = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_COLOR");
      final int _cursorIndexOfWatchBatteryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_BATTERY_INFO");
      final int _cursorIndexOfWatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_ADDRESS");
      final List<BoundedDeviceTable> _result = new ArrayList<BoundedDeviceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BoundedDeviceTable _item;
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpBroadcast_count;
        if (_cursor.isNull(_cursorIndexOfBroadcastCount)) {
          _tmpBroadcast_count = null;
        } else {
          _tmpBroadcast_count = _cursor.getString(_cursorIndexOfBroadcastCount);
        }
        final List<String> _tmpLocations;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocations);
        }
        _tmpLocations = __stringConverter.convertToList(_tmp);
        final boolean _tmpHasEarTest;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasEarTest);
        _tmpHasEarTest = _tmp_1 != 0;
        final boolean _tmpHasReset;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasReset);
        _tmpHasReset = _tmp_2 != 0;
        final boolean _tmpHasLowLatency;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasLowLatency);
        _tmpHasLowLatency = _tmp_3 != 0;
        final int _tmpWatchColor;
        _tmpWatchColor = _cursor.getInt(_cursorIndexOfWatchColor);
        final int _tmpWatchBatteryInfo;
        _tmpWatchBatteryInfo = _cursor.getInt(_cursorIndexOfWatchBatteryInfo);
        final String _tmpWatchAddress;
        if (_cursor.isNull(_cursorIndexOfWatchAddress)) {
          _tmpWatchAddress = null;
        } else {
          _tmpWatchAddress = _cursor.getString(_cursorIndexOfWatchAddress);
        }
        _item = new BoundedDeviceTable(_tmpAddress,_tmpName,_tmpType,_tmpPid,_tmpLatitude,_tmpLongitude,_tmpBroadcast_count,_tmpLocations,_tmpHasEarTest,_tmpHasReset,_tmpHasLowLatency,_tmpWatchColor,_tmpWatchBatteryInfo,_tmpWatchAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same filter as getBoundDeviceByType; the SQL differs only by a trailing space, so
   * both return the same rows.
   */
  @Override
  public List<BoundedDeviceTable> getAllByType(int type) {
    final String _sql = "SELECT * FROM BOUNDED_DEVICE WHERE TYPE = (?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "PID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfBroadcastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "BROADCAST_COUNT");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
      final int _cursorIndexOfHasEarTest = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_EAR_TEST");
      final int _cursorIndexOfHasReset = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_RESET");
      final int _cursorIndexOfHasLowLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_LOW_LATENCY");
      final int _cursorIndexOfWatchColor = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_COLOR");
      final int _cursorIndexOfWatchBatteryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_BATTERY_INFO");
      final int _cursorIndexOfWatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_ADDRESS");
      // Row mapping is identical to the single-row read above; only the result collection differs.
      final List<BoundedDeviceTable> _result = new ArrayList<BoundedDeviceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BoundedDeviceTable _item;
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpBroadcast_count;
        if (_cursor.isNull(_cursorIndexOfBroadcastCount)) {
          _tmpBroadcast_count = null;
        } else {
          _tmpBroadcast_count = _cursor.getString(_cursorIndexOfBroadcastCount);
        }
        final List<String> _tmpLocations;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocations);
        }
        _tmpLocations = __stringConverter.convertToList(_tmp);
        final boolean _tmpHasEarTest;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasEarTest);
        _tmpHasEarTest = _tmp_1 != 0;
        final boolean _tmpHasReset;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasReset);
        _tmpHasReset = _tmp_2 != 0;
        final boolean _tmpHasLowLatency;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasLowLatency);
        _tmpHasLowLatency = _tmp_3 != 0;
        final int _tmpWatchColor;
        _tmpWatchColor = _cursor.getInt(_cursorIndexOfWatchColor);
        final int _tmpWatchBatteryInfo;
        _tmpWatchBatteryInfo = _cursor.getInt(_cursorIndexOfWatchBatteryInfo);
        final String _tmpWatchAddress;
        if (_cursor.isNull(_cursorIndexOfWatchAddress)) {
          _tmpWatchAddress = null;
        } else {
          _tmpWatchAddress = _cursor.getString(_cursorIndexOfWatchAddress);
        }
        _item = new BoundedDeviceTable(_tmpAddress,_tmpName,_tmpType,_tmpPid,_tmpLatitude,_tmpLongitude,_tmpBroadcast_count,_tmpLocations,_tmpHasEarTest,_tmpHasReset,_tmpHasLowLatency,_tmpWatchColor,_tmpWatchBatteryInfo,_tmpWatchAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row sorted by TYPE ascending; rows that share a TYPE have no guaranteed relative
   * order.
   */
  @Override
  public List<BoundedDeviceTable> getAll() {
    final String _sql = "SELECT * FROM BOUNDED_DEVICE ORDER BY TYPE ASC";
    // Zero arguments are needed, so no binding step precedes the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "PID");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfBroadcastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "BROADCAST_COUNT");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
      final int _cursorIndexOfHasEarTest = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_EAR_TEST");
      final int _cursorIndexOfHasReset = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_RESET");
      final int _cursorIndexOfHasLowLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_LOW_LATENCY");
      final int _cursorIndexOfWatchColor = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_COLOR");
      final int _cursorIndexOfWatchBatteryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_BATTERY_INFO");
      final int _cursorIndexOfWatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_ADDRESS");
      final List<BoundedDeviceTable> _result = new ArrayList<BoundedDeviceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BoundedDeviceTable _item;
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpBroadcast_count;
        if (_cursor.isNull(_cursorIndexOfBroadcastCount)) {
          _tmpBroadcast_count = null;
        } else {
          _tmpBroadcast_count = _cursor.getString(_cursorIndexOfBroadcastCount);
        }
        final List<String> _tmpLocations;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocations);
        }
        _tmpLocations = __stringConverter.convertToList(_tmp);
        final boolean _tmpHasEarTest;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasEarTest);
        _tmpHasEarTest = _tmp_1 != 0;
        final boolean _tmpHasReset;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasReset);
        _tmpHasReset = _tmp_2 != 0;
        final boolean _tmpHasLowLatency;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasLowLatency);
        _tmpHasLowLatency = _tmp_3 != 0;
        final int _tmpWatchColor;
        _tmpWatchColor = _cursor.getInt(_cursorIndexOfWatchColor);
        final int _tmpWatchBatteryInfo;
        _tmpWatchBatteryInfo = _cursor.getInt(_cursorIndexOfWatchBatteryInfo);
        final String _tmpWatchAddress;
        if (_cursor.isNull(_cursorIndexOfWatchAddress)) {
          _tmpWatchAddress = null;
        } else {
          _tmpWatchAddress = _cursor.getString(_cursorIndexOfWatchAddress);
        }
        _item = new BoundedDeviceTable(_tmpAddress,_tmpName,_tmpType,_tmpPid,_tmpLatitude,_tmpLongitude,_tmpBroadcast_count,_tmpLocations,_tmpHasEarTest,_tmpHasReset,_tmpHasLowLatency,_tmpWatchColor,_tmpWatchBatteryInfo,_tmpWatchAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData over the whole table sorted by TYPE ascending, despite the method's name; the
   * query has no date column or date filter.
   */
  @Override
  public LiveData<List<BoundedDeviceTable>> getBoundedDevLiveDataByDate() {
    final String _sql = "SELECT * FROM BOUNDED_DEVICE ORDER BY TYPE ASC";
    // This query object is created once and kept for the life of the returned LiveData. Every
    // rerun of the callable reuses it, so it is not released after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table to watch; any write to
    // BOUNDED_DEVICE marks the data stale and triggers a new run. false means the callable is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOUNDED_DEVICE"}, false, new Callable<List<BoundedDeviceTable>>() {
      @Override
      public List<BoundedDeviceTable> call() throws Exception {
        // Room runs this callable off the caller's thread each time it needs fresh data, which is
        // why it carries no suspending-transaction check.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ADDRESS");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "PID");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
          final int _cursorIndexOfBroadcastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "BROADCAST_COUNT");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
          final int _cursorIndexOfHasEarTest = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_EAR_TEST");
          final int _cursorIndexOfHasReset = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_RESET");
          final int _cursorIndexOfHasLowLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_LOW_LATENCY");
          final int _cursorIndexOfWatchColor = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_COLOR");
          final int _cursorIndexOfWatchBatteryInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_BATTERY_INFO");
          final int _cursorIndexOfWatchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "WATCH_ADDRESS");
          // A new list is built on every run, so each update emitted by the LiveData is a separate
          // snapshot rather than an edit of the previous one.
          final List<BoundedDeviceTable> _result = new ArrayList<BoundedDeviceTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BoundedDeviceTable _item;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpBroadcast_count;
            if (_cursor.isNull(_cursorIndexOfBroadcastCount)) {
              _tmpBroadcast_count = null;
            } else {
              _tmpBroadcast_count = _cursor.getString(_cursorIndexOfBroadcastCount);
            }
            final List<String> _tmpLocations;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocations);
            }
            _tmpLocations = __stringConverter.convertToList(_tmp);
            final boolean _tmpHasEarTest;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasEarTest);
            _tmpHasEarTest = _tmp_1 != 0;
            final boolean _tmpHasReset;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasReset);
            _tmpHasReset = _tmp_2 != 0;
            final boolean _tmpHasLowLatency;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasLowLatency);
            _tmpHasLowLatency = _tmp_3 != 0;
            final int _tmpWatchColor;
            _tmpWatchColor = _cursor.getInt(_cursorIndexOfWatchColor);
            final int _tmpWatchBatteryInfo;
            _tmpWatchBatteryInfo = _cursor.getInt(_cursorIndexOfWatchBatteryInfo);
            final String _tmpWatchAddress;
            if (_cursor.isNull(_cursorIndexOfWatchAddress)) {
              _tmpWatchAddress = null;
            } else {
              _tmpWatchAddress = _cursor.getString(_cursorIndexOfWatchAddress);
            }
            _item = new BoundedDeviceTable(_tmpAddress,_tmpName,_tmpType,_tmpPid,_tmpLatitude,_tmpLongitude,_tmpBroadcast_count,_tmpLocations,_tmpHasEarTest,_tmpHasReset,_tmpHasLowLatency,_tmpWatchColor,_tmpWatchBatteryInfo,_tmpWatchAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the shared query must survive for later reruns and is
          // released in finalize below.
          _cursor.close();
        }
      }

      // Returns the pooled query once the Callable itself is garbage collected, which happens only
      // after the LiveData no longer references it. Until then, the query stays out of the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no type converters for Room to supply. The string-list converter used by this class is
   * created directly in its own field rather than obtained from the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
