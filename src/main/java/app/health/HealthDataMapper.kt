/*
 * Converts Room health tables for heart rate, sleep, SpO2 and steps into the home module's detail
 * beans. Sleep conversion is the involved path. It sums minutes per sleep type and rebuilds the
 * session's start and end from the first and last items' hour and minute on a GMT+8 calendar day.
 * It then builds [duration-or-count, type] pairs, counts awake segments and passes these totals to
 * SleepScoreHelper. groupSleepDetails applies the same pairing to an existing bean, and
 * scaleFloats rescales kcal arrays for step details.
 */
package app.health

import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SleepRecordItem
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.bean.StepDetailsBean
import com.brarivia.lib_base.utils.getLogTag
import app.device.util.LocalDateConverter
import app.log.DateUtils
import app.log.LogWrapper
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.TimeZone

object HealthDataMapper {
    /**
     * When the array's sum divided by 100 exceeds factor, every value is divided by 1000;
     * otherwise the same array comes back. Example: factor 50 and values summing to 8000 give 80 >
     * 50, so 2000 becomes 2.0. A null array gives an empty one.
     */
    fun scaleFloats(factor: Float, values: FloatArray?): FloatArray {
        values ?: return floatArrayOf()
        return if (values.sum() / 100 > factor) values.map { it / 1000 }.toFloatArray() else values
    }

    /**
     * Mutates and returns the same bean. If any entry's first element exceeds 1, entries are kept
     * as [first, second]. Otherwise every first value is at most 1, and consecutive entries of one
     * type collapse to [run length, type]. Empty input leaves the bean unchanged.
     */
    fun groupSleepDetails(
        sleepDetailLists: SleepDetailsBean.SleepDetailsList
    ): SleepDetailsBean.SleepDetailsList {
        val sleepDetails = arrayListOf<IntArray>()
        val sleepData: MutableList<IntArray> = sleepDetailLists.sleepDetails.toMutableList()
        if (sleepData.isNotEmpty()) {
            val maxValue = sleepData.maxOfOrNull { it.first() } ?: 0
            if (maxValue > 1) {
                sleepDetails.addAll(sleepData.map { intArrayOf(it.first(), it[1]) })
            } else {
                // Collapse runs of the same sleep type into [count, type] pairs
                while (sleepData.size > 0) {
                    // takeWhile stops at the first differing type, so only the leading run is
                    // measured. Example: types 2, 2, 1 yield [2, 2] and then [1, 1].
                    val dataTemp = sleepData.takeWhile { it[1] == sleepData.first()[1] }
                    sleepDetails.add(intArrayOf(dataTemp.size, sleepData.first()[1]))
                    // Removing exactly the run's length from the front moves the loop to the next
                    // run. Each pass removes at least one entry, so the loop ends.
                    for (i in 0..dataTemp.size - 1) {
                        sleepData.removeFirst()
                    }
                }
            }
            sleepDetailLists.sleepDetails = sleepDetails
        }
        return sleepDetailLists
    }

    fun toHeartDetails(entity: HeartRateDataTable): HeartDetailsBean.HeartDetailsList {
        val dto = HeartDetailsBean.HeartDetailsList()
        dto.averageHeartRate = entity.averageHeartRate
        dto.maxHeartRate = entity.maxHeartRate
        dto.minHeartRate = entity.minHeartRate
        // A null item list becomes an empty mutable list.
        dto.hrs = entity.items?.toMutableList() ?: mutableListOf()
        return dto
    }

