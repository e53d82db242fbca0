/*
 * Converts stored heart rate, sleep, SpO2 and step rows into upload beans, one bean per row and in
 * the same order. Each bean gets the row's day start in seconds and the current device address.
 * Sleep conversion does the most work: it sums stage minutes, sets start and end times from the
 * first and last item, and builds a stage list. It then counts wakings and asks SleepScoreHelper
 * for a score. A row with no recordDate is filed under the day that holds epoch 0.
 */
package app.health

import com.blankj.utilcode.util.TimeUtils
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.bean.UploadHeartDetailsBean
import com.caldatro.module_home.bean.UploadSleepDetailsBean
import com.caldatro.module_home.bean.UploadSpo2DetailsBean
import com.caldatro.module_home.bean.UploadStepDetailsBean
import app.device.util.LocalDateConverter
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

/**
 * @ClassName UploadDataConverter
 */
object UploadDataConverter {

    /** The phone's midnight of the day a row is filed under (at China's midnight, DateUtils), as the details ask the cloud for days. */
    private fun dayStartMillis(recordDate: Date): Long =
        LocalDateConverter.startOfDay(recordDate.toInstant().atZone(ZoneId.of("CTT", ZoneId.SHORT_IDS)).toLocalDate()).time

    /**
     * A null list gives an empty result.
     */
    fun toHeartRateBeans(list: List<HeartRateDataTable>?): List<UploadHeartDetailsBean> {
        val out = ArrayList<UploadHeartDetailsBean>()
        if (list != null) {
            for (table in list) {
                val b = UploadHeartDetailsBean()
                val recordDate: Date = table.recordDate ?: Date(0)
                val dayStart = dayStartMillis(recordDate)
                // The upload fields are in seconds, while the day's start is in milliseconds.
                b.recordTime = dayStart / 1000
                // The address is read again for every row, and an empty string stands in when it
                // is null.
                b.macAddress = HealthDeviceHelper.getDeviceAddress() ?: ""
                b.averageHeartRate = table.averageHeartRate
                // toMutableList gives the bean its own list, and a null items field becomes an
                // empty list.
                b.hrs = table.items?.toMutableList() ?: ArrayList<Int>()
                b.maxHeartRate = table.maxHeartRate
                b.minHeartRate = table.minHeartRate
                out.add(b)
            }
        }
        return out
    }

    /**
     * Convert sleep entities to upload beans
     */
    fun toSleepBeans(entityList: List<SleepDataTable>): List<UploadSleepDetailsBean> {
        val out = ArrayList<UploadSleepDetailsBean>()
        for (sd in entityList) {
            val b = UploadSleepDetailsBean()

            val recordDate: Date = sd.recordDate ?: Date(0)
            val dayStart = dayStartMillis(recordDate)
            b.recordTime = dayStart / 1000
            b.macAddress = HealthDeviceHelper.getDeviceAddress() ?: ""

            val items: List<com.caldatro.lib_room.table.SleepRecordItem>? = sd.items
            // With null or empty items, the bean keeps only recordTime and macAddress. Its totals,
            // times, details and score stay at the bean's defaults.
            if (items != null && !items.isEmpty()) {
                // The total sums every item, so a sleepType other than 1, 2 or 3 counts toward the
                // total but toward no stage.
                b.totalMinutes = items.sumOf { it.dur }

                val lightMinutes = items.filter { it.sleepType == 2 }.sumOf { it.dur }
                b.lightSleepMinutes = lightMinutes
                val deepMinutes = items.filter { it.sleepType == 1 }.sumOf { it.dur }
                b.deepSleepMinutes = deepMinutes
                val clearMinutes = items.filter { it.sleepType == 3 }.sumOf { it.dur }
                b.awakeSleepMinutes = clearMinutes

                val startCal = Calendar.getInstance()
                startCal.time = Date(dayStart)
                // Start and end are the first and last item's hour and minute, set on the filed
                // day; a start later in the day than the end falls on the day before.
                startCal.set(Calendar.HOUR_OF_DAY, items.first().hour)
                startCal.set(Calendar.MINUTE, items.first().min)

                val endCal = Calendar.getInstance()
                endCal.time = Date(dayStart)
                endCal.set(Calendar.HOUR_OF_DAY, items.last().hour)
                endCal.set(Calendar.MINUTE, items.last().min)
                // For example, a first item at 23:10 and a last at 06:40 give 400 < 1390. The
                // start moves back to 23:10 on the previous day, and the end stays at 06:40 on the
                // filed day.
                if (items.last().hour * 60 + items.last().min < items.first().hour * 60 + items.first().min) {
                    startCal.add(Calendar.DAY_OF_MONTH, -1)
                }

                // Each entry is [duration or run length, sleepType]
                val details = ArrayList<IntArray>()
                // If any item lasts more than 1, each item is copied as [dur, sleepType].
                // Otherwise runs of the same type are merged into [run length, type]. For example,
                // one-minute types 2, 2, 1, 3, 3 give [2,2], [1,1], [2,3].
                val maxDur = items.maxOf { it.dur }
                if (maxDur > 1) {
                    details.addAll(items.map { item ->
                        intArrayOf(item.dur, item.sleepType)
                    })
                } else {
                    val copy = items.toMutableList()
                    while (copy.size > 0) {
                        // takeWhile always takes at least the first element, so each pass shrinks
                        // copy and the loop ends.
                        val group = copy.takeWhile { it.sleepType == copy.first().sleepType }
                        details.add(intArrayOf(group.size, copy.first().sleepType))
                        repeat(group.size) { copy.removeAt(0) }
                    }
                }

                b.startTime = startCal.timeInMillis / 1000
                b.endTime = endCal.timeInMillis / 1000
                b.sleepDetails = details
                // Entries with type 3 are counted. In run-length mode an awake run counts once; in
                // the other mode each awake item counts, even when two are adjacent.
                b.awakeTimes = b.sleepDetails.count { it[1] == 3 }

                // These values are read from startCal after the possible one-day shift, so 23:10
                // gives 1390.
                val startHour = TimeUtils.millis2String(startCal.timeInMillis, "HH").toInt()
                val startMinute = TimeUtils.millis2String(startCal.timeInMillis, "mm").toInt()
                b.sleepTime = startHour * 60 + startMinute

                val endHour = TimeUtils.millis2String(endCal.timeInMillis, "HH").toInt()
                val endMinute = TimeUtils.millis2String(endCal.timeInMillis, "mm").toInt()
                b.awakeTime = endHour * 60 + endMinute

                // The start is passed in seconds, and SleepScoreHelper multiplies it back to
                // milliseconds.
                b.sleepScore = SleepScoreHelper.computeSleepScoreFromTime(
                    b.totalMinutes,
                    b.awakeSleepMinutes,
                    b.deepSleepMinutes,
                    b.awakeTimes,
                    startCal.timeInMillis / 1000
                )
            }
            out.add(b)
        }
        return out
    }

