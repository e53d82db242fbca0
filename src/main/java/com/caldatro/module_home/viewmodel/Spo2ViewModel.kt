/*
 * Loads blood-oxygen data for day, week, month and year views and derives chart value ranges from
 * loaded lists. Day data comes from the local table when one exists for the date; otherwise it is
 * requested from the repository. Week, month and year data first check an in-memory cache keyed by
 * the formatted date range, and otherwise request the data with a period label. Each period posts
 * its result to its own StateLiveData, while the compute and find methods only read lists already
 * loaded, plus today's local table in some cases.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import app.log.DateUtils
import app.log.LogWrapper
import app.device.util.LocalDateConverter
import app.health.HealthDataMapper
import app.health.HealthDeviceHelper
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_room.table.SpO2Item
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import java.lang.ref.SoftReference
import java.util.Date

class Spo2ViewModel(application: Application) : BaseViewModel(application) {

    private val repository: HomeRepository by lazy { HomeRepository() }

    /**
     * The day view carries a single Spo2DetailsList, while the other periods carry a whole
     * Spo2DetailsBean.
     */
    val dayLiveData = StateLiveData<Spo2DetailsBean.Spo2DetailsList>()
    val weekLiveData = StateLiveData<Spo2DetailsBean>()
    val monthLiveData = StateLiveData<Spo2DetailsBean>()
    val yearLiveData = StateLiveData<Spo2DetailsBean>()

    /**
     * Entries are SoftReferences, so get() can return null after the garbage collector clears one;
     * the load methods then treat it as a miss and request the data again.
     */
    private val weekCache = HashMap<String, SoftReference<Spo2DetailsBean>>()
    private val monthCache = HashMap<String, SoftReference<Spo2DetailsBean>>()
    private val yearCache = HashMap<String, SoftReference<Spo2DetailsBean>>()

    /**
     * A local table for the date wins and is posted synchronously without a loading indicator;
     * only a miss goes to the network.
     */
    fun loadDayData(date: Date) {
        val spo2TableByDate = CommonUtil.getSpo2TableByDate(date)
        if (spo2TableByDate != null) {
            val spo2Details = HealthDataMapper.toSpo2Details(spo2TableByDate)
            LogWrapper.logDebug(className, "getSpo2DayData 数据库 $spo2Details")
            dayLiveData.value = ApiSuccessResponse(spo2Details)
        } else {
            val params = hashMapOf<String, Any>()
            // Bounds are sent in epoch seconds (milliseconds / 1000), covering the local start and
            // end of the given day.
            params["startDate"] = LocalDateConverter.startOfDay(LocalDateConverter.dateToLocalDate(date)).time / 1000
            params["endDate"] = LocalDateConverter.endOfDay(LocalDateConverter.dateToLocalDate(date)).time / 1000
            params["deviceId"] = HealthDeviceHelper.getDeviceKey()
            val timeZone = DateUtils.getCurrentTimeZone()
            params["timeZone"] = timeZone
            // Only the network path passes withLoading = true; on success the repository response
            // is posted as is.
            launchWithLoading(
                withLoading = true,
                block = { repository.getSpo2QueryByDay(params) }, success = {
                dayLiveData.value = it
                LogWrapper.logDebug(className, "getSpo2DayData 网络 $it")
            })
        }
    }

    /**
     * Returns (max, truncated average, date) for the half-hour slot that starts at date. At minute
     * 30, it takes samples in the same hour with min 31..60. At minute 0, it takes min 0..30. Any
     * other minute, such as 10:15, matches nothing and yields (70, 70). Example: samples at 9:10
     * (95) and 9:20 (98) with date 9:00 give max 98 and average 96.5, so the result is (98, 96).
     */
    fun computeDayRange(
        spo2DataList: Spo2DetailsBean.Spo2DetailsList,
        date: Date,
        questToday4DB: Boolean = true
    ): Triple<Int, Int, Date> {
        LogWrapper.logDebug(className, "getSpo2DayViewDates 时间:$date  ---> ${date.minutes}   $spo2DataList ")
        val spO2ItemList = mutableListOf<SpO2Item>()
        if (date.minutes == 30) {
            for (i in spo2DataList.items) {
                if (i.hour == date.hours && i.min > 30 && i.min <= 60 && date.minutes == 30) {
                    spO2ItemList.add(i)
                }
            }
        } else {
            for (i in spo2DataList.items) {
                if (i.hour == date.hours && i.min in 0..30 && date.minutes == 0) {
                    spO2ItemList.add(i)
                }
            }
        }
        LogWrapper.logDebug(className, "getSpo2DayViewDates spO2ItemList:$date  1:$spO2ItemList ")
        // Without samples in this half hour the chart falls back to a fixed value
        val range = if (spO2ItemList.isNotEmpty()) {
            val max = spO2ItemList.maxOf { it.spo2 }

            // average() of Ints yields a Double, and toInt() truncates, so 96.5 becomes 96.
            val average = spO2ItemList.map { it.spo2 }.average()
            Triple(max, average.toInt(), date)
        } else {
            Triple(70, 70, date)
        }
        return range
    }

    /**
     * Unlike computeDayRange, this returns (min, max, date). An entry matches when the "MM/dd" key
     * is a substring of its "month/day" string. With no match, the result is (0, 0, date).
     */
    fun findDayRange(
        spo2DataList: List<Spo2DetailsBean.Spo2DetailsList>,
        date: Date,
        questToday4DB: Boolean = false
    ): Triple<Int, Int, Date> {
        val key = HealthDeviceHelper.formatDate(date, "MM/dd")
        var range = spo2DataList.find {
            "${it.month}/${it.day}".contains(key)
        }?.let {
            Triple(it.minSpo2, it.maxSpo2, date)
        }
        // Today's values are taken from the local database
        if (questToday4DB && DateUtils.compareWithToday(date) == 0) {
            val spo2TableByDate = CommonUtil.getSpo2TableByDate(Date())
            range = Triple(spo2TableByDate?.minSpo2 ?: 0, spo2TableByDate?.maxSpo2 ?: 0, date)
        }
        return range ?: Triple(0, 0, date)
    }

    /**
     * On a cache hit, the cached bean is wrapped in ApiSuccessResponse and posted immediately. On
     * a miss, the MONTH period is requested, and the loading indicator takes launchWithLoading's
     * default.
     */
    fun loadMonthData(startDate: Date, endDate: Date) {
        val key = HealthDeviceHelper.formatDateRange(startDate, endDate)
        val cache = monthCache[key]?.get()
        if (cache != null) {
            LogWrapper.logDebug(className, "getSpo2MonthData 内存$cache")
            monthLiveData.value = ApiSuccessResponse(cache)
        } else {
            val params = arrayMapOf<String, Any>(
                "startDate" to (startDate.time / 1000),
                "endDate" to (endDate.time / 1000),
                "deviceId" to HealthDeviceHelper.getDeviceKey(),
                "timeZone" to DateUtils.getCurrentTimeZone(),
                "period" to "MONTH"
            )
            launchWithLoading(
                block = { repository.getSpo2DeviceData(params) }, success = {
                monthLiveData.value = it
                LogWrapper.logDebug(className, "getSpo2MonthData 网络$it")
            })
        }
    }

    /**
     * Looks up the entry whose "year/month" contains the "yyyy/MM" key of date and returns its
     * (min, max, date), or zeros.
     */
    fun computeMonthRange(
        stepDataList: List<Spo2DetailsBean.Spo2DetailsList>,
        date: Date,
        queryLocalDate: Boolean,
        questToday4DB: Boolean = false
    ): Triple<Int, Int, Date> {
        val key = DateUtils.formatDate(date, "yyyy/MM")
        val monthBean = stepDataList.find { item ->
            val toKey = "${item.year}/${item.month}"
            toKey.contains(key)
        }
        val range = Triple(monthBean?.minSpo2 ?: 0, monthBean?.maxSpo2 ?: 0, date)
        // Falls back to today's local table only when both flags are true, no list entry matched
        // and date lies in the current month; otherwise it keeps the list result, which may be
        // zeros.
        return if (questToday4DB && queryLocalDate && monthBean == null && key == DateUtils.formatDate(
                Date(),
                "yyyy/MM"
            )
        ) {
            val spo2TableByDate = CommonUtil.getSpo2TableByDate(Date())
            Triple(
                spo2TableByDate?.minSpo2 ?: 0,
                spo2TableByDate?.maxSpo2 ?: 0,
                date
            )
        } else {
            range
        }
    }

    /**
     * Same cache-then-network flow as loadMonthData, with period WEEK and the parameters built in
     * a HashMap.
     */
    fun loadWeekData(startDate: Date, endDate: Date) {
        val key = HealthDeviceHelper.formatDateRange(startDate, endDate)
        val cache = weekCache[key]?.get()
        if (cache != null) {
            LogWrapper.logDebug(className, "getSpo2WeekData 内存$cache")
            weekLiveData.value = ApiSuccessResponse(cache)
        } else {
            val params = hashMapOf<String, Any>()
            params["startDate"] = startDate.time / 1000
            params["endDate"] = endDate.time / 1000
            params["period"] = "WEEK"
            params["deviceId"] = HealthDeviceHelper.getDeviceKey()
            val timeZone = DateUtils.getCurrentTimeZone()
            params["timeZone"] = timeZone
            launchWithLoading(
                block = { repository.getSpo2DeviceData(params) }, success = {
                weekLiveData.value = it
                LogWrapper.logDebug(className, "getSpo2WeekData 网络$it")
            })
        }
    }

    /**
     * Same cache-then-network flow as loadMonthData, with period YEAR; the cache key is the
     * formatted start–end range.
     */
    fun loadYearData(startDate: Date, endDate: Date) {
        val key = HealthDeviceHelper.formatDateRange(startDate, endDate)
        val cache = yearCache[key]?.get()
        if (cache != null) {
            LogWrapper.logDebug(className, "getSpo2YearData 内存$cache")
            yearLiveData.value = ApiSuccessResponse(cache)
        } else {
            val params = arrayMapOf<String, Any>(
                "startDate" to (startDate.time / 1000),
                "endDate" to (endDate.time / 1000),
                "deviceId" to HealthDeviceHelper.getDeviceKey(),
                "timeZone" to DateUtils.getCurrentTimeZone(),
                "period" to "YEAR"
            )
            launchWithLoading(
                block = { repository.getSpo2DeviceData(params) }, success = {
                yearLiveData.value = it
                LogWrapper.logDebug(className, "getSpo2YearData 网络$it")
            })
        }
    }
}
