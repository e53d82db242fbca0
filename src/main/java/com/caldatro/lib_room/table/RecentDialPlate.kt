/*
 * Room entity for a recently used dial plate, keyed by the pair of project number and dial plate
 * id, so the same id can recur once per project. Every column has a default, and updateTime
 * defaults to the creation time in milliseconds. As a plain class it compares by reference.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters

@Entity(
    tableName = RecentDialPlate.TABLE_NAME,
    primaryKeys = ["projectNo", "dialPlateId"]
)
/**
 * otherConfig is stored through OtherConfigConverter and may be null.
 */
@TypeConverters(OtherConfigConverter::class)
class RecentDialPlate(
    @ColumnInfo(name = "projectNo")
    var projectNo: String = "",

    @ColumnInfo(name = "dialPlateId")
    var dialPlateId: String = "",

    @ColumnInfo(name = "type")
    var type: Int = 0,

    @ColumnInfo(name = "dialPlateName")
    var dialPlateName: String = "",

    @ColumnInfo(name = "dialPlateIcon")
    var dialPrewIcon: String = "",

    @ColumnInfo(name = "dialPlateIcon1")
    var dialPlateIcon1: String = "",

    @ColumnInfo(name = "dialPlateFile")
    var dialPlateFile: String = "",

    @ColumnInfo(name = "dialPlateSize")
    var dialPlateSize: Long = 0,

    @ColumnInfo(name = "updateTime")
    var updateTime: Long = System.currentTimeMillis(),

    @ColumnInfo(name = "otherConfig")
    var otherConfig: OtherConfig? = null

){

    companion object{
        const val TABLE_NAME = "RecentDialPlateTable"
    }

}
