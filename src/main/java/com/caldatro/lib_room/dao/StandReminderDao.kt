/*
 * Room access interface for STAND_REMINDER_ENTITY rows tied to a device ADDRESS; getDataByMac runs
 * the same query as getDatasByMac but returns only the first matching row, or null.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldatro.lib_room.table.StandReminderTable

@Dao
interface StandReminderDao {
    /**
     * Unordered; returns every stored reminder.
     */
    @Query("SELECT * FROM STAND_REMINDER_ENTITY")
    fun loadAll(): List<StandReminderTable?>?

    @Query("SELECT * FROM STAND_REMINDER_ENTITY WHERE ADDRESS = (:address)")
    fun getDatasByMac(address: String?): List<StandReminderTable?>?

    @Query("SELECT * FROM STAND_REMINDER_ENTITY WHERE ADDRESS = (:address)")
    fun getDataByMac(address: String?): StandReminderTable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: StandReminderTable)

    /**
     * REPLACE overwrites rows whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<StandReminderTable>)

    @Delete
    fun delete(item: StandReminderTable)

    /**
     * Removes every row regardless of ADDRESS.
     */
    @Query("DELETE FROM STAND_REMINDER_ENTITY")
    fun deleteAllData()

    // 根据mac地址删除久坐数据
    @Query("DELETE FROM STAND_REMINDER_ENTITY WHERE ADDRESS = (:address)")
    fun deleteByMac(address: String?)
}
