/*
 * Keeps period-tracking settings in MmkvStore and works out period and cycle lengths from those
 * settings or from WomanDbManger records. Each length getter checks isSmartForecast first. When it
 * is on, the getter averages up to three recent valid records. When it is off, it reads the stored
 * default, and a zero from either source falls back to a fixed default. Callers share one instance
 * through getInstance.
 */
package com.caldatro.module_home.manager

import app.common.MmkvStore
import app.device.util.LocalDateConverter
import app.health.DayTimeUtil
import app.view.util.DateTimeUtils
import com.brarivia.protocol.data.bean.WomanHealthRecord
import java.time.LocalDate
import kotlin.math.abs
import kotlin.math.roundToInt

class DataManger {

    private var cycleLength = 28
    private var periodLength = 5

    /**
     * When nothing is stored, the period start and end reminders default to on and the pregnancy
     * start and end reminders default to off.
     */
    fun isPeriodStartNotify() = MmkvStore.getBool("period_start_notify", true)

    fun setPeriodStartNotify(value: Boolean) = MmkvStore.put("period_start_notify", value)

    fun isPeriodEndNotify() = MmkvStore.getBool("period_end_notify", true)

    fun setPeriodEndNotify(value: Boolean) = MmkvStore.put("period_end_notify", value)

    fun isPregnancyStartNotify() = MmkvStore.getBool("pregnancy_start_notify", false)

    fun setPregnancyStartNotify(value: Boolean) = MmkvStore.put("pregnancy_start_notify", value)

    fun isPregnancyEndNotify() = MmkvStore.getBool("pregnancy_end_notify", false)

    fun setPregnancyEndNotify(value: Boolean) = MmkvStore.put("pregnancy_end_notify", value)

    fun getPeriodLength(): Int =
        if (isSmartForecast()) {
            getSmartPeriodLength()
        } else {
            getDefaultMenstrualPeriod()
        }

    fun getCycleLength(): Int = if (isSmartForecast()) {
        getSmartCycleLength()
    } else {
        getDefaultPhyCycle()
    }

    fun isSmartForecast() = MmkvStore.getBool("smart_forecast", false)

    fun setSmartForecast(value: Boolean) = MmkvStore.put("smart_forecast", value)

    /**
     * Restores the four reminder toggles to their getter defaults and empties the home prediction
     * list. Smart forecast and the stored default lengths stay unchanged.
     */
    fun reset(){
        setPeriodStartNotify(true)
        setPeriodEndNotify(true)
        setPregnancyStartNotify(false)
        setPregnancyEndNotify(false)
        PredictionManger.getInstance().homePredictionList.value = ArrayList()
    }

    /**
     * Reads only the first record from buildHealthRecords and returns 0 when there are none; the
     * next two methods follow the same rule.
     */
    fun getLatestStartPeriod(): Int {
        val records = WomanDbManger.instance.buildHealthRecords()
        val latestRecord:WomanHealthRecord? = records.firstOrNull()
        return latestRecord?.mStartPeriod ?: 0
    }

    fun getLatestPeriodDays(): Int {
        val records = WomanDbManger.instance.buildHealthRecords()
        val latestRecord:WomanHealthRecord? = records.firstOrNull()
        return latestRecord?.mPeriodDays ?: 0
    }
    fun getLatestAllDays(): Int {
        val records = WomanDbManger.instance.buildHealthRecords()
        val latestRecord:WomanHealthRecord? = records.firstOrNull()
        return latestRecord?.mAllDays ?: 0
    }


    /**
     * Skips the first valid record while today's day start is on or before its last period day. It
     * then averages mPeriodDays over up to three of the remaining records, so 5, 6 and 6 give
     * 5.67, which rounds to 6.
     */
    fun getSmartPeriodLength(): Int {
        val records = WomanDbManger.instance.getValidRecords().toMutableList()
        val firstRecord:WomanHealthRecord? = records.firstOrNull()
        firstRecord?.let {
            // mStartPeriod is multiplied by 1000, so it is held in seconds; for a 5-day period,
            // the end lies four days after the start.
            val menstrualEndTime = (firstRecord.mStartPeriod * 1000L) + ((firstRecord.mPeriodDays - 1) * 86400000L)
            if (DateTimeUtils.dayStartMillis(LocalDateConverter.toDate(LocalDate.now()).time) <= menstrualEndTime){
                // 本次月经未结束
                records.removeFirst()
            }
        }

        val recentRecords = records.take(3)
        val average = recentRecords.map { it.mPeriodDays }.average()
        // With no records the average is NaN and becomes 0; a result of 0, including any average
        // below 0.5, selects the stored default.
        val length = (if (average.isNaN()) 0.0 else average).roundToInt()
        return if (length == 0) {
            getDefaultMenstrualPeriod()
        } else {
            length
        }
    }

