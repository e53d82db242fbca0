/*
 * Loads calorie and step consumption data for day, week, month and year views and publishes each
 * through its own StateLiveData. Day data is read first from a local step record keyed by a
 * yyyy-MM-dd string, and the network is used only when that record is missing. Week, month and
 * year data always come from the repository's device-data call and are memoized per date range in
 * SoftReference maps. The find helpers pick the entry for one date out of a list that has already
 * been loaded, optionally replacing it with today's local record.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import app.device.util.LocalDateConverter
import app.health.HealthDataMapper
import app.health.HealthDeviceHelper
import app.log.DateUtils
import app.log.LogWrapper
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
import java.util.HashMap

class ConsumeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created lazily, so the repository only comes into being on the first network fallback.
     */
    private val repository: HomeRepository by lazy { HomeRepository() }

    val dayLiveData = StateLiveData<StepDetailsList>()

    /**
     * A local record for the date always wins over the network; only when none exists is a request
     * sent.
     */
    fun loadDayData(date: Date) {
        val dateStr =
            HealthDeviceHelper.formatDate(date, "yyyy-MM-dd")
        val stepData = CommonUtil.getStepDataByKey(dateStr)
        if (stepData != null) {
            LogWrapper.logDebug(this@ConsumeViewModel.className, "getConsumeDayData 数据库 $stepData")
            val stepDetailsList: StepDetailsList =
                HealthDataMapper.toStepDetails(stepData)
            // The mapped record is wrapped in ApiSuccessResponse so observers receive the same
            // shape as a network success.
            dayLiveData.value = ApiSuccessResponse(stepDetailsList)
        } else {
            val param: MutableMap<String, Any> = HashMap()
            // Millisecond timestamps are divided by 1000 to give seconds, e.g. 1700000000123 ms
            // becomes 1700000000.
            param["startDate"] =
                LocalDateConverter.startOfDay(LocalDateConverter.dateToLocalDate(date)).time / 1000
            param["endDate"] =
                LocalDateConverter.endOfDay(LocalDateConverter.dateToLocalDate(date)).time / 1000
            param["deviceId"] = HealthDeviceHelper.getDeviceKey()
            param["timeZone"] = DateUtils.getCurrentTimeZone()
            // Day results are not cached in memory, so each call without a local record sends a
            // new request.
            launchWithLoading(block = {
                repository.getStepQueryByDay(param)
            }, success = {
                dayLiveData.setValue(it)
                LogWrapper.logDebug(
                    this@ConsumeViewModel.className,
                    "getConsumeDayData 网络" + it.data
                )
            })
        }
    }

    fun findDayKcal(
        stepDataList: List<StepDetailsList>,
        date: Date,
        questToday4DB: Boolean = false
    ): Pair<Float, Date> {
        val dateStr =
            HealthDeviceHelper.formatDate(date, "MM/dd")
        // Starts from a fresh entry labelled with the date, so a date missing from the list yields
        // that entry's default totalKcal.
        var stepDetailsList = StepDetailsList(dateStr)
        if (stepDataList.isNotEmpty()) {
            for (temp in stepDataList) {
                val month = temp.month
                val day = temp.day
                // The match uses contains, so the built "month/day" text must include the
                // zero-padded "MM/dd" string; for example, month "03" and day "07" match "03/07".
                // The first match wins.
                if ("$month/$day".contains(dateStr)) {
                    stepDetailsList = temp
                    break
                }
            }
        }
        var pair: Pair<Float, Date> = Pair(stepDetailsList.totalKcal, date)
        // For today with the flag set, the local record replaces the list's value even when the
        // list had a matching entry. A missing record falls back to a new StepDataTable.
        if (questToday4DB && DateUtils.compareWithToday(date) == 0) {
            val today = Date()
            val dateDB = DateUtils.formatDate(today, "yyyy-MM-dd")
            var item = CommonUtil.getStepDataByKey(dateDB)
            if (item == null) {
                item = StepDataTable()
            }
            pair = Pair(item.totalKcal, date)
        }
        return pair
    }

    val monthLiveData = StateLiveData<StepDetailsBean>()

    fun loadMonthData(startDate: Date, endDate: Date) {
        val yearMoth = HealthDeviceHelper.formatDateRange(startDate, endDate)
        // get() returns null once the soft reference has been cleared, which falls through to a
        // new request, just as a cache miss does.
        val stepDetails = monthCache[yearMoth]?.get()
        if (stepDetails != null) {
            LogWrapper.logDebug(this@ConsumeViewModel.className, "getStepMonthData 内存$stepDetails")
            monthLiveData.value = ApiSuccessResponse(stepDetails)
        } else {
            // The timestamps are in seconds, and the user's kcal target is sent along with the
            // MONTH period.
            val param = arrayMapOf<String, Any>().apply {
                this["startDate"] = startDate.time / 1000
                this["endDate"] = endDate.time / 1000
                this["deviceId"] = HealthDeviceHelper.getDeviceKey()
                this["timeZone"] = DateUtils.getCurrentTimeZone()
                this["period"] = "MONTH"
                this["targetKcal"] = UserInfoManager.getInstance().getKcalTargetOrDefault()
            }
            // The response is published even when its data is null, but only non-null data is
            // cached under the range key.
            launchWithLoading(block = {
                repository.getStepDeviceData(param)
            }, success = {
                monthLiveData.value = it
                it.data?.let { data -> monthCache[yearMoth] = SoftReference(data) }
            })
        }
    }

    val weekLiveData = StateLiveData<StepDetailsBean>()
    /**
     * Keyed by the formatDateRange text of the requested range, as the month and year caches are.
     */
    private val weekCache: HashMap<String, SoftReference<StepDetailsBean>> = hashMapOf()

    fun loadWeekData(startDate: Date, endDate: Date) {
        val yearMoth = HealthDeviceHelper.formatDateRange(startDate, endDate)
        val stepDetails = weekCache[yearMoth]?.get()
        if (stepDetails != null) {
            LogWrapper.logDebug(this@ConsumeViewModel.className, "getConsumeWeekData 内存$stepDetails")
            weekLiveData.value = ApiSuccessResponse(stepDetails)
        } else {
            // Uses the same parameters as the month request, except that the period is WEEK.
            val param: MutableMap<String, Any> = HashMap()
            param["startDate"] = startDate.time / 1000
            param["endDate"] = endDate.time / 1000
            param["period"] = "WEEK"
            param["deviceId"] = HealthDeviceHelper.getDeviceKey()
            param["timeZone"] = DateUtils.getCurrentTimeZone()
            param["targetKcal"] = UserInfoManager.getInstance().getKcalTargetOrDefault()
            launchWithLoading(block = {
                repository.getStepDeviceData(param)
            }, success = {
                weekLiveData.value = it
                it.data?.let { data -> weekCache[yearMoth] = SoftReference(data) }
            })
        }
    }

    fun findMonthStats(
        stepDataList: List<StepDetailsList>?,
        date: Date,
        questToday4DB: Boolean = false
    ): Triple<Float, Date, StepDetailsList> {
        // Entries are compared by exact equality, so "$year/$month" must equal the "yyyy/MM" text;
        // for example, year 2024 with month "03" matches "2024/03", while month "3" does not.
        val dateStr = DateUtils.formatDate(date, "yyyy/MM")
        var stepDetailsList: StepDetailsList? = null
        if (!stepDataList.isNullOrEmpty()) {
            for (temp in stepDataList) {
                val year = temp.year
                val month = temp.month
                if ("$year/$month" == dateStr) {
                    stepDetailsList = temp
                    break
                }
            }
        }
        // With no match, the result is 0 kcal and an empty StepDetailsList.
        var triple = Triple(stepDetailsList?.totalKcal ?: 0f, date, stepDetailsList ?: StepDetailsList())
        if (questToday4DB) {
            // Unlike findDayKcal, a matching entry is kept here; the local record is used only
            // when nothing matched and the date falls in the current month.
            if (stepDetailsList == null && dateStr == DateUtils.formatDate(
                    Date(),
                    "yyyy/MM"
                )
            ) {
                val today = Date()
                val dateDB = DateUtils.formatDate(today, "yyyy-MM-dd")
                val item = CommonUtil.getStepDataByKey(dateDB) ?: StepDataTable()
                // avgKcal is set to the total because these stats are built from a single day's
                // record.
                val stepDetailsList2 = HealthDataMapper.toStepDetails(item).apply {
                    this.avgKcal = this.totalKcal
                }
                triple = Triple(item.totalKcal, date, stepDetailsList2)
            }
        }
        return triple
    }

    /**
     * Declared after the methods that use it, but property initializers run in the constructor, so
     * it exists before loadMonthData can be called.
     */
    private val monthCache: HashMap<String, SoftReference<StepDetailsBean>> = hashMapOf()

    val yearLiveData = StateLiveData<StepDetailsBean>()
    private val yearCache: HashMap<String, SoftReference<StepDetailsBean>> = hashMapOf()

    fun loadYearData(startDate: Date, endDate: Date) {
        val yearMoth = HealthDeviceHelper.formatDateRange(startDate, endDate)
        val stepDetails = yearCache[yearMoth]?.get()
        if (stepDetails != null) {
            LogWrapper.logDebug(
                this@ConsumeViewModel.className,
                "getStepWeekData 内存$stepDetails"
            )
            yearLiveData.value = ApiSuccessResponse(stepDetails)
        } else {
            // Uses the same parameters as the month request, except that the period is YEAR.
            val param = arrayMapOf<String, Any>().apply {
                this["startDate"] = startDate.time / 1000
                this["endDate"] = endDate.time / 1000
                this["deviceId"] = HealthDeviceHelper.getDeviceKey()
                this["timeZone"] = DateUtils.getCurrentTimeZone()
                this["period"] = "YEAR"
                this["targetKcal"] = UserInfoManager.getInstance().getKcalTargetOrDefault()
            }
            // As with the week and month loads, a null data payload is published but not cached,
            // so the next call repeats the request.
            launchWithLoading(block = {
                repository.getStepDeviceData(param)
            }, success = {
                yearLiveData.value = it
                LogWrapper.logDebug(
                    this@ConsumeViewModel.className,
                    "getStepWeekData 网络$it"
                )
                it.data?.let { data -> yearCache[yearMoth] = SoftReference(data) }
            })
        }
    }
}
