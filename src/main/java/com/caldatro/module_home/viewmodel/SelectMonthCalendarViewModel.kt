/*
 * Builds one calendar query from a start date, the device key and the current time zone, then
 * picks the repository endpoint from the data type string.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import app.log.DateUtils
import app.device.util.LocalDateConverter
import app.health.HealthDeviceHelper
import com.caldatro.module_home.bean.CalendarDateBean
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import java.util.Date
import java.util.HashMap

class SelectMonthCalendarViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first access; Kotlin's default lazy is synchronized, so one instance is shared.
     */
    private val repositoryLazy = lazy { HomeRepository() }
    val repository: HomeRepository get() = repositoryLazy.value



    /**
     * 请求日历数据
     * Request calendar data.
     */

    suspend fun queryCalendarDates(dateType: String?, date: Date):ApiLsResponse<MutableList<CalendarDateBean>> {

        val map = HashMap<String, Any>()
        // Date.time is in milliseconds; integer division gives whole seconds, e.g. 1700000000123
        // becomes 1700000000.
        map["startDate"] = date.time / 1000
        map["deviceId"] = HealthDeviceHelper.getDeviceKey()
        val timeZone = DateUtils.getCurrentTimeZone()
        map["timeZone"] = timeZone
        // Matching is exact and case sensitive; null or any other value, such as "Step", falls
        // back to the step query.
        return when (dateType)
        {
            "step" -> repository.getStepQueryCalendar(map)
            "sleep" -> repository.getSleepQueryCalendar(map)
            "hrm" -> repository.getHrmQueryCalendar(map)
            "spo2" -> repository.getSpo2QueryCalendar(map)
            else -> repository.getStepQueryCalendar(map)
        }

    }

}
