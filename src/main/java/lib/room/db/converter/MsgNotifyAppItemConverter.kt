package lib.room.db.converter

import androidx.room.TypeConverter
import com.caldatro.lib_room.table.MsgNotifyAppItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room converter storing the per-app notification switches as a JSON array; null stays null.
 */
class MsgNotifyAppItemConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromItems(items: List<MsgNotifyAppItem>?): String? = items?.let { gson.toJson(it) }

    @TypeConverter
    fun toItems(value: String?): List<MsgNotifyAppItem>? {
        if (value.isNullOrEmpty()) return null
        return gson.fromJson(value, object : TypeToken<List<MsgNotifyAppItem>>() {}.type)
    }
}
