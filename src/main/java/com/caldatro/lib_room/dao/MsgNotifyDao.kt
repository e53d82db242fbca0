/*
 * Declares the Room queries for per-device message notification settings in MSG_NOTIFY_ENTITY,
 * keyed by ADDRESS. Callers fetch settings for an address as one row or as a list, load
 * everything, insert or replace rows, and delete by address or all at once.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldatro.lib_room.table.MsgNotifyTable

@Dao
interface MsgNotifyDao {

    /**
     * If several rows share the address, Room returns the first one. It returns null when none
     * match.
     */
    @Query("SELECT * from MSG_NOTIFY_ENTITY WHERE ADDRESS = (:address)")
    fun getDataByMac(address: String): MsgNotifyTable?

    /**
     * 根据设备mac地址获取到消息提醒配置
     */
    @Query("SELECT * from MSG_NOTIFY_ENTITY WHERE ADDRESS = (:address)")
    fun getDatasByMac(address: String): MutableList<MsgNotifyTable>?

    /**
     * 删除对应mac地址的数据
     * @param address 设备mac地址
     */
    @Query("DELETE FROM MSG_NOTIFY_ENTITY WHERE ADDRESS = (:address)")
    fun deleteByMac(address: String)

    /**
     * 获取所有数据
     */
    @Query("SELECT * from MSG_NOTIFY_ENTITY")
    fun loadAll(): MutableList<MsgNotifyTable>

    /**
     * 插入一条数据
     * @param item 插入的数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MsgNotifyTable)

    /**
     * 插入多条数据
     * @param item 插入的数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MutableList<MsgNotifyTable>)

    /**
     * 删除所有数据
     */
    @Query("DELETE FROM MSG_NOTIFY_ENTITY")
    fun deleteAllData()

}
