package g.y.i.a

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room converter storing a list of strings as a JSON array; null stays null both ways.
 */
class StringListConverter {
    private val gson = Gson()

    @TypeConverter
    fun convertToString(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun convertToList(value: String?): List<String>? {
        if (value.isNullOrEmpty()) return null
        return gson.fromJson(value, object : TypeToken<List<String>>() {}.type)
    }
}
