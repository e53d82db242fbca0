/*
 * Reports today's heart-rate samples, steps, calories and activity duration, read through
 * CommonUtil's per-date lookups. When DeviceManager reports an LS02-series model, steps and
 * calories also add today's sport records from AppDatabase that carry a Bluetooth address.
 * Otherwise only the daily step entity counts. Each method builds a new Date, so "today" is the
 * moment of that call.
 */
package com.caldatro.alnovan.manager

import app.log.ByteUtils
import app.log.DateUtils
import com.caldatro.AppDatabase
import com.caldatro.alnovan.utils.CommonUtil
import java.util.Date

class HealthDataManager {

    companion object {

        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HealthDataManager() }

        @JvmStatic
        fun getInstance(): HealthDataManager = instance.value

    }

    /**
     * 获取今日心率数据
     */
    fun getTodayHeartRateItems(): IntArray? {
        val date = Date()
        val entity = CommonUtil.getHeartRateByDate(date)
        // Null when no heart-rate entity exists for the date.
        return entity?.items
    }

    /**
     * 获取今日卡路里
     */
    fun getTodayCalories(): Float {
        // Only the non-LS02 branch passes the value through ByteUtils.roundFloat with 2 decimals.
        // The LS02 branch returns the summed value as it is.
        return if (DeviceManager.getInstance().isLs02SeriesCompat()) {
            getTodayTotalCalories()
        } else {
            val date = Date()
            val entity = CommonUtil.getStepDataByDate(date)
            val totalKcal = entity?.totalKcal ?: 0f
            ByteUtils.roundFloat(totalKcal, 2)
        }
    }

    /**
     * 获取今日总卡路里
     */
    fun getTodayTotalCalories(): Float {
        val date = Date()
        val entity = CommonUtil.getStepDataByDate(date)
        var totalKcal = entity?.totalKcal ?: 0f
        // The query key is the date with its time removed, as epoch milliseconds.
        val sportTables = AppDatabase.getInstance().sportDao.getSportDataByStartTime(DateUtils.stripTime(date).time)
        if (sportTables != null && sportTables.isNotEmpty()) {
            // Null rows are dropped and records with a null or empty bleAddress are left out. For
            // example, 5000 daily steps plus records of 1200 and 800 steps with addresses and 300
            // without give 7000.
            val watchSportList = sportTables.filterNotNull().filter { !it.bleAddress.isNullOrEmpty() }
            val sportKcal = watchSportList.sumOf { it.cal }
            totalKcal += sportKcal
        }
        return totalKcal
    }

    /**
     * 获取今日运动时长
     */
    fun getTodayDuration(): Int {
        val date = Date()
        val entity = CommonUtil.getStepDataByDate(date)
        // Duration comes only from the step entity, with no sport records added, and is 0 when no
        // entity exists.
        return entity?.totalDur ?: 0
    }

    /**
     * 获取今日步数
     */
    fun getTodaySteps(): Int {
        return if (DeviceManager.getInstance().isLs02SeriesCompat()) {
            getTodayTotalSteps()
        } else {
            val date = Date()
            val entity = CommonUtil.getStepDataByDate(date)
            entity?.totalSteps ?: 0
        }
    }

    /**
     * 获取今日总步数
     */
    fun getTodayTotalSteps(): Int {
        val date = Date()
        val entity = CommonUtil.getStepDataByDate(date)
        var totalSteps = entity?.totalSteps ?: 0
        val sportTables = AppDatabase.getInstance().sportDao.getSportDataByStartTime(DateUtils.stripTime(date).time)
        if (sportTables != null && sportTables.isNotEmpty()) {
            val watchSportList = sportTables.filterNotNull().filter { !it.bleAddress.isNullOrEmpty() }
            val sportTotalSteps = watchSportList.map { it.steps }.sum()
            totalSteps += sportTotalSteps
        }
        return totalSteps
    }

}
