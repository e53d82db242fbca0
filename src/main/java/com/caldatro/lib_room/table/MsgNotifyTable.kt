/*
 * Room entity storing one device's message notification settings, keyed by address.
 * MsgNotifyAppItemConverter and StringListConverter turn the app item list and the othersOpen
 * string list into storable columns.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import lib.room.db.converter.MsgNotifyAppItemConverter
import g.y.i.a.StringListConverter

@Entity(tableName = MsgNotifyTable.Companion.TABLE_NAME)
@TypeConverters(MsgNotifyAppItemConverter::class, StringListConverter::class)
data class MsgNotifyTable(
        //设备地址
        @PrimaryKey
        @ColumnInfo(name = "ADDRESS") var address: String,

        @ColumnInfo(name = "LANGUAGE") var language: String? = "",
        //是否开启
        @ColumnInfo(name = "ENABLE") var enable: Int = 0,
        //开启的常用应用列表
        @ColumnInfo(name = "ITEMS") val items: List<MsgNotifyAppItem>? = null,
        //其他应用是否开启
        @ColumnInfo(name = "OTHERS_OPEN") var othersOpen: List<String>? = null
) {

    /**
     * Gives an empty address, so every row built this way shares the same primary key.
     */
    @Ignore
    constructor() : this("", "", 0, null, null)

    companion object {
        const val TABLE_NAME = "MSG_NOTIFY_ENTITY"
    }
}
