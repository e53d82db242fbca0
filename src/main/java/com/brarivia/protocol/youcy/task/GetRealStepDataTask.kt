/*
 * Turns a step report from the watch into a RealStepData and passes it on through notifySuccess.
 * startTask fails at once when no command is set and otherwise defers to UteCmdTask. Each incoming
 * frame goes to the base class first, then to parseStepData.
 */
package com.brarivia.protocol.youcy.task

import app.alarm.ProtocolLog
import com.brarivia.protocol.data.bean.RealStepData
import java.util.Locale

class GetRealStepDataTask : UteCmdTask() {

    companion object {
        private const val TAG: String = "GetRealStepDataTask"
    }

    override fun startTask() {
        val stashCmd = command
        if (stashCmd == null) {
            notifyFailure(cmdId, Throwable(""))
        } else {
            super.startTask()
        }
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        // The incoming id is stored before parsing, so it is already set when parseStepData calls
        // notifySuccess.
        this.cmdId = cmdId
        parseStepData(originalData)
    }

    /**
     * 解析步数上报: 年(2字节)、月、日、数据索引, 步数与卡路里各由两段数据相加; 数据不完整时忽略
     */
    fun parseStepData(originalData: ByteArray) {
        // A frame shorter than 18 bytes throws on indexing and is swallowed by the catch below, so
        // no notification is sent for it.
        try {
            // Big-endian 16-bit value with each byte masked to stop sign extension: bytes 0x07
            // 0xE8 give 7 shl 8 or 232 = 2024.
            val year =
                originalData[1].toInt() and 0xFF shl 8 or (originalData[2].toInt() and 0xFF)
            val month = originalData[3].toInt() and 0xFF
            val day = originalData[4].toInt() and 0xFF
            val index = originalData[5].toInt() and 0xFF
            val kind: Int = originalData[6].toInt()
            val checksum: Int = originalData[7].toInt()
            val stepA1 = originalData[16].toInt() and 0xFF shl 8 or (originalData[17].toInt() and 0xFF)
            val stepA2 = originalData[11].toInt() and 0xFF shl 8 or (originalData[12].toInt() and 0xFF)
            val calorie =
                (originalData[10].toInt() and 0xFF) + (originalData[15].toInt() and 0xFF)
            // The formatted date is used only in the log line; year 2024, month 3, day 5 gives
            // 2024-03-05.
            val key = String.format(Locale.ENGLISH, "%d-%02d-%02d", year, month, day)
            val totalStep = stepA1 + stepA2
            ProtocolLog.logDebugMessage(
                TAG, "stepDate is ${key}, step is ${totalStep}"
            )
            // Only index, summed steps and summed calorie are filled; the other constructor
            // arguments are zero.
            var realStepData = RealStepData(index, totalStep, 0, 0, calorie, 0)
            realStepData.isStepSum = false
            notifySuccess(realStepData)
        } catch (e: Exception) {

        }
    }
}