    /**
     * Follows the same steps as getSmartPeriodLength but averages mAllDays and falls back to
     * getDefaultPhyCycle.
     */
    fun getSmartCycleLength(): Int {
        val records = WomanDbManger.instance.getValidRecords().toMutableList()
        val firstRecord:WomanHealthRecord? = records.firstOrNull()
        firstRecord?.let {
            val menstrualEndTime = (firstRecord.mStartPeriod * 1000L) + ((firstRecord.mPeriodDays - 1) * 86400000L)
            if (DateTimeUtils.dayStartMillis(LocalDateConverter.toDate(LocalDate.now()).time) <= menstrualEndTime){
                // 本次月经未结束
                records.removeFirst()
            }
        }

        val recentRecords = records.take(3)
        val average = recentRecords.map { it.mAllDays }.average()
        val length = (if (average.isNaN()) 0.0 else average).roundToInt()
        return if (length == 0) {
            getDefaultPhyCycle()
        } else {
            length
        }
    }

    var defaultPeriodLength = 5
    var defaultCycleLength = 28

    fun getDefaultPhyCycle(): Int {
        // A stored 0 is treated as unset and gives 28.
        val defaultPhyCycle = MmkvStore.getInt("default_phy_cycle", 28)
        return if (defaultPhyCycle == 0) 28 else defaultPhyCycle
    }

    fun setDefaultPhyCycle(day: Int) = MmkvStore.put("default_phy_cycle", day)

    fun getDefaultMenstrualPeriod(): Int {
        val defaultMenstrualPeriod = MmkvStore.getInt("default_menstrual_period", 5)
        return if (defaultMenstrualPeriod == 0) 5 else defaultMenstrualPeriod
    }

    fun setDefaultMenstrualPeriod(day: Int) = MmkvStore.put("default_menstrual_period", day)

    fun getManualPeriodStart(): Long {
        // Uses the latest period start from the database; only when there is none does it return
        // the stored manual value, or 1000 when nothing is stored.
        val latestPeriodStart = WomanDbManger.instance.findLatestPeriodStart()?.currentDate?.time
        return latestPeriodStart ?: MmkvStore.getLong("manual_period_start", 1000L)
    }

    fun setManualPeriodStart(date: Long) = MmkvStore.put("manual_period_start", date)

    fun isDefaultMenstrualEnd(): Boolean = MmkvStore.getBool("default_menstrual_end", false)

    fun setDefaultMenstrualEnd(value: Boolean) = MmkvStore.put("default_menstrual_end", value)

    fun getPeriodElapsedSeconds(): Int {
        val periodStart =  WomanDbManger.instance.findLatestPeriodStart()
        return if (periodStart != null) (DateTimeUtils.millisSinceDayStart(periodStart.currentDate.time) / 1000).toInt() else 0
    }

    /**
     * Counts days inclusively from the latest period start to the latest period end, so the 1st to
     * the 5th gives 5. With no end it returns the default menstrual period, and with no start it
     * returns 0.
     */
    fun getActualCycleLength(): Int {
        val periodStart =  WomanDbManger.instance.findLatestPeriodStart()
        var length = getDefaultMenstrualPeriod()
        if (periodStart != null) {
            val periodEnd = WomanDbManger.instance.findLatestPeriodEnd()
            if (periodEnd != null) {
                length = abs(DayTimeUtil.daysBetween(periodStart.currentDate.time, periodEnd.currentDate.time)) + 1
            }
        } else {
            length = 0
        }
        return length
    }

    /**
     * Counts days from the latest period start to the record from findTimeBeforeStart, not
     * inclusive, so records 28 days apart give 28. With no such record it returns the default
     * cycle, and with no start it returns 0.
     */
    fun getActualPeriodLength(): Int {
        val periodStart =  WomanDbManger.instance.findLatestPeriodStart()
        var length = getDefaultPhyCycle()
        if (periodStart != null) {
            val periodEnd = WomanDbManger.instance.findTimeBeforeStart(periodStart.currentDate.time)
            if (periodEnd != null) {
                length = abs(DayTimeUtil.daysBetween(periodStart.currentDate.time, periodEnd.currentDate.time))
            }
        } else {
            length = 0
        }
        return length
    }


    companion object {
        /**
         * SYNCHRONIZED makes concurrent first calls to getInstance create a single shared
         * instance.
         */
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DataManger()
        }

        fun getInstance(): DataManger {
            return lazyInstance.value
        }
    }
}
