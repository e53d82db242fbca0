/*
 * Loads sleep summaries for day, week, month and year views, publishes them through separate
 * StateLiveData streams, and turns single records into the three-part chart model. The day view
 * reads the local database first and queries the repository only when the stored record has no
 * items. The week, month and year views first check an in-memory map of soft references keyed by a
 * formatted date string. Network results are posted from the success lambda of launchWithLoading
 * and, when their data is non-null, stored in the matching map. findDayRecord and
 * buildMonthWeekList may also read today's record from the database.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.log.DateUtils
import app.log.LogWrapper
import app.device.util.LocalDateConverter
import app.health.HealthDataMapper
import app.health.HealthDeviceHelper
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.SleepWeek
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import java.lang.ref.SoftReference
import java.util.Date

/**
 * 功能描述：睡眠视图模型，负责睡眠数据的加载、缓存和展示
 */
class SleepViewModel(application: Application) : BaseViewModel(application) {

    var pendingRefresh = false

    /**
     * 懒加载仓库实例
     */
    private val repository by lazy { HomeRepository() }


    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val bitmapLiveData: MutableLiveData<Bitmap> = MutableLiveData()

    /** 日视图的睡眠详情数据 LiveData */
    val dayDataLiveData = StateLiveData<SleepDetailsBean.SleepDetailsList>()
    /** 周视图的睡眠详情数据 LiveData */
    val weekDataLiveData = StateLiveData<SleepDetailsBean>()
    /** 月视图的睡眠详情数据 LiveData */
    val monthDataLiveData = StateLiveData<SleepDetailsBean>()
    /** 年视图的睡眠详情数据 LiveData */
    val yearDataLiveData = StateLiveData<SleepDetailsBean>()

    /** 周视图缓存，key 为日期范围字符串，避免重复加载 */
    private val weekCache = HashMap<String, SoftReference<SleepDetailsBean>>()
    /** 月视图缓存，避免重复加载 */
    private val monthCache = HashMap<String, SoftReference<SleepDetailsBean>>()
    /** 年视图缓存，避免重复加载 */
    private val yearCache = HashMap<String, SoftReference<SleepDetailsBean>>()


    /**
     * 功能描述：加载日视图睡眠数据，优先读取数据库，无数据则查询网络
     * @param selectedCalendar 选中的日期
     */
    fun loadDayData(selectedCalendar: Date) {
        // A stored record counts only when its items list is non-empty. A null record or an empty
        // list falls through to the network query, so an empty local entry never hides server
        // data.
        val localData = CommonUtil.getSleepByDate(selectedCalendar)
        val sleepRecord = localData?.items
        val localValid = (sleepRecord?.size ?: 0) > 0
        if (localData != null && localValid) {
            LogWrapper.logDebug(className, "getSleepDayData 数据库 $localData")
            val listObj = HealthDataMapper.toSleepDetails(localData)
            val value = ApiSuccessResponse(listObj)
            dayDataLiveData.value = value
            LogWrapper.logDebug(className, "getSleepDayData 数据库 $listObj")
        } else {
            val map = HashMap<String, Any>()
            // Each bound is the LocalDateConverter result for the selected date divided by 1000,
            // which turns milliseconds into epoch seconds. Day results are not cached, so every
            // call without local items goes to the repository.
            map["startDate"] = LocalDateConverter.startOfDay(LocalDateConverter.dateToLocalDate(selectedCalendar)).time / 1000
            map["endDate"] = LocalDateConverter.endOfDay(LocalDateConverter.dateToLocalDate(selectedCalendar)).time / 1000
            map["deviceId"] = HealthDeviceHelper.getDeviceKey()
            map["timeZone"] = DateUtils.getCurrentTimeZone()
            // LiveData.value may only be assigned on the main thread, so the success lambda must
            // run there.
            launchWithLoading(block = {
                repository.getSleepQueryByDay(map)
            }, success = {
                dayDataLiveData.value = it
                LogWrapper.logDebug(className, "getSleepDayData 网络${it.data}")
            })
        }
    }

