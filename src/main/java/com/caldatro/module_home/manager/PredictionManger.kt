/*
 * Computes day-by-day menstrual predictions for the home screen and calendar, and edits the period
 * records stored through WomanDbManger. The two prediction paths first sync the period and cycle
 * lengths in DataManger from either the smart or the default values. They then read the latest
 * period start and every PhysiologyTable row once, and ask getPredictionDayState about each date.
 * The editing methods (startPeriod, endPeriod, changeStart, deletePeriodStart,
 * updateCurrentPeriodData) are built on deletePeriodData, insertPeriodRecords and
 * insertPeriodRange, which work one day at a time in 86400000 ms steps. The editing paths post
 * UpdateWomanDate on EventBus so views reload. One shared instance comes from getInstance.
 */
package com.caldatro.module_home.manager

import androidx.lifecycle.MutableLiveData
import app.log.LogHelper
import app.res3.StringResources
import app.health.DayTimeUtil
import app.device.util.LocalDateConverter
import app.view.util.DateTimeUtils
import app.core.protocol.callback.CallbackAdapter
import com.blankj.utilcode.util.Utils
import com.caldatro.AppDatabase
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.PhysiologyTable
import com.caldatro.module_home.bean.UpdateWomanDate
import com.caldatro.module_home.bean.WomanHealthDateBean
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.protocol.data.bean.WomenHealthConfig
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PredictionManger {

    /**
     * Filled only by getPredictionHomeList from a background coroutine, hence postValue; it
     * becomes an empty list when no period start is stored.
     */
    val homePredictionList = MutableLiveData<List<WomanHealthDateBean>>()
    /**
     * Filled by getPredictionMa; keys are LocalDate.toString() values in ISO year-month-day form,
     * one per calendar day that received a state.
     */
    val monthPredictionMap = MutableLiveData<HashMap<String, WomanHealthDateBean>>()

    companion object {
        // SYNCHRONIZED lazy init, so callers that race on the first getInstance still share one
        // manager and one set of LiveData.
        private val sharedInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PredictionManger() }
        fun getInstance(): PredictionManger {
            return sharedInstance
        }
    }

    /**
     * Created on first access; addWatchDataReceiver is what registers it with the watch
     * connection.
     */
    val mWatchWomanDataReceiver by lazy { WatchWomanReceiver() }

    /**
     * 获取首页预测数据
     */
    fun getPredictionHomeList(localDate: LocalDate, size: Int = 7) {
        // Runs on Dispatchers.IO because it reads the database; the result reaches observers only
        // through postValue.
        appScope.launch(Dispatchers.IO) {
            // 默认智能计算经期 默认经期长度
            val lazyInstance = DataManger.getInstance()
            // Must run before any prediction. In smart mode the smart lengths are copied into the
            // defaults; otherwise the defaults are written back unchanged. getCycleLength and
            // getPeriodLength, read by getPredictionDayState, are what the log then shows.
            if (lazyInstance.isSmartForecast()) {
                //默认经期
                lazyInstance.setDefaultMenstrualPeriod(lazyInstance.getSmartPeriodLength())
                //默认周期
                lazyInstance.setDefaultPhyCycle(lazyInstance.getSmartCycleLength())
                LogUtil.libLogE(this.getLogTag(), "智能推测经期 yes phyCycle=${lazyInstance.getCycleLength()}  menstrualPeriod=${lazyInstance.getPeriodLength()}")
            } else {
                //默认经期
                lazyInstance.setDefaultMenstrualPeriod(lazyInstance.getDefaultMenstrualPeriod())
                //默认周期
                lazyInstance.setDefaultPhyCycle(lazyInstance.getDefaultPhyCycle())
                LogUtil.libLogE(this.getLogTag(), "智能推测经期 no phyCycle=${lazyInstance.getCycleLength()}  menstrualPeriod=${lazyInstance.getPeriodLength()}")
            }
            val mutableList = mutableListOf<WomanHealthDateBean>()
            // The latest stored period start is the anchor for every predicted day; without one
            // nothing can be predicted, so an empty list is posted.
            val latestPeriodStart = WomanDbManger.instance.findLatestPeriodStart()
            val latelyDate = latestPeriodStart?.currentDate?.time
            if (latelyDate == null) {
                homePredictionList.postValue(arrayListOf())
            } else {
                // All rows are loaded once and reused for every day, instead of being queried per
                // day.
                val loadAllData = AppDatabase.getInstance().physiologyDao.loadAllData()
                if (size > 0) {
                    // Covers size days starting at localDate itself; for example, size 7 gives
                    // localDate through localDate plus 6. A day whose state map lacks its key is
                    // skipped, so the list can be shorter than size.
                    repeat(size) {
                        val date = localDate.plusDays(it.toLong())
                        val bean = getPredictionDayState(date, latelyDate, loadAllData)[date.toString()]
                        bean?.let { it1 -> mutableList.add(it1) }
                    }
                }
                homePredictionList.postValue(mutableList)
            }
        }
    }

    /**
     * 返回日历记录页面对应的数据 (日期, 记录类型)
     * latelyDate - 最近一次经期日期时间戳   localDate - 本地日历天数
     * 根据最近一次月经日期 和 本地日期 计算出记录类型
     */
    fun getPredictionDayState(localDate: LocalDate, latelyDate: Long, states: List<PhysiologyTable>): Map<String, WomanHealthDateBean> {
        // Returns a map holding at most one entry, keyed by localDate.toString(); callers either
        // merge these maps or index them by that key.
        LogUtil.libLogE(this.getLogTag(), "getPredictionDayState  localDate $localDate   latelyDate=$latelyDate ")
        val dayState = HashMap<String, WomanHealthDateBean>()
        //选择日期时间戳
        val localDateTimeLong = LocalDateConverter.toDate(localDate).time
        LogUtil.libLogE(this.getLogTag(), "getPredictionDayState localDate $localDate  localDateTimeLong $localDateTimeLong ")
        // Stored rows are matched by exact millisecond equality with this day-start value, so a
        // row only matches if its currentDate was saved at the same day start.
        val startOfDayLocalTimeLong = DayTimeUtil.startOfDay(localDateTimeLong)
        val data1 = states.firstOrNull { it ->
            it.currentDate.time == startOfDayLocalTimeLong.time
        }
        // Days before the latest period start are never predicted. A stored row maps state 1, 3
        // and 4 to themselves and maps 0 and 2 to 2. Any other state adds no entry. A day with no
        // row gets 2. The else branch applies the same row mapping but predicts the days that have
        // no row.
        if (latelyDate > localDateTimeLong) {
            //最近一次经期日期大于本地日期
            LogUtil.libLogE(this.getLogTag(), "getPredictionDayState localDateTimeLong $localDateTimeLong datePhysiologyBean $data1")

            if (data1 != null) {
                // 本地有记录
                if (data1.currentState == 0) {
                    dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 2))
                } else if (data1.currentState == 1) {
                    dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 1))
                } else if (data1.currentState == 2) {
                    dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 2))
                } else if (data1.currentState == 3) {
                    dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 3))
                } else if (data1.currentState == 4) {
                    dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 4))
                }
                LogUtil.libLogE(this.getLogTag(), "getPredictionDayState localDate 111$localDate  currentState ${data1.currentState} localDateTimeLong: $localDateTimeLong")
            } else {
                // 本地无记录
                dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 2))
            }
        } else {
            if (data1 != null) {
                // 本地有记录
                if (data1.currentState == 0) {
                    dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 2))
                } else if (data1.currentState == 1) {
                    dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 1))
                } else if (data1.currentState == 2) {
                    dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 2))
                } else if (data1.currentState == 3) {
                    dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 3))
                } else if (data1.currentState == 4) {
                    dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 4))
                }
                LogUtil.libLogE(this.getLogTag(), "getPredictionDayState localDate 222$localDate  currentState ${data1.currentState}")
            } else {
                // The prediction works on day-start milliseconds. alignToCycleStart derives
                // newlyTime from this day, the latest start and the cycle length, and newlyTime is
                // the reference start for all the window checks below.
                val localDateBT = DateTimeUtils.toDayStartMillis(localDateTimeLong)
                val nowCycleDate = DataManger.getInstance()
                var newlyTime = DayTimeUtil.alignToCycleStart(localDateBT, latelyDate, nowCycleDate.getCycleLength())

                LogUtil.libLogE(this.getLogTag(), "getPredictionDayState localDate $localDate NewlyTime:$newlyTime   localDateTimeLong:$localDateBT")

                // 是否处于推测经期内
                val isWithinDays = DayTimeUtil.isWithinDays(localDateBT, newlyTime, nowCycleDate.getPeriodLength())
                // First split: is the day inside the period-length window measured from newlyTime?
                // Both outcomes fall back to the isInRange and isOnDay checks when the day is not
                // a predicted period day.
                if (isWithinDays) {
                    // A distance from the latest real start of at least one cycle length means the
                    // day belongs to a later, predicted cycle, which gets the period labels 6, 5
                    // and 7.
                    val nextRange = DayTimeUtil.daysBetween(latelyDate, localDateBT)
                    if (nextRange >= nowCycleDate.getCycleLength()) {
                        //表示在下一个周期内
                        val betweenDays = DayTimeUtil.daysBetween(newlyTime, localDateBT)
                        // Worked case with period length 5: betweenDays 0 gives 6, values 1 to 3
                        // give 5, and 4 gives 7. Any other value adds no entry.
                        if (betweenDays == 0) {
                            dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 6))
                        } else if (betweenDays > 0 && betweenDays < nowCycleDate.getPeriodLength() - 1) {
                            dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 5))
                        } else if (betweenDays == nowCycleDate.getPeriodLength() - 1) {
                            dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 7))
                        }
                    } else {
                        //表示在当前周期内
                        val nextIsCycle = DayTimeUtil.isInRange(localDateBT, newlyTime, nowCycleDate.getCycleLength())
                        // Still inside the first cycle after the latest real start: isInRange and
                        // then isOnDay choose between 4 and 3; otherwise the day is 2.
                        if (nextIsCycle) {
                            val isOnDay = DayTimeUtil.isOnDay(localDateBT, newlyTime, nowCycleDate.getCycleLength())
                            if (isOnDay) {
                                dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 4))
                            } else {
                                dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 3))
                            }
                        } else {
                            dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 2))
                        }
                    }
                } else {
                    // 处于推测经期外
                    val nextIsCycle = DayTimeUtil.isInRange(localDateBT, newlyTime, nowCycleDate.getCycleLength())
                    // Outside the predicted period window the same three-way choice applies: 4
                    // when isOnDay, 3 when only isInRange, else 2.
                    if (nextIsCycle) {
                        val isOnDay = DayTimeUtil.isOnDay(localDateBT, newlyTime, nowCycleDate.getCycleLength())
                        if (isOnDay) {
                            dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 4))
                        } else {
                            dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 3))
                        }
                    } else {
                        dayState[localDate.toString()] = (WomanHealthDateBean(localDate, 2))
                    }
                }
            }
        }
        return dayState
    }

    /**
     * Asynchronous wrapper: builds the map on Dispatchers.IO and posts it to monthPredictionMap.
     */
    fun getPredictionMa(startMonth: YearMonth, endMonth: YearMonth) {
        appScope.launch(Dispatchers.IO) {
            val prediction = getPredictionMap(startMonth, endMonth)
            monthPredictionMap.postValue(prediction)
        }
    }

    fun getPredictionMap(startMonth: YearMonth, endMonth: YearMonth): HashMap<String, WomanHealthDateBean> {

        // 默认智能计算经期 默认经期长度
        val lazyInstance = DataManger.getInstance()
        // Same length sync as getPredictionHomeList. A direct call to getPredictionMap therefore
        // also writes DataManger defaults, and it runs on the caller's thread.
        if (lazyInstance.isSmartForecast()) {
            //默认经期
            lazyInstance.setDefaultMenstrualPeriod(lazyInstance.getSmartPeriodLength())
            //默认周期
            lazyInstance.setDefaultPhyCycle(lazyInstance.getSmartCycleLength())
            LogUtil.libLogE(this.getLogTag(), "getPredictionMa智能推测经期 yes phyCycle=${lazyInstance.getCycleLength()}  menstrualPeriod=${lazyInstance.getPeriodLength()}")
        } else {
            //默认经期
            lazyInstance.setDefaultMenstrualPeriod(lazyInstance.getDefaultMenstrualPeriod())
            //默认周期
            lazyInstance.setDefaultPhyCycle(lazyInstance.getDefaultPhyCycle())
            LogUtil.libLogE(this.getLogTag(), "getPredictionMa智能推测经期 no phyCycle=${lazyInstance.getCycleLength()}  menstrualPeriod=${lazyInstance.getPeriodLength()}")
        }
        val hashMap = HashMap<String, WomanHealthDateBean>()

        val latestPeriodStart = WomanDbManger.instance.findLatestPeriodStart()

        // Read before the day count below; a null anchor returns an empty map without touching the
        // database rows.
        val latelyDate = latestPeriodStart?.currentDate?.time
        //计算天数
        val days =
            ChronoUnit.DAYS.between(
                startMonth.atDay(1),
                endMonth.atEndOfMonth()
            ) + 1
        // The day count is inclusive of both ends. For one 30-day month, DAYS.between(day 1, day
        // 30) is 29, plus 1 gives 30. If endMonth precedes startMonth the count is zero or less,
        // and the loop is skipped.
        if (latelyDate == null) {
            return HashMap()
        } else {
            val loadAllData = AppDatabase.getInstance().physiologyDao.loadAllData()

            if (days > 0) {
                // Each day from the first of startMonth is evaluated against the same preloaded
                // rows. Keys are unique per date, so putAll never overwrites another day.
                for (index in 0 until days) {
                    val localDate = startMonth.atDay(1).plusDays(index)
                    hashMap.putAll(getPredictionDayState(localDate, latelyDate, loadAllData))
                }
            }
            LogUtil.libLogE(this.getLogTag(), "智能推测经期 getPredictionMa1 startMonth$startMonth size: $days map:$hashMap ")
            return hashMap
        }
    }

    /**
     * Sends the request built by the closure over BLE and hands every emitted response to
     * WomenHealthConfigReceiver, together with this coroutine scope and this manager.
     */
    fun getWomenHealthConfig2Device() {
        appScope.launch {
            // 发送请求
            val flow = bleRequest(
                function = PredictionMangerGetWomenHealthConfig2DeviceClosure1x1()
            )
            // 收集所有响应
            flow.collect(WomenHealthConfigReceiver(this, this@PredictionManger))
        }
    }

    /**
     * True only when a stored row exists for that day and its state is 1; predicted days that have
     * no row return false.
     */
    fun isPeriodDay(timeMils: Long): Boolean {
        val prediction = WomanDbManger.instance.findPredictionByDay(timeMils)
        return prediction != null && 1 == prediction.currentState
    }

    //添加手表数据接收
    fun addWatchDataReceiver() {
        // Every link in the chain may be null. In that case nothing is registered and only the log
        // line records it.
        val watchControl = HyApplication.mApp.watchBleComService?.watchControlHelper?.getConnection()
        LogUtil.libLogE(this.getLogTag(), "addWatchDataReceiver mWatchControl:$watchControl")
        watchControl?.addReceiver(mWatchWomanDataReceiver)
    }

    /**
     * 修改经期开始日期
     */
    fun changeStart(newTime: Long, oldTime: Long) {
        // The new start is normalised to day start before any comparison or insert.
        val startPeriodTime = DayTimeUtil.startOfDay(newTime).time
        val findLatestPeriodStart = WomanDbManger.instance.findLatestPeriodStart()
        val findAfterEnd = WomanDbManger.instance.findAfterEnd(oldTime)
        // Both the latest start and an end after oldTime are needed. Without them no records
        // change, but the update and event below still run.
        if (findLatestPeriodStart != null && findAfterEnd != null) {
            val endTime = findAfterEnd.currentDate.time
            LogUtil.libLogE(this.getLogTag(), "changeStart newTime: $newTime oldTime: $oldTime physiology:${findLatestPeriodStart.currentDate.time}")
            // Today's day-start milliseconds, used both for the range test and as the end day when
            // the period runs up to today.
            val todayTimeDb = DateTimeUtils.toDayStartMillis(LocalDateConverter.toDate(LocalDate.now()).time)
            // Special case: oldTime is the latest start, and today lies between it and the end
            // found after oldTime. The period is rebuilt from the new start. If more than periodLength+1
            // days have passed up to today, it runs through today; otherwise it gets the default
            // periodLength days.
            if (findLatestPeriodStart.currentDate.time == DayTimeUtil.startOfDay(oldTime).time && todayTimeDb >= findLatestPeriodStart.currentDate.time && todayTimeDb <= endTime) {
                // Deleting from the earlier of the new and the latest start clears the old days
                // whether the start moves earlier or later.
                deletePeriodData(minOf(startPeriodTime, findLatestPeriodStart.currentDate.time), findAfterEnd.currentDate.time)
                LogUtil.libLogE(this.getLogTag(), "changeStart daysBetween ${DayTimeUtil.daysBetween(startPeriodTime, todayTimeDb)}  menstrualDuration ${DataManger.getInstance().getPeriodLength()}")
                // With period length 5, a new start 7 days before today gives 7 > 6, so the range
                // runs through today and yields 8 records. A start 4 days back instead yields 5
                // records from the new start.
                if (DayTimeUtil.daysBetween(startPeriodTime, todayTimeDb) > DataManger.getInstance().getPeriodLength() + 1) {
                    insertPeriodRange(startPeriodTime, todayTimeDb)
                } else {
                    insertPeriodRecords(startPeriodTime, DataManger.getInstance().getPeriodLength())
                }
            } else {
                // Otherwise the old days from oldTime to the existing end are cleared, and the
                // period is refilled from the new start to that end day, inclusive.
                deletePeriodData(DayTimeUtil.startOfDay(oldTime).time, endTime)
                insertPeriodRange(startPeriodTime, endTime)
            }
        }
        // Runs after either branch, and even when nothing was edited, so the latest period is
        // re-fitted against today before views reload.
        updateCurrentPeriodData()
        EventBus.getDefault().post(UpdateWomanDate())
    }

    /**
     * Launches the closure that writes the config to the device in the app scope, on its default
     * dispatcher.
     */
    fun setWomenHealthConfig2Device() {
        appScope.launch(block = PredictionMangerSetWomenHealthConfig2DeviceClosure())
    }

    /**
     * Inner class so the receiver belongs to this manager's instance.
     */
    inner class WatchWomanReceiver : CallbackAdapter() {
        /**
         * The parent callback runs first; the received config is then handed to
         * WomanDbManger.applyHealthConfig, and no event is posted here.
         */
        override fun onReceiverWatchWomanData(data: WomenHealthConfig) {
            super.onReceiverWatchWomanData(data)
            LogHelper.info(this.getLogTag(), "同步女性健康1 接收WatchWomanDataReceiver WomenHealthConfig: ${data.record}")
            WomanDbManger.instance.applyHealthConfig(data)
        }
    }

    /**
     * Removes the row at exactly timeMils, so callers pass day-start values, as deletePeriodStart
     * does.
     */
    fun deleteRecord(timeMils: Long) {
        WomanDbManger.instance.deletePredictionRecord(timeMils)
        EventBus.getDefault().post(UpdateWomanDate())
    }

    /**
     * 获取首页下方的记录文字显示
     */
    fun getHomeRecordText(localTime: Long): String {
        // Default text, kept whenever no branch below replaces it.
        var homeRecordText = Utils.getApp().getString(StringResources.home_woman_record_more_data)
        //判断是否是经期 当前日，上一个经期结束日，将一个周期的所有经期日取出来，展示预测还差几天
        val physiologyDayState = WomanDbManger.instance.findPredictionByDay(localTime)
        // A stored row exists for the day; only state 1 changes the text, and any other state
        // keeps the default.
        if (physiologyDayState != null) {
            //当前日是经期，查询经期信息
            if (physiologyDayState.currentState == 1) {
                // 起始经期日 模型
                val startNowData = WomanDbManger.instance.findSameCycleStartByDay(localTime)
                // Start and end of the period that contains the day; both must exist, or the
                // default text stays.
                val endNowData = WomanDbManger.instance.findSameCycleEndByDay(localTime)
                if (startNowData != null && endNowData != null) {
                    // sizeNowDur is the inclusive length and start2TodayDur the days left from the
                    // day to the end. For a 5-day period (daysBetween 4) viewed on its 2nd day,
                    // the remaining count is 3, so the arguments are 5 - 3 = 2 and 3.
                    var sizeNowDur = DayTimeUtil.daysBetween(startNowData.currentDate.time, endNowData.currentDate.time) + 1
                    var start2TodayDur = DayTimeUtil.daysBetween(DayTimeUtil.startOfDay(localTime).time, endNowData.currentDate.time)
                    // Zero days left means the day is the end day. A day after today gets the
                    // forecast string, and today or a past day gets the prediction string.
                    if (start2TodayDur == 0) {
                        if (DateTimeUtils.toDayStartMillis(localTime) > DateTimeUtils.toDayStartMillis(Date().time)) {
                            homeRecordText = Utils.getApp().getString(StringResources.home_woman_forecast_period_last_day)
                        } else {
                            homeRecordText = Utils.getApp().getString(StringResources.home_woman_prediction_last_day)
                        }
                    } else {
                        if (DateTimeUtils.toDayStartMillis(localTime) > DateTimeUtils.toDayStartMillis(Date().time)) {
                            homeRecordText = Utils.getApp().getString(StringResources.home_woman_forecast_period_day, sizeNowDur - start2TodayDur, start2TodayDur)
                        } else {
                            homeRecordText = Utils.getApp().getString(StringResources.home_woman_prediction_day, sizeNowDur - start2TodayDur, start2TodayDur)
                        }
                    }
                }
            }
        } else {
            //最近一次真实数据记录为经期日
            val latestPeriodStart = WomanDbManger.instance.findLatestPeriodStart()
            // Nothing stored at all, so only the default prompt can be shown.
            if (latestPeriodStart == null) {
                return homeRecordText
            }
            LogUtil.libLogE(this.getLogTag(), "latelyDate $latestPeriodStart")
            val latelyDate = latestPeriodStart.currentDate.time
            // Only days after the latest real start get a computed hint.
            if (localTime > latelyDate) {
                //当前日期在最近一次经期开始之后
                //查询角标
                val findBeforeStartByDay = WomanDbManger.instance.findBeforeStartByDay(localTime)
                // Needs a stored start before the day. Without one the default text remains.
                findBeforeStartByDay?.let {
                    val cycleLength = DataManger.getInstance().getCycleLength()
                    // Worked case with cycle 28 and a day 30 days after that start: 30 % 28 = 2,
                    // subIndex = 26 and todayIndex = 2. subIndex therefore lies in 1..cycleLength,
                    // and todayIndex equals the remainder.
                    var latesCycleToday = Math.abs(DayTimeUtil.daysBetween(localTime, findBeforeStartByDay.currentDate.time))
                    latesCycleToday = latesCycleToday % cycleLength
                    val subIndex = cycleLength - latesCycleToday
                    val todayIndex = cycleLength - subIndex
                    // 表示在当前周期内
                    val latestPeriodStart = WomanDbManger.instance.findLatestPeriodStart()
                    // The latest start was checked non-null above, which the !! relies on. Days
                    // within one cycle of it use the recorded period length; later days use
                    // predicted lengths.
                    if (DayTimeUtil.daysBetween(latestPeriodStart!!.currentDate.time, DateTimeUtils.toDayStartMillis(localTime)) < DataManger.getInstance().getCycleLength()) {
                        //查询最后一条经期开始日和结束日间相差的天数
                        val findLatestPeriodStart = WomanDbManger.instance.findLatestPeriodStart()
                        val findLatestPeriodEnd = WomanDbManger.instance.findLatestPeriodEnd()
                        if (findLatestPeriodEnd == null || findLatestPeriodStart == null) {
                            homeRecordText = ""
                        } else {
                            // size is the day difference between the latest start and end, one
                            // less than the inclusive day count.
                            val size = DayTimeUtil.daysBetween(findLatestPeriodStart!!.currentDate.time, findLatestPeriodEnd!!.currentDate.time)
                            // subIndex 10 to 19 is the ovulation window, with 14 as the day and 10
                            // as its end. With cycle 28 and size 4 the full window applies;
                            // subIndex 12 gives 8 and 2.
                            if (subIndex in 10..19) {
                                if (subIndex == 14) {
                                    homeRecordText = Utils.getApp().getString(StringResources.home_woman_ovulation_day)
                                } else {
                                    if (subIndex == 10) {
                                        homeRecordText = Utils.getApp().getString(StringResources.home_woman_ovulatory_period_end)
                                    } else {
                                        // Shortened window: with cycle 22 and size 4, dayLength is
                                        // 18, and subIndex 12 gives 18 - 12 = 6 and 2.
                                        if (cycleLength < size + 20) {
                                            //排卵期缩短的
                                            //判断 :  周期长度 - 上次的结束日间隔 = 正确预测值
                                            val dayLength = cycleLength - size
                                            homeRecordText = Utils.getApp().getString(StringResources.home_woman_ovulatory_period_forecast_day, dayLength - subIndex, ((subIndex) - 10))
                                        } else {
                                            homeRecordText = Utils.getApp().getString(StringResources.home_woman_ovulatory_period_forecast_day, 20 - subIndex, ((subIndex) - 10))
                                        }
                                    }
                                }
                            } else {
                                // 查询大于该时间的最近一次月经开始时间
                                val findAfterStart = WomanDbManger.instance.findAfterStart(localTime)
                                // A later recorded start means real data follows this gap, so the
                                // default prompt is shown.
                                if (findAfterStart == null) {
                                    // 当前记录后面没有开始经期日 根据周期判断
                                    if (subIndex <= 9) {
                                        homeRecordText = Utils.getApp().getString(StringResources.home_woman_prediction_forecast_start, subIndex)
                                    } else {
                                        homeRecordText = Utils.getApp().getString(StringResources.home_woman_ovulatory_period_forecast_start, subIndex - 19)
                                    }
                                } else {
                                    homeRecordText = Utils.getApp().getString(StringResources.home_woman_record_more_data)
                                }
                            }
                        }
                    } else {
                        // Beyond one cycle, todayIndex (0 to cycleLength - 1) is the offset in the
                        // predicted cycle. An offset below the period length is a predicted period
                        // day.
                        val menstrualPeriod = DataManger.getInstance().getPeriodLength()
                        var periodDay = todayIndex
                        if (periodDay >= 0 && periodDay < menstrualPeriod) {
                            // With period length 5, todayIndex 2 becomes day 3 with 5 - 2 - 1 = 2
                            // days left, and todayIndex 4 becomes day 5, the last-day text.
                            periodDay += 1
                            //判断todayIndex是否是当前月经期间的第几天
                            if (menstrualPeriod == periodDay) {
                                homeRecordText = Utils.getApp().getString(StringResources.home_woman_forecast_period_last_day)
                            } else {
                                homeRecordText = Utils.getApp().getString(StringResources.home_woman_forecast_period_day, periodDay, menstrualPeriod - (todayIndex) - 1)
                            }
                        } else {
                            // 表示不在经期中
                            if (subIndex in 10..19) {
                                if (subIndex == 14) {
                                    homeRecordText = Utils.getApp().getString(StringResources.home_woman_ovulation_day)
                                } else {
                                    if (subIndex == 10) {
                                        homeRecordText = Utils.getApp().getString(StringResources.home_woman_ovulatory_period_end)
                                    } else {
                                        // Same window as above, but the configured period length
                                        // replaces the recorded size, with one day added. With
                                        // cycle 22 and period 5, subIndex 12 gives 17 - 12 + 1 = 6
                                        // and 2.
                                        if (cycleLength < menstrualPeriod + 20) {
                                            //排卵期缩短的
                                            //判断 :  周期长度 - 经期长度 = 正确预测值
                                            val dayLength = cycleLength - menstrualPeriod
                                            homeRecordText = Utils.getApp().getString(StringResources.home_woman_ovulatory_period_forecast_day, dayLength - subIndex + 1, ((subIndex) - 10))
                                        } else {
                                            homeRecordText = Utils.getApp().getString(StringResources.home_woman_ovulatory_period_forecast_day, 20 - subIndex, ((subIndex) - 10))
                                        }
                                    }
                                }
                            } else {
                                // 查询大于该时间的最近一次月经开始时间
                                val findAfterStart = WomanDbManger.instance.findAfterStart(localTime)
                                // Same rule as the recorded-period branch: a later real start
                                // keeps the default prompt; otherwise subIndex is counted down.
                                if (findAfterStart == null) {
                                    // 当前记录后面没有开始经期日 根据周期判断
                                    if (subIndex <= 9) {
                                        homeRecordText = Utils.getApp().getString(StringResources.home_woman_prediction_forecast_start, subIndex)
                                    } else {
                                        homeRecordText = Utils.getApp().getString(StringResources.home_woman_ovulatory_period_forecast_start, subIndex - 19)
                                    }
                                } else {
                                    homeRecordText = Utils.getApp().getString(StringResources.home_woman_record_more_data)
                                }
                            }
                        }
                    }
                }
            } else {
                //当前日期不在最近一次经期之后，展示更多记录
                homeRecordText = Utils.getApp().getString(StringResources.home_woman_record_more_data)
            }
        }
        return homeRecordText
    }

    /**
     * 删除经期
     */
    fun deletePeriodStart(timeMils: Long) {
        // The latest start is read before deleting so that the code can tell afterwards whether
        // the removed period was the latest one.
        val findLatestPeriodStart = WomanDbManger.instance.findLatestPeriodStart()
        val latelyDate = findLatestPeriodStart?.currentDate?.time
        //查询该时间在哪个周期
        val findAfterEnd = WomanDbManger.instance.findAfterEnd(timeMils)
        val startPeriodTime = DayTimeUtil.startOfDay(timeMils).time
        // With no end after the day, only that single day is removed; otherwise every day from it
        // through that end is cleared.
        if (findAfterEnd == null) {
            deleteRecord(startPeriodTime)
        } else {
            deletePeriodData(startPeriodTime, findAfterEnd.currentDate.time)
            LogHelper.info(this.getLogTag(), "delPeriodStart 开始 startTimeDb $startPeriodTime  endTime ${findAfterEnd.currentDate.time}")
        }
        // Removing the latest period clears the ended flag, so updateCurrentPeriodData will again
        // adjust the new latest period.
        if (latelyDate != null && startPeriodTime == latelyDate) {
            LogUtil.libLogE(this.getLogTag(), "delPeriodStart 删除了本条经期 设置本次经期 回去isMenstrualEnd")
            DataManger.getInstance().setDefaultMenstrualEnd(false)
        }

        EventBus.getDefault().post(UpdateWomanDate())
    }

    /**
     * 开始经期
     */
    fun startPeriod(timeMils: Long, menstrualPeriod: Int = if (DataManger.getInstance().isSmartForecast()) {
        // The default is evaluated on each call: the smart length in smart mode, otherwise the
        // current period length.
        DataManger.getInstance().getSmartPeriodLength()
    } else {
        DataManger.getInstance().getPeriodLength()
    }) {
        //删除并存入
        //对齐数据库 00:00:00点  //经期长度
        val startPeriodTime = DayTimeUtil.startOfDay(timeMils).time
        // The start is already normalised here; only the comparison with today below still uses
        // the raw timeMils.
        LogHelper.info(this.getLogTag(), "settingStart 设置经期开始  finalTime $startPeriodTime  sizes $menstrualPeriod")
        // Clears any period that clashes with the new one and writes one row per day.
        startPeriodInDb(startPeriodTime, menstrualPeriod)
        val localDate = LocalDate.now()
        val todayDateMillis = LocalDateConverter.toDate(localDate).time
        // When fewer days than the period length separate the start from today, the new period
        // still covers today. The ended flag is then cleared so that later updates can keep
        // stretching it.
        val between = DayTimeUtil.daysBetween(timeMils, todayDateMillis)
        if (between < menstrualPeriod) {
            DataManger.getInstance().setDefaultMenstrualEnd(false)
            LogUtil.libLogE(this.getLogTag(), "settingStart 开始设置结束 isMenstrualEnd:${DataManger.getInstance().isDefaultMenstrualEnd()}")
        }
    }

    /**
     * 结束经期
     */
    fun endPeriod(timeMils: Long) {
        //查询上一次经期开始时间
        val findBeforeStart = WomanDbManger.instance.findBeforeStartByDay(timeMils)
        // The end candidate is the day before the next recorded start, one 86400000 ms step back,
        // and falls back to the next recorded end.
        val findAfterStart = WomanDbManger.instance.findAfterStart(timeMils)
        val findAfterEnd = WomanDbManger.instance.findAfterEnd(timeMils)
        var endTime: Long? = findAfterStart?.currentDate?.time?.minus(86400000L)
        if (endTime == null) {
            /**
             * 找结束时间
             */
            endTime = findAfterEnd?.currentDate?.time
        }

        // The whole span from the previous start to that candidate is cleared before the shortened
        // period is written.
        if (findBeforeStart != null && endTime != null) {
            //清除所有
            deletePeriodData(findBeforeStart.currentDate.time, endTime)
            LogUtil.libLogE(this.getLogTag(), "settingEnd startPhysiologyBean: $findBeforeStart endTime: $endTime")
        }
        //上一次经期开始到本次的日期 覆盖存储
        val startPeriodTime = DayTimeUtil.startOfDay(timeMils).time
        // Refills the previous start through the chosen end day, inclusive. The event is posted
        // only when a previous start exists.
        findBeforeStart?.let {
            insertPeriodRange(it.currentDate.time, startPeriodTime)
            LogUtil.libLogE(this.getLogTag(), "settingEnd startPeriodTime: ${it.currentDate.time} newTime: $startPeriodTime")
            EventBus.getDefault().post(UpdateWomanDate())
        }
        val timeDay = LocalDate.now()
        val todayDateMillis = LocalDateConverter.toDate(timeDay).time
        //判断是否是今天设置
        if (timeMils == todayDateMillis) {
            DataManger.getInstance().setDefaultMenstrualEnd(true)
            LogUtil.libLogE(this.getLogTag(), "settingEnd isMenstrualEnd:${DataManger.getInstance().isDefaultMenstrualEnd()}")
        } else {
            updateCurrentPeriodData()
        }
    }

    /**
     * 修改【今天】是【开始、中间、结束】日期时
     * 可能会修改到当前周期或直接补充当前周期
     */
    fun updateCurrentPeriodData() {
        // 不管今天在哪改 我都找最后一条月经开始或者月经结束进行修改判断
        val findLatestPeriodStart = WomanDbManger.instance.findLatestPeriodStart()
        // Needs a latest start and an end after it; without both there is no period to fit.
        val latelyDate = findLatestPeriodStart?.currentDate?.time
        if(latelyDate==null){
            return
        }
        val findAfterEnd =  WomanDbManger.instance.findAfterEnd(latelyDate)
        val endDate = findAfterEnd?.currentDate?.time
        if(endDate==null){
            return
        }
        val timeDay = LocalDate.now()
        val todayDateMillis = LocalDateConverter.toDate(timeDay).time
        // Day count from the latest start to today's day start; it decides below whether the
        // period reaches today.
        val start2TodayDur = DayTimeUtil.daysBetween(latelyDate, DateTimeUtils.toDayStartMillis(todayDateMillis))
        val nowDur = DataManger.getInstance().getPeriodLength()

        //  如果今天点了结束 不再进行处理
        if (DataManger.getInstance().isDefaultMenstrualEnd()) {
            // The user ended the period, so its stored days are left as they are.
            LogUtil.libLogE(this.getLogTag(), "updateNowPeriodData 有设置过结束不修改记录 :${DataManger.getInstance().isDefaultMenstrualEnd()}")
            return
        }
        // Only acts when today lies inside the latest start-to-end span; the span is rewritten
        // from scratch.
        if (latelyDate <= DateTimeUtils.toDayStartMillis(todayDateMillis) && DateTimeUtils.toDayStartMillis(todayDateMillis) <= endDate) {
            LogUtil.libLogE(this.getLogTag(), "updateNowPeriodData  今天在这个经期记录内 start2TodayDur$start2TodayDur nowDur$nowDur")
            //再存一遍
            deletePeriodData(latelyDate, endDate)
            // With period length 5, today as the 6th day (count 5 > 4) rewrites 6 records through
            // today. Today as the 3rd day resets the span to 5 records.
            if (start2TodayDur > nowDur - 1) {
                //存到今天为止
                LogUtil.libLogE(this.getLogTag(), "updateNowPeriodData  当前经期太少 startDateDb$latelyDate todayTimeDb${DateTimeUtils.toDayStartMillis(todayDateMillis)}")
                insertPeriodRange(latelyDate, DateTimeUtils.toDayStartMillis(todayDateMillis))
            } else {
                insertPeriodRecords(latelyDate, nowDur)
            }
        }
    }

    /**
     * 开始经期 清除
     */
    fun startPeriodInDb(timeMils: Long, menstrualPeriod: Int) {
        // The caller passes a day-start time; any period that clashes with the new one is removed
        // before it is written.
        LogHelper.debug(this.getLogTag(), "settingStartDb   timeDb:$timeMils  sizes:$menstrualPeriod")
        // 开始日子有无数据 最后天+1有无数据
        val predictionTime = WomanDbManger.instance.findPrediction(timeMils)
        // If the start day already holds a row, the whole period containing it is removed, but
        // only when both its start and its end are found.
        if (predictionTime != null) {
            val findSameStartPeriod = WomanDbManger.instance.findSameCycleStart(timeMils)
            val findSameEndPeriod = WomanDbManger.instance.findSameCycleEnd(timeMils)
            findSameStartPeriod?.let {
                findSameEndPeriod?.let {
                    deletePeriodData(findSameStartPeriod.currentDate.time, findSameEndPeriod.currentDate.time)
                }
            }
        }
        // The day just after the new run (for length 5, timeMils plus 5 days) is checked too. A
        // period found there is removed so that no old period directly adjoins the new one.
        val predictionTimePlus = WomanDbManger.instance.findPrediction(timeMils + menstrualPeriod * 86400000L)
        if (predictionTimePlus != null) {
            val findSameStartPeriod1 = WomanDbManger.instance.findSameCycleStart(timeMils + menstrualPeriod * 86400000L)
            val findSameEndPeriod1 = WomanDbManger.instance.findSameCycleEnd(timeMils + menstrualPeriod * 86400000L)
            findSameStartPeriod1?.let {
                findSameEndPeriod1?.let {
                    deletePeriodData(findSameStartPeriod1.currentDate.time, findSameEndPeriod1.currentDate.time)
                }
            }
        }
        // Writes the new rows and then notifies views.
        insertPeriodRecords(timeMils, menstrualPeriod)
        EventBus.getDefault().post(UpdateWomanDate())
    }

    /**
     * 从开始日期起逐天存入经期记录
     */
    fun insertPeriodRecords(timeMils: Long, menstrualPeriod: Int) {
        var newTime: Long
        // With length 5 this writes rows at indexes 0 to 4; index 0 is the start and 4 the end. A
        // length of 1 sets both flags on one row, and zero or less writes nothing.
        repeat(menstrualPeriod) { index ->
            //开始日期
            newTime = timeMils + index * 86400000L
            val entity = PhysiologyTable().apply {
                currentDate.time = newTime
                currentState = 1
                indexOfPeriod = index
                isPeriodStart = index == 0
                isPeriodEnd = (index == menstrualPeriod - 1)
            }
            WomanDbManger.instance.insertPhysiologyRecord(entity)
        }
    }

    /**
     * 删除时间范围内的经期记录
     */
    fun deletePeriodData(startTime: Long, endTime: Long) {
        // size is the inclusive day count. For start equal to end, daysBetween is 0 and size is 1:
        // index 0 deletes that day, and index 1 passes endTime and returns.
        val daysBetween = DayTimeUtil.daysBetween(startTime, endTime)
        val size = daysBetween + 1
        LogUtil.libLogE(this.getLogTag(), "刪除经期 delPeriodData startTime $startTime endTime $endTime size:$size")
        for (index in 0..size) {
            val newTime: Long = startTime + index * 86400000L
            // 超出结束日期时直接返回
            if (newTime > endTime) {
                // The loop runs past the inclusive count, and this check is what stops it at the
                // first day after endTime.
                return
            }
            LogUtil.libLogE(this.getLogTag(), "刪除经期 delPeriodData newTime $newTime")
            WomanDbManger.instance.deletePredictionRecord(newTime)
        }
        EventBus.getDefault().post(UpdateWomanDate())
    }

    /**
     * 存入开始到结束日期的经期记录
     */
    fun insertPeriodRange(startTime: Long, endTime: Long) {
        // Inclusive range: the same start and end day give one record. When end precedes start the
        // count drops to zero or less, and insertPeriodRecords writes nothing.
        val daysBetween = DayTimeUtil.daysBetween(startTime, endTime)
        val size = daysBetween + 1
        insertPeriodRecords(startTime, size)
    }
}
