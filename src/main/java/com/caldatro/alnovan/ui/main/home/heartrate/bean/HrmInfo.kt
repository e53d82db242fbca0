/*
 * Describes one heart rate record as Gson parses it: average, maximum and minimum, the hrs sample
 * array and a recordDate read through HeartDateTypeAdapter. Transient fields such as curIndex, the
 * dates and tabDateEnum are never serialized and must be set by the caller. lastHeart and timeTag
 * are worked out on each read from the stored fields.
 */
package com.caldatro.alnovan.ui.main.home.heartrate.bean

import android.text.TextUtils
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.caldatro.alnovan.ui.main.home.heartrate.HeartDateTypeAdapter
import com.caldatro.alnovan.view.TabDateEnum
import java.util.Calendar
import java.util.Date

class HrmInfo {
    @Transient
    var curIndex = 0

    @SerializedName("averageHeartRate")
    var averageHeartRate // 平均心率
            = 0
    var dataType: String? = null
    var deviceId: String? = null

    @Transient
    var endDate: Date? = null

    @SerializedName("hrs")
    var hrs // 心率数组
            : IntArray? = null
    var id: String? = null
    var lastUpdateTime: String? = null

    @SerializedName("maxHeartRate")
    var maxHeartRate // 最大心率
            = 0

    @SerializedName("minHeartRate")
    var minHeartRate // 最小心率
            = 0

    /**
     * Gson hands this field to HeartDateTypeAdapter instead of using its default Calendar
     * handling.
     */
    @SerializedName("recordDate")
    @JsonAdapter( HeartDateTypeAdapter::class)
    var recordDate: Calendar? = null

    var relationId: String? = null

    @Transient
    var startDate: Date? = null
    var userId: String? = null

    @SerializedName("year")
    var year: String = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @SerializedName("month")
    var month: String = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @SerializedName("yearMonth")
    var yearMonth: String = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }

    // Latest value in hrs, skipping entries of 0 and 255
    val lastHeart: Int
        get() {
            if (hrs == null) {
                return 0
            }
            // Walks backward from the last sample, where i is the step back, and stops after
            // reaching index 0. For hrs = [70, 72, 255, 0] it skips 0 and 255 and returns 72. An
            // empty array, or one holding only 0 and 255, returns 0.
            val index = hrs!!.size - 1
            if (index >= 0) {
                var i = 0
                while (true) {
                    val i1 = i + 1
                    val heart = hrs!![index - i]
                    if (heart != 0 && heart != 255) {
                        return heart
                    }
                    if (i == index) {
                        break
                    }
                    i = i1
                }
            }
            return 0
        }

    @Transient
    var tabDateEnum = TabDateEnum.DAY

    /**
     * The getter ignores the backing field and builds the tag from tabDateEnum and the date fields
     * on every read.
     */
    @Transient
    var timeTag: String = ""
        get() {

            // In YEAR mode the tag is "year-month", or empty if either string is empty.
            if (tabDateEnum == TabDateEnum.YEAR) {
                if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month)) {
                    return "$year-$month"
                }
                return ""
            }

            // Calendar.MONTH starts at zero, so a record on 5 March gives m = 2 and a tag ending
            // in "-2-5".
            if (recordDate != null) {
                var y = recordDate!!.get(Calendar.YEAR)
                var m = recordDate!!.get(Calendar.MONTH)
                var d = recordDate!!.get(Calendar.DAY_OF_MONTH)
                return "$y-$m-$d"
            }
            return ""
        }
        set(value) {
            field = value
        }

    /**
     * Reports only the range; the average and the samples are left out.
     */
    override fun toString(): String {
        return "min=$minHeartRate max=$maxHeartRate"
    }
}
