/*
 * Turns a day of 1440 sleep records into one SleepData, appended to a list kept until
 * clearHistory. It finds the first and last records whose low nibble is 2. It then walks the
 * records between them one minute at a time, building per-minute items and counting awake
 * episodes. The items are summarized only if more than 120 minutes were found. addMinutesToTime
 * derives the end clock time, and convertSleepType maps raw statuses to the stored types.
 */
package health.history

import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.SleepRecordItem
import com.brarivia.protocol.alnovan.core.parser.IHistoryDataParser
import app.alarm.ProtocolLog
import app.time.util.toLocalSeconds

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SleepParser: IHistoryDataParser {
    private val history = mutableListOf<Any>()
    override fun clearHistory() {
        history.clear()
    }

    override fun getHistoryData(): MutableList<Any> {
        return history
    }

    override fun parseHistoryData(bigDate: Long, splitLength: Int, healthData: ByteArray) {
        if (healthData.size != 1440 * splitLength) return
        // Buffers of any other length were rejected above. startPoint and endPoint hold byte
        // offsets, not record indexes, and stay -1 while no marked record is found.
        var startPoint = -1
        var endPoint = -1
        val dataItems = mutableListOf<SleepRecordItem>()
        for (i in healthData.indices step splitLength) {
            val s = healthData[i].toInt() and 0x0F
            if (s == 0x02 && startPoint == -1) startPoint = i
            if (s == 0x02) endPoint = i
        }
        var awakeTimes = 0
        if (startPoint >= 0 && endPoint > 0) {
            // Starting at -(splitLength+1) lets an awake record at offset 0 count: with
            // splitLength 2, 0 - (-3) = 3, which exceeds 2.
            var lastAwakePoint = -1 * (splitLength + 1)
            val timeStamp = Calendar.getInstance().toLocalSeconds(bigDate)
            // The first item's time is startPoint/2 minutes after the base time, minus six hours.
            // With splitLength 2 and startPoint 1000, that is record 500, and 500 - 360 puts it
            // 140 minutes after the base.
            timeStamp.add(Calendar.MINUTE, startPoint/ 2 - 6 * 60)
            // A lone marker at offset 0 leaves endPoint at 0 and skips this walk. copyOfRange
            // excludes endPoint, so the last marked record is not itself emitted.
            val sleepData = healthData.copyOfRange(startPoint, endPoint)
            ProtocolLog.logDebugMessage("HistorySleepDataParser", "sleepData: ${sleepData.size}")
            val sf = SimpleDateFormat("HH:mm", Locale.getDefault())
            for (i in sleepData.indices step splitLength) {
                if ((sleepData[i].toInt() and 0x0F) == 0x01) {
                    // An awake record counts as a new episode only when the previous awake record
                    // is not the one immediately before it.
                    if ((i - lastAwakePoint) > splitLength) awakeTimes++
                    lastAwakePoint = i
                }
                var dataStatus = ((sleepData[i].toInt()) and 0xF0) shr 4
                // The high nibble is the status, except for 0x31 and 0x41, which are forced to 1.
                // For example, 0x32 gives 3, mapped to type 2, and 0x42 gives 4, mapped to type 1.
                if ((sleepData[i].toInt() and 0xFF) == 0x31 || (sleepData[i].toInt() and 0xFF) == 0x41) dataStatus = 1
                // 0x77 maps to type 0, and any byte outside the listed set maps to type 4 through
                // -100. The bytes 0x7f, 0xf7 and 0xff give statuses 7 or 15, which also map to 0.
                val sleepType = convertSleepType(when {
                    (sleepData[i].toInt() and 0xFF) == 0x77 -> 0
                    (sleepData[i].toInt() and 0xFF) == 0x31 || (sleepData[i].toInt() and 0xFF) == 0x41 || (sleepData[i].toInt() and 0xFF) == 0x32 || (sleepData[i].toInt() and 0xFF) == 0x42 || (sleepData[i].toInt() and 0xFF) == 0x7f || (sleepData[i].toInt() and 0xFF) == 0xf7 || (sleepData[i].toInt() and 0xFF) == 0xff -> dataStatus
                    else -> -100
                })

                val timeString = sf.format(timeStamp.time)
                val (timeHour, timeMinute) = timeString.split(":")
                dataItems.add(SleepRecordItem(timeHour.toInt(), timeMinute.toInt(), sleepType, 0, 1))
                // Each record advances the clock by one minute, so the item count equals the span
                // in minutes.
                timeStamp.add(Calendar.MINUTE, 1)
            }
        }
        ProtocolLog.logDebugMessage("HistorySleepDataParser", "awakeTimes ===$awakeTimes, itemList:${dataItems.size}")

        if (dataItems.size > 120) { // 有效睡眠时间要大于120分钟
            val sleepDuration = dataItems.size

            // Available minutes count types 1, 2 and 3, so awake minutes are included; types 0 and
            // 4 are left out.
            val sleepMinutes = dataItems.filter {
                it.sleepType != 0x00 && it.sleepType != 0x04
            }.size
            val deepSleepTime = dataItems.filter {
                it.sleepType == 0x01
            }.size
            val lightSleepTime = dataItems.filter {
                it.sleepType == 0x02
            }.size
            val awakeSleepTime = dataItems.filter {
                it.sleepType == 0x03
            }.size

            val startTime = dataItems.first()
            val timeHour = String.format(Locale.ENGLISH, "%02d", startTime.hour)
            val timeMinute = String.format(Locale.ENGLISH, "%02d", startTime.min)
            val sleepStart = "$timeHour:$timeMinute"
            // The end is the start plus the item count and wraps past midnight, e.g. 23:30 plus
            // 150 gives 02:00. It is null if the start fails to parse.
            val sleepEnd = addMinutesToTime(sleepStart, sleepDuration)

            val item = SleepData().apply {
                recordDate = parseSecond2Calendar(bigDate).timeInMillis / 1000
                this.startTime = sleepStart
                endTime = sleepEnd
                totalMinutes = sleepDuration //睡眠总长
                availableSleepMinutes = sleepMinutes
                this.awakeTimes = awakeTimes
                awakeSleepMinutes = awakeSleepTime
                lightSleepMinutes = lightSleepTime
                deepSleepMinutes = deepSleepTime
                items = dataItems
            }
            ProtocolLog.logDebugMessage("HistorySleepDataParser", "historySleep is $item")
            history += item
        }
    }

    /**
     * Attaches today's date so the clock string can be parsed, adds the minutes, and formats only
     * hour and minute, so the date part never reaches the result.
     */
    fun addMinutesToTime(time: String, minutesToAdd: Int): String? {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val currentDate = format.format(Date())
            val calendar = Calendar.getInstance()
            val date = SimpleDateFormat("yyyy-MM-ddHH:mm", Locale.ENGLISH).parse(currentDate + time)
            calendar.time = date

            // Add minutes
            calendar.add(Calendar.MINUTE, minutesToAdd)

            val newTime = calendar.time
            val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            return sdf.format(newTime)
        } catch (e: Exception) {
            return null
        }
    }

    // Maps a raw status to the stored sleep type; -100 marks an unrecognized raw value
    fun convertSleepType(status: Int): Int {
        // Types 3, 2 and 1 are the values counted as awake, light and deep by the summary filters.
        return when (status) {
            -100 -> 4
            1 -> 3
            3 -> 2
            4 -> 1
            else -> 0
        }
    }

    companion object {}
}
