/*
 * Defines the Room row for a remembered device, keyed by address, with coordinates, feature flags
 * and watch details as columns and the location list stored through StringListConverter. The
 * @Ignore fields hold in-memory state only, so they are back at their defaults whenever a row is
 * read from the database.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import g.y.i.a.StringListConverter
import java.io.Serializable

@Entity(tableName = BoundedDeviceTable.TABLE_NAME)
@TypeConverters(StringListConverter::class)
data class BoundedDeviceTable  constructor(@ColumnInfo(name = "ADDRESS")
                          @PrimaryKey var address: String = "",
                                                         @ColumnInfo(name = "NAME")
                         var name: String? = null,
                                                         @ColumnInfo(name = "TYPE")
                         var type: Int = 0,
                                                         @ColumnInfo(name = "PID")
                         var pid: Int = 0,
                                                         @ColumnInfo(name = "LATITUDE")
                         var latitude: Double = 361.0, // 默认不在可见范围内
                                                         @ColumnInfo(name = "LONGITUDE")
                         var longitude: Double = 361.0,  // 默认不在可见范围内
                                                         @ColumnInfo(name = "BROADCAST_COUNT")
                          val broadcast_count: String?,
                                                         @ColumnInfo(name = "LOCATIONS")
                         var locations: List<String>? = null,
                                                         @ColumnInfo(name = "HAS_EAR_TEST")
                         var hasEarTest: Boolean = false,
                                                         @ColumnInfo(name = "HAS_RESET")
                         var hasReset: Boolean = false,
                                                         @ColumnInfo(name = "HAS_LOW_LATENCY")
                         var hasLowLatency: Boolean = false,
                                                         @ColumnInfo(name = "WATCH_COLOR")
                          val watchColor: Int = 0,
                                                         @ColumnInfo(name = "WATCH_BATTERY_INFO")
                          val watchBatteryInfo: Int = 0,
                                                         @ColumnInfo(name = "WATCH_ADDRESS")
                          val watchAddress: String? = null) :Serializable
                              {

    @Ignore
    var classicBTConnect: Int = 0

    @Ignore
    var hasScaned: Boolean = false

    // Empty until assigned, so indexing it before then throws ArrayIndexOutOfBoundsException.
    @Ignore
    var batteries = intArrayOf() //电量


    @Ignore
    var charging = intArrayOf() //是否正在充电

    // Both secondary constructors pass 361.0 for the coordinates, beyond the valid ±90 latitude
    // and ±180 longitude ranges, and null for broadcast_count and locations.
    constructor(address:String,name:String?,type:Int,pid:Int):this(address,name,type,pid,361.0,361.0,null,null,
        false,false,false,0,0,null)
    // Unlike the primary default, this sets name to an empty string rather than null.
    constructor():this("","",0,0,361.0,361.0,null,null,
    false,false,false,0,0,null)

    companion object {
        // The @Entity annotation reads this constant, so renaming it changes the table name in the
        // schema.
        const  val TABLE_NAME = "BOUNDED_DEVICE"
    }
}
