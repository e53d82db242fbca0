/*
 * Room converter that stores a list of LatlngPoint as one string, writing each point as
 * "latitude_longitude" with points joined by commas, and parses that form back.
 */
package converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.caldatro.lib_room.table.LatlngPoint

class IntArrayTypeConverter {
    @TypeConverter
    fun latlngsToString(result: List<LatlngPoint>?): String {
        // A null list and an empty list both become "", which stringToLatlngs turns into null, not
        // an empty list.
        if (result == null || result.size == 0) {
            return ""
        }
        val builder = StringBuilder()
        for (latlngPoint in result) {
            builder.append(latlngPoint.latitude.toString() + "_" + latlngPoint.longitude)
            builder.append(",")
        }
        // Drops the trailing comma; the list is non-empty here, so one exists. For example, (1.5,
        // 2.0) and (3.0, 4.25) give "1.5_2.0,3.0_4.25".
        builder.delete(builder.length - 1, builder.length)
        return builder.toString()
    }


    @TypeConverter
    fun stringToLatlngs(string: String?): List<LatlngPoint>? {
        if (TextUtils.isEmpty(string)) {
            return null
        }
        val latLngPoints = mutableListOf<LatlngPoint>()
        val split = string!!.split(",").toTypedArray()
        split.forEach { pointString ->
            if (TextUtils.isEmpty(pointString)) return@forEach
            val latlong = pointString.split("_").toTypedArray()
            // Each segment needs an underscore with a parseable double on both sides; otherwise an
            // index or number-format exception propagates.
            val latitude: Double = latlong[0].toDouble()
            val longitude: Double = latlong[1].toDouble()
            latLngPoints.add(LatlngPoint(latitude, longitude))
        }
        return latLngPoints
    }
}