    /**
     * If items is null or empty, only recordDate and deviceId are set and every other field keeps
     * the bean's default.
     */
    fun toSleepDetails(entity: SleepDataTable): SleepDetailsBean.SleepDetailsList {
        val pojo = SleepDetailsBean.SleepDetailsList()
        pojo.recordDate = DateUtils.isoStartOfDay(entity.recordDate)
        pojo.deviceId = entity.bleAddress ?: ""
        entity.items?.let {
            if (it.isNotEmpty()) {
                // The total covers every sleep type, including any besides the three summed below.
                pojo.totalMinutes = it.sumOf { item -> item.dur }
                // sleep type 2: light sleep
                pojo.lightSleepMinutes = it
                    .filter { item -> item.sleepType == 2 }
                    .sumOf { item -> item.dur }
                // sleep type 1: deep sleep
                pojo.deepSleepMinutes = it
                    .filter { item -> item.sleepType == 1 }
                    .sumOf { item -> item.dur }
                // sleep type 3: awake
                pojo.awakeSleepMinutes = it
                    .filter { item -> item.sleepType == 3 }
                    .sumOf { item -> item.dur }
                // A null recordDate falls back to the current time.
                val recordDate = entity.recordDate ?: Date()
                // Year, month and day are read in GMT+8, so the calendar day does not depend on
                // the device's own zone.
                val sdfYear = SimpleDateFormat("yyyy").apply {
                    timeZone = TimeZone.getTimeZone("GMT+8")
                }
                val sdfMonth = SimpleDateFormat("MM").apply {
                    timeZone = TimeZone.getTimeZone("GMT+8")
                }
                val sdfDay = SimpleDateFormat("dd").apply {
                    timeZone = TimeZone.getTimeZone("GMT+8")
                }
                // Midnight of that GMT+8 date is the base for both ends of the session.
                val startDateTime = LocalDate.of(
                    sdfYear.format(recordDate).toInt(),
                    sdfMonth.format(recordDate).toInt(),
                    sdfDay.format(recordDate).toInt(),
                ).atStartOfDay()
                // A first hour later than the last hour means the session crossed midnight, so the
                // start moves to the previous day. Example: first 22:30 and last 06:15 give start
                // = base − 24h + 22h30m and end = base + 6h15m.
                val startDate =
                    if (it.first().hour > it.last().hour)
                        Date(
                            (LocalDateConverter.toDate(startDateTime).time - 24 * 60 * 60 * 1000L) +
                                    it.first().hour * 60 * 60 * 1000L +
                                    it.first().min * 60 * 1000L
                        )
                    else Date(
                        LocalDateConverter.toDate(startDateTime).time +
                                it.first().hour * 60 * 60 * 1000L +
                                it.first().min * 60 * 1000L
                    )
                // The end is always placed on the record's own day.
                val endDate = Date(
                    LocalDateConverter.toDate(startDateTime).time +
                            it.last().hour * 60 * 60 * 1000L +
                            it.last().min * 60 * 1000L
                )
                // Date parts come from startDate, so a session that began the previous evening
                // carries that earlier date. A null conversion prints as "null".
                pojo.year = LocalDateConverter.toLocalDate(startDate)?.year.toString()
                pojo.month = LocalDateConverter.toLocalDate(startDate)?.monthValue.toString()
                pojo.day = LocalDateConverter.toLocalDate(startDate)?.dayOfMonth.toString()
                pojo.startTime = startDate.time / 1000
                // Both times are epoch seconds. The end is pushed 60 seconds past the last item's
                // minute.
                pojo.endTime = endDate.time / 1000 + 60
                val sleepDetails = arrayListOf<IntArray>()
                // The non-null assertion relies on items having been checked as non-empty above.
                val sleepData: MutableList<SleepRecordItem> = entity.items!!.toMutableList()
                if (sleepData.isNotEmpty()) {
                    // The rule matches groupSleepDetails but is keyed on dur. If any duration
                    // exceeds 1, items map directly to [dur, type]; otherwise runs collapse to
                    // [count, type].
                    val maxValue = sleepData.maxOfOrNull { it.dur } ?: 0
                    if (maxValue > 1) {
                        sleepDetails.addAll(sleepData.map { item -> intArrayOf(item.dur, item.sleepType) })
                    } else {
                        // Collapse runs of the same sleep type into [count, type] pairs
                        while (sleepData.size > 0) {
                            val dataTemp = sleepData.takeWhile { it.sleepType == sleepData.first().sleepType }
                            sleepDetails.add(intArrayOf(dataTemp.size, sleepData.first().sleepType))
                            for (i in 0..dataTemp.size - 1) {
                                sleepData.removeFirst()
                            }
                        }
                    }
                }
                pojo.sleepDetails = sleepDetails
                if (sleepDetails.isNotEmpty()) {
                    // Counts pairs of type 3. When runs were collapsed, each consecutive awake run
                    // counts once.
                    pojo.awakeTimes = sleepDetails.filter { detail -> detail.last() == 3 }.size
                }
                // The score is built from total, awake and deep minutes, the awake segment count
                // and the start time in seconds.
                pojo.sleepScore = SleepScoreHelper.computeSleepScoreFromTime(
                    pojo.totalMinutes,
                    pojo.awakeSleepMinutes,
                    pojo.deepSleepMinutes,
                    pojo.awakeTimes,
                    pojo.startTime,
                )
                LogWrapper.logDebug(
                    this.getLogTag(),
                    "${pojo.year}:${pojo.month}:${pojo.day}  睡眠分数SleepUtil.sleepScore${pojo.sleepScore}------(${pojo.totalMinutes},${pojo.awakeSleepMinutes},${pojo.deepSleepMinutes},${pojo.awakeTimes},${pojo.startTime})"
                )
            }
        }
        return pojo
    }

    fun toSpo2Details(entity: Spo2Table): Spo2DetailsBean.Spo2DetailsList {
        val pojo = Spo2DetailsBean.Spo2DetailsList()
        pojo.maxSpo2 = entity.maxSpo2
        pojo.minSpo2 = entity.minSpo2
        // A null item list becomes an empty list.
        pojo.items = entity.items ?: arrayListOf()
        return pojo
    }

    fun toStepDetails(entity: StepDataTable): StepDetailsBean.StepDetailsList {
        val pojo = StepDetailsBean.StepDetailsList()
        pojo.recordDate = DateUtils.formatIso8601(entity.recordDate)
        pojo.totalDistance = entity.totalDistance
        pojo.totalKcal = entity.totalKcal
        pojo.totalSteps = entity.totalSteps
        pojo.duration = entity.totalDur
        // maxWithInHour is always reported as 0 here.
        pojo.maxWithInHour = 0
        pojo.stepDetails = entity.items ?: intArrayOf()
        // Kcal items are rescaled against totalKcal. Example: totalKcal 120 and items summing to
        // 150000 give 1500 > 120, so each item is divided by 1000.
        pojo.kcalDetails = scaleFloats(entity.totalKcal, entity.kcalItems)
        pojo.sportTimeDetails = entity.sportTimeItems ?: floatArrayOf()
        return pojo
    }
}
