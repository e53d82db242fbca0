/*
 * Holds a date's year, month and day plus a record time, each zero by default.
 */
package com.caldatro.module_home.bean

data class CalendarDateBean(
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var recordTime: Long = 0L,
)
