/*
 * Describes one downloadable GPS data file as a Room row, keyed by the md5 value, with its url,
 * name, version time, type codes and size.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Not a data class, so equality compares object identity rather than field values. The "size"
 * column maps to fileSize.
 */
@Entity(tableName = GpsFile.TABLE_NAME)
class GpsFile constructor(@ColumnInfo(name = "md5")
                      @PrimaryKey var md5:String,
                      @ColumnInfo(name = "url")
                      var url:String?,
                      @ColumnInfo(name = "name")
                      var name:String?,
                      @ColumnInfo(name = "ver_time")
                      var verTime:String?,
                      @ColumnInfo(name = "data_type")
                      var dataType:Int = 0,
                        @ColumnInfo(name = "nav_sys")
                        var navSys:Int = 0,
                                             @ColumnInfo(name = "size")
                                             var fileSize:Long = 0)
                       {
    @Ignore
    constructor(md5: String):this(md5,"","","",0,0,0)
    companion object {
        const  val TABLE_NAME = "GPS_FILE"
    }
}
