/*
 * Maps StepDataTable objects to and from rows of the STEP_DATA_ENTITY table through one
 * RoomDatabase. The constructor prepares one insertion adapter, one deletion adapter and three
 * reusable delete statements. Each write method runs its statement inside its own transaction. A
 * Date is bound as a Long timestamp, and the int and float arrays are bound as strings through the
 * converter fields. The read methods bind their arguments into a pooled RoomSQLiteQuery and
 * rebuild each StepDataTable column by column, reversing those conversions. Two of them return
 * LiveData that is re-queried when STEP_DATA_ENTITY changes; the rest run once and return an
 * entry, null or a list.
 */
package com.caldatro.lib_room.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldatro.lib_room.table.StepDataTable;

import g.y.i.a.DateConverter;
import lib.room.db.converter.FloatArrayConverter;
import lib.room.db.converter.IntArrayConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method delegates to the shared __db, so all reads and writes here go through that
 * database's connection, transactions and invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepDataDao_Impl implements StepDataDao {
  // The database whose transactions wrap every write and whose invalidation tracker drives the two
  // LiveData queries; it is supplied once and never replaced.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement used by both insert overloads, so one compiled statement
  // serves single and batch inserts.
  private final EntityInsertionAdapter<StepDataTable> __insertionAdapterOfStepDataTable;

  // Turns the int[] ITEMS value into a String column and back; the bind code writes NULL when it
  // returns null.
  private final IntArrayConverter __integerConverter = new IntArrayConverter();

  // Despite its name this is a FloatArrayConverter, and one instance serves both float[] columns,
  // KCAL_ITEMS and SPORT_TIME_ITEMS, in both directions.
  private final FloatArrayConverter __integerConverter24 = new FloatArrayConverter();

  // Deletes by RECORD_DATE alone, so an entry passed to delete only needs a matching date; its
  // other fields are not read.
  private final EntityDeletionOrUpdateAdapter<StepDataTable> __deletionAdapterOfStepDataTable;

  // Reusable statement for deleteForGeRecordData; acquire and release must be paired so it can be
  // reused by later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForGeRecordData;

  // Reusable statement with no parameters that empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  // Reusable statement for deleteByMac, bound with one BLE_ADDRESS value per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMac;

  // Only builds the statement holders; no SQL runs here, and each holder compiles its statement
  // when first used by a method below.
  public StepDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepDataTable = new EntityInsertionAdapter<StepDataTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a unique or primary key
        // constraint replaces it instead of failing. The twelve placeholders are filled by bind in
        // exactly this column order, so adding a column means changing both lists together.
        return "INSERT OR REPLACE INTO `STEP_DATA_ENTITY` (`RECORD_DATE`,`BLE_ADDRESS`,`TOTAL_STEPS`,`TOTAL_DUR`,`TOTAL_DISTANCE`,`TOTAL_KCAL`,`BASE_STEPS`,`ITEMS`,`TOTAL_TIME`,`KCAL_ITEMS`,`SPORT_TIME_ITEMS`,`DATA_SOURCE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepDataTable value) {
        // The Date is stored as a Long timestamp; when the converter yields null the column gets
        // SQL NULL rather than a number.
        final Long _tmp = DateConverter.toTimestamp(value.getRecordDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // bindString does not accept null, so a missing address has to go through bindNull.
        if (value.getBleAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBleAddress());
        }
        // Primitive counters are bound directly; columns 3, 4, 7, 9 and 12 take longs and 5 and 6
        // take doubles, matching the cursor reads that rebuild them.
        stmt.bindLong(3, value.getTotalSteps());
        stmt.bindLong(4, value.getTotalDur());
        stmt.bindDouble(5, value.getTotalDistance());
        stmt.bindDouble(6, value.getTotalKcal());
        stmt.bindLong(7, value.getBaseSteps());
        // The int array becomes a single string; a null result is stored as NULL so the reader can
        // hand null back to deserialize.
        final String _tmp_1 = __integerConverter.serialize(value.getItems());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getTotalTime());
        // The float converter encodes the kcal array; the same instance is reused for the next
        // column.
        final String _tmp_2 = __integerConverter24.serialize(value.getKcalItems());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // Second use of the float converter, for the sport time array in column 11.
        final String _tmp_3 = __integerConverter24.serialize(value.getSportTimeItems());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // Index 12 is the last placeholder; every index here must stay aligned with the column
        // list in createQuery.
        stmt.bindLong(12, value.getDataSource());
      }
    };
    this.__deletionAdapterOfStepDataTable = new EntityDeletionOrUpdateAdapter<StepDataTable>(__db) {
      @Override
      public String createQuery() {
        // Only RECORD_DATE is matched, so every row sharing that timestamp is removed, not just
        // one.
        return "DELETE FROM `STEP_DATA_ENTITY` WHERE `RECORD_DATE` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepDataTable value) {
        // A null date binds NULL, and in SQL "= NULL" is never true, so such an entry deletes
        // nothing.
        final Long _tmp = DateConverter.toTimestamp(value.getRecordDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteForGeRecordData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Inclusive lower bound: with date 1000, rows dated 1000 and later are removed and rows
        // dated 999 or earlier stay.
        final String _query = "DELETE FROM STEP_DATA_ENTITY WHERE RECORD_DATE >= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is deleted in one statement.
        final String _query = "DELETE FROM STEP_DATA_ENTITY";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMac = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses only group the single parameter; this is a plain equality test on
        // BLE_ADDRESS.
        final String _query = "DELETE FROM STEP_DATA_ENTITY WHERE BLE_ADDRESS = (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StepDataTable entry) {
    // Rejects use from inside a suspending transaction, then wraps the insert so that a thrown
    // exception skips setTransactionSuccessful and endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepDataTable.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction: if any entry throws, none of them are kept. An
  // empty list commits an empty transaction.
  @Override
  public void insert(final List<StepDataTable> entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepDataTable.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle binds the entry's RECORD_DATE and runs the delete; the count of removed rows is not
  // returned to the caller.
  @Override
  public void delete(final StepDataTable entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStepDataTable.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The parameter is bound before the transaction starts; that is possible because the statement
  // only executes inside the try.
  @Override
  public void deleteForGeRecordData(final long date) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement for this thread; it must be handed back with release in
    // the finally block even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForGeRecordData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      // Runs the delete; the number of rows it removed is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is free for the next caller once this
      // transaction is finished.
      __preparedStmtOfDeleteForGeRecordData.release(_stmt);
    }
  }

  @Override
  public void deleteAllData() {
    // Same acquire, run, release pattern as deleteForGeRecordData, with nothing to bind.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction first and then returns the statement, keeping the release on every
      // path including a failed delete.
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  // Removes every row whose BLE_ADDRESS equals mac, within one transaction.
  @Override
  public void deleteByMac(final String mac) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMac.acquire();
    int _argIndex = 1;
    // A null mac binds NULL; since "= NULL" never matches, that call deletes no rows instead of
    // failing.
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to its holder after the transaction has ended, as the other delete
      // methods do.
      __preparedStmtOfDeleteByMac.release(_stmt);
    }
  }

  // Returns a LiveData that holds the row for one exact RECORD_DATE, or null when there is none,
  // and refreshes after each change to the table.
  @Override
  public LiveData<StepDataTable> getStepLiveDataByDate(final long date) {
    final String _sql = "SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE = ?";
    // The query object is acquired once with one argument slot and kept for the life of the
    // LiveData, because the callable below runs it again after each invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    // The tracker watches only STEP_DATA_ENTITY; the false flag means the callable is not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"STEP_DATA_ENTITY"}, false, new Callable<StepDataTable>() {
      @Override
      @Nullable
      public StepDataTable call() throws Exception {
        // Each run opens a fresh cursor over the same bound query, so the latest table state is
        // read every time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name; an absent column throws instead of reading the
          // wrong index.
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
          final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
          final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
          final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
          final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
          final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
          final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
          final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
          final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
          final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
          final StepDataTable _result;
          // Only the first matching row is read; if several rows share the date, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            final Date _tmpRecordDate;
            final Long _tmp;
            // RECORD_DATE may be NULL, so it is read as a boxed Long and passed as null to
            // fromTimestamp rather than read as 0.
            if (_cursor.isNull(_cursorIndexOfRecordDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
            }
            _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
            final String _tmpBleAddress;
            if (_cursor.isNull(_cursorIndexOfBleAddress)) {
              _tmpBleAddress = null;
            } else {
              _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
            }
            final int _tmpTotalSteps;
            // Non-nullable numeric columns are read straight into primitives.
            _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            final int _tmpTotalDur;
            _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
            final float _tmpTotalDistance;
            _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
            final float _tmpTotalKcal;
            _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
            final int _tmpBaseSteps;
            _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
            final int[] _tmpItems;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfItems);
            }
            // A NULL ITEMS column reaches deserialize as null; what that yields is up to the
            // converter.
            _tmpItems = __integerConverter.deserialize(_tmp_1);
            final int _tmpTotalTime;
            _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
            final float[] _tmpKcalItems;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfKcalItems)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
            }
            // Both float arrays below use the same FloatArrayConverter instance that wrote them.
            _tmpKcalItems = __integerConverter24.deserialize(_tmp_2);
            final float[] _tmpSportTimeItems;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
            }
            _tmpSportTimeItems = __integerConverter24.deserialize(_tmp_3);
            final int _tmpDataSource;
            _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
            // Constructor arguments follow the table's column order, the same order the insert
            // binds.
            _result = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource);
          } else {
            // An empty result gives null, which the LiveData passes on to its observers.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query must stay alive for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the callable is garbage collected, since until
        // then it may still be re-run.
        _statement.release();
      }
    });
  }

  // Reads one row for an exact RECORD_DATE on the calling thread and returns it, or null when no
  // row matches.
  @Override
  public StepDataTable getStepDataByDate(final long date) {
    final String _sql = "SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    // Checked after binding and before querying, so a call from a suspending transaction fails
    // before any read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
      final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
      final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
      final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
      final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
      final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      final StepDataTable _result;
      // Same row mapping as the LiveData variant: the first match is converted, any further
      // matches are skipped.
      if(_cursor.moveToFirst()) {
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final int _tmpTotalSteps;
        _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
        final int _tmpTotalDur;
        _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
        final float _tmpTotalDistance;
        _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
        final float _tmpTotalKcal;
        _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
        final int _tmpBaseSteps;
        _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
        final int[] _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __integerConverter.deserialize(_tmp_1);
        final int _tmpTotalTime;
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        final float[] _tmpKcalItems;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKcalItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
        }
        _tmpKcalItems = __integerConverter24.deserialize(_tmp_2);
        final float[] _tmpSportTimeItems;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
        }
        _tmpSportTimeItems = __integerConverter24.deserialize(_tmp_3);
        final int _tmpDataSource;
        _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _result = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource);
      } else {
        // No matching row yields null rather than an empty entry.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData variant, the query is used once, so it goes back to the pool right
      // after the cursor closes.
      _statement.release();
    }
  }

  // Returns every row, newest RECORD_DATE first; in SQLite NULL sorts lowest, so rows without a
  // date come last.
  @Override
  public List<StepDataTable> getAll() {
    final String _sql = "SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
      final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
      final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
      final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
      final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
      final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // getCount sizes the list up front, so it need not grow while rows are added.
      final List<StepDataTable> _result = new ArrayList<StepDataTable>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and skips
      // the body on an empty table.
      while (_cursor.moveToNext()) {
        final StepDataTable _item;
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        // Each row gets the same nullable-date handling as the single-row readers.
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final int _tmpTotalSteps;
        _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
        final int _tmpTotalDur;
        _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
        final float _tmpTotalDistance;
        _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
        final float _tmpTotalKcal;
        _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
        final int _tmpBaseSteps;
        _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
        final int[] _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        // The array columns are decoded per row, so every entry receives its own deserialized
        // arrays.
        _tmpItems = __integerConverter.deserialize(_tmp_1);
        final int _tmpTotalTime;
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        final float[] _tmpKcalItems;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKcalItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
        }
        _tmpKcalItems = __integerConverter24.deserialize(_tmp_2);
        final float[] _tmpSportTimeItems;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
        }
        _tmpSportTimeItems = __integerConverter24.deserialize(_tmp_3);
        final int _tmpDataSource;
        _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _item = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource);
        _result.add(_item);
      }
      // An empty table yields an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that holds the newest row by RECORD_DATE, or null for an empty table,
  // refreshing on each table change.
  @Override
  public LiveData<StepDataTable> getStepLatestLiveData() {
    // There is no LIMIT, so every re-run asks for the whole table in descending order and only the
    // first row is used.
    final String _sql = "SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same tracker setup as getStepLiveDataByDate: one watched table, no transaction around the
    // callable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"STEP_DATA_ENTITY"}, false, new Callable<StepDataTable>() {
      @Override
      @Nullable
      public StepDataTable call() throws Exception {
        // A new cursor per invalidation; the query itself has no parameters to rebind.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
          final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
          final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
          final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
          final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
          final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
          final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
          final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
          final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
          final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
          final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
          final StepDataTable _result;
          // The first row of the descending order is the one with the largest RECORD_DATE.
          if(_cursor.moveToFirst()) {
            final Date _tmpRecordDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRecordDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
            }
            _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
            final String _tmpBleAddress;
            if (_cursor.isNull(_cursorIndexOfBleAddress)) {
              _tmpBleAddress = null;
            } else {
              _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
            }
            final int _tmpTotalSteps;
            _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
            final int _tmpTotalDur;
            _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
            final float _tmpTotalDistance;
            _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
            final float _tmpTotalKcal;
            _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
            final int _tmpBaseSteps;
            _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
            final int[] _tmpItems;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = __integerConverter.deserialize(_tmp_1);
            final int _tmpTotalTime;
            _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
            final float[] _tmpKcalItems;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfKcalItems)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
            }
            _tmpKcalItems = __integerConverter24.deserialize(_tmp_2);
            final float[] _tmpSportTimeItems;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
            }
            _tmpSportTimeItems = __integerConverter24.deserialize(_tmp_3);
            final int _tmpDataSource;
            _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
            _result = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource);
          } else {
            _result = null;
          }
          // null when the table is empty, otherwise the newest entry.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the callable is collected, as in the other LiveData
        // method.
        _statement.release();
      }
    });
  }

  // Runs the same SQL as getAll and returns the same newest-first list; the two can be swapped
  // freely.
  @Override
  public List<StepDataTable> getAllOrderDesc() {
    final String _sql = "SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
      final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
      final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
      final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
      final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
      final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // Capacity again comes from the cursor's row count.
      final List<StepDataTable> _result = new ArrayList<StepDataTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StepDataTable _item;
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final int _tmpTotalSteps;
        _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
        final int _tmpTotalDur;
        _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
        final float _tmpTotalDistance;
        _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
        final float _tmpTotalKcal;
        _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
        final int _tmpBaseSteps;
        _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
        final int[] _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __integerConverter.deserialize(_tmp_1);
        final int _tmpTotalTime;
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        final float[] _tmpKcalItems;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKcalItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
        }
        _tmpKcalItems = __integerConverter24.deserialize(_tmp_2);
        final float[] _tmpSportTimeItems;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
        }
        _tmpSportTimeItems = __integerConverter24.deserialize(_tmp_3);
        final int _tmpDataSource;
        _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _item = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource);
        _result.add(_item);
      }
      // An empty list for an empty table.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows strictly between the two timestamps; both bounds are exclusive.
  @Override
  public List<StepDataTable> getAllStartTime2EndTime(final long startTime, final long endTime) {
    // With startTime 100 and endTime 200, rows dated 101 to 199 match while 100 and 200 do not.
    // There is no ORDER BY, so row order is not fixed, and startTime greater than or equal to
    // endTime yields an empty list.
    final String _sql = "SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE > ? and  RECORD_DATE <? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound by position: slot 1 is the lower bound and slot 2 the upper.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // Guard placed after binding and before the query runs, as in the other blocking readers.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
      final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
      final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
      final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
      final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
      final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // Rows are converted one by one with the shared row mapping and collected in cursor order.
      final List<StepDataTable> _result = new ArrayList<StepDataTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StepDataTable _item;
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final int _tmpTotalSteps;
        _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
        final int _tmpTotalDur;
        _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
        final float _tmpTotalDistance;
        _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
        final float _tmpTotalKcal;
        _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
        final int _tmpBaseSteps;
        _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
        final int[] _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __integerConverter.deserialize(_tmp_1);
        final int _tmpTotalTime;
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        final float[] _tmpKcalItems;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKcalItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
        }
        _tmpKcalItems = __integerConverter24.deserialize(_tmp_2);
        final float[] _tmpSportTimeItems;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
        }
        _tmpSportTimeItems = __integerConverter24.deserialize(_tmp_3);
        final int _tmpDataSource;
        _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _item = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource);
        _result.add(_item);
      }
      // An empty range gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a list with at most one element, the newest row; the list is empty when the table has
  // no rows.
  @Override
  public List<StepDataTable> getOneOrderDesc() {
    // LIMIT 1 makes the database stop after the first row of the descending order, unlike
    // getStepLatestLiveData, which reads the whole ordering.
    final String _sql = "SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RECORD_DATE");
      final int _cursorIndexOfBleAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "BLE_ADDRESS");
      final int _cursorIndexOfTotalSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_STEPS");
      final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DUR");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_DISTANCE");
      final int _cursorIndexOfTotalKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_KCAL");
      final int _cursorIndexOfBaseSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_STEPS");
      final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEMS");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_TIME");
      final int _cursorIndexOfKcalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_ITEMS");
      final int _cursorIndexOfSportTimeItems = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_ITEMS");
      final int _cursorIndexOfDataSource = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_SOURCE");
      // getCount is at most 1 here, so the list is sized for zero or one entry.
      final List<StepDataTable> _result = new ArrayList<StepDataTable>(_cursor.getCount());
      // The loop body runs at most once because of LIMIT 1.
      while (_cursor.moveToNext()) {
        final StepDataTable _item;
        final Date _tmpRecordDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRecordDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRecordDate);
        }
        _tmpRecordDate = DateConverter.fromTimestamp(_tmp);
        final String _tmpBleAddress;
        if (_cursor.isNull(_cursorIndexOfBleAddress)) {
          _tmpBleAddress = null;
        } else {
          _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress);
        }
        final int _tmpTotalSteps;
        _tmpTotalSteps = _cursor.getInt(_cursorIndexOfTotalSteps);
        final int _tmpTotalDur;
        _tmpTotalDur = _cursor.getInt(_cursorIndexOfTotalDur);
        final float _tmpTotalDistance;
        _tmpTotalDistance = _cursor.getFloat(_cursorIndexOfTotalDistance);
        final float _tmpTotalKcal;
        _tmpTotalKcal = _cursor.getFloat(_cursorIndexOfTotalKcal);
        final int _tmpBaseSteps;
        _tmpBaseSteps = _cursor.getInt(_cursorIndexOfBaseSteps);
        final int[] _tmpItems;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItems)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItems);
        }
        _tmpItems = __integerConverter.deserialize(_tmp_1);
        final int _tmpTotalTime;
        _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        final float[] _tmpKcalItems;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKcalItems)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfKcalItems);
        }
        _tmpKcalItems = __integerConverter24.deserialize(_tmp_2);
        final float[] _tmpSportTimeItems;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSportTimeItems)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSportTimeItems);
        }
        _tmpSportTimeItems = __integerConverter24.deserialize(_tmp_3);
        final int _tmpDataSource;
        _tmpDataSource = _cursor.getInt(_cursorIndexOfDataSource);
        _item = new StepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpTotalSteps,_tmpTotalDur,_tmpTotalDistance,_tmpTotalKcal,_tmpBaseSteps,_tmpItems,_tmpTotalTime,_tmpKcalItems,_tmpSportTimeItems,_tmpDataSource);
        _result.add(_item);
      }
      // Callers read the newest entry at index 0 after checking that the list is not empty.
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released right after the cursor closes.
      _statement.release();
    }
  }

  // Reports no converter types to supply from outside: the two array converters are created in the
  // fields above, and DateConverter is called through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
