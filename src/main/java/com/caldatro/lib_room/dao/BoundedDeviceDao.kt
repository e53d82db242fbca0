/*
 * Declares the Room queries for BOUNDED_DEVICE rows, each keyed by ADDRESS and grouped by TYPE.
 * Callers look devices up by address, type or type plus PID, and list them all by ascending TYPE,
 * either once or as LiveData. They also replace rows on insert and delete one row, one address or
 * everything. Only the LiveData method runs asynchronously, and the others block the caller.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldatro.lib_room.table.BoundedDeviceTable

@Dao
interface BoundedDeviceDao {

    /**
     * Room returns the first matching row, or null when none match. Use getBoundDeviceByMac to see
     * every row that shares an address.
     */
    @Query("SELECT * from BOUNDED_DEVICE WHERE ADDRESS = (:address)")
    fun getFirstBoundDeviceByMac(address: String): BoundedDeviceTable?

    @Query("SELECT * from BOUNDED_DEVICE WHERE ADDRESS = (:address)")
    fun getBoundDeviceByMac(address: String): MutableList<BoundedDeviceTable>

    /**
     * Removes every row with this address, not just one.
     */
    @Query("DELETE FROM BOUNDED_DEVICE WHERE ADDRESS = (:address)")
    fun deleteByMac(address: String)

    /**
    * 获取所有已绑定的设备信息
    * 按类型升序排列
    */
    @Query("SELECT * from BOUNDED_DEVICE ORDER BY TYPE ASC")
    fun getAll(): MutableList<BoundedDeviceTable>

    /**
     * Uses the same TYPE ordering as getAll, not a date. Room re-emits the whole list whenever
     * BOUNDED_DEVICE changes while an observer is active.
     */
    @Query("SELECT * from BOUNDED_DEVICE ORDER BY TYPE ASC")
    fun getBoundedDevLiveDataByDate(): LiveData<MutableList<BoundedDeviceTable>>

    /**
     * 向数据库中插入一条新的数据，若数据中的id已经存在，则替换旧的数据
     * @param item 插入的数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: BoundedDeviceTable)

    /**
     * 向数据库中插入新的数据，若数据中的id已经存在，则替换旧的数据
     * @param item 插入的数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MutableList<BoundedDeviceTable>)

    /**
     * 删除一个
     */
    @Delete
    fun delete(item: BoundedDeviceTable)

    /**
     * 删除所有数据
     */
    @Query("DELETE FROM BOUNDED_DEVICE")
    fun deleteAllData()

    /**
     * 根据type类型获取所有已绑定的设备信息
     */
    @Query("SELECT * from BOUNDED_DEVICE WHERE TYPE = (:type) ")
    fun getAllByType(type: Int): MutableList<BoundedDeviceTable>

    /**
     * 根据绑定设备的类型查询【已绑定】的设备
     * @param deviceType 设备类型
     * @return 对应类型的设备列表
     */
    @Query("SELECT * from BOUNDED_DEVICE WHERE TYPE = (:deviceType)")
    fun getBoundDeviceByType(deviceType: Int): MutableList<BoundedDeviceTable>

    /**
     * 根据设备类型和pid查询【已绑定】的设备信息
     * @param deviceType 设备类型
     * @param pid 设备pid
     * @return 对应的设备列表
     */
    @Query("SELECT * from BOUNDED_DEVICE WHERE TYPE = (:deviceType) and PID = (:pid)")
    fun getBoundDeviceByTypeAddress(deviceType: Int, pid: Int): MutableList<BoundedDeviceTable>

}
