/*
 * Holds one record date's sleep summary: start and end clock times, total and per-stage minutes,
 * awake count and usable minutes. items is a mutable SleepRecordItem list that starts empty.
 */
package com.brarivia.protocol.data.bean

class SleepData {
    var recordDate: Long = 0  //20111112的数字
    var startTime: String? = null  //24小时制
    var endTime: String? = null     //24小时制
    var totalMinutes: Int = 0
    var lightSleepMinutes: Int = 0
    var deepSleepMinutes: Int = 0
    var awakeSleepMinutes: Int = 0
    var awakeTimes: Int = 0
    var availableSleepMinutes: Int = 0
    var items = mutableListOf<SleepRecordItem>()

    /**
     * Leaves out availableSleepMinutes and items.
     */
    override fun toString(): String {
        return "SleepData(recordDate=$recordDate, startTime=$startTime, endTime=$endTime, totalMinutes=$totalMinutes, lightSleepMinutes=$lightSleepMinutes, deepSleepMinutes=$deepSleepMinutes, awakeSleepMinutes=$awakeSleepMinutes, awakeTimes=$awakeTimes)"
    }
}
