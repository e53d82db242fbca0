/*
 * Defines a Room row that holds a start and end date plus one list of date strings for each of
 * steps, sleep, HRM and SpO2. The dates are stored through DateConverter and the lists through
 * StringListConverter.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import g.y.i.a.DateConverter
import g.y.i.a.StringListConverter
import java.util.Date

/**
 * _id defaults to 1, so every instance built without an explicit id targets the same row. Date()
 * is evaluated on each construction, so the default dates are the creation time.
 */
@Entity(tableName = CalendarHistoryRecordTable.TABLE_NAME)
@TypeConverters(DateConverter::class, StringListConverter::class)
data class CalendarHistoryRecordTable(
    @ColumnInfo(name = "_id")
    @PrimaryKey
    var _id:Long = 1,

    @ColumnInfo(name = "START_DATE")
    var startDate: Date? = Date(),

    @ColumnInfo(name = "END_DATE")
    var endDate: Date? = Date(),

    @ColumnInfo(name = "STEP_DATE_LIST")
    val stepDateList: List<String>? = ArrayList(),

    @ColumnInfo(name = "SLEEP_DATE_LIST")
    val sleepDateList: List<String>? = ArrayList(),

    @ColumnInfo(name = "HRM_DATE_LIST")
    val hrmDateList: List<String>? = ArrayList(),


    @ColumnInfo(name = "SPO2_DATE_LIST")
    val spo2DateList: List<String>? = ArrayList(),

){
    companion object {
        const val TABLE_NAME = "CALENDAR_HISTROY_RECORD_ENDITY"
    }
}
