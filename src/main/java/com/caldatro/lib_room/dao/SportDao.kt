/*
 * Room access interface for SPORT_ENTITY, filtering and ordering records by START_TIME and
 * END_TIME and writing them one or many at a time. Boolean parameters are compared against the
 * stored 0/1 integers, so a condition such as POINTS_IS_LOAD < true matches rows whose flag is
 * false. The LiveData variants re-emit whenever the table changes.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.caldatro.lib_room.table.SportTable

@Dao
interface SportDao {

    /**
     * No ORDER BY, so the row order is whatever SQLite yields.
     */
    @Query("SELECT * FROM SPORT_ENTITY")
    fun loadAll(): List<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY  ORDER BY START_TIME DESC")
    fun loadAllStartTimeDesc(): List<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY  ORDER BY START_TIME DESC LIMIT 1")
    fun loadOneStartTimeDesc(): List<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME == :startDate and END_TIME == :endDate ")
    fun getSportDataEqStartEndDate(startDate: Long,endDate: Long): List<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME == :startDate ORDER BY START_TIME ASC")
    fun getSportDataEqStartAsc(startDate: Long): List<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME BETWEEN :startDate AND :endDate and TYPE=:sportType")
    fun getSportDataBetweenStartEndType(startDate: Long,endDate: Long,sportType:Int): List<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY WHERE END_TIME == :endDate  ")
    fun getSportDataByEndDate(endDate: Long): List<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= :startTime and  POINTS_IS_LOAD <:pointsIsLoad  ORDER BY START_TIME ASC LIMIT 1")
    fun getDateStartTimeIsLoadASCLimit1(startTime: Long,pointsIsLoad:Boolean): List<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= :startTime and  POINTS_IS_LOAD <:pointsIsLoad and IS_UPDATE=:isUpdate ORDER BY START_TIME ASC")
    fun getDateStartTimeIsLoadUpdateASC(startTime: Long,pointsIsLoad:Boolean,isUpdate:Boolean): List<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= :startDate and START_TIME <= :endDate ORDER BY START_TIME DESC")
    fun getSportDataByDate(startDate: Long,endDate:Long): List<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= :startDate and START_TIME <= :endDate ORDER BY START_TIME DESC")
    fun getSportLiveDataByDate(startDate: Long,endDate:Long): LiveData<List<SportTable?>?>

    /**
     * Same query as loadAllStartTimeDesc: every row, newest start first.
     */
    @Query("SELECT * FROM SPORT_ENTITY ORDER BY START_TIME DESC")
    fun getSportDataByLatest(): List<SportTable>?

    @Query("SELECT * FROM SPORT_ENTITY ORDER BY START_TIME DESC")
    fun getSportLiveDataByLatest(): LiveData<List<SportTable?>?>

    /**
     * startDate is inclusive, and there is no upper bound.
     */
    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= :startDate  ORDER BY START_TIME DESC")
    fun getSportDataByStartTime(startDate: Long): List<SportTable>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SportTable)

    /**
     * REPLACE is applied per row: an item whose key already exists replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<SportTable>)

    /**
     * Matches by primary key, so an item with no stored row changes nothing.
     */
    @Update
    fun update(item: SportTable)

    /**
     * Runs inside one transaction, so a failure part way through leaves none of the list updated.
     */
    @Transaction
    @Update
    fun update(item: List<SportTable>)

    @Delete
    fun delete(item: SportTable)

    /**
     * Clears the whole table, while deleteByMac below removes only rows for one BLE_ADDRESS; a
     * null address there matches no row because SQL = NULL is never true.
     */
    @Query("DELETE FROM SPORT_ENTITY")
    fun deleteAllData()

    // 根据mac地址删除运动数据
    @Query("DELETE FROM SPORT_ENTITY WHERE BLE_ADDRESS = (:address)")
    fun deleteByMac(address: String?)

}
