/*
 * Defines a Room entity in which each row of table SPORT_ENTITY stores one recorded sport session.
 * The session's start time is the key. The scalar columns hold totals and averages. The array
 * columns hold per-sample series such as heart rate, speed and GPS points. Room cannot store Date,
 * IntArray or List columns directly, so the listed type converters turn them into stored values.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import g.y.i.a.DateConverter
import converter.IntArrayTypeConverter
import lib.room.db.converter.IntegerArrayConverter
import java.io.Serializable
import java.util.Date

/**
 * The primary key is START_TIME alone, so two sessions with the same start time map to one row
 * even if their BLE_ADDRESS differs. Whether a duplicate replaces the old row or fails depends on
 * the DAO's conflict strategy. Because the generated equals and hashCode compare IntArray fields
 * by reference, two copies with equal array contents are not equal.
 */
@Entity(tableName = SportTable.TABLE_NAME)
@TypeConverters(DateConverter::class, IntegerArrayConverter::class, IntArrayTypeConverter::class)
data class SportTable (
    @ColumnInfo(name = "START_TIME")
    @PrimaryKey
    //开始时间
    var startTime: Date? = null,

    @ColumnInfo(name = "BLE_ADDRESS")
    /**
     * 数据同步源设备地址
     */
    var bleAddress: String? = null,


    @ColumnInfo(name = "END_TIME")
    //结束时间
    var endTime: Date? = null,
    @ColumnInfo(name = "DURATION")
    //运动时长
    var duration: Int = 0,
    @ColumnInfo(name = "TYPE")
    var type: Int = 0,
    @ColumnInfo(name = "STEPS")
    var steps: Int = 0,
    @ColumnInfo(name = "CAL")
    var cal: Int = 0,
    @ColumnInfo(name = "SPEED")
    var speed: Int = 0,
    @ColumnInfo(name = "TARGET")
    var target: String?=null,

    //距离
    @ColumnInfo(name = "DISTANCE")
    var distance: Float = 0f,
    @ColumnInfo(name = "HEARRATE_INTERVAL")
    var hearrateInterval: Int = 0,
    @ColumnInfo(name = "AVR_HEART_RATE")
    var avrHeartRate: Int = 0,
    @ColumnInfo(name = "MAX_HEART_RATE")
    var maxHeartRate: Int = 0,
    @ColumnInfo(name = "MIN_HEART_RATE")
    var minHeartRate: Int = 0,
    @ColumnInfo(name = "SPORTCOUNTER")
    var sportcounter: Int = 0,
    @ColumnInfo(name = "SWIM_STYLE")
    var swimStyle: Int = 0,
    @ColumnInfo(name = "SWOLF")
    var swolf: Int = 0,
    @ColumnInfo(name = "TRIP_TIMES")
    /**
     * 趟数
     */
    var tripTimes: Int = 0,


    @ColumnInfo(name = "PADDLE_COUNT")
    /**
     * 划水次数
     */
    var paddleCount: Int = 0,

    @ColumnInfo(name = "PADDLE_SPEED")
    /**
     * 划水速度
     */
    var paddleSpeed: Int = 0,

    @ColumnInfo(name = "HEARTRATE")
    var heartrate: IntArray?=null,
    @ColumnInfo(name = "SPEED_ARRAY")
    var speedArray: IntArray?=null,
    @ColumnInfo(name = "SPACE_ARRAY")
    var spaceArray: IntArray?=null,
    @ColumnInfo(name = "POINTS")
    var points: List<LatlngPoint>?=null,


    @ColumnInfo(name = "COORD_TYPE")
    var coordType: Int=0,

    @ColumnInfo(name = "POINTS_IS_LOAD")
    var pointsIsLoad: Boolean = false,

    @ColumnInfo(name = "IS_UPDATE")
    var isUpdate: Boolean = false,//数据是否修改
    @ColumnInfo(name = "DATA_SOURCE")
    var dataSource: Int?=0

):Serializable {

    // TABLE_NAME must be a compile-time const so the @Entity annotation above can use it as an
    // argument.
    companion object{
        /**
         * 实体表名
         */
        const val TABLE_NAME = "SPORT_ENTITY"
    }
}