    /**
     * A null list gives an empty result, and a row with null items gets an empty item list.
     */
    fun toSpo2Beans(list: List<Spo2Table>?): List<UploadSpo2DetailsBean> {
        val out = ArrayList<UploadSpo2DetailsBean>()
        if (list != null) {
            for (table in list) {
                val b = UploadSpo2DetailsBean()
                val recordDate: Date = table.recordDate ?: Date(0)
                val dayStart = dayStartMillis(recordDate)
                b.recordTime = dayStart / 1000
                b.macAddress = HealthDeviceHelper.getDeviceAddress() ?: ""
                val items = ArrayList<UploadSpo2DetailsBean.LSSpo2DBItem>()
                val spo2Items = table.items
                if (spo2Items != null) {
                    for (item in spo2Items) {
                        // Arguments go to LSSpo2DBItem in the order spo2, min, hour.
                        items.add(UploadSpo2DetailsBean.LSSpo2DBItem(item.spo2, item.min, item.hour))
                    }
                }
                b.items = items
                b.maxSpo2 = table.maxSpo2
                b.minSpo2 = table.minSpo2
                out.add(b)
            }
        }
        return out
    }

    /**
     * Distance and stand details are always empty lists, and totalStand is always 0.
     */
    fun toStepBeans(entityList: List<StepDataTable>): List<UploadStepDetailsBean> {
        val out = ArrayList<UploadStepDetailsBean>()
        for (table in entityList) {
            val b = UploadStepDetailsBean()
            val recordDate: Date = table.recordDate ?: Date(0)
            val dayStart = dayStartMillis(recordDate)
            b.recordTime = dayStart / 1000
            b.macAddress = HealthDeviceHelper.getDeviceAddress() ?: ""
            b.stepDetails = table.items?.toMutableList() ?: ArrayList<Int>()
            b.kcalDetails = table.kcalItems?.toMutableList() ?: ArrayList<Float>()
            b.distanceDetails = ArrayList<Int>()
            // Each sport time element is converted with toInt(), and null gives an empty list.
            b.sportTimeDetails = table.sportTimeItems?.map { it.toInt() }?.toMutableList() ?: ArrayList<Int>()
            b.standDetails = ArrayList<Int>()
            b.totalSteps = table.totalSteps
            b.totalKcal = table.totalKcal
            b.totalDistance = table.totalDistance
            b.duration = table.totalDur
            b.totalStand = 0
            out.add(b)
        }
        return out
    }
}
