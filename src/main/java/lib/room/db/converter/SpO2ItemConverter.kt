package lib.room.db.converter

import androidx.room.TypeConverter
import com.caldatro.lib_room.table.SpO2Item
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room converter storing the SpO2 readings of a day as a JSON array; null stays null both ways.
 */
class SpO2ItemConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromItems(items: List<SpO2Item>?): String? = items?.let { gson.toJson(it) }

    @TypeConverter
    fun toItems(value: String?): List<SpO2Item>? {
        if (value.isNullOrEmpty()) return null
        return gson.fromJson(value, object : TypeToken<List<SpO2Item>>() {}.type)
    }
}
