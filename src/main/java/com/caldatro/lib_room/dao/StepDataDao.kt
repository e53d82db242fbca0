/*
 * Room access interface for STEP_DATA_ENTITY, shaped like the SpO2 DAO. Rows are keyed and sorted
 * by RECORD_DATE, read as lists, single rows or LiveData, and removed by date, by device address
 * or all at once.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldatro.lib_room.table.StepDataTable

@Dao
interface StepDataDao {

    /**
     * Unlimited query into a single-row LiveData: Room emits the newest record, or null when the
     * table is empty.
     */
    @Query("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getStepLatestLiveData():LiveData<StepDataTable?>

    @Query("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc():List<StepDataTable>

    /**
     * Exclusive on both ends, so a record dated exactly startTime is skipped.
     */
    @Query("SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE > :startTime and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startTime: Long,endTime: Long):List<StepDataTable>

    /**
     * Identical query to getAllOrderDesc.
     */
    @Query("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAll(): List<StepDataTable>

    @Query("SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getStepLiveDataByDate(date:Long):LiveData<StepDataTable?>


    /**
     * Exact match on RECORD_DATE; returns null when no row has that date.
     */
    @Query("SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getStepDataByDate(date:Long):StepDataTable?

    @Query("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getOneOrderDesc():List<StepDataTable?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: StepDataTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<StepDataTable?>)

    @Delete
    fun delete(item: StepDataTable?)

    /**
     * Deletes the row at date and all later rows.
     */
    @Query("DELETE FROM STEP_DATA_ENTITY WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)


    @Query("DELETE FROM STEP_DATA_ENTITY")
    fun deleteAllData()

    // 根据mac地址删除步数数据
    @Query("DELETE FROM STEP_DATA_ENTITY WHERE BLE_ADDRESS = (:address)")
    fun deleteByMac(address: String?)

}
