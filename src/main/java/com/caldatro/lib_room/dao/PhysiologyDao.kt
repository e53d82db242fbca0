/*
 * Declares the Room queries over PHYSIOLOGY_TABLE, whose rows carry a currentDate plus
 * IS_PERIOD_START and IS_PERIOD_END flags. Each single-row query depends on Room returning the
 * first row of an ordered result: DESC yields the latest match and ASC the earliest. The Before
 * and After variants compare strictly against date, while the SameCycle variants include date
 * itself. With starts on days 1 and 10 and date 10, queryTimeBeforeStartData returns day 1 but
 * queryTimeSameCycleStartData returns day 10. Deletions remove either one exact currentDate or
 * everything from a date onward.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldatro.lib_room.table.PhysiologyTable

@Dao
interface PhysiologyDao {

    /**
     * 插入一条生理信息
     * @param item 插入的数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PhysiologyTable)

    /**
     * 获取所有数据
     */
    @Query("SELECT * from PHYSIOLOGY_TABLE")
    fun loadAllData(): MutableList<PhysiologyTable>


    /**
     * 查询最新的月经开始时间
     */
    @Query("SELECT * from PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 ORDER BY currentDate DESC")
    fun queryMostNearlyPeriodSTime(): PhysiologyTable?

    /**
     * 查询最新的月经结束时间
     */
    @Query("SELECT * from PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 ORDER BY currentDate DESC")
    fun queryMostNearlyPeriodSEndTime(): PhysiologyTable?

    /**
     查询当前时间之前的最近一个月经开始时间
     */
    @Query("SELECT * from PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 and  currentDate < :date  ORDER BY currentDate DESC")
    fun queryTimeBeforeStartData(date: Long): PhysiologyTable?

    /**
     查询当前时间之前的最近一个月经结束时间
     */
    @Query("SELECT * from PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 and currentDate < :date ORDER BY currentDate DESC")
    fun queryTimeBeforeEndData(date: Long): PhysiologyTable?

    /**
     查询当前时间之后的最近一个月经开始时间
     */
    @Query("SELECT * from PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 and  currentDate > :date  ORDER BY currentDate ASC")
    fun queryTimeAfterStartData(date: Long): PhysiologyTable?

    /**
     查询当前时间之后的最近一个月经结束时间
     */
    @Query("SELECT * from PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 and  currentDate > :date  ORDER BY currentDate ASC")
    fun queryTimeAfterEndData(date: Long): PhysiologyTable?


    /**
     查询与当前时间同一个周期的 最近一个月经开始时间
     */
    @Query("SELECT * from PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 and  currentDate <= :date  ORDER BY currentDate DESC")
    fun queryTimeSameCycleStartData(date: Long): PhysiologyTable?

    /**
     查询与当前时间同一个周期的 最近一个月经结束时间
     */
    @Query("SELECT * from PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 and  currentDate >= :date  ORDER BY currentDate ASC")
    fun queryTimeSameCycleEndData(date: Long): PhysiologyTable?


    @Query("SELECT * from PHYSIOLOGY_TABLE WHERE CURRENT_STATE = 1 and IS_PERIOD_START = 1 ORDER BY currentDate DESC")
    fun queryMenstrualStartList(): MutableList<PhysiologyTable>

    /**
     * Emits the newest period-start row, or null when there is none, and re-emits whenever
     * PHYSIOLOGY_TABLE changes.
     */
    @Query("SELECT * from PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 ORDER BY currentDate DESC")
    fun queryMostNearlyPeriodSTimeLive(): LiveData<PhysiologyTable>


    /**
     * Matches currentDate exactly, so date must equal the stored Long. Room returns null when no
     * row has it.
     */
    @Query("SELECT * from PHYSIOLOGY_TABLE WHERE currentDate == :date")
    fun queryPredictionData(date: Long): PhysiologyTable?

    /**
     * 删除所有数据
     */
    @Query("DELETE FROM PHYSIOLOGY_TABLE")
    fun deleteAllData()

    /**
     * 删除月经预测时间
     */
    @Query("DELETE FROM PHYSIOLOGY_TABLE WHERE currentDate == :currentDate")
    fun deletePredictionData(currentDate: Long)

    /**
     * 删除大于等于指定时间对应的月经预测时间
     */
    @Query("DELETE FROM PHYSIOLOGY_TABLE WHERE currentDate >= :currentDate")
    fun deletePredictionGtData(currentDate: Long)
}
