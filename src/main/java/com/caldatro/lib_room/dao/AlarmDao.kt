/*
 * Declares the Room queries for ALARM_ENTITY, nearly all keyed by the device ADDRESS column.
 * Callers read a device's alarms, either unordered or sorted by TURN, and count them by ENABLE
 * value. They also insert or replace, update and delete rows, by row or for a whole address. Room
 * generates the implementation, and these non-observable methods run synchronously on the calling
 * thread.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.caldatro.lib_room.table.AlarmTable

@Dao
interface AlarmDao {

    /**
     * The result order is not fixed, so use getDataByMacOrderTurnAsc when order matters. An
     * address with no alarms yields an empty list.
     */
    @Query("SELECT * from ALARM_ENTITY WHERE ADDRESS = (:address)")
    fun getDataByMac(address: String): MutableList<AlarmTable>

    /**
     * Rows come back sorted by TURN ascending.
     */
    @Query("SELECT * from ALARM_ENTITY WHERE ADDRESS = (:address) ORDER BY TURN ASC")
    fun getDataByMacOrderTurnAsc(address: String): MutableList<AlarmTable>

    /**
     * 获取已设置闹钟的个数
     * @param address 设备mac地址
     * @param enable 启用状态 0-未启用;1-已启用
     */
    @Query("SELECT COUNT(*) FROM ALARM_ENTITY WHERE ADDRESS = (:address) and ENABLE= (:enable) ")
    fun getDataByMacEnableCount(address: String, enable: String): Int

    /**
     * 删除设备对应闹钟信息
     * @param address 设备mac地址
     */
    @Query("DELETE FROM ALARM_ENTITY WHERE ADDRESS = (:address)")
    fun deleteByMac(address: String)

    /**
     * 获取所有闹钟信息
     */
    @Query("SELECT * from ALARM_ENTITY")
    fun loadAll(): MutableList<AlarmTable>

    /**
     * 向数据库中插入一条新的数据，若数据中的id已经存在，则替换旧的数据
     * @param item 插入的数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: AlarmTable)

    /**
     * 向数据库中插入新的数据，若数据中的id已经存在，则替换旧的数据
     * @param item 插入的数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MutableList<AlarmTable>)

    /**
     * 删除一个
     */
    @Delete
    fun delete(item: AlarmTable)

    /**
     * 删除所有数据
     */
    @Query("DELETE FROM ALARM_ENTITY")
    fun deleteAllData()

    /**
     * 更新闹钟信息
     */
    @Update
    fun update(item: AlarmTable)


}
