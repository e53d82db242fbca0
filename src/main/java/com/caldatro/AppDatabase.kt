/*
 * Builds and hands out one SQLCipher-encrypted Room database per account, holding the app's
 * health, device and reminder tables. getInstance lazily creates the shared instance for the
 * current userId. initDb stores a new userId, closes the open database and opens that account's
 * own file, and closeDatabase clears the instance so the next getInstance rebuilds it.
 * createDatabase derives the file name from the id, reads the passphrase through KeystoreCipher,
 * and registers the Migration objects that Room chains in order from the file's stored version up
 * to 24. All three entry points lock on the companion object, and the volatile instance lets the
 * unlocked read in getInstance see writes made under that lock.
 */
package com.caldatro

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_room.dao.AlarmDao
import com.caldatro.lib_room.dao.BoundedDeviceDao
import com.caldatro.lib_room.dao.GpsFileDao
import com.caldatro.lib_room.dao.HeartRateDataDao
import com.caldatro.lib_room.dao.MsgNotifyDao
import com.caldatro.lib_room.dao.NoDisturbModeDao
import com.caldatro.lib_room.dao.PhysiologyDao
import com.caldatro.lib_room.dao.RecentDialPlateDao
import com.caldatro.lib_room.dao.ReminderDao
import com.caldatro.lib_room.dao.SleepDataDao
import com.caldatro.lib_room.dao.Spo2Dao
import com.caldatro.lib_room.dao.SportDao
import com.caldatro.lib_room.dao.StandReminderDao
import com.caldatro.lib_room.dao.StepDataDao
import com.caldatro.lib_room.dao.UserInfoDao
import com.caldatro.lib_room.table.AlarmTable
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.CalendarHistoryRecordTable
import com.caldatro.lib_room.table.GpsFile
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.MsgNotifyTable
import com.caldatro.lib_room.table.NoDisturbModeTable
import com.caldatro.lib_room.table.PhysiologyTable
import com.caldatro.lib_room.table.RecentDialPlate
import com.caldatro.lib_room.table.ReminderTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_room.table.StandReminderTable
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.UserInfoTable
import com.brarivia.lib_base.utils.getLogTag
import app.common.KeystoreCipher
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

/**
 * Room compares this version with the one stored in the opened file and runs migrations when the
 * stored one is lower. Raising it needs a new Migration that ends at the new number and is
 * registered in createDatabase, or the destructive fallback wipes the data. With exportSchema
 * false, Room writes no schema JSON file for these versions.
 */