    /**
     * 功能描述：加载周视图睡眠数据，优先读取缓存，无缓存则查询网络
     * @param chartStartDate 周视图起始日期
     * @param chartEndDate 周视图结束日期
     */
    fun loadWeekData(chartStartDate: Date, chartEndDate: Date) {
        // The key is built from both dates, so the same start with a different end misses the
        // cache. A SoftReference can be cleared by the garbage collector under memory pressure, in
        // which case get() returns null and the range is fetched again.
        val rangeStr = HealthDeviceHelper.formatDateRange(chartStartDate, chartEndDate)
        val current = weekCache[rangeStr]?.get()
        if (current != null) {
            LogWrapper.logDebug(className, "getSleepWeekData 内存$current")
            weekDataLiveData.value = ApiSuccessResponse(current)
        } else {
            val sdMap = HashMap<String, Any>()
            sdMap["startDate"] = chartStartDate.time / 1000
            sdMap["endDate"] = chartEndDate.time / 1000
            sdMap["period"] = "WEEK"
            sdMap["deviceId"] = HealthDeviceHelper.getDeviceKey()
            sdMap["timeZone"] = DateUtils.getCurrentTimeZone()
            // Only a non-null data payload is cached. A response with null data is still posted,
            // but the next call for this range queries again.
            launchWithLoading(block = {
                repository.getSleepDeviceData(sdMap)
            }, success = { apiResponse ->
                weekDataLiveData.value = apiResponse

                apiResponse.data?.also { response ->
                    weekCache[rangeStr] = SoftReference(response)
                }
            })
        }
    }

    /**
     * 功能描述：加载月视图睡眠数据，优先读取缓存，无缓存则查询网络
     * @param startDate 月视图起始日期
     * @param endDate 月视图结束日期
     */
    fun loadMonthData(startDate: Date, endDate: Date) {
        // The key is formatted from startDate alone, so endDate never affects whether the cache
        // hits.
        val yearMonth = HealthDeviceHelper.formatDate(startDate, "")
        val current = monthCache[yearMonth]?.get()
        if (current != null) {
            LogWrapper.logDebug(className, "getSleepMonthData 内存$current")
            monthDataLiveData.value = ApiSuccessResponse(current)
        } else {
            // These locals shadow the Date parameters with epoch seconds, so from here on
            // startDate and endDate are Longs.
            val startDate = startDate.time / 1000
            val endDate = endDate.time / 1000
            val period = "MONTH"
            val map = HashMap<String, Any>()
            map["startDate"] = startDate
            map["endDate"] = endDate
            map["period"] = period
            map["deviceId"] = HealthDeviceHelper.getDeviceKey()
            map["timeZone"] =  DateUtils.getCurrentTimeZone()
            launchWithLoading(block = {
                repository.getSleepDeviceData(map)
            }, success = {
                monthDataLiveData.value = it
                it.data?.also { d -> monthCache[yearMonth] = SoftReference(d) }
            })
        }
    }

    /**
     * 功能描述：加载年视图睡眠数据，优先读取缓存，无缓存则查询网络
     * @param chartStartDate 年视图起始日期
     * @param chartEndDate 年视图结束日期
     */
    fun loadYearData(chartStartDate: Date, chartEndDate: Date) {
        // This uses the same cache-then-network pattern as the week view, keyed by both range
        // dates.
        val rangeStr = HealthDeviceHelper.formatDateRange(chartStartDate, chartEndDate)
        val current = yearCache[rangeStr]?.get()
        if (current != null) {
            LogWrapper.logDebug(className, "getStepWeekData 内存$current")
            yearDataLiveData.value = ApiSuccessResponse(current)
        } else {
            val startDate = chartStartDate.time / 1000
            val endDate = chartEndDate.time / 1000
            val period = "YEAR"
            val map = HashMap<String, Any>()
            map["startDate"] = startDate
            map["endDate"] = endDate
            map["period"] = period
            map["deviceId"] = HealthDeviceHelper.getDeviceKey()
            map["timeZone"] = DateUtils.getCurrentTimeZone()
            launchWithLoading(block = {
                repository.getSleepDeviceData(map)
            }, success = {
                yearDataLiveData.value = it
                it.data?.also { d -> yearCache[rangeStr] = SoftReference(d) }
            })
        }
    }

    /**
     * 功能描述：将单日睡眠记录转换为周图表列表
     * @param sleepData 单日睡眠详情
     * @return 包含深睡/浅睡/清醒 3 项的周图表列表
     */
    fun toWeekList(sleepData: SleepDetailsBean.SleepDetailsList): MutableList<SleepWeek> {
        // Item types 1, 2 and 3 carry deep, light and awake minutes as floats. For example, 120,
        // 240 and 30 minutes give the single SleepWeek a total of 390.
        val deep = SleepWeek.SleepWeekItem(1, sleepData.deepSleepMinutes.toFloat(), 0L)
        val light = SleepWeek.SleepWeekItem(2, sleepData.lightSleepMinutes.toFloat(), 0L)
        val awake = SleepWeek.SleepWeekItem(3, sleepData.awakeSleepMinutes.toFloat(), 0L)
        val listConnect = arrayListOf<SleepWeek.SleepWeekItem>()
        val collector = arrayListOf<SleepWeek>()
        listConnect.add(deep)
        listConnect.add(light)
        listConnect.add(awake)
        val sleepTotal = (deep.sleepValue + light.sleepValue + awake.sleepValue)
        // The returned list always holds exactly one SleepWeek.
        collector.add(SleepWeek(sleepTotal, listConnect))
        return collector
    }

