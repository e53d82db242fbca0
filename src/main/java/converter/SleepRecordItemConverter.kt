/*
 * Room converter that stores SleepRecordItem lists as comma-joined text built from each item's
 * toString. Reading splits every piece on "--" into five integers, in the order type, start time,
 * end time, duration and index position, so a round trip works only when toString emits that
 * shape.
 */
package converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.caldatro.lib_room.table.SleepRecordItem

class SleepRecordItemConverter {
    @TypeConverter
    fun sleepItemsToString(result: List<SleepRecordItem>?): String {
        if (result == null || result.size == 0) return ""
        val builder = java.lang.StringBuilder()
        for (item in result) {
            builder.append(",")
            builder.append(item.toString())
        }
        // Every item is preceded by a comma, so substring(1) removes only the leading one; the
        // non-empty check guarantees it exists.
        return builder.toString().substring(1)
    }

    @TypeConverter
    fun stringToSleepItems(string: String?): List<SleepRecordItem> {
        val records = mutableListOf<SleepRecordItem>()
        if (!TextUtils.isEmpty(string)) {
            val items = string!!.split(",").toTypedArray()
            // No piece is skipped, so an empty piece (as from ",,") or one with fewer than five
            // fields throws a number-format or index exception.
            for (item in items) {
                val ss = item.split("--").toTypedArray()
                val type = ss[0].toInt()
                val startTime = ss[1].toInt()
                val endTime = ss[2].toInt()
                val duration = ss[3].toInt()
                val indexPosition = ss[4].toInt()
                val record = SleepRecordItem(
                    type,
                    startTime,
                    endTime,
                    duration,
                    indexPosition
                )
                records.add(record)
            }
        }
        return records
    }
}