@Database(
    entities = [GpsFile::class, UserInfoTable::class, Spo2Table::class,
        BoundedDeviceTable::class, StandReminderTable::class, StepDataTable::class,
        SportTable::class, SleepDataTable::class, NoDisturbModeTable::class, MsgNotifyTable::class,
        HeartRateDataTable::class, CalendarHistoryRecordTable::class, AlarmTable::class, PhysiologyTable::class,ReminderTable::class,
        RecentDialPlate::class],
    version = 24,
    exportSchema = false
)
/**
 * Room generates the concrete subclass at build time, and each abstract DAO property below returns
 * an implementation bound to that particular instance.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * DAOs fetched before initDb or closeDatabase stay tied to the instance they came from, so
     * code that keeps a DAO across an account switch goes on using the old, closed database.
     */
    abstract val gpsFileDao: GpsFileDao              // GPS 文件
    abstract val userInfoDao: UserInfoDao     // 用户信息
    abstract val spo2Dao: Spo2Dao                   // 血氧
    abstract val boundedDeviceDao: BoundedDeviceDao  // 绑定设备
    abstract val standReminderDao: StandReminderDao  // 站立提醒
    abstract val stepDataDao: StepDataDao         // 步
    abstract val sportDao: SportDao               // 运动
    abstract val sleepDataDao: SleepDataDao       // 睡眠
    abstract val noDisturbModeDao: NoDisturbModeDao // 勿扰模式
    abstract val msgNotifyDao: MsgNotifyDao       // 消息呢提醒
    abstract val heartRateDataDao: HeartRateDataDao // 心率
    abstract val physiologyDao: PhysiologyDao // 生理期
    abstract val alarmDao: AlarmDao //闹钟
    abstract val reminderDao: ReminderDao // 待办提醒
    abstract val recentDialPlateDao: RecentDialPlateDao // 表盘


    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        // 数据库名称
        var databaseName = ""
            /**
             * Only createDatabase assigns it, so it holds the file name of the most recently built
             * database, even after closeDatabase has released that database.
             */
            private set
        /**
         * getInstance reads it to choose which account's file to open. initDb sets it before
         * taking the lock, and a direct write here only takes effect when the next instance is
         * built.
         */
        var userId: String = ""


        /**
         * Double-checked locking: the second null check under the lock stops two threads that both
         * saw null from each building a database on the same file. When an instance already
         * exists, it returns without locking and ignores the current userId, so switching accounts
         * has to go through initDb.
         */
        fun getInstance(): AppDatabase {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = createDatabase(Utils.getApp(), userId)
                    }
                    LogUtils.d(getLogTag(), "数据库 getInstance 获取实例${userId} ----$instance")
                    return instance!!
                }
            }
            // The !! inside the lock holds because the lock either found an instance or created
            // one. If closeDatabase clears instance after the first check, this builds it again.
            return instance ?: getInstance()
        }

        /**
         * Stores the id, then under the lock closes any open database and always builds a new one,
         * even when the id matches the current one, so two calls in a row reopen the same file.
         * Example: initDb("42") leaves instance pointing at a database named acme_db_42.
         */
        fun initDb(userId: String) {
            this.userId = userId
            synchronized(this) {
                // Closing first releases the previous account's database before the new instance
                // replaces the reference. closeDatabase takes the same monitor again, which works
                // because JVM monitors are reentrant.
                closeDatabase()
                instance = createDatabase(Utils.getApp(), userId)
                LogUtils.d(getLogTag(), "数据库 initDb 获取实例  ${userId} ----$instance ")
            }
        }


        /**
         * Builds a new database on every call without touching instance. As a side effect it sets
         * databaseName, so a direct call also changes that shared field. Both callers in this
         * class pass userId as userEmail.
         */
        fun createDatabase(context: Context, userEmail: String): AppDatabase {

            // 保证不同账户创建不同的数据库

            databaseName = "acme_db_${userEmail}"

            // 密钥文件名称
            val keystorePwd = "d"

            // 密钥
            val dataDecrypt = context?.let { KeystoreCipher(keystorePwd, it, keystorePwd) }
            // These bytes are the passphrase. They must come back identical on every launch,
            // because SQLCipher derives the file key from them and a different value leaves an
            // existing file unreadable.
            val readStoredData: ByteArray = dataDecrypt!!.readStoredData()
            val decodeChars = SQLiteDatabase.getChars(readStoredData)
            val secretKEY = SQLiteDatabase.getBytes(decodeChars)
            // 创建factory 用来加密
            val factory = SupportFactory(secretKEY)

            // Each Migration is keyed by its start and end version, and on open Room chains them
            // from the stored version to 24. Example: a file at version 17 runs 17_20, 20_21,
            // 21_22, 22_23 and 23_24, five steps in all.
            val builder = Room.databaseBuilder(
                context, AppDatabase::class.java,
                databaseName
            ).addMigrations(MIGRATION_5_6)
                .addMigrations(MIGRATION_6_7)
                .addMigrations(MIGRATION_7_8)
                .addMigrations(MIGRATION_8_9)
                .addMigrations(MIGRATION_9_10)
                .addMigrations(MIGRATION_10_11)
                .addMigrations(MIGRATION_11_12)
                .addMigrations(MIGRATION_12_13)
                .addMigrations(MIGRATION_13_14)
                .addMigrations(MIGRATION_14_15)
                .addMigrations(MIGRATION_15_16)
                .addMigrations(MIGRATION_16_17)
                .addMigrations(MIGRATION_17_20).addMigrations(MIGRATION_20_21)
                .addMigrations(MIGRATION_21_22).addMigrations(MIGRATION_22_23).addMigrations(MIGRATION_23_24)

            // Lets DAO calls run on whatever thread calls them, including the main thread, without
            // Room throwing its main-thread check exception.
            builder.allowMainThreadQueries()
            // When the registered steps form no chain from the stored version to 24, or the stored
            // version is higher, Room drops and recreates every table instead of failing. That
            // account's stored data is then lost.
            builder.fallbackToDestructiveMigration()
            // Every open goes through SQLCipher with the passphrase above, so the file on disk is
            // encrypted and opens only with that same passphrase.
            builder.openHelperFactory(factory)
            return builder.build()
        }

        /**
         * Adds the to-do reminder table for version 24, with the same columns as ALARM_ENTITY plus
         * TYPE. Room checks the resulting schema against the entity mapped to it and throws on any
         * mismatch, so the column list must change together with that entity.
         */
        private val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS REMINDER_ENTITY (ID TEXT NOT NULL, ADDRESS TEXT, TURN INTEGER NOT NULL, NAME TEXT, TIME TEXT, ENABLE INTEGER NOT NULL, REPEATE INTEGER NOT NULL, TIMESTAMP INTEGER NOT NULL, TYPE TEXT NOT NULL, PRIMARY KEY (ID))")
            }
        }


        private val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Dropping first discards every stored dial plate row, so the table always ends
                // with the composite key below, whatever shape it had before.
                database.execSQL("DROP TABLE IF EXISTS RecentDialPlateTable")
                // The key is the pair projectNo and dialPlateId, so the same dial id can be stored
                // once per project. Inserting an existing pair conflicts.
                database.execSQL("CREATE TABLE IF NOT EXISTS `RecentDialPlateTable` " +
                        "(`projectNo` TEXT NOT NULL, " +
                        "`dialPlateId` TEXT NOT NULL, " +
                        "`type` INTEGER NOT NULL, " +
                        "`dialPlateName` TEXT NOT NULL, " +
                        "`dialPlateIcon` TEXT NOT NULL, " +
                        "`dialPlateIcon1` TEXT NOT NULL, " +
                        "`dialPlateFile` TEXT NOT NULL, " +
                        "`dialPlateSize` INTEGER NOT NULL, " +
                        "`updateTime` INTEGER NOT NULL, " +
                        "`otherConfig` TEXT, " +
                        "PRIMARY KEY(`projectNo`, `dialPlateId`))")
            }
        }



        /**
         * A single step from 17 straight to 20 that only adds the GPS navigation file table. Rows
         * are keyed by md5, so two files with the same md5 cannot both be stored.
         */
        private val MIGRATION_17_20 = object : Migration(17, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // === 新增 GPS 导航文件表 ===
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS GPS_FILE (nav_sys INTEGER NOT NULL ,size INTEGER NOT NULL ,md5 TEXT PRIMARY KEY NOT NULL ,url TEXT,name TEXT,ver_time TEXT,data_type INTEGER NOT NULL )"
                )
            }
        }
        private val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates the period-tracking table with one row per currentDate, its primary key.
                // Existing tables are left as they are.
                database.execSQL("CREATE TABLE  IF NOT EXISTS PHYSIOLOGY_TABLE (currentDate     INTEGER NOT NULL, CURRENT_STATE   INTEGER NOT NULL, INDEX_OF_PERIOD INTEGER NOT NULL, IS_PERIOD_START INTEGER NOT NULL, IS_PERIOD_END   INTEGER NOT NULL, PRIMARY KEY (currentDate))")
            }
        }
        private val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ADD COLUMN keeps every existing sport row and fills DATA_SOURCE with NULL in
                // each, since the column allows null and has no default.
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN DATA_SOURCE INTEGER ")
            }
        }
        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both new text columns are nullable, so sport rows recorded before version 17
                // read back NULL in them.
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN SPEED_ARRAY TEXT")
                database.execSQL("ALTER TABLE SPORT_ENTITY ADD COLUMN SPACE_ARRAY TEXT")
            }
        }

        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The drop means alarms saved at version 15 do not survive the upgrade; the table
                // is recreated empty.
                database.execSQL("DROP TABLE IF EXISTS ALARM_ENTITY")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS" +
                            "  ALARM_ENTITY (ID TEXT PRIMARY KEY NOT NULL ,ADDRESS TEXT,TURN INTEGER NOT NULL ,NAME TEXT,TIME TEXT,ENABLE INTEGER NOT NULL ,REPEATE INTEGER NOT NULL ,TIMESTAMP INTEGER NOT NULL )"
                )
            }
        }
        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The CREATE has no IF NOT EXISTS and relies on the drop just before it having
                // removed the old blood-oxygen table, whose history is discarded.
                database.execSQL("DROP TABLE IF EXISTS SP_O2_ENTITY")
                database.execSQL("CREATE TABLE SP_O2_ENTITY (RECORD_DATE INTEGER PRIMARY KEY ,MAX_SPO2 INTEGER NOT NULL ,MIN_SPO2 INTEGER NOT NULL ,ITEMS TEXT)")



                // Step history is also discarded here. The new table keys rows by RECORD_DATE, so
                // it holds one step record per date value.
                database.execSQL("DROP TABLE IF EXISTS STEP_DATA_ENTITY")
                database.execSQL("CREATE TABLE IF NOT EXISTS STEP_DATA_ENTITY (RECORD_DATE INTEGER PRIMARY KEY ,BLE_ADDRESS TEXT,TOTAL_STEPS INTEGER NOT NULL ,TOTAL_DUR INTEGER NOT NULL ,TOTAL_DISTANCE REAL NOT NULL ,TOTAL_KCAL REAL NOT NULL ,BASE_STEPS INTEGER NOT NULL ,ITEMS TEXT,TOTAL_TIME INTEGER NOT NULL ,KCAL_ITEMS TEXT,SPORT_TIME_ITEMS TEXT,DATA_SOURCE INTEGER NOT NULL )")
            }
        }
        private val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Same USER_INFO definition as in 12_13 and 11_12. Each of the three steps empties
                // the table, so stored profile rows are lost by any upgrade that passes through
                // versions 11 to 14.
                database.execSQL("DROP TABLE IF EXISTS USER_INFO")
                database.execSQL(
                    "CREATE TABLE USER_INFO (_id INTEGER PRIMARY KEY ,USER_ID INTEGER NOT NULL ,COUNTRY_CODE TEXT,COUNTRY_NAME TEXT,USER_PHONE TEXT,PASSWORD TEXT,NICK_NAME TEXT,DEVICE_TYPE TEXT,AVATAR TEXT,SEX INTEGER NOT NULL ,HEART_RATE TEXT,LEVEL TEXT,PSY TEXT,SA_O2 TEXT,SLEEP TEXT,WAIST_LINE TEXT,HIP_LINE TEXT,SMS_CODE TEXT,STEP_TARGET TEXT,KCAL_TARGET INTEGER NOT NULL ,SPORT_TIME_TARGET INTEGER NOT NULL ,WEIGHT TEXT,INIT_WEIGHT INTEGER NOT NULL ,TARGET_WEIGHT INTEGER NOT NULL ,STATURE TEXT,BIRTH TEXT,AGE INTEGER NOT NULL ,LOGIN_TYPE TEXT,IDENTIFIER TEXT,SLEEP_TARGET REAL NOT NULL )"
                )
            }
        }

        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Identical drop-and-create of USER_INFO; a file at version 12 empties the table
                // here and again in 13_14.
                database.execSQL("DROP TABLE IF EXISTS USER_INFO")
                database.execSQL(
                    "CREATE TABLE USER_INFO (_id INTEGER PRIMARY KEY ,USER_ID INTEGER NOT NULL ,COUNTRY_CODE TEXT,COUNTRY_NAME TEXT,USER_PHONE TEXT,PASSWORD TEXT,NICK_NAME TEXT,DEVICE_TYPE TEXT,AVATAR TEXT,SEX INTEGER NOT NULL ,HEART_RATE TEXT,LEVEL TEXT,PSY TEXT,SA_O2 TEXT,SLEEP TEXT,WAIST_LINE TEXT,HIP_LINE TEXT,SMS_CODE TEXT,STEP_TARGET TEXT,KCAL_TARGET INTEGER NOT NULL ,SPORT_TIME_TARGET INTEGER NOT NULL ,WEIGHT TEXT,INIT_WEIGHT INTEGER NOT NULL ,TARGET_WEIGHT INTEGER NOT NULL ,STATURE TEXT,BIRTH TEXT,AGE INTEGER NOT NULL ,LOGIN_TYPE TEXT,IDENTIFIER TEXT,SLEEP_TARGET REAL NOT NULL )"
                )
            }
        }

        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // First of three identical USER_INFO rebuilds; a file at version 11 runs all three
                // in a row.
                database.execSQL("DROP TABLE IF EXISTS USER_INFO")
                database.execSQL(
                    "CREATE TABLE USER_INFO (_id INTEGER PRIMARY KEY ,USER_ID INTEGER NOT NULL ,COUNTRY_CODE TEXT,COUNTRY_NAME TEXT,USER_PHONE TEXT,PASSWORD TEXT,NICK_NAME TEXT,DEVICE_TYPE TEXT,AVATAR TEXT,SEX INTEGER NOT NULL ,HEART_RATE TEXT,LEVEL TEXT,PSY TEXT,SA_O2 TEXT,SLEEP TEXT,WAIST_LINE TEXT,HIP_LINE TEXT,SMS_CODE TEXT,STEP_TARGET TEXT,KCAL_TARGET INTEGER NOT NULL ,SPORT_TIME_TARGET INTEGER NOT NULL ,WEIGHT TEXT,INIT_WEIGHT INTEGER NOT NULL ,TARGET_WEIGHT INTEGER NOT NULL ,STATURE TEXT,BIRTH TEXT,AGE INTEGER NOT NULL ,LOGIN_TYPE TEXT,IDENTIFIER TEXT,SLEEP_TARGET REAL NOT NULL )"
                )
            }
        }


        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // 原SPO2
                database.execSQL("DROP TABLE IF EXISTS SP_O2_ENTITY")
                // Recreated with the same columns as in 14_15, which drops and rebuilds this table
                // again later in the chain.
                database.execSQL("CREATE TABLE SP_O2_ENTITY (RECORD_DATE INTEGER PRIMARY KEY ,MAX_SPO2 INTEGER NOT NULL ,MIN_SPO2 INTEGER NOT NULL ,ITEMS TEXT)")

                // 运动记录
                database.execSQL("DROP TABLE IF EXISTS SPORT_ENTITY")
                // This SPORT_ENTITY layout is the base that 16_17 and 21_22 later extend with ADD
                // COLUMN, so existing sport rows are lost here but kept by those later steps.
                database.execSQL("CREATE TABLE SPORT_ENTITY (START_TIME INTEGER PRIMARY KEY ,BLE_ADDRESS TEXT,END_TIME INTEGER,DURATION INTEGER NOT NULL ,TYPE INTEGER NOT NULL ,STEPS INTEGER NOT NULL ,CAL INTEGER NOT NULL ,SPEED INTEGER NOT NULL ,TARGET TEXT,DISTANCE REAL NOT NULL ,HEARRATE_INTERVAL INTEGER NOT NULL ,AVR_HEART_RATE INTEGER NOT NULL ,MAX_HEART_RATE INTEGER NOT NULL ,MIN_HEART_RATE INTEGER NOT NULL ,SPORTCOUNTER INTEGER NOT NULL ,SWIM_STYLE INTEGER NOT NULL ,SWOLF INTEGER NOT NULL ,TRIP_TIMES INTEGER NOT NULL ,PADDLE_COUNT INTEGER NOT NULL ,PADDLE_SPEED INTEGER NOT NULL ,HEARTRATE TEXT,POINTS TEXT,COORD_TYPE INTEGER NOT NULL ,POINTS_IS_LOAD INTEGER NOT NULL ,IS_UPDATE INTEGER NOT NULL )")


                // 历史记录表
                database.execSQL("DROP TABLE IF EXISTS CALENDAR_HISTROY_RECORD_ENDITY")
                // Each record stores its step, sleep, heart-rate and SpO2 date lists as TEXT, and
                // recreating the table clears them. 8_9 builds the same definition.
                database.execSQL("CREATE TABLE CALENDAR_HISTROY_RECORD_ENDITY (_id INTEGER PRIMARY KEY NOT NULL ,START_DATE INTEGER,END_DATE INTEGER,STEP_DATE_LIST TEXT,SLEEP_DATE_LIST TEXT,HRM_DATE_LIST TEXT,SPO2_DATE_LIST TEXT)")
            }
        }



        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // 运动记录
                database.execSQL("DROP TABLE IF EXISTS SPORT_ENTITY")
                // Same columns as 10_11, so a file at version 9 drops the sport table twice on its
                // way up.
                database.execSQL("CREATE TABLE SPORT_ENTITY (START_TIME INTEGER PRIMARY KEY ,BLE_ADDRESS TEXT,END_TIME INTEGER,DURATION INTEGER NOT NULL ,TYPE INTEGER NOT NULL ,STEPS INTEGER NOT NULL ,CAL INTEGER NOT NULL ,SPEED INTEGER NOT NULL ,TARGET TEXT,DISTANCE REAL NOT NULL ,HEARRATE_INTERVAL INTEGER NOT NULL ,AVR_HEART_RATE INTEGER NOT NULL ,MAX_HEART_RATE INTEGER NOT NULL ,MIN_HEART_RATE INTEGER NOT NULL ,SPORTCOUNTER INTEGER NOT NULL ,SWIM_STYLE INTEGER NOT NULL ,SWOLF INTEGER NOT NULL ,TRIP_TIMES INTEGER NOT NULL ,PADDLE_COUNT INTEGER NOT NULL ,PADDLE_SPEED INTEGER NOT NULL ,HEARTRATE TEXT,POINTS TEXT,COORD_TYPE INTEGER NOT NULL ,POINTS_IS_LOAD INTEGER NOT NULL ,IS_UPDATE INTEGER NOT NULL )")

            }

        }


        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 运动记录
                database.execSQL("DROP TABLE IF EXISTS SPORT_ENTITY")
                // Again the same sport table definition; starting from version 6, SPORT_ENTITY is
                // emptied by 6_7, 9_10 and 10_11.
                database.execSQL("CREATE TABLE SPORT_ENTITY (START_TIME INTEGER PRIMARY KEY ,BLE_ADDRESS TEXT,END_TIME INTEGER,DURATION INTEGER NOT NULL ,TYPE INTEGER NOT NULL ,STEPS INTEGER NOT NULL ,CAL INTEGER NOT NULL ,SPEED INTEGER NOT NULL ,TARGET TEXT,DISTANCE REAL NOT NULL ,HEARRATE_INTERVAL INTEGER NOT NULL ,AVR_HEART_RATE INTEGER NOT NULL ,MAX_HEART_RATE INTEGER NOT NULL ,MIN_HEART_RATE INTEGER NOT NULL ,SPORTCOUNTER INTEGER NOT NULL ,SWIM_STYLE INTEGER NOT NULL ,SWOLF INTEGER NOT NULL ,TRIP_TIMES INTEGER NOT NULL ,PADDLE_COUNT INTEGER NOT NULL ,PADDLE_SPEED INTEGER NOT NULL ,HEARTRATE TEXT,POINTS TEXT,COORD_TYPE INTEGER NOT NULL ,POINTS_IS_LOAD INTEGER NOT NULL ,IS_UPDATE INTEGER NOT NULL )")
            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 睡眠表
                database.execSQL("DROP TABLE IF EXISTS SLEEP_DATA_ENTITY")
                // Empties the sleep table. 8_9 recreates it with the same columns right after, so
                // a file at 7 drops it twice.
                database.execSQL("CREATE TABLE SLEEP_DATA_ENTITY (RECORD_DATE INTEGER PRIMARY KEY ,BLE_ADDRESS TEXT,START_TIME TEXT,END_TIME TEXT,TOTAL_MINUTES INTEGER NOT NULL ,LIGHT_SLEEP_MINUTES INTEGER NOT NULL ,DEEP_SLEEP_MINUTES INTEGER NOT NULL ,AWAKE_SLEEP_MINUTES INTEGER NOT NULL ,AWAKE_TIMES INTEGER NOT NULL ,ITEMS TEXT)")
            }
        }

        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 睡眠表
                database.execSQL("DROP TABLE IF EXISTS SLEEP_DATA_ENTITY")
                // Identical sleep table rebuild; every upgrade that passes through versions 7 to 9
                // starts sleep history over.
                database.execSQL("CREATE TABLE SLEEP_DATA_ENTITY (RECORD_DATE INTEGER PRIMARY KEY ,BLE_ADDRESS TEXT,START_TIME TEXT,END_TIME TEXT,TOTAL_MINUTES INTEGER NOT NULL ,LIGHT_SLEEP_MINUTES INTEGER NOT NULL ,DEEP_SLEEP_MINUTES INTEGER NOT NULL ,AWAKE_SLEEP_MINUTES INTEGER NOT NULL ,AWAKE_TIMES INTEGER NOT NULL ,ITEMS TEXT)")

                // 历史记录表
                database.execSQL("DROP TABLE IF EXISTS CALENDAR_HISTROY_RECORD_ENDITY")
                // Same calendar history definition that 10_11 creates again later.
                database.execSQL("CREATE TABLE CALENDAR_HISTROY_RECORD_ENDITY (_id INTEGER PRIMARY KEY NOT NULL ,START_DATE INTEGER,END_DATE INTEGER,STEP_DATE_LIST TEXT,SLEEP_DATE_LIST TEXT,HRM_DATE_LIST TEXT,SPO2_DATE_LIST TEXT)")
            }

        }

        /**
         * The lowest starting version registered in the builder. It resets both the bound-device
         * and sport tables, so device pairings stored before version 6 are removed.
         */
        private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // 绑定设备表
                database.execSQL("DROP TABLE IF EXISTS BOUNDED_DEVICE")
                // ADDRESS is the primary key, so each device address appears at most once. The
                // latitude, longitude and flag columns are NOT NULL and need a value on every
                // insert.
                database.execSQL("CREATE TABLE BOUNDED_DEVICE (ADDRESS TEXT PRIMARY KEY NOT NULL ,NAME TEXT,TYPE INTEGER NOT NULL ,PID INTEGER NOT NULL ,LATITUDE REAL NOT NULL ,LONGITUDE REAL NOT NULL ,BROADCAST_COUNT TEXT,LOCATIONS TEXT,HAS_EAR_TEST INTEGER NOT NULL ,HAS_RESET INTEGER NOT NULL ,HAS_LOW_LATENCY INTEGER NOT NULL ,WATCH_COLOR INTEGER NOT NULL ,WATCH_BATTERY_INFO INTEGER NOT NULL ,WATCH_ADDRESS TEXT)")


                // 运动记录
                database.execSQL("DROP TABLE IF EXISTS SPORT_ENTITY")
                // The first of four identical SPORT_ENTITY rebuilds, together with 6_7, 9_10 and
                // 10_11.
                database.execSQL("CREATE TABLE SPORT_ENTITY (START_TIME INTEGER PRIMARY KEY ,BLE_ADDRESS TEXT,END_TIME INTEGER,DURATION INTEGER NOT NULL ,TYPE INTEGER NOT NULL ,STEPS INTEGER NOT NULL ,CAL INTEGER NOT NULL ,SPEED INTEGER NOT NULL ,TARGET TEXT,DISTANCE REAL NOT NULL ,HEARRATE_INTERVAL INTEGER NOT NULL ,AVR_HEART_RATE INTEGER NOT NULL ,MAX_HEART_RATE INTEGER NOT NULL ,MIN_HEART_RATE INTEGER NOT NULL ,SPORTCOUNTER INTEGER NOT NULL ,SWIM_STYLE INTEGER NOT NULL ,SWOLF INTEGER NOT NULL ,TRIP_TIMES INTEGER NOT NULL ,PADDLE_COUNT INTEGER NOT NULL ,PADDLE_SPEED INTEGER NOT NULL ,HEARTRATE TEXT,POINTS TEXT,COORD_TYPE INTEGER NOT NULL ,POINTS_IS_LOAD INTEGER NOT NULL ,IS_UPDATE INTEGER NOT NULL )")

            }
        }


        /**
         * Closes and forgets the instance under the same lock used by getInstance and initDb, so
         * no thread is handed a database while it is closing. The next getInstance builds a fresh
         * one for the current userId.
         */
        fun closeDatabase() {
            synchronized(this) {
                if (instance != null && instance!!.isOpen) {
                    instance?.close()
                    instance = null
                }
            }
        }


    }

}
