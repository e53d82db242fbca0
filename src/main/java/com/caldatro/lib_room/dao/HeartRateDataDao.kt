/*
 * Declares the Room queries for HEART_RATE_DATA_ENTITY, indexed by RECORD_DATE. Callers read
 * everything, the newest row, an open time range or one exact date, either once or as LiveData.
 * They replace rows on insert and delete by BLE_ADDRESS, by date onward or all at once. The
 * single-row and LiveData queries depend on Room taking the first row of the ordered result.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldatro.lib_room.table.HeartRateDataTable

@Dao
interface HeartRateDataDao {

    @Query("SELECT * from HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc(): MutableList<HeartRateDataTable>

    /**
     * Because of LIMIT 1, the list holds at most one row, the one with the latest RECORD_DATE. It
     * is empty when the table is empty.
     */
    @Query("SELECT * from HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getOneOrderDesc(): MutableList<HeartRateDataTable>

    @Query("SELECT * from HEART_RATE_DATA_ENTITY")
    fun getAll(): MutableList<HeartRateDataTable>

    /**
     * Room emits only the first row of the DESC order, which is the newest record, and emits null
     * when the table is empty. It re-emits on every table change.
     */
    @Query("SELECT * from HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getHeartLiveDataByDate(): LiveData<HeartRateDataTable>

    /**
     * Both bounds are exclusive. With startTime 100 and endTime 200, rows dated exactly 100 or 200
     * are left out.
     */
    @Query("SELECT * from HEART_RATE_DATA_ENTITY WHERE RECORD_DATE > :startTime and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startTime: Long, endTime: Long): MutableList<HeartRateDataTable>

    /**
     * Matches RECORD_DATE exactly, so the caller must pass the same Long that was stored.
     */
    @Query("SELECT * from HEART_RATE_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getHeartRateLiveDataByDate(date: Long): LiveData<HeartRateDataTable?>

    @Query("SELECT * from HEART_RATE_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getHeartDataByDate(date: Long): HeartRateDataTable?

    @Query("DELETE FROM HEART_RATE_DATA_ENTITY WHERE BLE_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    /**
     * The bound is inclusive, so every row dated on or after date is removed, whatever its
     * address.
     */
    @Query("DELETE FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)

    /**
     * 向数据库中插入一条新的数据，若数据中的id已经存在，则替换旧的数据
     * @param item 插入的数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: HeartRateDataTable)

    /**
     * 删除所有数据
     */
    @Query("DELETE FROM HEART_RATE_DATA_ENTITY")
    fun deleteAllData()

}
