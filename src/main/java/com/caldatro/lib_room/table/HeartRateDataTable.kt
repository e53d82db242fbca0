/*
 * Room entity holding heart-rate summaries, one row per record date, which is the primary key.
 * DateConverter and IntArrayConverter turn the Date and the items array into column values. Room
 * uses the primary constructor, and both @Ignore constructors are only for code.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import g.y.i.a.DateConverter
import lib.room.db.converter.IntArrayConverter
import java.util.Date

@Entity(tableName = HeartRateDataTable.Companion.TABLE_NAME)
@TypeConverters(DateConverter::class, IntArrayConverter::class)
data class HeartRateDataTable(
        //记录日期
        @PrimaryKey
        @ColumnInfo(name = "RECORD_DATE") var recordDate: Date?,

        //设备地址
        @ColumnInfo(name = "BLE_ADDRESS") var bleAddress: String? = null,
        //最大心率
        @ColumnInfo(name = "MAX_HEART_RATE") var maxHeartRate: Int = 0,
        //最小心率
        @ColumnInfo(name = "MIN_HEART_RATE") var minHeartRate: Int = 0,
        //平均心率
        @ColumnInfo(name = "AVERAGE_HEART_RATE") var averageHeartRate: Int = 0,
        //记录数组
        @ColumnInfo(name = "ITEMS") var items: IntArray?
) {

    /**
     * Leaves recordDate and items null, sets bleAddress to an empty string rather than null, and
     * zeroes all three rates.
     */
    @Ignore
    constructor() : this(null, "", items = null)

    /**
     * Only date, address and readings are taken; max, min and average start at 0 and must be set
     * afterwards if they matter.
     */
    @Ignore
    constructor(recordDate: Date?, bleAddress: String?, items: IntArray?) : this(recordDate, bleAddress, 0, 0, 0, items) {
        this.recordDate = recordDate
        this.bleAddress = bleAddress
        this.items = items
    }

    companion object {
        const val TABLE_NAME = "HEART_RATE_DATA_ENTITY"
    }
}
