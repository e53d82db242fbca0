/*
 * Defines the Room table row for one day of step data, keyed by recordDate alone, so a second row
 * with the same date replaces or conflicts with the first whatever bleAddress holds. Totals, a
 * base step value that defaults to -1, and detail arrays are stored together per row.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import g.y.i.a.DateConverter
import lib.room.db.converter.FloatArrayConverter
import lib.room.db.converter.IntArrayConverter

import java.util.Date

/**
 * Declared on the class, these converters cover every field of this entity, letting Room store the
 * IntArray, FloatArray and Date columns.
 */
@TypeConverters(IntArrayConverter::class, FloatArrayConverter::class, DateConverter::class)
@Entity(tableName = StepDataTable.TABLE_NAME)
data class StepDataTable(
	@PrimaryKey
	@ColumnInfo(name = "RECORD_DATE")
    var recordDate: Date? = null,
    // 设备蓝牙地址
	@ColumnInfo(name = "BLE_ADDRESS")
	var bleAddress: String? = null,

    //当天总步数
	@ColumnInfo(name = "TOTAL_STEPS")
    var totalSteps: Int = 0,
    //当天总的运动时长
	@ColumnInfo(name = "TOTAL_DUR")
    var totalDur: Int = 0,
    //总的路程
	@ColumnInfo(name = "TOTAL_DISTANCE")
    var totalDistance: Float = 0.0F,
    //总得卡路里
    @ColumnInfo(name = "TOTAL_KCAL")
    var totalKcal: Float = 0.0F,
    @ColumnInfo(name = "BASE_STEPS")
    var baseSteps: Int = -1,    //基准步数
    // 步数明细
	@ColumnInfo(name = "ITEMS")
    var items: IntArray?,
    // 总的运动时间
	@ColumnInfo(name = "TOTAL_TIME")
    var totalTime: Int = 0,
    @ColumnInfo(name = "KCAL_ITEMS")
    var kcalItems: FloatArray?,  // 卡路里明细
    @ColumnInfo(name = "SPORT_TIME_ITEMS")
    var sportTimeItems: FloatArray?,  // 运动时间明细
    // 数据来源
    @ColumnInfo(name = "DATA_SOURCE")
    var dataSource: Int = 0,
) {
    @Ignore
    constructor() : this(null, "", 0, 0, 0.0F, 0.0F, -1, null, 0, null, null, 0)

    /**
     * Builds a row for a given date and data source, with every other field left at its default
     * value.
     */
    @Ignore
    constructor(recordDate: Date?, dataSource: Int) : this(
        recordDate, "", 0, 0, 0.0F, 0.0F, -1, null, 0, null, null, dataSource
    ) {
        this.recordDate = recordDate
        this.dataSource = dataSource
    }


    companion object {
        const val TABLE_NAME = "STEP_DATA_ENTITY"
    }
}
