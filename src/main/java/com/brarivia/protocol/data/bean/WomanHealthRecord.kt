/*
 * Cycle record whose start is stored in epoch seconds.
 */
package com.brarivia.protocol.data.bean

import com.blankj.utilcode.util.TimeUtils

import java.util.Date

data class WomanHealthRecord(
    val mStartPeriod: Int = 0,    // 开始日期
    val mPeriodDays: Int = 0,        // 月经，开始至结束的天数
    val mAllDays: Int = 0       // 月经周期
) {

    override fun toString(): String {
        // Widens to Long before multiplying by 1000, avoiding Int overflow.
        return "WomanHealthRecord(mStartPeriod=${TimeUtils.date2String(Date(mStartPeriod.toLong() * 1000L))} mStartPeriod =${mStartPeriod}, mPeriodDays=$mPeriodDays, mAllDays=$mAllDays)"
    }
}
