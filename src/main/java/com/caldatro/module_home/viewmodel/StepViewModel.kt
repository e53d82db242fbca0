/*
 * Callers ask for a day or a period and then watch the matching StateLiveData. loadDayData reads
 * the local step row first and asks HomeRepository only when there is none. loadPeriod serves
 * week, month and year alike: it checks that period's cache of soft references before querying,
 * and fills the cache on success. findDayStats and findMonthStats pick one entry from an already
 * loaded list, so they make no request.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import app.device.util.LocalDateConverter
import app.health.HealthDataMapper
import app.health.HealthDeviceHelper
import app.log.DateUtils
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.bean.StepDetailsBean.StepDetailsList
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import java.lang.ref.SoftReference
import java.util.Date

/**
 * Steps by day, week, month and year for the step details screens: a day comes from the local
 * step table when the watch has synced it, else from the cloud; periods come from the cloud and
 * are kept per range while memory allows.
 */
class StepViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first use, so building the view model does no repository work.
     */
    private val repository: HomeRepository by lazy { HomeRepository() }

    val dayLiveData = StateLiveData<StepDetailsList>()
    val weekLiveData = StateLiveData<StepDetailsBean>()
    val monthLiveData = StateLiveData<StepDetailsBean>()
    val yearLiveData = StateLiveData<StepDetailsBean>()
    /**
     * There is one map per period because the key is only the formatted date range, and the same
     * range could be asked for as different periods. Soft references let the collector drop
     * entries under memory pressure.
     */
    private val weekCache: HashMap<String, SoftReference<StepDetailsBean>> = hashMapOf()
    private val monthCache: HashMap<String, SoftReference<StepDetailsBean>> = hashMapOf()
    private val yearCache: HashMap<String, SoftReference<StepDetailsBean>> = hashMapOf()

    fun loadDayData(date: Date) {
        // Local rows are keyed by yyyy-MM-dd. A hit is mapped and posted at once, with no request
        // and no caching.
        val stepData = CommonUtil.getStepDataByKey(HealthDeviceHelper.formatDate(date, "yyyy-MM-dd"))
        if (stepData != null) {
            dayLiveData.value = ApiSuccessResponse(HealthDataMapper.toStepDetails(stepData))
            return
        }
        // The bounds are the start and end of the given date's day, each divided by 1000 before
        // sending.
        val param = arrayMapOf<String, Any>(
            "startDate" to LocalDateConverter.startOfDay(LocalDateConverter.dateToLocalDate(date)).time / 1000,
            "endDate" to LocalDateConverter.endOfDay(LocalDateConverter.dateToLocalDate(date)).time / 1000,
            "deviceId" to HealthDeviceHelper.getDeviceKey(),
            "timeZone" to DateUtils.getCurrentTimeZone()
        )
        // Only the success value is posted here; failure handling is left to launchWithLoading.
        launchWithLoading(block = { repository.getStepQueryByDay(param) }, success = { dayLiveData.value = it })
    }

    fun loadWeekData(startDate: Date, endDate: Date) = loadPeriod("WEEK", startDate, endDate, weekLiveData, weekCache)

    fun loadMonthData(startDate: Date, endDate: Date) = loadPeriod("MONTH", startDate, endDate, monthLiveData, monthCache)

    fun loadYearData(startDate: Date, endDate: Date) = loadPeriod("YEAR", startDate, endDate, yearLiveData, yearCache)

    private fun loadPeriod(
        period: String, startDate: Date, endDate: Date,
        liveData: StateLiveData<StepDetailsBean>, cache: HashMap<String, SoftReference<StepDetailsBean>>
    ) {
        val key = HealthDeviceHelper.formatDateRange(startDate, endDate)
        // A cleared soft reference gives null just like a missing key, so both cases fall through
        // to a fresh request.
        val cached = cache[key]?.get()
        if (cached != null) {
            liveData.value = ApiSuccessResponse(cached)
            return
        }
        // Date.time is in milliseconds, so dividing by 1000 sends whole seconds, truncated: 90_500
        // ms becomes 90.
        val param = arrayMapOf<String, Any>(
            "startDate" to startDate.time / 1000,
            "endDate" to endDate.time / 1000,
            "deviceId" to HealthDeviceHelper.getDeviceKey(),
            "timeZone" to DateUtils.getCurrentTimeZone(),
            "period" to period,
            "targetStep" to UserInfoManager.getInstance().getStepTarget()
        )
        // The response is posted first. Its data is cached only when non-null, so an empty answer
        // is requested again next time.
        launchWithLoading(block = { repository.getStepDeviceData(param) }, success = {
            liveData.value = it
            it.data?.let { data -> cache[key] = SoftReference(data) }
        })
    }

    /**
     * The steps of one day ("$month/$day" matching "MM/dd") from a period's list; for today, when
     * asked, the local step table wins.
     */
    fun findDayStats(
        stepDataList: List<StepDetailsList>?,
        date: Date,
        questToday4DB: Boolean = false
    ): Triple<Float, Date, StepDetailsList> {
        // dateStr looks like 03/07. It is matched with contains, so any entry whose month/day text
        // holds 03/07 anywhere counts as a match.
        val dateStr = HealthDeviceHelper.formatDate(date, "MM/dd")
        val found = stepDataList?.firstOrNull { "${it.month}/${it.day}".contains(dateStr) }
        // This branch wins even when the list had a match. It maps the local row for the current
        // date's yyyy-MM-dd, or a freshly built StepDataTable when no row exists.
        if (questToday4DB && DateUtils.compareWithToday(date) == 0) {
            val item = CommonUtil.getStepDataByKey(DateUtils.formatDate(Date(), "yyyy-MM-dd")) ?: StepDataTable()
            return Triple(item.totalSteps.toFloat(), date, HealthDataMapper.toStepDetails(item))
        }
        // When nothing matches, a new entry built from the MM/dd label is returned, so the third
        // value is never null.
        val list = found ?: StepDetailsList(dateStr)
        return Triple(list.totalSteps.toFloat(), date, list)
    }

    /** The steps of one month ("$year/$month" equal to "yyyy/MM") from a year's list. */
    fun findMonthStats(stepDataList: List<StepDetailsList>?, date: Date): Triple<Float, Date, StepDetailsList> {
        val dateStr = DateUtils.formatDate(date, "yyyy/MM")
        // Unlike findDayStats, this needs exact equality, and a miss yields an empty
        // StepDetailsList.
        val list = stepDataList?.firstOrNull { "${it.year}/${it.month}" == dateStr } ?: StepDetailsList()
        return Triple(list.totalSteps.toFloat(), date, list)
    }
}
