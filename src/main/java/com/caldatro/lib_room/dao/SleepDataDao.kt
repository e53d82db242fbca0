/*
 * Declares the Room queries for SLEEP_DATA_ENTITY, which mirror the heart-rate DAO. Callers read
 * by RECORD_DATE order, an open range or an exact date, either once or as LiveData. They replace
 * rows on insert and delete by BLE_ADDRESS, by date onward or all at once.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldatro.lib_room.table.SleepDataTable

@Dao
interface SleepDataDao {

    @Query("SELECT * from SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc(): MutableList<SleepDataTable>

    /**
     * At most one row, the latest RECORD_DATE, and empty when the table is empty.
     */
    @Query("SELECT * from SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getOneOrderDesc(): MutableList<SleepDataTable>

    /**
     * Both bounds are exclusive, so rows dated exactly startTime or endTime are left out.
     */
    @Query("SELECT * from SLEEP_DATA_ENTITY WHERE RECORD_DATE > :startTime and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startTime: Long, endTime: Long): MutableList<SleepDataTable>

    /**
     * Room emits the first row of the DESC order, the newest record, or null when the table is
     * empty.
     */
    @Query("SELECT * from SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getSleepLatestLiveData(): LiveData<SleepDataTable>

    @Query("SELECT * from SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAll(): MutableList<SleepDataTable>

    /**
     * Observes one exact RECORD_DATE and emits null until a row with that date exists.
     */
    @Query("SELECT * from SLEEP_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getSleepLiveDataByDate(date: Long): LiveData<SleepDataTable?>

    @Query("SELECT * from SLEEP_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getSleepDataByDate(date: Long): SleepDataTable?

    @Query("DELETE FROM SLEEP_DATA_ENTITY WHERE BLE_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    /**
     * Inclusive bound that removes rows on or after date for every address.
     */
    @Query("DELETE FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)

    /**
     * 向数据库中插入一条新的数据，若数据中的id已经存在，则替换旧的数据
     * @param item 插入的数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SleepDataTable)

    /**
     * 删除所有数据
     */
    @Query("DELETE FROM SLEEP_DATA_ENTITY")
    fun deleteAllData()

}
