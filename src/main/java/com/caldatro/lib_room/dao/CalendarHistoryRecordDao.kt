/*
 * Reads and clears CALENDAR_HISTROY_RECORD_ENDITY rows through Room-generated code.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Query

import com.caldatro.lib_room.table.CalendarHistoryRecordTable

@Dao
interface CalendarHistoryRecordDao {
    /**
     * Returns every row unfiltered, and an empty list when the table is empty.
     */
    @Query("SELECT * from CALENDAR_HISTROY_RECORD_ENDITY")
    fun loadSleepTable(): MutableList<CalendarHistoryRecordTable>

    /**
     * 删除所有数据
     */
    @Query("DELETE FROM CALENDAR_HISTROY_RECORD_ENDITY")
    fun deleteAllData()
}
