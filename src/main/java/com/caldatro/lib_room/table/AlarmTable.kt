/*
 * Room entity for one alarm row in ALARM_ENTITY, keyed by a string ID, with mutable columns that
 * default to null or zero; it also implements Serializable.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * This class represents AlarmEntity. Database fields will be derived
 * from class members.
 */
@Entity(tableName = AlarmTable.Companion.TABLE_NAME)
data class AlarmTable(
        @PrimaryKey @ColumnInfo(name = "ID") var id:String,

        @ColumnInfo(name = "ADDRESS")
        var address: String? = null,

        @ColumnInfo(name = "TURN")
        var turn: Int = 0,

        @ColumnInfo(name = "NAME")
        var name: String? = null,

        @ColumnInfo(name = "TIME")
        var time: String? = null,
        /**
         * 闹钟是否开启
         * 0：关闭 1：开启
         */
        @ColumnInfo(name = "ENABLE")
        var enable: Int = 0,

        @ColumnInfo(name = "REPEATE")
        var repeate: Int = 0,

        @ColumnInfo(name = "TIMESTAMP")
        var timestamp:Long=0L
) : Serializable {

        /**
         * No-arg constructor; unlike the primary defaults, it sets address, name and time to empty
         * strings instead of null.
         */
        constructor() : this("", "", 0, "", "", 0, 0, 0L)

        companion object {
                // The @Entity annotation reads this constant, so it must stay a const val.
                const val TABLE_NAME = "ALARM_ENTITY"
        }


}
