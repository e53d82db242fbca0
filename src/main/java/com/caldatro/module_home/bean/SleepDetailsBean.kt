/*
 * Models sleep data as a list of per-record entries plus one aggregate summary. Every field has a
 * default, so an instance built with no arguments holds empty strings, zeros and an empty list
 * rather than nulls.
 */
package com.caldatro.module_home.bean

import java.util.ArrayList

data class SleepDetailsBean(
    var list: List<SleepDetailsList> = ArrayList(),
    var total: SleepDetailsTotal = SleepDetailsTotal()
) {
    data class SleepDetailsList(
        var year: String = "",
        var month: String = "",
        var day: String = "",
        var deviceId: String = "",
        var recordDate: String = "",
        var startTime: Long = 0,
        var endTime: Long = 0,
        var totalMinutes: Int = 0,
        var awakeTimes: Int = 0,
        var lightSleepMinutes: Int = 0,
        var deepSleepMinutes: Int = 0,
        var awakeSleepMinutes: Int = 0,
        var sleepScore: Int = 0,
        var sleepDetails: List<IntArray> = ArrayList()
    )

    data class SleepDetailsTotal(
        var lightSleepMinutes: Int = 0,
        var deepSleepMinutes: Int = 0,
        var awakeSleepMinutes: Int = 0,
        var totalMinutes: Int = 0,
        var awakeTimes: Int = 0,
        var sleepScore: Int = 0,
        var startTime: Long = 0,
    )
}
