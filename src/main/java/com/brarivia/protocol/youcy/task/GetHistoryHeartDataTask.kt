/*
 * Collects daily heart-rate history as HeartData entries. parseBleData logs each packet and passes
 * it to parseData. parseData ignores packets whose byte 1 is 0x01 to 0x04, ends the task on 0xFD,
 * and treats any other packet as a day packet. Day packets fill a 144-slot array, twelve values
 * per packet, keyed by date. A change of date, or packet index 0, closes the day through
 * saveCurrentDay, which computes max, min and average and appends a HeartData. On 0xFD the
 * built-up list is reported.
 */
package com.brarivia.protocol.youcy.task

import app.alarm.ByteUtil
import app.alarm.ProtocolLog
import app.core.ble.device.data.date.DateUtil
import app.device.command.SetThresholdCommand
import com.brarivia.protocol.data.bean.HeartData
import java.util.Calendar
import java.util.Locale

class GetHistoryHeartDataTask : UteCmdTask() {
    /**
     * Twelve slots per packet index; 0 means no reading, and 0xFF readings are also stored as 0.
     */
    @JvmField
    val heartRateSlots = IntArray(144) { 0 }
    @JvmField
    var currentDate: String? = null
    @JvmField
    var maxHeartRate: Int = 0

    @JvmField
    var minHeartRate: Int = 0
    @JvmField
    var averageHeartRate: Int = 0
    @JvmField
    val heartDataList: MutableList<HeartData> = ArrayList()

    companion object {}


    fun saveCurrentDay() {
        if (currentDate != null) {
            // For 60, 80 and 100 this gives max 100, min 60 and average 80; with no readings the
            // average is NaN, whose toInt() is 0, so all three are 0.
            val validRates = heartRateSlots.filter { it != 0 && it != 255 }
            val sorted = validRates.sortedDescending()
            maxHeartRate = sorted.firstOrNull() ?: 0
            minHeartRate = sorted.lastOrNull() ?: 0
            averageHeartRate = sorted.average().toInt()

            val data = HeartData().apply {
                val calendar = Calendar.getInstance()
                // recordDate is stored in seconds.
                recordDate = DateUtil.parseDate(calendar, currentDate!!).timeInMillis / 1000
                maxHeartRate = this@GetHistoryHeartDataTask.maxHeartRate
                minHeartRate = this@GetHistoryHeartDataTask.minHeartRate
                averageHeartRate = this@GetHistoryHeartDataTask.averageHeartRate
                // Copied so that clearing the slots for the next day does not change this entry.
                items = heartRateSlots.copyOf()
            }
            heartDataList.add(data)
        }
        currentDate = null
    }

    fun resetState() {
        currentDate = null
        heartRateSlots.fill(0)
        maxHeartRate = 0
        minHeartRate = 0
        averageHeartRate = 0
    }

    fun parseData(data: ByteArray) {
        when (data[1].toInt() and 0xFF) {
            0x01, 0x02, 0x03, 0x04 -> {}
            0xFD -> {
                saveCurrentDay()
                currentDate = null
                ProtocolLog.logDebugMessage(
                    "GetHistoryHeartDataTask", "totalHeartData is $heartDataList"
                )
                handleSuccess(heartDataList)
                succeedTask(cmdId)
            }

            else -> parseDayPacket(data)
        }
    }

    fun parseDayPacket(data: ByteArray) {
        // The year shares byte 1 with the type byte that parseData checks, so a day packet reaches
        // here only when that byte is not 0x01 to 0x04 or 0xFD.
        val year = ((data[1].toInt() and 0xFF) shl 8) or (data[2].toInt() and 0xFF)
        val month = data[3].toInt() and 0xFF
        val day = data[4].toInt() and 0xFF
        val dayIndex = data[5].toInt() and 0xFF

        // Index 0 closes the open day and ignores this packet's date bytes; when no day is open,
        // it only clears currentDate.
        if (dayIndex == 0) {
            if (currentDate != null) {
                // Packet index 0 fills the last twelve slots of the day
                for (index in 1..12) {
                    val value = data[index + 5].toInt() and 0xFF
                    val slot = if (value == 0xFF) 0 else value
                    val targetIndex = index - 1 + 132
                    if (targetIndex < heartRateSlots.size) {
                        heartRateSlots[targetIndex] = slot
                    }
                }
            }
            saveCurrentDay()
            return
        }

        val dateKey = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, month, day)
        // A new date saves the previous day first and then clears the slots, so a date that came
        // back later would start a second entry.
        if (dateKey != currentDate) {
            saveCurrentDay()
            currentDate = dateKey
            heartRateSlots.fill(0)
            maxHeartRate = 0
            minHeartRate = 0
            averageHeartRate = 0
        }

        for (index in 1..12) {
            val arrayIndex = index + 5
            if (arrayIndex < data.size) {
                val value = data[arrayIndex].toInt() and 0xFF
                val slot = if (value == 0xFF) 0 else value
                // Each index step moves twelve slots while writing twelve values. For example,
                // dayIndex 3 writes slots 24 to 35.
                val targetIndex = (dayIndex - 1) * 12 + index - 1
                // Indices above 12 give targets of 144 or more and are skipped; for example, index
                // 13 starts at 144.
                if (targetIndex < heartRateSlots.size) {
                    if (targetIndex < heartRateSlots.size && targetIndex >= 0) {
                        heartRateSlots[targetIndex] = slot
                    }
                }
            }
        }
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        // Exceptions, such as an out-of-range index on a short packet, are logged and the packet
        // is dropped.
        try {
            ProtocolLog.logDebugMessage(
                "GetHistoryHeartDataTask", "parseBleData is ${ByteUtil.toHexString(originalData)}"
            )
            parseData(originalData)
        } catch (e: Exception) {
            ProtocolLog.logDebugMessage(
                "GetHistoryHeartDataTask",
                "parseHeart error: $e, data: ${ByteUtil.toHexString(originalData)}"
            )
        }
    }

    override fun release() {
        super.release()
        resetState()
    }

    override fun startTask() {
        // A wrong command fails without calling super.startTask(); otherwise state is reset first
        // so that the slots start empty.
        if (command !is SetThresholdCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        resetState()
        super.startTask()
    }
}
