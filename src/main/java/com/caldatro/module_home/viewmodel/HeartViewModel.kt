/*
 * Loads heart-rate details for day, week, month and year screens, and publishes each result
 * through its own StateLiveData. Day data comes from the local database via CommonUtil when that
 * record has samples. Otherwise it comes from the network, as week, month and year data always do,
 * through HomeRepository with a period string. Every network fetch first checks that the watch
 * service has a bound device and returns without posting anything if it has none. The helper
 * methods find the entry for one day or month in a list, clamp its minimum and maximum, and can
 * replace the values with today's database record.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import app.core.common.log.Logger
import app.log.DateUtils
import app.log.LogWrapper
import app.device.util.LocalDateConverter
import app.health.HealthDataMapper
import app.health.HealthDeviceHelper
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import java.lang.ref.SoftReference
import java.util.Date

/**
 * 心率
 */
class HeartViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds one day's HeartDetailsList entry, while the week, month and year LiveData hold a whole
     * HeartDetailsBean.
     */
    val dayLiveData = StateLiveData<HeartDetailsBean.HeartDetailsList>()
    val weekLiveData = StateLiveData<HeartDetailsBean>()
    val monthLiveData = StateLiveData<HeartDetailsBean>()
    val yearLiveData = StateLiveData<HeartDetailsBean>()

    /** 内存缓存：以日期区间为 key，通过软引用保存网络返回的数据。 */
    private val weekCache = HashMap<String, SoftReference<HeartDetailsBean>>()
    /**
     * Soft references let the garbage collector drop a cached bean under memory pressure, so get()
     * on an entry can return null.
     */
    private val monthCache = HashMap<String, SoftReference<HeartDetailsBean>>()
    private val yearCache = HashMap<String, SoftReference<HeartDetailsBean>>()

    /**
     * Built on first use, which is the first network fetch.
     */
    private val repository: HomeRepository by lazy {
        HomeRepository()
    }


    //获取单日心率详情数据，数据库中没有时请求网络
    fun fetchDayData(date: Date) {
        val homeViewModel = this
        // The lookup may return null, and a record whose items list is null or empty also falls
        // through to the network branch.
        val todayHeart = CommonUtil.getHeartRateByDate(date)
        if (todayHeart?.items != null && todayHeart.items!!.isNotEmpty()) { //数据库中有数据
            LogWrapper.logDebug(className, "getHeartDayData 数据库 ${todayHeart.toString()}")
            // Wrapped in ApiSuccessResponse so observers receive the same shape as a network
            // result.
            val converted = HealthDataMapper.toHeartDetails(todayHeart)
            dayLiveData.value = ApiSuccessResponse(converted)
        } else {
            //请求网络
            val watchBleComService = HyApplication.mApp.getWatchBleComService()
            // With no bound device nothing is posted, so observers keep whatever value they had
            // before.
            if (watchBleComService?.getBoundedDevice() == null) {
                LogWrapper.logDebug(className, "没有绑定设备")
                return
            }

            // Both bounds come from the same calendar day of the given date.
            val startLocalDate = LocalDateConverter.startOfDay(LocalDateConverter.dateToLocalDate(date))
            val endLocalDate = LocalDateConverter.endOfDay(LocalDateConverter.dateToLocalDate(date))

            val params = HashMap<String, Any>()
            // Milliseconds become whole seconds by integer division, e.g. 1700000000123 becomes
            // 1700000000.
            params["startDate"] = startLocalDate.time / 1000
            params["endDate"] = endLocalDate.time / 1000
            params["deviceId"] = HealthDeviceHelper.getDeviceKey()
            params["timeZone"] = DateUtils.getCurrentTimeZone()

            // The success callback sets the LiveData before it inspects the response. The try
            // block only adds a log line when a summary min or max is positive but the hrs samples
            // are null or empty. Any exception there is swallowed, so the diagnostic cannot undo
            // the value already posted.
            homeViewModel.launchWithLoading(
                block = { repository.getHrmQueryByDay(params) },
                success = {
                    dayLiveData.value = it
                    LogWrapper.logInfo(className, "getHeartDayData 网络 $it")
                    try {
                        if (it.isSuccess) {
                            it.data?.let { data ->
                                if (data.maxHeartRate > 0 || data.minHeartRate > 0) {
                                    if (data.hrs.isNullOrEmpty()) {
                                        Logger.log("heart detail day request is: $params, response is: $it")
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            )
        }
    }

    //获取周期心率详情数据
    fun fetchWeekData(startDate: Date, endDate: Date) {
        val homeViewModel = this
        val watchBleComService = HyApplication.mApp.getWatchBleComService()
        if (watchBleComService?.getBoundedDevice() == null) {
            LogWrapper.logDebug(className, "没有绑定设备")
            return
        }

        // The cache key is derived from the same start and end dates that the request sends.
        val cacheKey = HealthDeviceHelper.formatDateRange(startDate, endDate)

        val params = HashMap<String, Any>()
        // Both bounds are sent in seconds, and the period field selects the weekly aggregation.
        params["startDate"] = startDate.time / 1000
        params["endDate"] = endDate.time / 1000
        params["period"] = "WEEK"
        params["deviceId"] = HealthDeviceHelper.getDeviceKey()
        params["timeZone"] = DateUtils.getCurrentTimeZone()
        // The LiveData is updated even when data is null, but only a non-null bean is stored in
        // weekCache.
        homeViewModel.launchWithLoading(
            block = { repository.getHeartDeviceData(params) },
            success = {
                weekLiveData.value = it
                LogWrapper.logInfo(className, "getHeartWeekData 网络 $it")
                it.data?.let { bean ->
                    weekCache[cacheKey] = SoftReference(bean)
                }
            }
        )
    }

    //获取月度心率详情数据
    fun fetchMonthData(startDate: Date, endDate: Date) {
        val homeViewModel = this
        val watchBleComService = HyApplication.mApp.getWatchBleComService()
        if (watchBleComService?.getBoundedDevice() == null) {
            LogWrapper.logDebug(className, "没有绑定设备")
            return
        }

        val cacheKey = HealthDeviceHelper.formatDateRange(startDate, endDate)

        // Same parameters as the weekly request, built as an ArrayMap, with period MONTH.
        val params: ArrayMap<String, Any> = arrayMapOf(
            "startDate" to startDate.time / 1000,
            "endDate" to endDate.time / 1000,
            "deviceId" to HealthDeviceHelper.getDeviceKey(),
            "timeZone" to DateUtils.getCurrentTimeZone(),
            "period" to "MONTH"
        )
        // As with the weekly fetch, a null data field still reaches monthLiveData but is never
        // cached.
        homeViewModel.launchWithLoading(
            block = { repository.getHeartDeviceData(params) },
            success = {
                monthLiveData.value = it
                LogWrapper.logInfo(className, "getHeartMonthData 网络 $it")
                it.data?.let { bean ->
                    monthCache[cacheKey] = SoftReference(bean)
                }
            }
        )
    }

    //获取年度心率详情数据
    fun fetchYearData(startDate: Date, endDate: Date) {
        val homeViewModel = this
        val watchBleComService = HyApplication.mApp.getWatchBleComService()
        if (watchBleComService?.getBoundedDevice() == null) {
            LogWrapper.logDebug(className, "没有绑定设备")
            return
        }

        val cacheKey = HealthDeviceHelper.formatDateRange(startDate, endDate)

        // Same parameters as the monthly request, with period YEAR.
        val params: ArrayMap<String, Any> = arrayMapOf(
            "startDate" to startDate.time / 1000,
            "endDate" to endDate.time / 1000,
            "deviceId" to HealthDeviceHelper.getDeviceKey(),
            "timeZone" to DateUtils.getCurrentTimeZone(),
            "period" to "YEAR"
        )
        // A non-null bean goes into yearCache under the date-range key.
        homeViewModel.launchWithLoading(
            block = { repository.getHeartDeviceData(params) },
            success = {
                yearLiveData.value = it
                LogWrapper.logInfo(className, "getHeartYearData 网络 $it")
                it.data?.let { bean ->
                    yearCache[cacheKey] = SoftReference(bean)
                }
            }
        )
    }

    /**
     * Returns the average for one day taken from a list of per-day entries, optionally overridden
     * by today's database record.
     */
    fun getDayAverageHeartRate(
        stepDataList: List<HeartDetailsBean.HeartDetailsList>, date: Date,
        questToday4DB: Boolean = false,
    ): Int {
        // Entries match when their month and day, joined with a slash, contain this MM/dd text.
        // Only the first match is used. With no match, the default-constructed entry's value is
        // used.
        val formatDate = HealthDeviceHelper.formatDate(date, "MM/dd")
        var averageHeartRate = 0
        var currentDayEntity: HeartDetailsBean.HeartDetailsList =
            HeartDetailsBean.HeartDetailsList()
        if (stepDataList.isNotEmpty()) {
            for (heartRateItem in stepDataList) {
                if ("${heartRateItem.month}/${heartRateItem.day}".contains(formatDate)) {
                    currentDayEntity = heartRateItem
                    break
                }
            }
        }
        averageHeartRate = currentDayEntity.averageHeartRate
        // Only when questToday4DB is true and the date is today is the list value replaced by the
        // database value.
        if (questToday4DB && DateUtils.compareWithToday(date) == 0) { //查询当天
            val currentHeartDataTable = CommonUtil.getHeartRateByDate(Date())
                ?.apply {
                    // Zero and negative samples are ignored before averaging, e.g. [0, 60, 80]
                    // gives 70. An all-zero list averages to NaN, which toInt turns into 0. The
                    // result is written onto the returned table object.
                    this.averageHeartRate = this.items?.filter {
                        it > 0
                    }?.average()?.toInt() ?: 0
                }  ?: return 0
            averageHeartRate = currentHeartDataTable.averageHeartRate
        }
        return averageHeartRate
    }


    /**
     * Month counterpart of the daily average, matching entries on year/month text against the date
     * formatted as yyyy/MM.
     */
    fun getMonthAverageHeartRate(
        stepDataList: List<HeartDetailsBean.HeartDetailsList>, date: Date,
        queryLocalDate: Boolean, questToday4DB: Boolean = false,
    ): Int {
        val formatDate = HealthDeviceHelper.formatDate(date, "yyyy/MM")
        var averageHeartRate = 0
        var currentMonthEntity: HeartDetailsBean.HeartDetailsList =
            HeartDetailsBean.HeartDetailsList()
        if (stepDataList.isNotEmpty()) {
            for (heartRateItem in stepDataList) {
                if ("${heartRateItem.year}/${heartRateItem.month}".contains(formatDate)) {
                    currentMonthEntity = heartRateItem
                    break
                }
            }
        }
        averageHeartRate = currentMonthEntity.averageHeartRate
        // The override needs questToday4DB, queryLocalDate and a date in the current month. It
        // then uses today's single-day record, not a whole-month figure.
        if (questToday4DB && queryLocalDate && formatDate == DateUtils.formatDate(
                Date(),
                "yyyy/MM"
            ) //查询当前月
        ) {
            val currentHeartDataTable = CommonUtil.getHeartRateByDate(Date())
                ?.apply {
                    this.averageHeartRate = this.items?.filter {
                        it > 0
                    }?.average()?.toInt() ?: 0
                }  ?: return 0
            averageHeartRate = currentHeartDataTable.averageHeartRate
        }
        return averageHeartRate
    }

    /**
     * Returns a (min, max) pair for one day, using the same first-match MM/dd lookup as the daily
     * average.
     */
    fun getDayHeartRateRange(
        stepDataList: List<HeartDetailsBean.HeartDetailsList>,
        date: Date,
        questToday4DB: Boolean = false,
    ): Pair<Int, Int> {
        val formatDate = HealthDeviceHelper.formatDate(date, "MM/dd")

        var currentDayEntity: HeartDetailsBean.HeartDetailsList =
            HeartDetailsBean.HeartDetailsList()
        if (stepDataList.isNotEmpty()) {
            for (heartRateItem in stepDataList) {
                if ("${heartRateItem.month}/${heartRateItem.day}".contains(formatDate)) {
                    currentDayEntity = heartRateItem
                    break
                }
            }
        }
        //最小值逻辑：如果值在1~39之间，固定显示40；
        val minHeartRate = currentDayEntity.minHeartRate
            .takeIf { it in 1..39 }?.let { 40 } ?: currentDayEntity.minHeartRate
        //最大值逻辑：如果值大于220，固定显示220；
        val maxHeartRate =
            currentDayEntity.maxHeartRate
                .takeIf { it > 220 }?.let { 220 } ?: currentDayEntity.maxHeartRate
        // Clamping maps a min of 1 to 39 to 40 and a max above 220 to 220, e.g. (35, 230) becomes
        // (40, 220). A zero min is left as 0.
        var pairResult = Pair(minHeartRate, maxHeartRate)
        // For today with questToday4DB, today's database row replaces the list values under the
        // same clamping. With no row, a default HeartRateDataTable supplies the values.
        if (questToday4DB && DateUtils.compareWithToday(date) == 0) { //查询当天
            val currentHeartDataTable = CommonUtil.getHeartRateByDate(Date()) ?: HeartRateDataTable()
            val minHeartRate2 = currentHeartDataTable.minHeartRate
                .takeIf { it in 1..39 }?.let { 40 } ?: currentHeartDataTable.minHeartRate
            //最大值逻辑：如果值大于220，固定显示220；
            val maxHeartRate2 =
                currentHeartDataTable.maxHeartRate
                    .takeIf { it > 220 }?.let { 220 } ?: currentHeartDataTable.maxHeartRate
            pairResult = Pair(minHeartRate2, maxHeartRate2)
        }
        return pairResult
    }


    /**
     * Returns (min, max, detail) for a month. Unlike the other helpers, it formats the date with
     * DateUtils, and a missing entry yields 0 for both bounds.
     */
    fun getMonthHeartRateRange(
        stepDataList: List<HeartDetailsBean.HeartDetailsList>, date: Date,
        queryLocalDate: Boolean, questToday4DB: Boolean = false,
    ): Triple<Int, Int, HeartDetailsBean.HeartDetailsList> {
        val dateStr = DateUtils.formatDate(date, "yyyy/MM")
        var currentMonthEntity: HeartDetailsBean.HeartDetailsList? = null
        if (stepDataList.isNotEmpty()) {
            for (heartRateItem in stepDataList) {
                if ("${heartRateItem.year}/${heartRateItem.month}".contains(dateStr)) {
                    currentMonthEntity = heartRateItem
                    break
                }
            }
        }
        //最小值逻辑：如果值在1~39之间，固定显示40；
        val minHeartRate = (currentMonthEntity?.minHeartRate ?: 0)
            .takeIf { it in 1..39 }?.let { 40 } ?: (currentMonthEntity?.minHeartRate ?: 0)
        //最大值逻辑：如果值大于220，固定显示220；
        val maxHeartRate = (currentMonthEntity?.maxHeartRate ?: 0)
            .takeIf { it > 220 }?.let { 220 } ?: (currentMonthEntity?.maxHeartRate ?: 0)

        //根据本地数据来更新
        if (questToday4DB) {
            // The local override applies only when no list entry matched, queryLocalDate is set
            // and the month is the current one. A matched entry therefore always wins over the
            // database.
            if (currentMonthEntity == null && queryLocalDate && dateStr == DateUtils.formatDate(
                    Date(),
                    "yyyy/MM"
                )
            ) {
                val currentHeartDataTable =
                    CommonUtil.getHeartRateByDate(Date()) ?: HeartRateDataTable()
                // Today's row, or an empty table, is mapped to a HeartDetailsList so the clamping
                // and the returned detail share one shape.
                val heartDetail = HealthDataMapper.toHeartDetails(currentHeartDataTable)
                val minHeartRate2 =
                    heartDetail.minHeartRate.takeIf { it in 1..39 }?.let { 40 }
                        ?: heartDetail.minHeartRate
                //最大值逻辑：如果值大于220，固定显示220；
                val maxHeartRate2 =
                    heartDetail.maxHeartRate.takeIf { it > 220 }?.let { 220 }
                        ?: heartDetail.maxHeartRate
                // Only this path returns mapped detail data as the third element.
                return Triple(
                    minHeartRate2,
                    maxHeartRate2,
                    HealthDataMapper.toHeartDetails(currentHeartDataTable)
                )
            }
        }
        // The third element here is a default-constructed HeartDetailsList, not the matched month
        // entry.
        return Triple(minHeartRate, maxHeartRate, HeartDetailsBean.HeartDetailsList())
    }
}
