/*
 * Room access interface for the SP_O2_ENTITY table, keyed and sorted by RECORD_DATE; reads come as
 * lists, single rows or LiveData.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldatro.lib_room.table.Spo2Table

@Dao
interface Spo2Dao {

    /**
     * With no LIMIT, Room emits the first row of the DESC result, which is the newest record, or
     * null when the table is empty.
     */
    @Query("SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC")
    fun getSpo2LatestLiveData():LiveData<Spo2Table?>

    @Query("SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc():List<Spo2Table>

    /**
     * Both bounds are exclusive, so rows dated exactly startTime or endTime are left out.
     */
    @Query("SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE > :startTime and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startTime: Long,endTime: Long):List<Spo2Table>

    @Query("SELECT * FROM SP_O2_ENTITY  ORDER BY RECORD_DATE DESC")
    fun getAll(): List<Spo2Table>

    @Query("SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE = :date")
    fun getSpo2LiveDataByDate(date:Long):LiveData<Spo2Table?>


    @Query("SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE = :date")
    fun getSpo2DataByDate(date:Long):Spo2Table?

    @Query("SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getOneOrderDesc():List<Spo2Table?>

    /**
     * REPLACE drops any row with the same key before inserting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Spo2Table)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(item: List<Spo2Table?>)

    @Delete
    fun delete(item: Spo2Table?)

    /**
     * Inclusive: removes the row at date and every later one.
     */
    @Query("DELETE FROM SP_O2_ENTITY WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)

    @Query("DELETE FROM SP_O2_ENTITY")
    fun deleteAllData()
}
