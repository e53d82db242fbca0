/*
 * Room entity for a blood-oxygen summary keyed by record date: the highest and lowest reading,
 * plus the SpO2Item samples stored in one column. The companion's helpers derive those extremes
 * from a sample list and skip readings of 0 or less.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import g.y.i.a.DateConverter
import lib.room.db.converter.SpO2ItemConverter
import java.util.Date

@Entity(tableName = "SP_O2_ENTITY")
@TypeConverters(DateConverter::class, SpO2ItemConverter::class)
data class Spo2Table constructor(
    @ColumnInfo(name = "RECORD_DATE")
    @PrimaryKey
    var recordDate: Date?,

    @ColumnInfo(name = "MAX_SPO2")
    var maxSpo2: Int = 0,

    @ColumnInfo(name = "MIN_SPO2")
    var minSpo2: Int = 0,

    @ColumnInfo(name = "ITEMS")
    var items: List<SpO2Item>?

) {
    /**
     * No-argument constructor that gives a null key, zero extremes and no items.
     */
    constructor() : this(null, 0, 0, null)

    companion object {
        const val TABLE_NAME = "SP_O2_ENTITY"

        /**
         * 1.过滤掉血氧不大于0的数据
         * 2.获取过滤后列表中Spo2最小值
         **/
        fun getSpo2Min(items: List<SpO2Item>):Int {
            // For spo2 values 0, 97 and 93, the 0 is dropped and the result is 93. An empty list,
            // or one with no positive value, returns 0.
            return items
                    .filter { it.spo2 > 0 }
                    .minBy { it.spo2 }?.spo2 ?: 0
        }
        /**
         * 1.过滤掉血氧不大于0的数据
         * 2.获取过滤后列表中Spo2最大值
         **/
        fun getSpo2Max(items: List<SpO2Item>):Int {
            // For the same values 0, 97 and 93 this returns 97. It also falls back to 0 when no
            // reading is above 0.
            return items
                    .filter { it.spo2 > 0 }
                    .maxBy { it.spo2 }?.spo2 ?: 0
        }
    }
}
