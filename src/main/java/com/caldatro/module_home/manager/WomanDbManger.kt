/*
 * Keeps menstrual and prediction rows through the Room physiologyDao and turns them into cycle
 * records for display and for the device. In buildHealthRecords, each stored period start becomes
 * a WomanHealthRecord with its start in seconds, its period length and its cycle length, using
 * defaults from DataManger where neighboring rows are missing. getValidRecords and
 * getMenstrualBeans both reuse that list. In the other direction, applyHealthConfig stores the
 * device flags and hands the config to saveToDevice. That method deletes predictions by a cutoff
 * taken from the device records, re-inserts period starts through PredictionManger and then posts
 * UpdateWomanCal. Shared state is the lazy singleton and configLiveData.
 */
package com.caldatro.module_home.manager

import androidx.lifecycle.MutableLiveData
import app.log.LogHelper
import app.health.DayTimeUtil
import app.view.util.DateTimeUtils
import com.caldatro.AppDatabase
import com.caldatro.lib_room.table.PhysiologyTable
import com.caldatro.module_home.bean.UpdateWomanCal
import com.caldatro.module_home.bean.WomanMenstrualBean
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.protocol.data.bean.WomanHealthRecord
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class WomanDbManger {

    companion object {

        /**
         * SYNCHRONIZED lazy builds one instance on first access under a lock, so concurrent first
         * callers get the same object; applyHealthConfig goes through this instance rather than
         * this.
         */
        val instance: WomanDbManger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WomanDbManger()
        }

    }

    /**
     * Set only by applyHealthConfig through postValue, so observers receive it on the main thread.
     */
    val configLiveData = MutableLiveData<WomenHealthConfig?>()

    /**
     * Uses the exact millisecond value with no start-of-day step, then deletes by the found row's
     * own currentDate time; nothing happens when no prediction row matches.
     */
    fun deletePredictionRecord(currentPhyDate: Long) {
        val timeSameCycleEndData =
            AppDatabase.getInstance().physiologyDao.queryPredictionData(currentPhyDate)
        if (timeSameCycleEndData != null) {
            AppDatabase.getInstance().physiologyDao.deletePredictionData(timeSameCycleEndData.currentDate.time)
        }
    }

    /**
     * Called by saveToDevice with the start of day of the latest positive device start, which is
     * the cutoff passed to deletePredictionGtData.
     */
    fun deletePredictionsAfter(time: Long) {
        AppDatabase.getInstance().physiologyDao.deletePredictionGtData(time)
    }

    /**
     * Runs three DAO queries per stored start on the caller's thread, so the cost grows with the
     * number of starts; a null start list yields an empty result.
     */
    fun buildHealthRecords(): List<WomanHealthRecord> {
        val menstrualList = AppDatabase.getInstance().physiologyDao.queryMenstrualStartList()

        val list = ArrayList<WomanHealthRecord>()
        menstrualList?.forEach {
            val timeBeforeStartData =
                AppDatabase.getInstance().physiologyDao.queryTimeBeforeStartData(it.currentDate.time)
            val timeSameCycleStartData =
                AppDatabase.getInstance().physiologyDao.queryTimeSameCycleStartData(it.currentDate.time)
            val timeSameCycleEndData =
                AppDatabase.getInstance().physiologyDao.queryTimeSameCycleEndData(it.currentDate.time)

            // Both ends known: the period counts both days, e.g. a start on the 1st and an end on
            // the 5th give daysBetween 4, so 5 days; otherwise both lengths fall back to
            // DataManger defaults.
            if (timeSameCycleEndData != null && timeSameCycleStartData != null) {
                //本次月经期天数
                val mPeriodDays =
                    abs(
                        DayTimeUtil.daysBetween(
                            timeSameCycleStartData.currentDate.time,
                            timeSameCycleEndData.currentDate.time
                        )
                    ) + 1
                //生理周期
                val mAllDays = if (timeBeforeStartData == null) {
                    // The earliest cycle has no earlier start to measure from, so it gets the
                    // default cycle length.
                    DataManger.getInstance().getDefaultPhyCycle()
                } else {
                    // Cycle length is the day gap between the previous start and this cycle's
                    // start, e.g. starts on the 1st and the 29th of a month give 28.
                    abs(
                        DayTimeUtil.daysBetween(
                            timeBeforeStartData.currentDate.time,
                            timeSameCycleStartData.currentDate.time
                        )
                    )
                }
                // The start is the record's start of day in whole seconds, narrowed to Int.
                list.add(
                    WomanHealthRecord(
                        (DateTimeUtils.startOfDayMillis(it.currentDate.time) / 1000).toInt(),
                        abs(mPeriodDays),
                        abs(mAllDays)
                    )
                )
            } else {
                list.add(
                    WomanHealthRecord(
                        (DateTimeUtils.startOfDayMillis(it.currentDate.time) / 1000).toInt(),
                        DataManger.getInstance().getDefaultMenstrualPeriod(),
                        DataManger.getInstance().getDefaultPhyCycle()
                    )
                )
            }
        }
        return list
    }

    /**
     * Both bounds are inclusive, e.g. a 21-day cycle or a 21-day period is dropped; records built
     * from defaults pass only if those defaults fall inside the ranges.
     */
    fun getValidRecords(): List<WomanHealthRecord> {
        val list = buildHealthRecords()

        val filter = list.filter {
            //过滤异常的数据
            (it.mAllDays in 22..60) && (it.mPeriodDays in 1..20)
        }
        return filter
    }

    fun getMenstrualBeans(): List<WomanMenstrualBean> {
        val list = buildHealthRecords()

        // The capacity of 10 only presizes the list; it does not limit the result.
        val menstrualBeans = ArrayList<WomanMenstrualBean>(10)
        list.forEach {
            // The end is the first second of the last period day: a 5-day period gives start + 4 ×
            // 86400 = start + 345600 seconds; periodLength is always 0.
            menstrualBeans.add(
                WomanMenstrualBean(
                    menstruationStart = it.mStartPeriod.toLong(),
                    periodLength = 0,
                    menstruationEnd = it.mStartPeriod + (it.mPeriodDays - 1) * 24 * 3600L
                )
            )
        }
        return menstrualBeans
    }

    /**
     * Normalizes to the start of day, unlike findPrediction, which looks up the raw value.
     */
    fun findPredictionByDay(currentPhyDate: Long): PhysiologyTable? {
        return AppDatabase.getInstance().physiologyDao.queryPredictionData(DayTimeUtil.startOfDay(currentPhyDate).time)
    }

    fun findPrediction(currentPhyDate: Long): PhysiologyTable? {
        return AppDatabase.getInstance().physiologyDao.queryPredictionData(currentPhyDate)
    }

    //添加记录
    fun insertPhysiologyRecord(physiologyTable: PhysiologyTable) {
        AppDatabase.getInstance().physiologyDao.insert(physiologyTable)
    }

    fun findLatestPeriodEnd(): PhysiologyTable? {
        return AppDatabase.getInstance().physiologyDao.queryMostNearlyPeriodSEndTime()
    }

    fun findLatestPeriodStart(): PhysiologyTable? {
        return AppDatabase.getInstance().physiologyDao.queryMostNearlyPeriodSTime()
    }

    fun findTimeBeforeStart(currentPhyDate: Long): PhysiologyTable? {
        return AppDatabase.getInstance().physiologyDao.queryTimeBeforeStartData(currentPhyDate)
    }

    //本次月经期结束
    fun findSameCycleEnd(currentPhyDate: Long): PhysiologyTable? {
        return AppDatabase.getInstance().physiologyDao.queryTimeSameCycleEndData(currentPhyDate)
    }

    fun findSameCycleStart(currentPhyDate: Long): PhysiologyTable? {
        return AppDatabase.getInstance().physiologyDao.queryTimeSameCycleStartData(currentPhyDate)
    }

    /**
     * The ByDay-style finders normalize to the start of day; findTimeBeforeStart,
     * findSameCycleStart and findSameCycleEnd pass the raw value through.
     */
    fun findAfterStart(currentPhyDate: Long): PhysiologyTable? {
        return AppDatabase.getInstance().physiologyDao.queryTimeAfterStartData(
            DayTimeUtil.startOfDay(currentPhyDate).time
        )
    }

    fun findAfterEnd(currentPhyDate: Long): PhysiologyTable? {
        return AppDatabase.getInstance().physiologyDao.queryTimeAfterEndData(
            DayTimeUtil.startOfDay(currentPhyDate).time
        )
    }

    fun findSameCycleStartByDay(currentPhyDate: Long): PhysiologyTable? {
        return AppDatabase.getInstance().physiologyDao.queryTimeSameCycleStartData(
            DayTimeUtil.startOfDay(currentPhyDate).time
        )
    }

    fun findSameCycleEndByDay(currentPhyDate: Long): PhysiologyTable? {
        return AppDatabase.getInstance().physiologyDao.queryTimeSameCycleEndData(
            DayTimeUtil.startOfDay(currentPhyDate).time
        )
    }

    fun findBeforeStartByDay(currentPhyDate: Long): PhysiologyTable? {
        return AppDatabase.getInstance().physiologyDao.queryTimeBeforeStartData(
            DayTimeUtil.startOfDay(
                currentPhyDate
            ).time
        )
    }

    fun findBeforeEnd(currentPhyDate: Long): PhysiologyTable? {
        return AppDatabase.getInstance().physiologyDao.queryTimeBeforeEndData(
            DayTimeUtil.startOfDay(
                currentPhyDate
            ).time
        )
    }

    /**
     * Removes the physiology rows through deleteAllData.
     */
    fun clearAll() {
        AppDatabase.getInstance().physiologyDao.deleteAllData()
    }

    //手环同步过来的数据
    fun saveToDevice(data: WomenHealthConfig) {
        // Returns at once; deletion, inserts and the event all happen later on the IO dispatcher
        // in appScope.
        LogHelper.log(getLogTag(), "同步数据到设备 saveDevicePredictionRecord2DB $data")
        appScope.launch(Dispatchers.IO) {
            val record = data.record.toMutableList()
            LogHelper.log(getLogTag(), "同步数据到设备 saveDevicePredictionRecord2DB record： $record")
            if (record.isNotEmpty()) {
                // Zero and negative starts are ignored, so an all-invalid list yields 0.
                val maxMaxStartPeriod = record.filter {
                    it.mStartPeriod > 0
                }.maxByOrNull { it.mStartPeriod }?.mStartPeriod ?: 0

                // The largest positive start (seconds since epoch) is converted to milliseconds
                // before the day conversion; if no start is positive this becomes
                // DayTimeUtil.startOfDay(0).time, so deletion uses the value derived from zero.
                val day2chinaDate = DayTimeUtil.startOfDay(maxMaxStartPeriod * 1000L).time
                deletePredictionsAfter(day2chinaDate)
                LogHelper.log(
                    getLogTag(),
                    "saveDevicePredictionRecord2DB deletePredictionGtData $day2chinaDate"
                )
            }

            // Only records whose three values are all positive are re-inserted. The Long multiply
            // keeps seconds from overflowing Int, e.g. 1,700,000,000 × 1000 exceeds Int's maximum.
            record.filter {
                it.mAllDays > 0 && it.mPeriodDays > 0 && it.mStartPeriod > 0
            }.forEachIndexed { index, menstrualBean ->
                val day2chinaDate =
                    DayTimeUtil.startOfDay(menstrualBean.mStartPeriod.toLong() * 1000).time
                LogHelper.log(
                    getLogTag(),
                    "saveDevicePredictionRecord2DB mStartPeriod ${menstrualBean.mStartPeriod * 1000L}  day2ChinaDate $day2chinaDate mPeriodDays${menstrualBean.mPeriodDays}"
                )
                // Each valid record goes in as its start-of-day milliseconds plus its period days,
                // in list order.
                PredictionManger.getInstance().startPeriodInDb(
                    day2chinaDate,
                    menstrualBean.mPeriodDays
                )

            }
            // Posted even when the record list was empty, after all inserts in this coroutine.
            EventBus.getDefault().post(UpdateWomanCal())
        }
    }

    /**
     * Flags are stored synchronously first. The save then runs asynchronously, so observers of
     * configLiveData may receive the config before the database work finishes.
     */
    fun applyHealthConfig(healthConfig: WomenHealthConfig) {
        DataManger.getInstance().setSmartForecast(healthConfig.isIntelligentPrediction)
        DataManger.getInstance().setPeriodStartNotify(healthConfig.isPeriodStart)
        DataManger.getInstance().setPeriodEndNotify(healthConfig.isPeriodEnd)

        DataManger.getInstance().setPregnancyStartNotify(healthConfig.isPregnancyStart)
        DataManger.getInstance().setPregnancyEndNotify(healthConfig.isPregnancyEnd)
        instance.saveToDevice(healthConfig)
        instance.configLiveData.postValue(healthConfig)
    }
}
