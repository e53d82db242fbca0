/*
 * Maps `UserInfoTable` objects to and from rows of the SQLite table `USER_INFO` through Room,
 * implementing `UserInfoDao`. Writes go through adapters built once in the constructor. An insert
 * adapter binds all thirty columns into an INSERT OR REPLACE, a delete adapter picks a row by
 * `_id`, and a shared statement empties the table; each write runs in its own transaction on the
 * shared `RoomDatabase`. Every read runs `SELECT * FROM USER_INFO` and turns each cursor row into
 * a `UserInfoTable` by column name. The result comes back once as a blocking list, as a
 * `LiveData`, or as a coroutine `Flow` that queries again whenever Room reports the table changed.
 * The column order in the insert SQL, the bind positions and the constructor argument order in the
 * three reads must stay in step with each other and with the entity.
 */
package com.caldatro.lib_room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldatro.lib_room.table.UserInfoTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Each public method stands alone: none needs another to be called first. The only state kept
 * between calls is the database handle and the reusable compiled statements held in the fields
 * below.
 */
@SuppressWarnings("unchecked")
public final class UserInfoDao_Impl implements UserInfoDao {
  /**
   * All transactions, statement compilation and invalidation tracking go through this database.
   * The three statement holders below are bound to this same instance in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert. The adapter compiles the SQL from createQuery on first
   * use and then, for each entity, binds it through bind before executing.
   */
  private final EntityInsertionAdapter<UserInfoTable> __insertionAdapterOfUserInfoTable;

  /**
   * Only used for deleting in this class. Its statement uses `_id` alone to choose the row, so no
   * other field of the passed entity has any effect.
   */
  private final EntityDeletionOrUpdateAdapter<UserInfoTable> __deletionAdapterOfUserInfoTable;

