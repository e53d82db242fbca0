/*
 * Room type converter that stores OtherConfig as a JSON string using gson.
 */
package com.caldatro.lib_room.table

import androidx.room.TypeConverter

class OtherConfigConverter {

    @TypeConverter
    fun fromJson(configJsonStr: String): OtherConfig? {
        // Blank text and unparsable JSON both read back as null.
        if (configJsonStr.isBlank()) {
            return null
        }
        return try {
            gson.fromJson(configJsonStr, OtherConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun toJson(otherConfig: OtherConfig?): String {
        // Null is stored as an empty string, which fromJson turns back into null, so null survives
        // the round trip.
        if (otherConfig == null) {
            return ""
        }
        val json = try {
            gson.toJson(otherConfig)
        } catch (e: Exception) {
            null
        }
        return json ?: ""
    }
}
