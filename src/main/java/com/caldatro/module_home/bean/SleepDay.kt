/*
 * Holds one day's sleep total and its segments, each with a status, a duration and start and end
 * timestamps.
 */
package com.caldatro.module_home.bean

data class SleepDay(val total: Int = 0, val items: ArrayList<SleepDayItem> = arrayListOf()) {
    data class SleepDayItem(val status: Int = 0, val duration: Int = 0, val startTimeStamp: Long = 0, val endTimeStamp: Long = 0)
}
