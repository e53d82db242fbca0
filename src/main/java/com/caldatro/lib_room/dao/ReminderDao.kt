/*
 * Declares the Room queries for REMINDER_ENTITY rows, scoped by device ADDRESS and a TYPE string.
 * Callers read, replace and clear reminders either per type or for a whole address.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldatro.lib_room.table.ReminderTable

@Dao
interface ReminderDao {

    /**
     * Highest ID comes first.
     */
    @Query("SELECT * from REMINDER_ENTITY WHERE TYPE = (:type) AND ADDRESS = (:address) ORDER BY ID DESC")
    fun loadAllByType(type: String, address: String): MutableList<ReminderTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(list: MutableList<ReminderTable>)

    /**
     * Clears only one type for the address, while deleteAll clears every type for it.
     */
    @Query("DELETE FROM REMINDER_ENTITY WHERE TYPE = (:type) AND ADDRESS = (:address)")
    fun deleteAllByMac(type: String, address: String)

    @Query("DELETE FROM REMINDER_ENTITY WHERE ADDRESS = (:address)")
    fun deleteAll(address: String)

}
