/*
 * Room entity holding one device's do-not-disturb settings, keyed by address. Times are kept as
 * plain strings and the flags as integers, so no type converters are needed.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = NoDisturbModeTable.Companion.TABLE_NAME)
data class NoDisturbModeTable(
        //设备地址
        @PrimaryKey
        @ColumnInfo(name = "ADDRESS") var address: String,

        @ColumnInfo(name = "START_TIME") var startTime: String? = null,
        @ColumnInfo(name = "END_TIME") var endTime: String? = null,
        @ColumnInfo(name = "ENABLE") var enable: Int = 0,
        @ColumnInfo(name = "REPEATE") var repeate: Int = 0

) {

    /**
     * Unlike the primary constructor's defaults, this sets both times to empty strings instead of
     * null.
     */
    @Ignore
    constructor() : this("", "", "", 0, 0)


    companion object {
        const val TABLE_NAME = "NO_DISTURB_MODE_ENTITY"
    }
}
