/*
 * Room entity for one sleep record: start and end time strings, minutes of light, deep and awake
 * sleep, a wake count and the per-segment items. The @TypeConverters list lets Room store the Date
 * key and the item list, each in a single column.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import g.y.i.a.DateConverter
import converter.SleepRecordItemConverter
import java.util.Date

/**
 * RECORD_DATE is the primary key, so the table holds at most one row per date value.
 */
@Entity(tableName = "SLEEP_DATA_ENTITY")
@TypeConverters(DateConverter::class, SleepRecordItemConverter::class)
data class SleepDataTable constructor(
    @ColumnInfo(name = "RECORD_DATE")
    @PrimaryKey
    var recordDate: Date? = null,

    @ColumnInfo(name = "BLE_ADDRESS")
    var bleAddress: String? = null,

    @ColumnInfo(name = "START_TIME")
    val startTime: String? = null,

    @ColumnInfo(name = "END_TIME")
    val endTime: String? = null,

    @ColumnInfo(name = "TOTAL_MINUTES")
    var totalMinutes: Int = 0,
    @ColumnInfo(name = "LIGHT_SLEEP_MINUTES")
    var lightSleepMinutes: Int = 0,

    @ColumnInfo(name = "DEEP_SLEEP_MINUTES")
    var deepSleepMinutes: Int = 0,

    @ColumnInfo(name = "AWAKE_SLEEP_MINUTES")
    var awakeSleepMinutes: Int = 0,

    @ColumnInfo(name = "AWAKE_TIMES")
    var awakeTimes: Int = 0,

    @ColumnInfo(name = "ITEMS")
    var items: List<SleepRecordItem>? = null
)  {
    companion object {
        const val TABLE_NAME = "SLEEP_DATA_ENTITY"
    }
}
