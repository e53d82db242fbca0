package g.y.i.a

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room converter between a Date and its epoch milliseconds; null stays null both ways.
 */
object DateConverter {
    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    @JvmStatic
    fun toTimestamp(date: Date?): Long? = date?.time
}
