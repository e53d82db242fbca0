/*
 * Defines the SQLite schema for a Room database, checks an existing file against that schema, and
 * hands out one shared DAO per accessor. createOpenHelper gives a RoomOpenHelper a delegate whose
 * callbacks create, drop, validate and open the database. Each table therefore appears in the
 * CREATE list, the DROP list, the validation blocks, the invalidation tracker and the DELETE list,
 * and these five lists must stay in step. The DAO getters use the database instance as their lock
 * and cache each DAO in a volatile field. clearAllTables empties every table in one transaction
 * and then compacts the file. The schema version, the identity hash and every column definition
 * must change together, or opening an existing file fails.
 */
package com.caldatro;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.caldatro.lib_room.dao.AlarmDao;
import com.caldatro.lib_room.dao.AlarmDao_Impl;
import com.caldatro.lib_room.dao.BoundedDeviceDao;
import com.caldatro.lib_room.dao.BoundedDeviceDao_Impl;
import com.caldatro.lib_room.dao.CalendarHistoryRecordDao;
import com.caldatro.lib_room.dao.CalendarHistoryRecordDao_Impl;
import com.caldatro.lib_room.dao.GpsFileDao;
import com.caldatro.lib_room.dao.GpsFileDao_Impl;
import com.caldatro.lib_room.dao.HeartRateDataDao;
import com.caldatro.lib_room.dao.HeartRateDataDao_Impl;
import com.caldatro.lib_room.dao.MsgNotifyDao;
import com.caldatro.lib_room.dao.MsgNotifyDao_Impl;
import com.caldatro.lib_room.dao.NoDisturbModeDao;
import com.caldatro.lib_room.dao.NoDisturbModeDao_Impl;
import com.caldatro.lib_room.dao.PhysiologyDao;
import com.caldatro.lib_room.dao.PhysiologyDao_Impl;
import com.caldatro.lib_room.dao.RecentDialPlateDao;
import com.caldatro.lib_room.dao.RecentDialPlateDao_Impl;
import com.caldatro.lib_room.dao.ReminderDao;
import com.caldatro.lib_room.dao.ReminderDao_Impl;
import com.caldatro.lib_room.dao.SleepDataDao;
import com.caldatro.lib_room.dao.SleepDataDao_Impl;
import com.caldatro.lib_room.dao.Spo2Dao;
import com.caldatro.lib_room.dao.Spo2Dao_Impl;
import com.caldatro.lib_room.dao.SportDao;
import com.caldatro.lib_room.dao.SportDao_Impl;
import com.caldatro.lib_room.dao.StandReminderDao;
import com.caldatro.lib_room.dao.StandReminderDao_Impl;
import com.caldatro.lib_room.dao.StepDataDao;
import com.caldatro.lib_room.dao.StepDataDao_Impl;
import com.caldatro.lib_room.dao.UserInfoDao;
import com.caldatro.lib_room.dao.UserInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database that supplies the open helper, the invalidation tracker, the
 * type-converter map and the DAO getters for its AppDatabase superclass; the annotation silences
 * unchecked and deprecation warnings raised by the Room APIs it calls.
 */
@SuppressWarnings(
    {"unchecked", "deprecation"}
)
public final class AppDatabase_Impl extends AppDatabase {
    // Cache for the step-data DAO, filled on the first call to getStepDataDao. Being volatile, the
    // unlocked read in that getter sees either null or a fully constructed instance, never a
    // partly built one.
    public volatile StepDataDao _stepDataDao;

    // Cache for the sport DAO; getSportDao fills it once and returns the same instance afterwards.
    public volatile SportDao _sportDao;

    // Cache for the sleep DAO; getSleepDataDao fills it the same way.
    public volatile SleepDataDao _sleepDataDao;

    // Cache for the heart-rate DAO; it is written only inside getHeartRateDataDao's synchronized
    // block.
    public volatile HeartRateDataDao _heartRateDataDao;

    // Cache for the NoDisturbModeDao; it stays null until getNoDisturbModeDao first runs.
    public volatile NoDisturbModeDao _noDisturbModeDao;

    // Cache for the MsgNotifyDao, built by getMsgNotifyDao.
    public volatile MsgNotifyDao _msgNotifyDao;

    // Cache for the AlarmDao, built by getAlarmDao.
    public volatile AlarmDao _alarmDao;

    // Cache for the PhysiologyDao, built by getPhysiologyDao.
    public volatile PhysiologyDao _physiologyDao;

    // Cache for the ReminderDao, built by getReminderDao.
    public volatile ReminderDao _reminderDao;

    // Cache for the RecentDialPlateDao, built by getRecentDialPlateDao.
    public volatile RecentDialPlateDao _recentDialPlateDao;

    // Cache for the GpsFileDao, built by getGpsFileDao.
    public volatile GpsFileDao _gpsFileDao;

    // Cache for the UserInfoDao, built by getUserInfoDao.
    public volatile UserInfoDao _userInfoDao;

    // Cache for the Spo2Dao, built by getSpo2Dao.
    public volatile Spo2Dao _spo2Dao;

    // Cache for the BoundedDeviceDao, built by getBoundedDeviceDao.
    public volatile BoundedDeviceDao _boundedDeviceDao;

    // Cache for the StandReminderDao, built by getStandReminderDao.
    public volatile StandReminderDao _standReminderDao;

