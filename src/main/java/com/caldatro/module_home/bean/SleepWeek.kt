/*
 * Groups a mutable total with a growable list of entries, each pairing a status and sleep value
 * with a timestamp.
 */
package com.caldatro.module_home.bean

data class SleepWeek(
    var total: Float = 0f,
    var items: ArrayList<SleepWeekItem> = ArrayList()
) {
    data class SleepWeekItem(
        val status: Int = 0,
        val sleepValue: Float = 0f,
        val timeStamp: Long = 0
    )
}
