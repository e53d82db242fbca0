/*
 * Builds a list of SleepData, one per date, from 0x1D control packets and 0x1E item packets. A
 * 0x1D packet with type 0x01 opens a date and gives the number of 6-byte sleep items to expect.
 * Each 0x1E packet appends its bytes after byte 0 to itemBytes, and once exactly that many bytes
 * are present the items are decoded into sleepItems. Every 0x1D packet first saves the open date,
 * and type 0x02 reports the whole list through handleSuccess.
 */
package com.brarivia.protocol.youcy.task

import app.alarm.ByteUtil
import app.alarm.ProtocolLog
import app.core.ble.device.data.date.DateUtil
import app.device.command.EnableFeatureCommand
import com.brarivia.protocol.data.bean.SleepData
import com.brarivia.protocol.data.bean.SleepRecordItem
import java.util.Calendar
import java.util.Locale

class GetHistorySleepDataTask:UteCmdTask() {

    /**
     * Taken from byte 6 of the opening packet, 0 to 255; items are decoded only when itemBytes
     * holds exactly six times this many bytes.
     */
    @JvmField
    var expectedItemCount = 0
    @JvmField
    var currentDate: String? = null
    @JvmField
    val itemBytes = mutableListOf<Byte>()
    @JvmField
    val sleepItems = mutableListOf<SleepRecordItem>()
    @JvmField
    val sleepDataList = mutableListOf<SleepData>()


    companion object{
    }


    fun resetState() {
        expectedItemCount = 0
        currentDate = null
        itemBytes.clear()
        sleepItems.clear()
        sleepDataList.clear()
    }


    fun parsePacket(data: ByteArray) {
        when (data[0].toInt() and 0xFF) {
            0x1D -> {
                saveCurrentSleep()
                val packetType = data[1].toInt() and 0xFF
                if (packetType == 0x01) {
                    val year = ((data[2].toInt() and 0xFF) shl 8) or (data[3].toInt() and 0xFF)
                    val month = data[4].toInt() and 0xFF
                    val day = data[5].toInt() and 0xFF
                    currentDate = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, month, day)
                    expectedItemCount = data[6].toInt() and 0xFF
                    itemBytes.clear()
                    sleepItems.clear()
                } else if (packetType == 0x02) {
                    saveCurrentSleep()
                    handleSuccess(sleepDataList)
                }
            }
            0x1E -> {
                // Example: expecting 3 items needs 18 bytes, so packets with 10 and then 8 payload
                // bytes trigger decoding on the second; if the total skips past 18, nothing is
                // decoded for that date.
                itemBytes.addAll(data.asList().subList(1, data.size))
                if (itemBytes.size == expectedItemCount * 6) {
                    val count = itemBytes.size / 6
                    for (index in 0 until count) {
                        // Item layout: state, start hour, start minute, end hour, then a
                        // big-endian 2-byte duration, where bytes 00 5A give 90 minutes.
                        val offset = index * 6
                        val state = itemBytes[offset].toInt() and 0xFF
                        val startHour = itemBytes[offset + 1].toInt() and 0xFF
                        val startMinute = itemBytes[offset + 2].toInt() and 0xFF
                        val endHour = itemBytes[offset + 3].toInt() and 0xFF
                        val durationMinutes =
                            ((itemBytes[offset + 4].toInt() and 0xFF) shl 8) or (itemBytes[offset + 5].toInt() and 0xFF)
                        sleepItems.add(
                            SleepRecordItem(
                                state,
                                startHour,
                                startMinute,
                                endHour,
                                durationMinutes
                            )
                        )
                    }
                }
            }
        }
    }

    fun saveCurrentSleep() {
        if (currentDate != null) {
            val data = SleepData().apply {
                val calendar = Calendar.getInstance()
                // recordDate stays in milliseconds here.
                recordDate = DateUtil.parseDate(calendar, currentDate!!).timeInMillis
                // Copied so that clearing sleepItems for the next date leaves this entry
                // unchanged.
                items = sleepItems.toMutableList()
            }
            ProtocolLog.logDebugMessage("GetHistorySleepDataTask", "sleepData is $data")
            sleepDataList.add(data)
            currentDate = null
        }
    }


    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        // Exceptions, such as an out-of-range index on a short packet, are dropped without
        // logging.
        try {
            ProtocolLog.logDebugMessage("GetHistorySleepDataTask", "parseBleData ${ByteUtil.toHexString(originalData)}")
            parsePacket(originalData)
        } catch (e: Exception) {
        }
    }

    override fun release() {
        super.release()
        resetState()
    }

    override fun startTask() {
        // A wrong command fails without starting. Otherwise state is reset, the base task is
        // started and succeedTask is called at once, before any packet arrives; the list is
        // reported later by handleSuccess on a 0x1D 0x02 packet.
        if (command !is EnableFeatureCommand){
            failTask(cmdId, Throwable(""))
            return
        }
        resetState()
        super.startTask()
        succeedTask(cmdId)
    }
}