    // Builds the SupportSQLiteOpenHelper that Room uses for its connection. A RoomOpenHelper wraps
    // the schema delegate below, and the factory from the configuration turns that wrapper into
    // the real helper. No file is opened here; the delegate callbacks run later, when the helper
    // first opens the database.
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _config) {
        // The 24 given to the Delegate is the schema version. RoomOpenHelper compares it with the
        // version stored in the file and runs the configured migrations when they differ. The two
        // strings after the delegate are the identity hash Room expects in room_master_table and a
        // second hash it also accepts. The first must equal the value written by createAllTables,
        // or every open of an existing file is rejected.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(_config, new RoomOpenHelper.Delegate(24) {
            // Runs only when the file is brand new; Room calls onCreate after it. Every statement
            // uses IF NOT EXISTS, so a table that already exists is left as it is. The column
            // types, the NOT NULL flags and the primary keys must match the TableInfo.Column
            // entries in onValidateSchema exactly, or the next open fails validation.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // GPS_FILE is keyed by md5 text that may not be null. The three INTEGER columns
                // are NOT NULL, while url, name and ver_time may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GPS_FILE` (`md5` TEXT NOT NULL, `url` TEXT, `name` TEXT, `ver_time` TEXT, `data_type` INTEGER NOT NULL, `nav_sys` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`md5`))");
                // _id is declared INTEGER PRIMARY KEY without NOT NULL. In SQLite such a column is
                // an alias for the rowid, so an insert that leaves _id null gets a fresh id
                // assigned instead of storing null. USER_ID, SEX, the weight and target integers,
                // AGE and the REAL SLEEP_TARGET are NOT NULL; every TEXT column here may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `USER_INFO` (`_id` INTEGER, `USER_ID` INTEGER NOT NULL, `COUNTRY_CODE` TEXT, `COUNTRY_NAME` TEXT, `USER_PHONE` TEXT, `PASSWORD` TEXT, `NICK_NAME` TEXT, `DEVICE_TYPE` TEXT, `AVATAR` TEXT, `SEX` INTEGER NOT NULL, `HEART_RATE` TEXT, `LEVEL` TEXT, `PSY` TEXT, `SA_O2` TEXT, `SLEEP` TEXT, `WAIST_LINE` TEXT, `HIP_LINE` TEXT, `SMS_CODE` TEXT, `STEP_TARGET` TEXT, `KCAL_TARGET` INTEGER NOT NULL, `SPORT_TIME_TARGET` INTEGER NOT NULL, `WEIGHT` TEXT, `INIT_WEIGHT` INTEGER NOT NULL, `TARGET_WEIGHT` INTEGER NOT NULL, `STATURE` TEXT, `BIRTH` TEXT, `AGE` INTEGER NOT NULL, `LOGIN_TYPE` TEXT, `IDENTIFIER` TEXT, `SLEEP_TARGET` REAL NOT NULL, PRIMARY KEY(`_id`))");
                // One row per RECORD_DATE value. MAX_SPO2 and MIN_SPO2 are required, and ITEMS
                // holds nullable text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SP_O2_ENTITY` (`RECORD_DATE` INTEGER, `MAX_SPO2` INTEGER NOT NULL, `MIN_SPO2` INTEGER NOT NULL, `ITEMS` TEXT, PRIMARY KEY(`RECORD_DATE`))");
                // Keyed by the ADDRESS text. LATITUDE and LONGITUDE are REAL NOT NULL, and the
                // HAS_ and WATCH_ integers must always have a value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BOUNDED_DEVICE` (`ADDRESS` TEXT NOT NULL, `NAME` TEXT, `TYPE` INTEGER NOT NULL, `PID` INTEGER NOT NULL, `LATITUDE` REAL NOT NULL, `LONGITUDE` REAL NOT NULL, `BROADCAST_COUNT` TEXT, `LOCATIONS` TEXT, `HAS_EAR_TEST` INTEGER NOT NULL, `HAS_RESET` INTEGER NOT NULL, `HAS_LOW_LATENCY` INTEGER NOT NULL, `WATCH_COLOR` INTEGER NOT NULL, `WATCH_BATTERY_INFO` INTEGER NOT NULL, `WATCH_ADDRESS` TEXT, PRIMARY KEY(`ADDRESS`))");
                // Keyed by ADDRESS, so each address holds at most one stand-reminder row.
                // START_TIME and END_TIME are stored as text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `STAND_REMINDER_ENTITY` (`ADDRESS` TEXT NOT NULL, `START_TIME` TEXT, `END_TIME` TEXT, `SIT_DURTION` INTEGER NOT NULL, `ENABLE` INTEGER NOT NULL, `NOT_DISTURB_ENABLE` INTEGER NOT NULL, `REPEATE` INTEGER NOT NULL, PRIMARY KEY(`ADDRESS`))");
                // The key is RECORD_DATE alone. BLE_ADDRESS is an ordinary column, so two rows
                // with the same date but different addresses share one key. DATA_SOURCE is NOT
                // NULL in this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `STEP_DATA_ENTITY` (`RECORD_DATE` INTEGER, `BLE_ADDRESS` TEXT, `TOTAL_STEPS` INTEGER NOT NULL, `TOTAL_DUR` INTEGER NOT NULL, `TOTAL_DISTANCE` REAL NOT NULL, `TOTAL_KCAL` REAL NOT NULL, `BASE_STEPS` INTEGER NOT NULL, `ITEMS` TEXT, `TOTAL_TIME` INTEGER NOT NULL, `KCAL_ITEMS` TEXT, `SPORT_TIME_ITEMS` TEXT, `DATA_SOURCE` INTEGER NOT NULL, PRIMARY KEY(`RECORD_DATE`))");
                // Keyed by the START_TIME integer. END_TIME and DATA_SOURCE are nullable INTEGER
                // columns here; DATA_SOURCE is NOT NULL in STEP_DATA_ENTITY, and onValidateSchema
                // keeps that difference.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SPORT_ENTITY` (`START_TIME` INTEGER, `BLE_ADDRESS` TEXT, `END_TIME` INTEGER, `DURATION` INTEGER NOT NULL, `TYPE` INTEGER NOT NULL, `STEPS` INTEGER NOT NULL, `CAL` INTEGER NOT NULL, `SPEED` INTEGER NOT NULL, `TARGET` TEXT, `DISTANCE` REAL NOT NULL, `HEARRATE_INTERVAL` INTEGER NOT NULL, `AVR_HEART_RATE` INTEGER NOT NULL, `MAX_HEART_RATE` INTEGER NOT NULL, `MIN_HEART_RATE` INTEGER NOT NULL, `SPORTCOUNTER` INTEGER NOT NULL, `SWIM_STYLE` INTEGER NOT NULL, `SWOLF` INTEGER NOT NULL, `TRIP_TIMES` INTEGER NOT NULL, `PADDLE_COUNT` INTEGER NOT NULL, `PADDLE_SPEED` INTEGER NOT NULL, `HEARTRATE` TEXT, `SPEED_ARRAY` TEXT, `SPACE_ARRAY` TEXT, `POINTS` TEXT, `COORD_TYPE` INTEGER NOT NULL, `POINTS_IS_LOAD` INTEGER NOT NULL, `IS_UPDATE` INTEGER NOT NULL, `DATA_SOURCE` INTEGER, PRIMARY KEY(`START_TIME`))");
                // Keyed by RECORD_DATE. START_TIME and END_TIME are TEXT, unlike the INTEGER times
                // in SPORT_ENTITY, and the minute totals are required integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SLEEP_DATA_ENTITY` (`RECORD_DATE` INTEGER, `BLE_ADDRESS` TEXT, `START_TIME` TEXT, `END_TIME` TEXT, `TOTAL_MINUTES` INTEGER NOT NULL, `LIGHT_SLEEP_MINUTES` INTEGER NOT NULL, `DEEP_SLEEP_MINUTES` INTEGER NOT NULL, `AWAKE_SLEEP_MINUTES` INTEGER NOT NULL, `AWAKE_TIMES` INTEGER NOT NULL, `ITEMS` TEXT, PRIMARY KEY(`RECORD_DATE`))");
                // Same ADDRESS key and text time range as the stand-reminder table, but without
                // SIT_DURTION or NOT_DISTURB_ENABLE.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NO_DISTURB_MODE_ENTITY` (`ADDRESS` TEXT NOT NULL, `START_TIME` TEXT, `END_TIME` TEXT, `ENABLE` INTEGER NOT NULL, `REPEATE` INTEGER NOT NULL, PRIMARY KEY(`ADDRESS`))");
                // One row per ADDRESS. LANGUAGE, ITEMS and OTHERS_OPEN are nullable text, and only
                // ENABLE is required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MSG_NOTIFY_ENTITY` (`ADDRESS` TEXT NOT NULL, `LANGUAGE` TEXT, `ENABLE` INTEGER NOT NULL, `ITEMS` TEXT, `OTHERS_OPEN` TEXT, PRIMARY KEY(`ADDRESS`))");
                // Keyed by RECORD_DATE, with three required heart-rate integers and nullable ITEMS
                // text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HEART_RATE_DATA_ENTITY` (`RECORD_DATE` INTEGER, `BLE_ADDRESS` TEXT, `MAX_HEART_RATE` INTEGER NOT NULL, `MIN_HEART_RATE` INTEGER NOT NULL, `AVERAGE_HEART_RATE` INTEGER NOT NULL, `ITEMS` TEXT, PRIMARY KEY(`RECORD_DATE`))");
                // Unlike USER_INFO, this _id key is declared NOT NULL, and onValidateSchema
                // expects that flag.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CALENDAR_HISTROY_RECORD_ENDITY` (`_id` INTEGER NOT NULL, `START_DATE` INTEGER, `END_DATE` INTEGER, `STEP_DATE_LIST` TEXT, `SLEEP_DATE_LIST` TEXT, `HRM_DATE_LIST` TEXT, `SPO2_DATE_LIST` TEXT, PRIMARY KEY(`_id`))");
                // Keyed by the ID text. TURN, ENABLE, REPEATE and TIMESTAMP are required integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ALARM_ENTITY` (`ID` TEXT NOT NULL, `ADDRESS` TEXT, `TURN` INTEGER NOT NULL, `NAME` TEXT, `TIME` TEXT, `ENABLE` INTEGER NOT NULL, `REPEATE` INTEGER NOT NULL, `TIMESTAMP` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
                // The key column currentDate is the only camel-case name in this table, and
                // validation matches column names exactly as written here.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PHYSIOLOGY_TABLE` (`currentDate` INTEGER NOT NULL, `CURRENT_STATE` INTEGER NOT NULL, `INDEX_OF_PERIOD` INTEGER NOT NULL, `IS_PERIOD_START` INTEGER NOT NULL, `IS_PERIOD_END` INTEGER NOT NULL, PRIMARY KEY(`currentDate`))");
                // Has the same columns as ALARM_ENTITY plus TYPE, which is TEXT NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `REMINDER_ENTITY` (`ID` TEXT NOT NULL, `ADDRESS` TEXT, `TURN` INTEGER NOT NULL, `NAME` TEXT, `TIME` TEXT, `ENABLE` INTEGER NOT NULL, `REPEATE` INTEGER NOT NULL, `TIMESTAMP` INTEGER NOT NULL, `TYPE` TEXT NOT NULL, PRIMARY KEY(`ID`))");
                // A composite primary key: a row is identified by the projectNo and dialPlateId
                // pair, so one dialPlateId may appear under several projectNo values. Every column
                // except otherConfig is NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentDialPlateTable` (`projectNo` TEXT NOT NULL, `dialPlateId` TEXT NOT NULL, `type` INTEGER NOT NULL, `dialPlateName` TEXT NOT NULL, `dialPlateIcon` TEXT NOT NULL, `dialPlateIcon1` TEXT NOT NULL, `dialPlateFile` TEXT NOT NULL, `dialPlateSize` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `otherConfig` TEXT, PRIMARY KEY(`projectNo`, `dialPlateId`))");
                // Room's bookkeeping table, which holds the identity hash it checks each time the
                // file is opened.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 makes INSERT OR REPLACE overwrite one single row rather than add
                // rows. The stored hash must equal the expected hash handed to RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0be7bef16ac0d1a8bc8366e4e0f70a0')");
            }

            // Used when the stored version differs and Room takes the destructive path instead of
            // a migration. It drops each entity table and then tells the registered callbacks.
            // room_master_table is left in place, and the INSERT OR REPLACE in createAllTables
            // overwrites its row when Room recreates the tables.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `GPS_FILE`");
                _db.execSQL("DROP TABLE IF EXISTS `USER_INFO`");
                _db.execSQL("DROP TABLE IF EXISTS `SP_O2_ENTITY`");
                _db.execSQL("DROP TABLE IF EXISTS `BOUNDED_DEVICE`");
                _db.execSQL("DROP TABLE IF EXISTS `STAND_REMINDER_ENTITY`");
                _db.execSQL("DROP TABLE IF EXISTS `STEP_DATA_ENTITY`");
                _db.execSQL("DROP TABLE IF EXISTS `SPORT_ENTITY`");
                _db.execSQL("DROP TABLE IF EXISTS `SLEEP_DATA_ENTITY`");
                _db.execSQL("DROP TABLE IF EXISTS `NO_DISTURB_MODE_ENTITY`");
                _db.execSQL("DROP TABLE IF EXISTS `MSG_NOTIFY_ENTITY`");
                _db.execSQL("DROP TABLE IF EXISTS `HEART_RATE_DATA_ENTITY`");
                _db.execSQL("DROP TABLE IF EXISTS `CALENDAR_HISTROY_RECORD_ENDITY`");
                _db.execSQL("DROP TABLE IF EXISTS `ALARM_ENTITY`");
                _db.execSQL("DROP TABLE IF EXISTS `PHYSIOLOGY_TABLE`");
                _db.execSQL("DROP TABLE IF EXISTS `REMINDER_ENTITY`");
                _db.execSQL("DROP TABLE IF EXISTS `RecentDialPlateTable`");
                // mCallbacks is null when no callbacks were registered, so the loop is guarded.
                // The size is read once before the loop starts.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // By the time this runs, createAllTables has already built the schema, so callbacks
            // can insert seed rows. This method only forwards the event.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after any creation or migration has finished.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection before anything else, so that code reached from the
                // tracker setup and from the callbacks below finds the database set.
                mDatabase = _db;
                // Prepares change tracking on this connection before the callbacks run, so queries
                // or writes made in onOpen callbacks are already observed.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Before migrations run, Room's helper removes its FTS sync triggers so that migration
            // statements do not fire them.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Confirms that the file on disk matches the schema this class expects, one table at a
            // time. For each table it builds the expected TableInfo, reads the actual one from the
            // file with TableInfo.read, and returns a failed result at the first table that
            // differs. The result message names the table, its entity class, and the expected and
            // found descriptions, so the open fails with a readable diff. Each Column argument
            // list gives the name, the type affinity, notNull, the primary-key position (0 means
            // not in the key), no default value and the entity origin.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The initial capacity of 7 equals the number of columns put in below. The same
                // pattern holds for each table: for example, 30 for USER_INFO and 28 for
                // SPORT_ENTITY.
                final HashMap<String, TableInfo.Column> _columnsGPSFILE = new HashMap<String, TableInfo.Column>(7);
                // notNull is true and the key position is 1, matching `md5` TEXT NOT NULL with
                // PRIMARY KEY(`md5`).
                _columnsGPSFILE.put("md5", new TableInfo.Column("md5", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGPSFILE.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGPSFILE.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGPSFILE.put("ver_time", new TableInfo.Column("ver_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGPSFILE.put("data_type", new TableInfo.Column("data_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGPSFILE.put("nav_sys", new TableInfo.Column("nav_sys", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGPSFILE.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets: this table declares no foreign keys and no indices. Every table
                // below is built the same way.
                final HashSet<TableInfo.ForeignKey> _foreignKeysGPSFILE = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGPSFILE = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGPSFILE = new TableInfo("GPS_FILE", _columnsGPSFILE, _foreignKeysGPSFILE, _indicesGPSFILE);
                // Reads the live table definition from the open file, which is then compared field
                // by field with the expected one.
                final TableInfo _existingGPSFILE = TableInfo.read(_db, "GPS_FILE");
                // On the first mismatch the method returns at once, so later tables are not
                // checked. The message reports only this table.
                if (! _infoGPSFILE.equals(_existingGPSFILE)) {
                    return new RoomOpenHelper.ValidationResult(false, "GPS_FILE(com.caldatro.lib_room.table.GpsFile).\n"
                            + " Expected:\n" + _infoGPSFILE + "\n"
                            + " Found:\n" + _existingGPSFILE);
                }
                // Thirty columns, one for each column in the USER_INFO CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsUSERINFO = new HashMap<String, TableInfo.Column>(30);
                // notNull is false for the key, because the CREATE statement declares `_id`
                // INTEGER without NOT NULL; marking it true here would make a freshly created file
                // fail validation.
                _columnsUSERINFO.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("USER_ID", new TableInfo.Column("USER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("COUNTRY_CODE", new TableInfo.Column("COUNTRY_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("COUNTRY_NAME", new TableInfo.Column("COUNTRY_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("USER_PHONE", new TableInfo.Column("USER_PHONE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("PASSWORD", new TableInfo.Column("PASSWORD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("NICK_NAME", new TableInfo.Column("NICK_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("DEVICE_TYPE", new TableInfo.Column("DEVICE_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("AVATAR", new TableInfo.Column("AVATAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("SEX", new TableInfo.Column("SEX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("HEART_RATE", new TableInfo.Column("HEART_RATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("LEVEL", new TableInfo.Column("LEVEL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("PSY", new TableInfo.Column("PSY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("SA_O2", new TableInfo.Column("SA_O2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("SLEEP", new TableInfo.Column("SLEEP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("WAIST_LINE", new TableInfo.Column("WAIST_LINE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("HIP_LINE", new TableInfo.Column("HIP_LINE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("SMS_CODE", new TableInfo.Column("SMS_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("STEP_TARGET", new TableInfo.Column("STEP_TARGET", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("KCAL_TARGET", new TableInfo.Column("KCAL_TARGET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("SPORT_TIME_TARGET", new TableInfo.Column("SPORT_TIME_TARGET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("WEIGHT", new TableInfo.Column("WEIGHT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("INIT_WEIGHT", new TableInfo.Column("INIT_WEIGHT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("TARGET_WEIGHT", new TableInfo.Column("TARGET_WEIGHT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("STATURE", new TableInfo.Column("STATURE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("BIRTH", new TableInfo.Column("BIRTH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("AGE", new TableInfo.Column("AGE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("LOGIN_TYPE", new TableInfo.Column("LOGIN_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUSERINFO.put("IDENTIFIER", new TableInfo.Column("IDENTIFIER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The REAL affinity with notNull true matches `SLEEP_TARGET` REAL NOT NULL, the
                // only floating-point column in this table.
                _columnsUSERINFO.put("SLEEP_TARGET", new TableInfo.Column("SLEEP_TARGET", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUSERINFO = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUSERINFO = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUSERINFO = new TableInfo("USER_INFO", _columnsUSERINFO, _foreignKeysUSERINFO, _indicesUSERINFO);
                final TableInfo _existingUSERINFO = TableInfo.read(_db, "USER_INFO");
                if (! _infoUSERINFO.equals(_existingUSERINFO)) {
                    return new RoomOpenHelper.ValidationResult(false, "USER_INFO(com.caldatro.lib_room.table.UserInfoTable).\n"
                            + " Expected:\n" + _infoUSERINFO + "\n"
                            + " Found:\n" + _existingUSERINFO);
                }
                // SP_O2_ENTITY is checked against four columns, keyed by RECORD_DATE.
                final HashMap<String, TableInfo.Column> _columnsSPO2ENTITY = new HashMap<String, TableInfo.Column>(4);
                // The key column is nullable INTEGER with position 1, matching the CREATE
                // statement.
                _columnsSPO2ENTITY.put("RECORD_DATE", new TableInfo.Column("RECORD_DATE", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPO2ENTITY.put("MAX_SPO2", new TableInfo.Column("MAX_SPO2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPO2ENTITY.put("MIN_SPO2", new TableInfo.Column("MIN_SPO2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPO2ENTITY.put("ITEMS", new TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSPO2ENTITY = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSPO2ENTITY = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSPO2ENTITY = new TableInfo("SP_O2_ENTITY", _columnsSPO2ENTITY, _foreignKeysSPO2ENTITY, _indicesSPO2ENTITY);
                final TableInfo _existingSPO2ENTITY = TableInfo.read(_db, "SP_O2_ENTITY");
                if (! _infoSPO2ENTITY.equals(_existingSPO2ENTITY)) {
                    return new RoomOpenHelper.ValidationResult(false, "SP_O2_ENTITY(com.caldatro.lib_room.table.Spo2Table).\n"
                            + " Expected:\n" + _infoSPO2ENTITY + "\n"
                            + " Found:\n" + _existingSPO2ENTITY);
                }
                // Fourteen columns, keyed by the ADDRESS text.
                final HashMap<String, TableInfo.Column> _columnsBOUNDEDDEVICE = new HashMap<String, TableInfo.Column>(14);
                _columnsBOUNDEDDEVICE.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBOUNDEDDEVICE.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBOUNDEDDEVICE.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBOUNDEDDEVICE.put("PID", new TableInfo.Column("PID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // LATITUDE and LONGITUDE both have REAL affinity and are required, as in the
                // CREATE statement.
                _columnsBOUNDEDDEVICE.put("LATITUDE", new TableInfo.Column("LATITUDE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBOUNDEDDEVICE.put("LONGITUDE", new TableInfo.Column("LONGITUDE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBOUNDEDDEVICE.put("BROADCAST_COUNT", new TableInfo.Column("BROADCAST_COUNT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBOUNDEDDEVICE.put("LOCATIONS", new TableInfo.Column("LOCATIONS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBOUNDEDDEVICE.put("HAS_EAR_TEST", new TableInfo.Column("HAS_EAR_TEST", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBOUNDEDDEVICE.put("HAS_RESET", new TableInfo.Column("HAS_RESET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBOUNDEDDEVICE.put("HAS_LOW_LATENCY", new TableInfo.Column("HAS_LOW_LATENCY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBOUNDEDDEVICE.put("WATCH_COLOR", new TableInfo.Column("WATCH_COLOR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBOUNDEDDEVICE.put("WATCH_BATTERY_INFO", new TableInfo.Column("WATCH_BATTERY_INFO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBOUNDEDDEVICE.put("WATCH_ADDRESS", new TableInfo.Column("WATCH_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBOUNDEDDEVICE = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBOUNDEDDEVICE = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBOUNDEDDEVICE = new TableInfo("BOUNDED_DEVICE", _columnsBOUNDEDDEVICE, _foreignKeysBOUNDEDDEVICE, _indicesBOUNDEDDEVICE);
                final TableInfo _existingBOUNDEDDEVICE = TableInfo.read(_db, "BOUNDED_DEVICE");
                if (! _infoBOUNDEDDEVICE.equals(_existingBOUNDEDDEVICE)) {
                    return new RoomOpenHelper.ValidationResult(false, "BOUNDED_DEVICE(com.caldatro.lib_room.table.BoundedDeviceTable).\n"
                            + " Expected:\n" + _infoBOUNDEDDEVICE + "\n"
                            + " Found:\n" + _existingBOUNDEDDEVICE);
                }
                // Seven columns, keyed by ADDRESS; SIT_DURTION is spelled exactly as it is in the
                // CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsSTANDREMINDERENTITY = new HashMap<String, TableInfo.Column>(7);
                _columnsSTANDREMINDERENTITY.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTANDREMINDERENTITY.put("START_TIME", new TableInfo.Column("START_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTANDREMINDERENTITY.put("END_TIME", new TableInfo.Column("END_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTANDREMINDERENTITY.put("SIT_DURTION", new TableInfo.Column("SIT_DURTION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTANDREMINDERENTITY.put("ENABLE", new TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTANDREMINDERENTITY.put("NOT_DISTURB_ENABLE", new TableInfo.Column("NOT_DISTURB_ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTANDREMINDERENTITY.put("REPEATE", new TableInfo.Column("REPEATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSTANDREMINDERENTITY = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSTANDREMINDERENTITY = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSTANDREMINDERENTITY = new TableInfo("STAND_REMINDER_ENTITY", _columnsSTANDREMINDERENTITY, _foreignKeysSTANDREMINDERENTITY, _indicesSTANDREMINDERENTITY);
                final TableInfo _existingSTANDREMINDERENTITY = TableInfo.read(_db, "STAND_REMINDER_ENTITY");
                if (! _infoSTANDREMINDERENTITY.equals(_existingSTANDREMINDERENTITY)) {
                    return new RoomOpenHelper.ValidationResult(false, "STAND_REMINDER_ENTITY(com.caldatro.lib_room.table.StandReminderTable).\n"
                            + " Expected:\n" + _infoSTANDREMINDERENTITY + "\n"
                            + " Found:\n" + _existingSTANDREMINDERENTITY);
                }
                // Twelve columns. RECORD_DATE alone is the key, and BLE_ADDRESS has key position
                // 0.
                final HashMap<String, TableInfo.Column> _columnsSTEPDATAENTITY = new HashMap<String, TableInfo.Column>(12);
                _columnsSTEPDATAENTITY.put("RECORD_DATE", new TableInfo.Column("RECORD_DATE", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTEPDATAENTITY.put("BLE_ADDRESS", new TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTEPDATAENTITY.put("TOTAL_STEPS", new TableInfo.Column("TOTAL_STEPS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTEPDATAENTITY.put("TOTAL_DUR", new TableInfo.Column("TOTAL_DUR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTEPDATAENTITY.put("TOTAL_DISTANCE", new TableInfo.Column("TOTAL_DISTANCE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTEPDATAENTITY.put("TOTAL_KCAL", new TableInfo.Column("TOTAL_KCAL", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTEPDATAENTITY.put("BASE_STEPS", new TableInfo.Column("BASE_STEPS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTEPDATAENTITY.put("ITEMS", new TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTEPDATAENTITY.put("TOTAL_TIME", new TableInfo.Column("TOTAL_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTEPDATAENTITY.put("KCAL_ITEMS", new TableInfo.Column("KCAL_ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSTEPDATAENTITY.put("SPORT_TIME_ITEMS", new TableInfo.Column("SPORT_TIME_ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // DATA_SOURCE is required here, while the SPORT_ENTITY check below expects it
                // nullable; each check has to follow its own table.
                _columnsSTEPDATAENTITY.put("DATA_SOURCE", new TableInfo.Column("DATA_SOURCE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSTEPDATAENTITY = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSTEPDATAENTITY = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSTEPDATAENTITY = new TableInfo("STEP_DATA_ENTITY", _columnsSTEPDATAENTITY, _foreignKeysSTEPDATAENTITY, _indicesSTEPDATAENTITY);
                final TableInfo _existingSTEPDATAENTITY = TableInfo.read(_db, "STEP_DATA_ENTITY");
                if (! _infoSTEPDATAENTITY.equals(_existingSTEPDATAENTITY)) {
                    return new RoomOpenHelper.ValidationResult(false, "STEP_DATA_ENTITY(com.caldatro.lib_room.table.StepDataTable).\n"
                            + " Expected:\n" + _infoSTEPDATAENTITY + "\n"
                            + " Found:\n" + _existingSTEPDATAENTITY);
                }
                // Twenty-eight columns keyed by START_TIME. The TEXT columns HEARTRATE through
                // POINTS are nullable.
                final HashMap<String, TableInfo.Column> _columnsSPORTENTITY = new HashMap<String, TableInfo.Column>(28);
                _columnsSPORTENTITY.put("START_TIME", new TableInfo.Column("START_TIME", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("BLE_ADDRESS", new TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // END_TIME is a nullable INTEGER, whereas START_TIME is the key.
                _columnsSPORTENTITY.put("END_TIME", new TableInfo.Column("END_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("DURATION", new TableInfo.Column("DURATION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("STEPS", new TableInfo.Column("STEPS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("CAL", new TableInfo.Column("CAL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("SPEED", new TableInfo.Column("SPEED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("TARGET", new TableInfo.Column("TARGET", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("DISTANCE", new TableInfo.Column("DISTANCE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("HEARRATE_INTERVAL", new TableInfo.Column("HEARRATE_INTERVAL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("AVR_HEART_RATE", new TableInfo.Column("AVR_HEART_RATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("MAX_HEART_RATE", new TableInfo.Column("MAX_HEART_RATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("MIN_HEART_RATE", new TableInfo.Column("MIN_HEART_RATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("SPORTCOUNTER", new TableInfo.Column("SPORTCOUNTER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("SWIM_STYLE", new TableInfo.Column("SWIM_STYLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("SWOLF", new TableInfo.Column("SWOLF", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("TRIP_TIMES", new TableInfo.Column("TRIP_TIMES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("PADDLE_COUNT", new TableInfo.Column("PADDLE_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("PADDLE_SPEED", new TableInfo.Column("PADDLE_SPEED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("HEARTRATE", new TableInfo.Column("HEARTRATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("SPEED_ARRAY", new TableInfo.Column("SPEED_ARRAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("SPACE_ARRAY", new TableInfo.Column("SPACE_ARRAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("POINTS", new TableInfo.Column("POINTS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("COORD_TYPE", new TableInfo.Column("COORD_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("POINTS_IS_LOAD", new TableInfo.Column("POINTS_IS_LOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSPORTENTITY.put("IS_UPDATE", new TableInfo.Column("IS_UPDATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull false, matching `DATA_SOURCE` INTEGER with no NOT NULL in the
                // SPORT_ENTITY CREATE statement.
                _columnsSPORTENTITY.put("DATA_SOURCE", new TableInfo.Column("DATA_SOURCE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSPORTENTITY = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSPORTENTITY = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSPORTENTITY = new TableInfo("SPORT_ENTITY", _columnsSPORTENTITY, _foreignKeysSPORTENTITY, _indicesSPORTENTITY);
                final TableInfo _existingSPORTENTITY = TableInfo.read(_db, "SPORT_ENTITY");
                if (! _infoSPORTENTITY.equals(_existingSPORTENTITY)) {
                    return new RoomOpenHelper.ValidationResult(false, "SPORT_ENTITY(com.caldatro.lib_room.table.SportTable).\n"
                            + " Expected:\n" + _infoSPORTENTITY + "\n"
                            + " Found:\n" + _existingSPORTENTITY);
                }
                // Ten columns keyed by RECORD_DATE.
                final HashMap<String, TableInfo.Column> _columnsSLEEPDATAENTITY = new HashMap<String, TableInfo.Column>(10);
                _columnsSLEEPDATAENTITY.put("RECORD_DATE", new TableInfo.Column("RECORD_DATE", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSLEEPDATAENTITY.put("BLE_ADDRESS", new TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // In this table the start and end times are nullable TEXT rather than INTEGER.
                _columnsSLEEPDATAENTITY.put("START_TIME", new TableInfo.Column("START_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSLEEPDATAENTITY.put("END_TIME", new TableInfo.Column("END_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSLEEPDATAENTITY.put("TOTAL_MINUTES", new TableInfo.Column("TOTAL_MINUTES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSLEEPDATAENTITY.put("LIGHT_SLEEP_MINUTES", new TableInfo.Column("LIGHT_SLEEP_MINUTES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSLEEPDATAENTITY.put("DEEP_SLEEP_MINUTES", new TableInfo.Column("DEEP_SLEEP_MINUTES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSLEEPDATAENTITY.put("AWAKE_SLEEP_MINUTES", new TableInfo.Column("AWAKE_SLEEP_MINUTES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSLEEPDATAENTITY.put("AWAKE_TIMES", new TableInfo.Column("AWAKE_TIMES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSLEEPDATAENTITY.put("ITEMS", new TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSLEEPDATAENTITY = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSLEEPDATAENTITY = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSLEEPDATAENTITY = new TableInfo("SLEEP_DATA_ENTITY", _columnsSLEEPDATAENTITY, _foreignKeysSLEEPDATAENTITY, _indicesSLEEPDATAENTITY);
                final TableInfo _existingSLEEPDATAENTITY = TableInfo.read(_db, "SLEEP_DATA_ENTITY");
                if (! _infoSLEEPDATAENTITY.equals(_existingSLEEPDATAENTITY)) {
                    return new RoomOpenHelper.ValidationResult(false, "SLEEP_DATA_ENTITY(com.caldatro.lib_room.table.SleepDataTable).\n"
                            + " Expected:\n" + _infoSLEEPDATAENTITY + "\n"
                            + " Found:\n" + _existingSLEEPDATAENTITY);
                }
                // Five columns keyed by ADDRESS.
                final HashMap<String, TableInfo.Column> _columnsNODISTURBMODEENTITY = new HashMap<String, TableInfo.Column>(5);
                _columnsNODISTURBMODEENTITY.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNODISTURBMODEENTITY.put("START_TIME", new TableInfo.Column("START_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNODISTURBMODEENTITY.put("END_TIME", new TableInfo.Column("END_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNODISTURBMODEENTITY.put("ENABLE", new TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNODISTURBMODEENTITY.put("REPEATE", new TableInfo.Column("REPEATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNODISTURBMODEENTITY = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNODISTURBMODEENTITY = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNODISTURBMODEENTITY = new TableInfo("NO_DISTURB_MODE_ENTITY", _columnsNODISTURBMODEENTITY, _foreignKeysNODISTURBMODEENTITY, _indicesNODISTURBMODEENTITY);
                final TableInfo _existingNODISTURBMODEENTITY = TableInfo.read(_db, "NO_DISTURB_MODE_ENTITY");
                if (! _infoNODISTURBMODEENTITY.equals(_existingNODISTURBMODEENTITY)) {
                    return new RoomOpenHelper.ValidationResult(false, "NO_DISTURB_MODE_ENTITY(com.caldatro.lib_room.table.NoDisturbModeTable).\n"
                            + " Expected:\n" + _infoNODISTURBMODEENTITY + "\n"
                            + " Found:\n" + _existingNODISTURBMODEENTITY);
                }
                // Five columns keyed by ADDRESS; only ENABLE is required.
                final HashMap<String, TableInfo.Column> _columnsMSGNOTIFYENTITY = new HashMap<String, TableInfo.Column>(5);
                _columnsMSGNOTIFYENTITY.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMSGNOTIFYENTITY.put("LANGUAGE", new TableInfo.Column("LANGUAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMSGNOTIFYENTITY.put("ENABLE", new TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMSGNOTIFYENTITY.put("ITEMS", new TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMSGNOTIFYENTITY.put("OTHERS_OPEN", new TableInfo.Column("OTHERS_OPEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMSGNOTIFYENTITY = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMSGNOTIFYENTITY = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMSGNOTIFYENTITY = new TableInfo("MSG_NOTIFY_ENTITY", _columnsMSGNOTIFYENTITY, _foreignKeysMSGNOTIFYENTITY, _indicesMSGNOTIFYENTITY);
                final TableInfo _existingMSGNOTIFYENTITY = TableInfo.read(_db, "MSG_NOTIFY_ENTITY");
                if (! _infoMSGNOTIFYENTITY.equals(_existingMSGNOTIFYENTITY)) {
                    return new RoomOpenHelper.ValidationResult(false, "MSG_NOTIFY_ENTITY(com.caldatro.lib_room.table.MsgNotifyTable).\n"
                            + " Expected:\n" + _infoMSGNOTIFYENTITY + "\n"
                            + " Found:\n" + _existingMSGNOTIFYENTITY);
                }
                // Six columns keyed by RECORD_DATE.
                final HashMap<String, TableInfo.Column> _columnsHEARTRATEDATAENTITY = new HashMap<String, TableInfo.Column>(6);
                _columnsHEARTRATEDATAENTITY.put("RECORD_DATE", new TableInfo.Column("RECORD_DATE", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHEARTRATEDATAENTITY.put("BLE_ADDRESS", new TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHEARTRATEDATAENTITY.put("MAX_HEART_RATE", new TableInfo.Column("MAX_HEART_RATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHEARTRATEDATAENTITY.put("MIN_HEART_RATE", new TableInfo.Column("MIN_HEART_RATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHEARTRATEDATAENTITY.put("AVERAGE_HEART_RATE", new TableInfo.Column("AVERAGE_HEART_RATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHEARTRATEDATAENTITY.put("ITEMS", new TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHEARTRATEDATAENTITY = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHEARTRATEDATAENTITY = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHEARTRATEDATAENTITY = new TableInfo("HEART_RATE_DATA_ENTITY", _columnsHEARTRATEDATAENTITY, _foreignKeysHEARTRATEDATAENTITY, _indicesHEARTRATEDATAENTITY);
                final TableInfo _existingHEARTRATEDATAENTITY = TableInfo.read(_db, "HEART_RATE_DATA_ENTITY");
                if (! _infoHEARTRATEDATAENTITY.equals(_existingHEARTRATEDATAENTITY)) {
                    return new RoomOpenHelper.ValidationResult(false, "HEART_RATE_DATA_ENTITY(com.caldatro.lib_room.table.HeartRateDataTable).\n"
                            + " Expected:\n" + _infoHEARTRATEDATAENTITY + "\n"
                            + " Found:\n" + _existingHEARTRATEDATAENTITY);
                }
                // Seven columns. The table name is used exactly as spelled in the CREATE, DROP,
                // tracker and DELETE lists, because TableInfo.read looks it up by that name.
                final HashMap<String, TableInfo.Column> _columnsCALENDARHISTROYRECORDENDITY = new HashMap<String, TableInfo.Column>(7);
                // notNull is true here, unlike the USER_INFO _id key, because this CREATE
                // statement says INTEGER NOT NULL.
                _columnsCALENDARHISTROYRECORDENDITY.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCALENDARHISTROYRECORDENDITY.put("START_DATE", new TableInfo.Column("START_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCALENDARHISTROYRECORDENDITY.put("END_DATE", new TableInfo.Column("END_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCALENDARHISTROYRECORDENDITY.put("STEP_DATE_LIST", new TableInfo.Column("STEP_DATE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCALENDARHISTROYRECORDENDITY.put("SLEEP_DATE_LIST", new TableInfo.Column("SLEEP_DATE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCALENDARHISTROYRECORDENDITY.put("HRM_DATE_LIST", new TableInfo.Column("HRM_DATE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCALENDARHISTROYRECORDENDITY.put("SPO2_DATE_LIST", new TableInfo.Column("SPO2_DATE_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCALENDARHISTROYRECORDENDITY = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCALENDARHISTROYRECORDENDITY = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCALENDARHISTROYRECORDENDITY = new TableInfo("CALENDAR_HISTROY_RECORD_ENDITY", _columnsCALENDARHISTROYRECORDENDITY, _foreignKeysCALENDARHISTROYRECORDENDITY, _indicesCALENDARHISTROYRECORDENDITY);
                final TableInfo _existingCALENDARHISTROYRECORDENDITY = TableInfo.read(_db, "CALENDAR_HISTROY_RECORD_ENDITY");
                if (! _infoCALENDARHISTROYRECORDENDITY.equals(_existingCALENDARHISTROYRECORDENDITY)) {
                    return new RoomOpenHelper.ValidationResult(false, "CALENDAR_HISTROY_RECORD_ENDITY(com.caldatro.lib_room.table.CalendarHistoryRecordTable).\n"
                            + " Expected:\n" + _infoCALENDARHISTROYRECORDENDITY + "\n"
                            + " Found:\n" + _existingCALENDARHISTROYRECORDENDITY);
                }
                // Eight columns keyed by the ID text.
                final HashMap<String, TableInfo.Column> _columnsALARMENTITY = new HashMap<String, TableInfo.Column>(8);
                _columnsALARMENTITY.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsALARMENTITY.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsALARMENTITY.put("TURN", new TableInfo.Column("TURN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsALARMENTITY.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsALARMENTITY.put("TIME", new TableInfo.Column("TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsALARMENTITY.put("ENABLE", new TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsALARMENTITY.put("REPEATE", new TableInfo.Column("REPEATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsALARMENTITY.put("TIMESTAMP", new TableInfo.Column("TIMESTAMP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysALARMENTITY = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesALARMENTITY = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoALARMENTITY = new TableInfo("ALARM_ENTITY", _columnsALARMENTITY, _foreignKeysALARMENTITY, _indicesALARMENTITY);
                final TableInfo _existingALARMENTITY = TableInfo.read(_db, "ALARM_ENTITY");
                if (! _infoALARMENTITY.equals(_existingALARMENTITY)) {
                    return new RoomOpenHelper.ValidationResult(false, "ALARM_ENTITY(com.caldatro.lib_room.table.AlarmTable).\n"
                            + " Expected:\n" + _infoALARMENTITY + "\n"
                            + " Found:\n" + _existingALARMENTITY);
                }
                // Five columns, keyed by the camel-case currentDate column.
                final HashMap<String, TableInfo.Column> _columnsPHYSIOLOGYTABLE = new HashMap<String, TableInfo.Column>(5);
                _columnsPHYSIOLOGYTABLE.put("currentDate", new TableInfo.Column("currentDate", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPHYSIOLOGYTABLE.put("CURRENT_STATE", new TableInfo.Column("CURRENT_STATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPHYSIOLOGYTABLE.put("INDEX_OF_PERIOD", new TableInfo.Column("INDEX_OF_PERIOD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPHYSIOLOGYTABLE.put("IS_PERIOD_START", new TableInfo.Column("IS_PERIOD_START", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPHYSIOLOGYTABLE.put("IS_PERIOD_END", new TableInfo.Column("IS_PERIOD_END", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPHYSIOLOGYTABLE = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPHYSIOLOGYTABLE = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPHYSIOLOGYTABLE = new TableInfo("PHYSIOLOGY_TABLE", _columnsPHYSIOLOGYTABLE, _foreignKeysPHYSIOLOGYTABLE, _indicesPHYSIOLOGYTABLE);
                final TableInfo _existingPHYSIOLOGYTABLE = TableInfo.read(_db, "PHYSIOLOGY_TABLE");
                if (! _infoPHYSIOLOGYTABLE.equals(_existingPHYSIOLOGYTABLE)) {
                    return new RoomOpenHelper.ValidationResult(false, "PHYSIOLOGY_TABLE(com.caldatro.lib_room.table.PhysiologyTable).\n"
                            + " Expected:\n" + _infoPHYSIOLOGYTABLE + "\n"
                            + " Found:\n" + _existingPHYSIOLOGYTABLE);
                }
                // Nine columns: the ALARM_ENTITY set plus TYPE.
                final HashMap<String, TableInfo.Column> _columnsREMINDERENTITY = new HashMap<String, TableInfo.Column>(9);
                _columnsREMINDERENTITY.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsREMINDERENTITY.put("ADDRESS", new TableInfo.Column("ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsREMINDERENTITY.put("TURN", new TableInfo.Column("TURN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsREMINDERENTITY.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsREMINDERENTITY.put("TIME", new TableInfo.Column("TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsREMINDERENTITY.put("ENABLE", new TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsREMINDERENTITY.put("REPEATE", new TableInfo.Column("REPEATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsREMINDERENTITY.put("TIMESTAMP", new TableInfo.Column("TIMESTAMP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // TYPE is a required TEXT column, the one column this table adds to the alarm
                // layout.
                _columnsREMINDERENTITY.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysREMINDERENTITY = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesREMINDERENTITY = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoREMINDERENTITY = new TableInfo("REMINDER_ENTITY", _columnsREMINDERENTITY, _foreignKeysREMINDERENTITY, _indicesREMINDERENTITY);
                final TableInfo _existingREMINDERENTITY = TableInfo.read(_db, "REMINDER_ENTITY");
                if (! _infoREMINDERENTITY.equals(_existingREMINDERENTITY)) {
                    return new RoomOpenHelper.ValidationResult(false, "REMINDER_ENTITY(com.caldatro.lib_room.table.ReminderTable).\n"
                            + " Expected:\n" + _infoREMINDERENTITY + "\n"
                            + " Found:\n" + _existingREMINDERENTITY);
                }
                // Ten columns with a two-part key.
                final HashMap<String, TableInfo.Column> _columnsRECENTDIALPLATETABLE = new HashMap<String, TableInfo.Column>(10);
                // Key position 1: projectNo is the first part of PRIMARY KEY(`projectNo`,
                // `dialPlateId`).
                _columnsRECENTDIALPLATETABLE.put("projectNo", new TableInfo.Column("projectNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Key position 2 puts dialPlateId second. Swapping the positions would no longer
                // match the declared key order.
                _columnsRECENTDIALPLATETABLE.put("dialPlateId", new TableInfo.Column("dialPlateId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRECENTDIALPLATETABLE.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRECENTDIALPLATETABLE.put("dialPlateName", new TableInfo.Column("dialPlateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRECENTDIALPLATETABLE.put("dialPlateIcon", new TableInfo.Column("dialPlateIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRECENTDIALPLATETABLE.put("dialPlateIcon1", new TableInfo.Column("dialPlateIcon1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRECENTDIALPLATETABLE.put("dialPlateFile", new TableInfo.Column("dialPlateFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRECENTDIALPLATETABLE.put("dialPlateSize", new TableInfo.Column("dialPlateSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRECENTDIALPLATETABLE.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRECENTDIALPLATETABLE.put("otherConfig", new TableInfo.Column("otherConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRECENTDIALPLATETABLE = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRECENTDIALPLATETABLE = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRECENTDIALPLATETABLE = new TableInfo("RecentDialPlateTable", _columnsRECENTDIALPLATETABLE, _foreignKeysRECENTDIALPLATETABLE, _indicesRECENTDIALPLATETABLE);
                final TableInfo _existingRECENTDIALPLATETABLE = TableInfo.read(_db, "RecentDialPlateTable");
                if (! _infoRECENTDIALPLATETABLE.equals(_existingRECENTDIALPLATETABLE)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentDialPlateTable(com.caldatro.lib_room.table.RecentDialPlate).\n"
                            + " Expected:\n" + _infoRECENTDIALPLATETABLE + "\n"
                            + " Found:\n" + _existingRECENTDIALPLATETABLE);
                }
                // Reached only when all sixteen tables matched; a null message means success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a0be7bef16ac0d1a8bc8366e4e0f70a0", "528732d0489a15a328a85a560f63b566");
        // The file name and context come from the Room configuration. A null name gives an
        // in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_config.context).name(_config.name).callback(_openCallback).build();
        // The configured factory, not this class, decides which SQLite implementation backs the
        // helper.
        final SupportSQLiteOpenHelper _helper = _config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Lists the tables whose changes Room reports to observers. Both maps are empty because no FTS
    // shadow tables or views are declared.
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must be written exactly as in the CREATE statements. A table left out of
        // this list would change without observers of it being notified.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GPS_FILE","USER_INFO","SP_O2_ENTITY","BOUNDED_DEVICE","STAND_REMINDER_ENTITY","STEP_DATA_ENTITY","SPORT_ENTITY","SLEEP_DATA_ENTITY","NO_DISTURB_MODE_ENTITY","MSG_NOTIFY_ENTITY","HEART_RATE_DATA_ENTITY","CALENDAR_HISTROY_RECORD_ENDITY","ALARM_ENTITY","PHYSIOLOGY_TABLE","REMINDER_ENTITY","RecentDialPlateTable");
    }

    // Deletes every row in all entity tables, then gives the freed space back to the file system.
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the deletes and the VACUUM below can take a
        // long time.
        super.assertNotMainThread();
        // Opens, or reuses, the writable connection from the helper built by createOpenHelper.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses the RoomDatabase transaction wrappers, so Room's own transaction handling
            // applies and the deletes commit or roll back together.
            super.beginTransaction();
            // No foreign keys are declared, so the delete order does not matter.
            _db.execSQL("DELETE FROM `GPS_FILE`");
            _db.execSQL("DELETE FROM `USER_INFO`");
            _db.execSQL("DELETE FROM `SP_O2_ENTITY`");
            _db.execSQL("DELETE FROM `BOUNDED_DEVICE`");
            _db.execSQL("DELETE FROM `STAND_REMINDER_ENTITY`");
            _db.execSQL("DELETE FROM `STEP_DATA_ENTITY`");
            _db.execSQL("DELETE FROM `SPORT_ENTITY`");
            _db.execSQL("DELETE FROM `SLEEP_DATA_ENTITY`");
            _db.execSQL("DELETE FROM `NO_DISTURB_MODE_ENTITY`");
            _db.execSQL("DELETE FROM `MSG_NOTIFY_ENTITY`");
            _db.execSQL("DELETE FROM `HEART_RATE_DATA_ENTITY`");
            _db.execSQL("DELETE FROM `CALENDAR_HISTROY_RECORD_ENDITY`");
            _db.execSQL("DELETE FROM `ALARM_ENTITY`");
            _db.execSQL("DELETE FROM `PHYSIOLOGY_TABLE`");
            _db.execSQL("DELETE FROM `REMINDER_ENTITY`");
            _db.execSQL("DELETE FROM `RecentDialPlateTable`");
            // Without this call, endTransaction rolls back, so a failed DELETE leaves every table
            // as it was.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether the deletes succeeded or threw, so the transaction is always closed.
            super.endTransaction();
            // A FULL write-ahead-log checkpoint copies committed pages into the main file. The
            // cursor is closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction, so when the caller holds an outer
            // transaction the compaction is skipped and only the deletes take effect.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that every converter was supplied when the database was built. There are sixteen entries,
    // one per DAO implementation, including CalendarHistoryRecordDao.
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(GpsFileDao.class, GpsFileDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(Spo2Dao.class, Spo2Dao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BoundedDeviceDao.class, BoundedDeviceDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(StandReminderDao.class, StandReminderDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(StepDataDao.class, StepDataDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SportDao.class, SportDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SleepDataDao.class, SleepDataDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HeartRateDataDao.class, HeartRateDataDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(NoDisturbModeDao.class, NoDisturbModeDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MsgNotifyDao.class, MsgNotifyDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CalendarHistoryRecordDao.class, CalendarHistoryRecordDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AlarmDao.class, AlarmDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PhysiologyDao.class, PhysiologyDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ReminderDao.class, ReminderDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RecentDialPlateDao.class, RecentDialPlateDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // Double-checked lazy creation of the shared GpsFileDao. The first caller builds it under the
    // database's monitor, and later callers get the cached instance without locking. Every getter
    // below follows this pattern.
    @Override
    public GpsFileDao getGpsFileDao() {
        // Fast path with no lock. It is valid only because the field is volatile.
        if (_gpsFileDao != null) {
            return _gpsFileDao;
        } else {
            // Locks on the database instance, the same monitor that every other DAO getter uses.
            synchronized(this) {
                // Checks again under the lock, because another thread may have built the DAO
                // between the first check and acquiring the monitor. Without this, two instances
                // could be created.
                if(_gpsFileDao == null) {
                    _gpsFileDao = new GpsFileDao_Impl(this);
                }
                // Returns from inside the lock, so the caller always receives the single stored
                // instance.
                return _gpsFileDao;
            }
        }
    }

    // Returns the one UserInfoDao for this database, creating it on first use. Concurrent first
    // calls still yield the same object.
    @Override
    public UserInfoDao getUserInfoDao() {
        // An unlocked read of the volatile field covers every call after the first.
        if (_userInfoDao != null) {
            return _userInfoDao;
        } else {
            synchronized(this) {
                // The second null check prevents a duplicate when two threads raced to the lock.
                if(_userInfoDao == null) {
                    _userInfoDao = new UserInfoDao_Impl(this);
                }
                return _userInfoDao;
            }
        }
    }

    // Lazily builds and returns the shared Spo2Dao, which is bound to this database instance.
    @Override
    public Spo2Dao getSpo2Dao() {
        if (_spo2Dao != null) {
            return _spo2Dao;
        } else {
            synchronized(this) {
                // Construction happens only inside the synchronized block, after the field has
                // been confirmed null.
                if(_spo2Dao == null) {
                    _spo2Dao = new Spo2Dao_Impl(this);
                }
                return _spo2Dao;
            }
        }
    }

    // Shared BoundedDeviceDao, created once under the database monitor.
    @Override
    public BoundedDeviceDao getBoundedDeviceDao() {
        if (_boundedDeviceDao != null) {
            return _boundedDeviceDao;
        } else {
            synchronized(this) {
                // Only the first thread to get the lock builds the instance; later ones find it
                // already set.
                if(_boundedDeviceDao == null) {
                    _boundedDeviceDao = new BoundedDeviceDao_Impl(this);
                }
                return _boundedDeviceDao;
            }
        }
    }

    // Shared StandReminderDao, using the same lazy double-checked creation.
    @Override
    public StandReminderDao getStandReminderDao() {
        if (_standReminderDao != null) {
            return _standReminderDao;
        } else {
            synchronized(this) {
                // The field is written only here, while the database monitor is held.
                if(_standReminderDao == null) {
                    _standReminderDao = new StandReminderDao_Impl(this);
                }
                return _standReminderDao;
            }
        }
    }

    // Shared StepDataDao; this getter is what fills the _stepDataDao cache.
    @Override
    public StepDataDao getStepDataDao() {
        if (_stepDataDao != null) {
            return _stepDataDao;
        } else {
            synchronized(this) {
                // A second thread that waited on the lock finds the field set and skips
                // construction.
                if(_stepDataDao == null) {
                    _stepDataDao = new StepDataDao_Impl(this);
                }
                return _stepDataDao;
            }
        }
    }

    // Shared SportDao, built on the first request.
    @Override
    public SportDao getSportDao() {
        if (_sportDao != null) {
            return _sportDao;
        } else {
            synchronized(this) {
                // Recheck under the lock, so exactly one SportDao_Impl is created.
                if(_sportDao == null) {
                    _sportDao = new SportDao_Impl(this);
                }
                return _sportDao;
            }
        }
    }

    // Shared SleepDataDao, built on the first request.
    @Override
    public SleepDataDao getSleepDataDao() {
        if (_sleepDataDao != null) {
            return _sleepDataDao;
        } else {
            synchronized(this) {
                // Rechecked under the lock before construction.
                if(_sleepDataDao == null) {
                    _sleepDataDao = new SleepDataDao_Impl(this);
                }
                return _sleepDataDao;
            }
        }
    }

    // Shared HeartRateDataDao with the same lazy pattern.
    @Override
    public HeartRateDataDao getHeartRateDataDao() {
        if (_heartRateDataDao != null) {
            return _heartRateDataDao;
        } else {
            synchronized(this) {
                // Built at most once per database instance.
                if(_heartRateDataDao == null) {
                    _heartRateDataDao = new HeartRateDataDao_Impl(this);
                }
                return _heartRateDataDao;
            }
        }
    }

    // Shared NoDisturbModeDao.
    @Override
    public NoDisturbModeDao getNoDisturbModeDao() {
        if (_noDisturbModeDao != null) {
            return _noDisturbModeDao;
        } else {
            synchronized(this) {
                // Construction is guarded by the second null check.
                if(_noDisturbModeDao == null) {
                    _noDisturbModeDao = new NoDisturbModeDao_Impl(this);
                }
                return _noDisturbModeDao;
            }
        }
    }

    // Shared MsgNotifyDao.
    @Override
    public MsgNotifyDao getMsgNotifyDao() {
        if (_msgNotifyDao != null) {
            return _msgNotifyDao;
        } else {
            synchronized(this) {
                // Only the first caller to pass the lock constructs it.
                if(_msgNotifyDao == null) {
                    _msgNotifyDao = new MsgNotifyDao_Impl(this);
                }
                return _msgNotifyDao;
            }
        }
    }

    // Shared AlarmDao.
    @Override
    public AlarmDao getAlarmDao() {
        if (_alarmDao != null) {
            return _alarmDao;
        } else {
            synchronized(this) {
                // Rechecked after the monitor is acquired.
                if(_alarmDao == null) {
                    _alarmDao = new AlarmDao_Impl(this);
                }
                return _alarmDao;
            }
        }
    }

    // Shared PhysiologyDao.
    @Override
    public PhysiologyDao getPhysiologyDao() {
        if (_physiologyDao != null) {
            return _physiologyDao;
        } else {
            synchronized(this) {
                // Built once and stored in the volatile field.
                if(_physiologyDao == null) {
                    _physiologyDao = new PhysiologyDao_Impl(this);
                }
                return _physiologyDao;
            }
        }
    }

    // Shared ReminderDao.
    @Override
    public ReminderDao getReminderDao() {
        if (_reminderDao != null) {
            return _reminderDao;
        } else {
            synchronized(this) {
                // Construction runs only while the field is still null under the lock.
                if(_reminderDao == null) {
                    _reminderDao = new ReminderDao_Impl(this);
                }
                return _reminderDao;
            }
        }
    }

    // Shared RecentDialPlateDao, the last of the lazily cached DAOs.
    @Override
    public RecentDialPlateDao getRecentDialPlateDao() {
        if (_recentDialPlateDao != null) {
            return _recentDialPlateDao;
        } else {
            synchronized(this) {
                // As in every getter, a losing thread returns the instance the winner stored.
                if(_recentDialPlateDao == null) {
                    _recentDialPlateDao = new RecentDialPlateDao_Impl(this);
                }
                return _recentDialPlateDao;
            }
        }
    }
}
