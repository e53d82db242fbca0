/*
 * Refreshes a single month. The given date is reduced to its YearMonth and passed as both start
 * and end, so the requested range covers only that month.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.manager.PredictionManger
import java.time.LocalDate
import java.time.YearMonth

object WomanHealthViewModelOnOneCalendarRefreshClosure : (LocalDate) -> Unit {
    override fun invoke(calendarMonth: LocalDate) {
        LogUtil.log("更新日历  updateOneMonthCalendar 触发真实更新")
        PredictionManger.getInstance().getPredictionMa(
            YearMonth.from(calendarMonth),
            YearMonth.from(calendarMonth)
        )
    }
}
