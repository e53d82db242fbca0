/*
 * Declares the Room queries for per-device do-not-disturb settings in NO_DISTURB_MODE_ENTITY,
 * keyed by ADDRESS. Callers read one address or all rows, insert or replace one or many rows, and
 * delete by address or everything.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldatro.lib_room.table.NoDisturbModeTable

@Dao
interface NoDisturbModeDao {


    /**
     * Room gives the first row for the address, or null when there is none, so extra rows with the
     * same address are ignored.
     */
    @Query("SELECT * from NO_DISTURB_MODE_ENTITY WHERE ADDRESS = (:address)")
    fun getDataByMac(address: String): NoDisturbModeTable?


    /**
     * 删除对应mac的数据
     */
    @Query("DELETE FROM NO_DISTURB_MODE_ENTITY WHERE ADDRESS = (:address)")
    fun deleteByMac(address: String)

    /**
     * 获取所有数据
     *
     */
    @Query("SELECT * from NO_DISTURB_MODE_ENTITY")
    fun loadAll(): MutableList<NoDisturbModeTable>

    /**
     * 向数据库中插入一条新的数据，若数据中的id已经存在，则替换旧的数据
     * @param item 插入的数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: NoDisturbModeTable)

    /**
     * 向数据库中插入新的数据，若数据中的id已经存在，则替换旧的数据
     * @param item 插入的数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MutableList<NoDisturbModeTable>)


    /**
     * 删除所有数据
     */
    @Query("DELETE FROM NO_DISTURB_MODE_ENTITY")
    fun deleteAllData()

}
