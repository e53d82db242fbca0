package lib.room.db.converter

import androidx.room.TypeConverter

/**
 * Room converter for the IntArray columns of the sport table, stored as comma-separated numbers;
 * null stays null and "" reads back as an empty array.
 */
class IntegerArrayConverter {
    @TypeConverter
    fun arrayToString(array: IntArray?): String? = array?.joinToString(",")

    @TypeConverter
    fun stringToIntArray(value: String?): IntArray? {
        if (value == null) return null
        if (value.isEmpty()) return IntArray(0)
        return value.split(",").map { it.trim().toInt() }.toIntArray()
    }
}