  /**
   * SharedSQLiteStatement hands out one compiled statement through acquire and expects release
   * afterwards. Without release, later calls cannot get that statement back and compile a new one
   * each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  /**
   * Only wires the adapters to the database. No SQL runs here, and each statement is compiled the
   * first time its holder is acquired.
   */
  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoTable = new EntityInsertionAdapter<UserInfoTable>(__db) {
      @Override
      public String createQuery() {
        // The thirty column names and thirty placeholders are positional: placeholder n receives
        // whatever bind passes at index n. A column added, removed or moved here must be matched
        // in bind, in all three read mappings and in the `UserInfoTable` constructor. OR REPLACE
        // means a row that clashes with an existing one on a unique or primary key is deleted and
        // the new one written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `USER_INFO` (`_id`,`USER_ID`,`COUNTRY_CODE`,`COUNTRY_NAME`,`USER_PHONE`,`PASSWORD`,`NICK_NAME`,`DEVICE_TYPE`,`AVATAR`,`SEX`,`HEART_RATE`,`LEVEL`,`PSY`,`SA_O2`,`SLEEP`,`WAIST_LINE`,`HIP_LINE`,`SMS_CODE`,`STEP_TARGET`,`KCAL_TARGET`,`SPORT_TIME_TARGET`,`WEIGHT`,`INIT_WEIGHT`,`TARGET_WEIGHT`,`STATURE`,`BIRTH`,`AGE`,`LOGIN_TYPE`,`IDENTIFIER`,`SLEEP_TARGET`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders by 1-based index in the same order as the column list; for example,
      // index 1 is `_id`, 10 is `SEX` and 30 is `SLEEP_TARGET`. Nullable values get an explicit
      // branch because a null `String` or `Long` must go through bindNull. A null `Long` passed to
      // bindLong would fail when unboxed.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoTable value) {
        // A missing `_id` is written as SQL NULL, so the column's own definition in the table
        // decides what key value the stored row ends up with.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        // `USER_ID` has no null branch, so an integer is written on every insert. The read side
        // takes it back with getInt into a plain int.
        stmt.bindLong(2, value.getUserId());
        if (value.getCountryCode() == null) {
          stmt.bindNull(3);
        } else {
          // Text values are bound exactly as held; nothing is trimmed, validated or converted on
          // the way into the table.
          stmt.bindString(3, value.getCountryCode());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryName());
        }
        if (value.getUserPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserPhone());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickName());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceType());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvatar());
        }
        // `SEX` is an integer column. bindLong widens the value on the way in, and the read side
        // narrows it back with getInt.
        stmt.bindLong(10, value.getSex());
        if (value.getHeartRate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHeartRate());
        }
        // `HEART_RATE`, `LEVEL`, `PSY`, `SA_O2` and `SLEEP` are all bound as text, so any numeric
        // content is stored as the string the entity holds and is never parsed here.
        if (value.getLevel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLevel());
        }
        if (value.getPsy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPsy());
        }
        if (value.getSaO2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSaO2());
        }
        if (value.getSleep() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSleep());
        }
        if (value.getWaistLine() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWaistLine());
        }
        if (value.getHipLine() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHipLine());
        }
        if (value.getSmsCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSmsCode());
        }
        // `STEP_TARGET` is text, while the neighbouring `KCAL_TARGET` and `SPORT_TIME_TARGET` are
        // integers. The entity therefore carries the step target as a string.
        if (value.getStepTarget() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStepTarget());
        }
        // Indices 20 and 21 take integer targets with no null branch, so every stored row gets a
        // number for both.
        stmt.bindLong(20, value.getKcalTarget());
        stmt.bindLong(21, value.getSportTimeTarget());
        // `WEIGHT` is text, but `INIT_WEIGHT` and `TARGET_WEIGHT` just after it are integers. The
        // three weight values are not stored in the same type, and nothing here converts between
        // them.
        if (value.getWeight() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getWeight());
        }
        stmt.bindLong(23, value.getInitWeight());
        stmt.bindLong(24, value.getTargetWeight());
        if (value.getStature() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStature());
        }
        // `BIRTH` is text while `AGE` two positions later is an integer. Nothing here derives one
        // from the other, so both are written exactly as the entity holds them.
        if (value.getBirth() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBirth());
        }
        stmt.bindLong(27, value.getAge());
        if (value.getLoginType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLoginType());
        }
        // Index 29 is the last text column; only the float at index 30 follows it.
        if (value.getIdentifier() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIdentifier());
        }
        // The float `SLEEP_TARGET` is widened to double for bindDouble, and reading it with
        // getFloat narrows it again. A value such as 7.5 therefore round-trips unchanged.
        stmt.bindDouble(30, value.getSleepTarget());
      }
    };
    // Room calls this adapter's handle once per entity passed to delete. Only the key is bound, so
    // the other twenty-nine fields of the passed object play no part in choosing the row.
    this.__deletionAdapterOfUserInfoTable = new EntityDeletionOrUpdateAdapter<UserInfoTable>(__db) {
      @Override
      public String createQuery() {
        // Deletes by `_id` alone. Since SQL `= NULL` is never true, an entity whose `_id` is null
        // deletes nothing instead of failing.
        return "DELETE FROM `USER_INFO` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoTable value) {
        // Mirrors the insert's null handling, so a null key reaches the statement as SQL NULL
        // instead of failing on unboxing.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    // A table-wide delete with no placeholders, so the compiled statement needs no binding and can
    // be reused as is between calls.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM USER_INFO";
        return _query;
      }
    };
  }

  /**
   * Writes one entity inside its own transaction. endTransaction in finally commits only when
   * setTransactionSuccessful was reached, so an exception from the insert rolls it back and still
   * propagates to the caller.
   */
  @Override
  public void insert(final UserInfoTable t) {
    // Room throws IllegalStateException here if this blocking call comes from a coroutine context
    // that belongs to a suspending transaction but is not inside that transaction. Without the
    // check, the write would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Acquires the adapter's statement, binds `t` and executes it. The rowid the insert produces
      // is not returned to the caller.
      __insertionAdapterOfUserInfoTable.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every element in one transaction, so if any row fails, none of the earlier rows in the
   * list are kept. An empty list executes no insert and just commits an empty transaction. Because
   * of OR REPLACE, two elements with the same key leave only the later one stored.
   */
  @Override
  public void insert(final List<UserInfoTable> userInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the same compiled statement once per element, in list
      // order.
      __insertionAdapterOfUserInfoTable.insert(userInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose `_id` matches `t`. A missing row or a null id is not an error and simply
   * changes nothing. Like the inserts, it runs in its own transaction.
   */
  @Override
  public void delete(final UserInfoTable t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE. The count of removed rows it returns is dropped,
      // so callers cannot tell whether a row matched.
      __deletionAdapterOfUserInfoTable.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties `USER_INFO`. The statement is acquired before the transaction begins and released only
   * after it ends, in finally, so it goes back for reuse even when the delete throws.
   */
  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // The returned count of removed rows is ignored; running this on an already empty table is
      // not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction keeps the statement reserved for the whole transaction.
      // Skipping the release would make every later call compile a fresh statement instead of
      // reusing this one.
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  /**
   * Reads the whole table at once on the calling thread and returns a new list, empty when the
   * table has no rows. Row order is whatever SQLite returns, since the query has no ORDER BY.
   */
  @Override
  public List<UserInfoTable> getAllUserInfo() {
    final String _sql = "SELECT * FROM USER_INFO";
    // Takes a pooled query object with zero bound arguments. It must be released after use, which
    // the finally block below does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null means no cancellation
    // signal. The cursor therefore stays backed by the database until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the column order SELECT * returns. A missing column makes getColumnIndexOrThrow
      // throw IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_NAME");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_PHONE");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "PASSWORD");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "SEX");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEART_RATE");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "LEVEL");
      final int _cursorIndexOfPsy = CursorUtil.getColumnIndexOrThrow(_cursor, "PSY");
      final int _cursorIndexOfSaO2 = CursorUtil.getColumnIndexOrThrow(_cursor, "SA_O2");
      final int _cursorIndexOfSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "SLEEP");
      final int _cursorIndexOfWaistLine = CursorUtil.getColumnIndexOrThrow(_cursor, "WAIST_LINE");
      final int _cursorIndexOfHipLine = CursorUtil.getColumnIndexOrThrow(_cursor, "HIP_LINE");
      // `SMS_CODE` is read like any other text column.
      final int _cursorIndexOfSmsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SMS_CODE");
      final int _cursorIndexOfStepTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_TARGET");
      final int _cursorIndexOfKcalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_TARGET");
      final int _cursorIndexOfSportTimeTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_TARGET");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "WEIGHT");
      final int _cursorIndexOfInitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "INIT_WEIGHT");
      final int _cursorIndexOfTargetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_WEIGHT");
      final int _cursorIndexOfStature = CursorUtil.getColumnIndexOrThrow(_cursor, "STATURE");
      final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "BIRTH");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "AGE");
      final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_TYPE");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENTIFIER");
      final int _cursorIndexOfSleepTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "SLEEP_TARGET");
      // Pre-sizes the list to the cursor's row count, so a table of, say, 3 rows fills the list
      // without it having to grow.
      final List<UserInfoTable> _result = new ArrayList<UserInfoTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfoTable _item;
        // `_id` is the only column read into a boxed type, so a NULL key comes back as null
        // instead of a number.
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpUserId;
        // Integer columns such as `USER_ID` are read with getInt and no isNull check, so a stored
        // NULL cannot reach the entity as null.
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpCountryCode;
        // Each text column checks isNull first, so a NULL in the table reaches the entity as null
        // rather than through getString.
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpUserPhone;
        if (_cursor.isNull(_cursorIndexOfUserPhone)) {
          _tmpUserPhone = null;
        } else {
          _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final int _tmpSex;
        // Read as int to match the constructor parameter, mirroring the bindLong used on insert.
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        final String _tmpHeartRate;
        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
          _tmpHeartRate = null;
        } else {
          _tmpHeartRate = _cursor.getString(_cursorIndexOfHeartRate);
        }
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        final String _tmpPsy;
        if (_cursor.isNull(_cursorIndexOfPsy)) {
          _tmpPsy = null;
        } else {
          _tmpPsy = _cursor.getString(_cursorIndexOfPsy);
        }
        final String _tmpSaO2;
        if (_cursor.isNull(_cursorIndexOfSaO2)) {
          _tmpSaO2 = null;
        } else {
          _tmpSaO2 = _cursor.getString(_cursorIndexOfSaO2);
        }
        final String _tmpSleep;
        if (_cursor.isNull(_cursorIndexOfSleep)) {
          _tmpSleep = null;
        } else {
          _tmpSleep = _cursor.getString(_cursorIndexOfSleep);
        }
        final String _tmpWaistLine;
        if (_cursor.isNull(_cursorIndexOfWaistLine)) {
          _tmpWaistLine = null;
        } else {
          _tmpWaistLine = _cursor.getString(_cursorIndexOfWaistLine);
        }
        final String _tmpHipLine;
        if (_cursor.isNull(_cursorIndexOfHipLine)) {
          _tmpHipLine = null;
        } else {
          _tmpHipLine = _cursor.getString(_cursorIndexOfHipLine);
        }
        final String _tmpSmsCode;
        if (_cursor.isNull(_cursorIndexOfSmsCode)) {
          _tmpSmsCode = null;
        } else {
          _tmpSmsCode = _cursor.getString(_cursorIndexOfSmsCode);
        }
        final String _tmpStepTarget;
        if (_cursor.isNull(_cursorIndexOfStepTarget)) {
          _tmpStepTarget = null;
        } else {
          _tmpStepTarget = _cursor.getString(_cursorIndexOfStepTarget);
        }
        final int _tmpKcalTarget;
        // The two integer targets are read without isNull checks, matching their insert binds,
        // which never write null for them.
        _tmpKcalTarget = _cursor.getInt(_cursorIndexOfKcalTarget);
        final int _tmpSportTimeTarget;
        _tmpSportTimeTarget = _cursor.getInt(_cursorIndexOfSportTimeTarget);
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        final int _tmpInitWeight;
        // `INIT_WEIGHT` and `TARGET_WEIGHT` come back as ints, while `WEIGHT` just above comes
        // back as a nullable string.
        _tmpInitWeight = _cursor.getInt(_cursorIndexOfInitWeight);
        final int _tmpTargetWeight;
        _tmpTargetWeight = _cursor.getInt(_cursorIndexOfTargetWeight);
        final String _tmpStature;
        if (_cursor.isNull(_cursorIndexOfStature)) {
          _tmpStature = null;
        } else {
          _tmpStature = _cursor.getString(_cursorIndexOfStature);
        }
        final String _tmpBirth;
        if (_cursor.isNull(_cursorIndexOfBirth)) {
          _tmpBirth = null;
        } else {
          _tmpBirth = _cursor.getString(_cursorIndexOfBirth);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpLoginType;
        if (_cursor.isNull(_cursorIndexOfLoginType)) {
          _tmpLoginType = null;
        } else {
          _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
        }
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final float _tmpSleepTarget;
        // Read as float, the type the constructor takes, even though the insert bound it through
        // bindDouble.
        _tmpSleepTarget = _cursor.getFloat(_cursorIndexOfSleepTarget);
        // Arguments follow the same thirty-column order as the insert SQL. Most neighbours share
        // the `String` type, so swapping two positions would still compile and silently put values
        // into the wrong fields.
        _item = new UserInfoTable(_tmp_id,_tmpUserId,_tmpCountryCode,_tmpCountryName,_tmpUserPhone,_tmpPassword,_tmpNickName,_tmpDeviceType,_tmpAvatar,_tmpSex,_tmpHeartRate,_tmpLevel,_tmpPsy,_tmpSaO2,_tmpSleep,_tmpWaistLine,_tmpHipLine,_tmpSmsCode,_tmpStepTarget,_tmpKcalTarget,_tmpSportTimeTarget,_tmpWeight,_tmpInitWeight,_tmpTargetWeight,_tmpStature,_tmpBirth,_tmpAge,_tmpLoginType,_tmpIdentifier,_tmpSleepTarget);
        _result.add(_item);
      }
      // Returned only after every row is mapped. An exception during mapping still passes through
      // the finally block below.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query here frees both whether mapping
      // succeeded or threw. The query object must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData and does no database work itself. The query runs only while the LiveData
   * has active observers, and runs again each time Room's invalidation tracker reports a write to
   * `USER_INFO`, delivering a freshly built list.
   */
  @Override
  public LiveData<List<UserInfoTable>> getAllUserInfoLiveDate() {
    final String _sql = "SELECT * FROM USER_INFO";
    // The query object is acquired once here and shared by every rerun of the callable below.
    // Unlike in getAllUserInfo, it therefore cannot be released after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table to watch, and false means
    // each rerun queries outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"USER_INFO"}, false, new Callable<List<UserInfoTable>>() {
      @Override
      public List<UserInfoTable> call() throws Exception {
        // Room runs this on its query executor, not on the observer's thread, each time the
        // LiveData becomes active or the table is invalidated.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up anew on every rerun, because each run gets a fresh cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_NAME");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_PHONE");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "PASSWORD");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "SEX");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEART_RATE");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "LEVEL");
          final int _cursorIndexOfPsy = CursorUtil.getColumnIndexOrThrow(_cursor, "PSY");
          final int _cursorIndexOfSaO2 = CursorUtil.getColumnIndexOrThrow(_cursor, "SA_O2");
          final int _cursorIndexOfSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "SLEEP");
          final int _cursorIndexOfWaistLine = CursorUtil.getColumnIndexOrThrow(_cursor, "WAIST_LINE");
          final int _cursorIndexOfHipLine = CursorUtil.getColumnIndexOrThrow(_cursor, "HIP_LINE");
          final int _cursorIndexOfSmsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SMS_CODE");
          final int _cursorIndexOfStepTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_TARGET");
          final int _cursorIndexOfKcalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_TARGET");
          final int _cursorIndexOfSportTimeTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_TARGET");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "WEIGHT");
          final int _cursorIndexOfInitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "INIT_WEIGHT");
          final int _cursorIndexOfTargetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_WEIGHT");
          final int _cursorIndexOfStature = CursorUtil.getColumnIndexOrThrow(_cursor, "STATURE");
          final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "BIRTH");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "AGE");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_TYPE");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENTIFIER");
          final int _cursorIndexOfSleepTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "SLEEP_TARGET");
          // Each rerun builds a brand-new list, so a list already handed to observers is never
          // changed by this code.
          final List<UserInfoTable> _result = new ArrayList<UserInfoTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserInfoTable _item;
            final Long _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
            }
            final int _tmpUserId;
            // Same int reads as the blocking query; a NULL `USER_ID` cannot surface as null here
            // either.
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final String _tmpHeartRate;
            if (_cursor.isNull(_cursorIndexOfHeartRate)) {
              _tmpHeartRate = null;
            } else {
              _tmpHeartRate = _cursor.getString(_cursorIndexOfHeartRate);
            }
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            final String _tmpPsy;
            if (_cursor.isNull(_cursorIndexOfPsy)) {
              _tmpPsy = null;
            } else {
              _tmpPsy = _cursor.getString(_cursorIndexOfPsy);
            }
            final String _tmpSaO2;
            if (_cursor.isNull(_cursorIndexOfSaO2)) {
              _tmpSaO2 = null;
            } else {
              _tmpSaO2 = _cursor.getString(_cursorIndexOfSaO2);
            }
            final String _tmpSleep;
            if (_cursor.isNull(_cursorIndexOfSleep)) {
              _tmpSleep = null;
            } else {
              _tmpSleep = _cursor.getString(_cursorIndexOfSleep);
            }
            final String _tmpWaistLine;
            if (_cursor.isNull(_cursorIndexOfWaistLine)) {
              _tmpWaistLine = null;
            } else {
              _tmpWaistLine = _cursor.getString(_cursorIndexOfWaistLine);
            }
            final String _tmpHipLine;
            if (_cursor.isNull(_cursorIndexOfHipLine)) {
              _tmpHipLine = null;
            } else {
              _tmpHipLine = _cursor.getString(_cursorIndexOfHipLine);
            }
            final String _tmpSmsCode;
            if (_cursor.isNull(_cursorIndexOfSmsCode)) {
              _tmpSmsCode = null;
            } else {
              _tmpSmsCode = _cursor.getString(_cursorIndexOfSmsCode);
            }
            final String _tmpStepTarget;
            if (_cursor.isNull(_cursorIndexOfStepTarget)) {
              _tmpStepTarget = null;
            } else {
              _tmpStepTarget = _cursor.getString(_cursorIndexOfStepTarget);
            }
            final int _tmpKcalTarget;
            // Integer targets are read here exactly as in getAllUserInfo, so both mappings yield
            // the same value for the same row.
            _tmpKcalTarget = _cursor.getInt(_cursorIndexOfKcalTarget);
            final int _tmpSportTimeTarget;
            _tmpSportTimeTarget = _cursor.getInt(_cursorIndexOfSportTimeTarget);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final int _tmpInitWeight;
            _tmpInitWeight = _cursor.getInt(_cursorIndexOfInitWeight);
            final int _tmpTargetWeight;
            _tmpTargetWeight = _cursor.getInt(_cursorIndexOfTargetWeight);
            final String _tmpStature;
            if (_cursor.isNull(_cursorIndexOfStature)) {
              _tmpStature = null;
            } else {
              _tmpStature = _cursor.getString(_cursorIndexOfStature);
            }
            final String _tmpBirth;
            if (_cursor.isNull(_cursorIndexOfBirth)) {
              _tmpBirth = null;
            } else {
              _tmpBirth = _cursor.getString(_cursorIndexOfBirth);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final String _tmpLoginType;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmpLoginType = null;
            } else {
              _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
            }
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final float _tmpSleepTarget;
            _tmpSleepTarget = _cursor.getFloat(_cursorIndexOfSleepTarget);
            // This follows the same positional contract as the blocking read. A change to the
            // entity's constructor must be made in all three read mappings at once, because each
            // is a separate copy with no shared helper.
            _item = new UserInfoTable(_tmp_id,_tmpUserId,_tmpCountryCode,_tmpCountryName,_tmpUserPhone,_tmpPassword,_tmpNickName,_tmpDeviceType,_tmpAvatar,_tmpSex,_tmpHeartRate,_tmpLevel,_tmpPsy,_tmpSaO2,_tmpSleep,_tmpWaistLine,_tmpHipLine,_tmpSmsCode,_tmpStepTarget,_tmpKcalTarget,_tmpSportTimeTarget,_tmpWeight,_tmpInitWeight,_tmpTargetWeight,_tmpStature,_tmpBirth,_tmpAge,_tmpLoginType,_tmpIdentifier,_tmpSleepTarget);
            _result.add(_item);
          }
          // The returned list is what observers receive for this run.
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The shared query object is released only when the garbage collector reclaims this
      // callable, once the LiveData holding it is no longer reachable. When that happens is up to
      // the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a cold Flow: no query runs until it is collected. The callable then runs once for the
   * first emission and again after each invalidation of `USER_INFO`, for as long as collection
   * continues.
   */
  @Override
  public Flow<List<UserInfoTable>> getAllUserInfoFlow() {
    final String _sql = "SELECT * FROM USER_INFO";
    // As with the LiveData variant, one query object serves every emission of every collection of
    // this Flow, so its release waits for the callable's finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false again means each query runs outside a transaction. Room picks the executor the
    // callable runs on, so collectors do not run the query on their own thread.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"USER_INFO"}, new Callable<List<UserInfoTable>>() {
      @Override
      public List<UserInfoTable> call() throws Exception {
        // A fresh cursor is opened per emission and closed in the finally below before the list is
        // handed back for emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based index lookup as the other reads, so a renamed column breaks all three
          // reads with IllegalArgumentException at their first query.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_CODE");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY_NAME");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_PHONE");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "PASSWORD");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NICK_NAME");
          final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_TYPE");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "AVATAR");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "SEX");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "HEART_RATE");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "LEVEL");
          final int _cursorIndexOfPsy = CursorUtil.getColumnIndexOrThrow(_cursor, "PSY");
          final int _cursorIndexOfSaO2 = CursorUtil.getColumnIndexOrThrow(_cursor, "SA_O2");
          final int _cursorIndexOfSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "SLEEP");
          final int _cursorIndexOfWaistLine = CursorUtil.getColumnIndexOrThrow(_cursor, "WAIST_LINE");
          final int _cursorIndexOfHipLine = CursorUtil.getColumnIndexOrThrow(_cursor, "HIP_LINE");
          final int _cursorIndexOfSmsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "SMS_CODE");
          final int _cursorIndexOfStepTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "STEP_TARGET");
          final int _cursorIndexOfKcalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "KCAL_TARGET");
          final int _cursorIndexOfSportTimeTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "SPORT_TIME_TARGET");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "WEIGHT");
          final int _cursorIndexOfInitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "INIT_WEIGHT");
          final int _cursorIndexOfTargetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "TARGET_WEIGHT");
          final int _cursorIndexOfStature = CursorUtil.getColumnIndexOrThrow(_cursor, "STATURE");
          final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "BIRTH");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "AGE");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "LOGIN_TYPE");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "IDENTIFIER");
          final int _cursorIndexOfSleepTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "SLEEP_TARGET");
          // An empty table yields an empty list, which is emitted like any other result.
          final List<UserInfoTable> _result = new ArrayList<UserInfoTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserInfoTable _item;
            final Long _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
            }
            final int _tmpUserId;
            // Plain int reads again; the three read mappings agree field by field.
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final String _tmpHeartRate;
            if (_cursor.isNull(_cursorIndexOfHeartRate)) {
              _tmpHeartRate = null;
            } else {
              _tmpHeartRate = _cursor.getString(_cursorIndexOfHeartRate);
            }
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            final String _tmpPsy;
            if (_cursor.isNull(_cursorIndexOfPsy)) {
              _tmpPsy = null;
            } else {
              _tmpPsy = _cursor.getString(_cursorIndexOfPsy);
            }
            final String _tmpSaO2;
            if (_cursor.isNull(_cursorIndexOfSaO2)) {
              _tmpSaO2 = null;
            } else {
              _tmpSaO2 = _cursor.getString(_cursorIndexOfSaO2);
            }
            final String _tmpSleep;
            if (_cursor.isNull(_cursorIndexOfSleep)) {
              _tmpSleep = null;
            } else {
              _tmpSleep = _cursor.getString(_cursorIndexOfSleep);
            }
            final String _tmpWaistLine;
            if (_cursor.isNull(_cursorIndexOfWaistLine)) {
              _tmpWaistLine = null;
            } else {
              _tmpWaistLine = _cursor.getString(_cursorIndexOfWaistLine);
            }
            final String _tmpHipLine;
            if (_cursor.isNull(_cursorIndexOfHipLine)) {
              _tmpHipLine = null;
            } else {
              _tmpHipLine = _cursor.getString(_cursorIndexOfHipLine);
            }
            final String _tmpSmsCode;
            if (_cursor.isNull(_cursorIndexOfSmsCode)) {
              _tmpSmsCode = null;
            } else {
              _tmpSmsCode = _cursor.getString(_cursorIndexOfSmsCode);
            }
            final String _tmpStepTarget;
            if (_cursor.isNull(_cursorIndexOfStepTarget)) {
              _tmpStepTarget = null;
            } else {
              _tmpStepTarget = _cursor.getString(_cursorIndexOfStepTarget);
            }
            final int _tmpKcalTarget;
            _tmpKcalTarget = _cursor.getInt(_cursorIndexOfKcalTarget);
            final int _tmpSportTimeTarget;
            _tmpSportTimeTarget = _cursor.getInt(_cursorIndexOfSportTimeTarget);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final int _tmpInitWeight;
            _tmpInitWeight = _cursor.getInt(_cursorIndexOfInitWeight);
            final int _tmpTargetWeight;
            _tmpTargetWeight = _cursor.getInt(_cursorIndexOfTargetWeight);
            final String _tmpStature;
            if (_cursor.isNull(_cursorIndexOfStature)) {
              _tmpStature = null;
            } else {
              _tmpStature = _cursor.getString(_cursorIndexOfStature);
            }
            final String _tmpBirth;
            if (_cursor.isNull(_cursorIndexOfBirth)) {
              _tmpBirth = null;
            } else {
              _tmpBirth = _cursor.getString(_cursorIndexOfBirth);
            }
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final String _tmpLoginType;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmpLoginType = null;
            } else {
              _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
            }
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final float _tmpSleepTarget;
            _tmpSleepTarget = _cursor.getFloat(_cursorIndexOfSleepTarget);
            // Keep this call in the same argument order as the ones in getAllUserInfo and
            // getAllUserInfoLiveDate.
            _item = new UserInfoTable(_tmp_id,_tmpUserId,_tmpCountryCode,_tmpCountryName,_tmpUserPhone,_tmpPassword,_tmpNickName,_tmpDeviceType,_tmpAvatar,_tmpSex,_tmpHeartRate,_tmpLevel,_tmpPsy,_tmpSaO2,_tmpSleep,_tmpWaistLine,_tmpHipLine,_tmpSmsCode,_tmpStepTarget,_tmpKcalTarget,_tmpSportTimeTarget,_tmpWeight,_tmpInitWeight,_tmpTargetWeight,_tmpStature,_tmpBirth,_tmpAge,_tmpLoginType,_tmpIdentifier,_tmpSleepTarget);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor never outlives one emission, while the pooled query stays reserved for
          // later ones.
          _cursor.close();
        }
      }

      // Releases the shared query when the garbage collector reclaims this callable. Until then it
      // stays held, even after collection of the Flow has stopped.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that this DAO needs no type converters. Every field maps straight onto an SQLite
   * integer, real or text value through the cursor and statement calls above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
