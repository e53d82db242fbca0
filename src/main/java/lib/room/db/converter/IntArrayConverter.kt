package lib.room.db.converter

import androidx.room.TypeConverter

/**
 * Room converter storing an IntArray as comma-separated numbers, the form the greenDAO tables
 * used; null stays null and "" reads back as an empty array.
 */
class IntArrayConverter {
    @TypeConverter
    fun serialize(array: IntArray?): String? = array?.joinToString(",")

    @TypeConverter
    fun deserialize(value: String?): IntArray? {
        if (value == null) return null
        if (value.isEmpty()) return IntArray(0)
        return value.split(",").map { it.trim().toInt() }.toIntArray()
    }
}
