/*
 * Defines the Room table row holding reminder settings, with one row per device address because
 * the address is the primary key. Start and end times are stored as nullable strings, and the
 * duration, enable flags and repeat value are plain integers.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 久坐提醒
 */

@Entity(tableName = StandReminderTable.TABLE_NAME)
data class StandReminderTable(
    @PrimaryKey
    @ColumnInfo(name = "ADDRESS") var address: String = "",
    @ColumnInfo(name = "START_TIME") var startTIme: String? = null,
    @ColumnInfo(name = "END_TIME") var endTime: String? = null,
    @ColumnInfo(name = "SIT_DURTION") var sitDurtion: Int = 0,
    @ColumnInfo(name = "ENABLE") var enable: Int = 0,
    @ColumnInfo(name = "NOT_DISTURB_ENABLE") var notDisturbEnable: Int = 0,
    @ColumnInfo(name = "REPEATE") var repeate: Int = 0
) {
    companion object{
        const val TABLE_NAME = "STAND_REMINDER_ENTITY"
    }
}