    /**
     * 功能描述：根据日期从睡眠数据列表中查找匹配的日记录
     * @param data 睡眠详情数据列表
     * @param selectedCalendar 选中的日期
     * @param questToday4DB 是否从数据库查询当天数据
     * @return 匹配的日记录，未找到则返回空记录
     */
    fun findDayRecord(data: List<SleepDetailsBean.SleepDetailsList>, selectedCalendar: Date, questToday4DB: Boolean = false): SleepDetailsBean.SleepDetailsList {
        // A record matches when its month/day string contains the MM/dd text of the selected date,
        // so fields 03 and 07 build 03/07 and match 03/07. The first match in list order wins, and
        // no match leaves the empty default.
        val dateFormat = HealthDeviceHelper.formatDate(selectedCalendar, "MM/dd")
        var result = SleepDetailsBean.SleepDetailsList()
        data.find {
            "${it.month}/${it.day}".contains(dateFormat)
        }?.also { result = it }

        // When requested and compareWithToday returns 0, the database row read for the current
        // Date() replaces any list match. If the database has no row, the list result or the empty
        // record stays.
        if (questToday4DB) {
            if (DateUtils.compareWithToday(selectedCalendar)==0) {
                // 查询数据库
               val entity = CommonUtil.getSleepByDate(Date())
                entity?.also {
                    result = HealthDataMapper.toSleepDetails(it)
                }
            }
        }
        return result
    }

    /**
     * 功能描述：将月度睡眠数据转换为周图表列表
     * @param sportDataList 睡眠数据列表
     * @param selectedCalendar 选中的日期
     * @param questToday4DB 是否从数据库查询当天数据
     * @return 包含深睡/浅睡/清醒 3 项的周图表列表
     */
    fun buildMonthWeekList(
        sportDataList: List<SleepDetailsBean.SleepDetailsList>,
        selectedCalendar: Date,
        questToday4DB: Boolean = false
    ): MutableList<SleepWeek> {
        // Unlike findDayRecord, matching here uses exact equality of year/month against the
        // yyyy/MM text.
        val dateStr = DateUtils.formatDate(selectedCalendar, "yyyy/MM")
        // 从数据列表中找到同一年月的睡眠详情，找不到则使用空默认值
        val monthRecord = sportDataList.find {
            "${it.year}/${it.month}" == dateStr
        } ?: SleepDetailsBean.SleepDetailsList()

        val deep = SleepWeek.SleepWeekItem(1, monthRecord.deepSleepMinutes.toFloat(), 0L)
        val light = SleepWeek.SleepWeekItem(2, monthRecord.lightSleepMinutes.toFloat(), 0L)
        val awake = SleepWeek.SleepWeekItem(3, monthRecord.awakeSleepMinutes.toFloat(), 0L)

        val listConnect = arrayListOf<SleepWeek.SleepWeekItem>()
        val collector = arrayListOf<SleepWeek>()

        listConnect.add(deep)
        listConnect.add(light)
        listConnect.add(awake)

        val sleepSum = deep.sleepValue + light.sleepValue + awake.sleepValue
        collector.add(SleepWeek(sleepSum, listConnect))

        // 如果选中月份为本月且无数据，尝试从数据库读取今日睡眠数据
        if (questToday4DB&& sleepSum == 0f) {
            if (dateStr == DateUtils.formatDate(Date(),"yyyy/MM")){
                val sleepData = CommonUtil.getSleepByDate(Date())
                val bean = sleepData ?: SleepDataTable()

                // These vals shadow the outer deep, light, awake and sleepSum, which stay
                // unchanged.
                val deep = SleepWeek.SleepWeekItem(1, bean.deepSleepMinutes.toFloat(), 0L)
                val light = SleepWeek.SleepWeekItem(2, bean.lightSleepMinutes.toFloat(), 0L)
                val awake = SleepWeek.SleepWeekItem(3, bean.awakeSleepMinutes.toFloat(), 0L)

                val listConnect = arrayListOf<SleepWeek.SleepWeekItem>()
                collector.clear()

                listConnect.add(deep)
                listConnect.add(light)
                listConnect.add(awake)

                val sleepSum = deep.sleepValue + light.sleepValue + awake.sleepValue
                collector.add(SleepWeek(sleepSum, listConnect))
            }
        }

        // Either path returns a list with exactly one SleepWeek.
        return collector
    }
}
