/*
 * Room entity holding one row per tracked day, keyed by that day's Date, which DateConverter turns
 * into a stored column. currentState carries the bit flags listed on it, indexOfPeriod numbers the
 * cycle, and two booleans mark a period's first and last day.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import app.util.DateFormatter
import g.y.i.a.DateConverter

import java.util.Date

@Entity(tableName = PhysiologyTable.TABLE_NAME)
@TypeConverters(DateConverter::class)
data class PhysiologyTable(
    // 当前是哪一天
    @PrimaryKey
    var currentDate: Date,

    /**
     * 状态
     *
     * 00001：经期 0x1
     * 00010:排卵期 0x2
     * 00100:易孕期 0x4
     * 01000:安全期 0x8
     *
     */
    @ColumnInfo(name = "CURRENT_STATE")
    var currentState: Int,

    // 第几个周期
    @ColumnInfo(name = "INDEX_OF_PERIOD")
    var indexOfPeriod : Int,

    // 是否是经期的第一天
    @ColumnInfo(name = "IS_PERIOD_START")
    var isPeriodStart : Boolean,

    // 是否是经期的最后一天
    @ColumnInfo(name = "IS_PERIOD_END")
    var isPeriodEnd : Boolean
){

    companion object {
        const val TABLE_NAME = "PHYSIOLOGY_TABLE"
    }

    /**
     * Gives an empty row: dated at the moment of construction, with no state bit set, cycle index
     * 0, and marked as neither the start nor the end of a period.
     */
    constructor() : this(
        currentDate = Date(),
        currentState = 0,
        indexOfPeriod = 0,
        isPeriodStart = false,
        isPeriodEnd = false
    )

    /**
     * Replaces the generated data-class text so that the date is printed through DateFormatter.
     */
    override fun toString(): String {
        return "PhysiologyTable(currentDate=${DateFormatter.format(currentDate)}, " +
                "currentState=$currentState, " +
                "indexOfPeriod=$indexOfPeriod, " +
                "isPeriodStart=$isPeriodStart, " +
                "isPeriodEnd=$isPeriodEnd)"
    }
}
