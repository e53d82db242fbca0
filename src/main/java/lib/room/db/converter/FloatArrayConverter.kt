package lib.room.db.converter

import androidx.room.TypeConverter

/**
 * Room converter storing a FloatArray as comma-separated numbers; null stays null and "" reads
 * back as an empty array.
 */
class FloatArrayConverter {
    @TypeConverter
    fun serialize(array: FloatArray?): String? = array?.joinToString(",")

    @TypeConverter
    fun deserialize(value: String?): FloatArray? {
        if (value == null) return null
        if (value.isEmpty()) return FloatArray(0)
        return value.split(",").map { it.trim().toFloat() }.toFloatArray()
    }
}
