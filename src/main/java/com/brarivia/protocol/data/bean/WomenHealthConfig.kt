/*
 * Holds one women's health configuration as mutable fields: base period values, the same three
 * values again for this month and next month, a record list and six boolean flags.
 */
package com.brarivia.protocol.data.bean

/**
 * Every field defaults to zero, false or an empty list, so no arguments are needed; copy() reuses
 * the same record list.
 */
data class WomenHealthConfig(
    var openFlag: Int = 0,
    var startPeriod: Int = 0,
    var periodDays: Int = 0,

    //这个月的周期没有来的天数
    var allDays: Int = 0,
    var record: MutableList<WomanHealthRecord> = mutableListOf(),
    //当月的
    var mNowStartPeriod: Int = 0,
    var mNowPeriodDays: Int = 0,

    //这个月的周期没有来的天数
    var mNowAllDays: Int = 0,

    //下个月的
    var mNonStartPeriod: Int = 0,
    var mNonPeriodDays: Int = 0,

    //下个月的周期没有来的天数
    var mNonAllDays: Int = 0,

    var isIntelligentPrediction: Boolean = false,
    var isPeriodStart: Boolean = false,
    var isPeriodEnd: Boolean = false,
    var isPregnancyStart: Boolean = false,
    var isPregnancyEnd: Boolean = false,
    var isMenstrualEnd: Boolean = false
)
