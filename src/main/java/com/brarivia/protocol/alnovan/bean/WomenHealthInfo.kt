/*
 * Holds immutable cycle settings: duration, period, the last date, the set timestamp and date, and
 * a query flag, all defaulting to zero.
 */
package com.brarivia.protocol.alnovan.bean

class WomenHealthInfo(
    val duration: Int = 0,
    val period: Int = 0,
    //上次时间戳信息
    val lastYear: Int = 0,
    val lastMonth: Int = 0,
    val lastDay: Int = 0,
    //设置的时间戳
    val setTimestamps: Int = 0,
    val setYear: Int = 0,
    val setMonth: Int = 0,
    val setDay: Int = 0,
    val isQuery: Int = 0
)
