/*
 * Fetches the device's alarm list and converts each returned alarm_t into an AlarmBean. startTask
 * writes a single CMD_GET_ALARMS packet. The reply comes back through onCmdResponse, which marks
 * the task succeeded before parsing. Each alarm is then decoded by toAlarmBean, which uses
 * encodeRepeat for the day mask. Empty slots are dropped and the remaining list goes to
 * handleSuccess.
 */
package com.brarivia.protocol.alnovan.task

import com.brarivia.protocol.data.bean.AlarmBean
import app.protocol.command.UnbindCommand
import app.alarm.ProtocolLog
import protocol.PbApi.alarm_t
import protocol.PbApi.hl_cmds
import java.util.Locale

class SyncAlarmDataTask : AlnovanCmdTask() {

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        succeedTask(cmdId)

        val alarmList = hlCmds.setAlarms.alarmsList
        ProtocolLog.logDebugMessage(TAG, "alarmList size is ${alarmList.size}")
        val resultList = ArrayList<AlarmBean>()
        // The list index becomes the bean id, so ids are device slot positions; if slot 1 is empty
        // the result holds ids 0 and 2.
        for (i in alarmList.indices) {
            val alarm = alarmList[i]
            val alarmBean = toAlarmBean(i, alarm)
            // A slot with no repeat days and no one-shot time counts as empty; a one-time alarm is
            // kept through timestamp > 0.
            if (alarmBean.repeat != 0 || alarmBean.timestamp > 0) {
                resultList.add(alarmBean)
            }
        }
        handleSuccess(resultList)
    }

    override fun startTask() {
        super.startTask()
        // This task only runs when driven by a UnbindCommand. Any other command fails at once and
        // nothing is written.
        if (command !is UnbindCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        val cmd = newCmdBuilder()
            .setCmd(hl_cmds.cmd_t.CMD_GET_ALARMS)
            .build()
        val cmdBytes = cmd.toByteArray()
        writeCmd(cmdBytes)
    }

    /**
     * Packs seven day flags into a 7-bit mask, index i to bit i, and any array size other than 7
     * gives 0. Example: [1,0,1,0,0,0,0] gives 1 + 4 = 5.
     */
    fun encodeRepeat(repeat: IntArray): Int {
        if (repeat.size != 7) {
            return 0
        }
        if (!repeat.contains(0)) {
            // 都为1的情况下直接返回
            return 0b1111111
        }
        // index to its day bit
        val weekMap = mutableMapOf(
            0 to 0b00000001,
            1 to 0b00000010,
            2 to 0b00000100,
            3 to 0b00001000,
            4 to 0b00010000,
            5 to 0b00100000,
            6 to 0b01000000
        )

        var ret = 0
        repeat.forEachIndexed { index, value ->
            if (value == 1) {
                ret = ret.plus(weekMap[index] ?: 0)
            }
        }
        return ret
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    fun toAlarmBean(id: Int, alarm: alarm_t): AlarmBean {
        val hour = alarm.mAlarm1Hour
        val minute = alarm.mAlarm1Min
        val config = alarm.mAlarm1Cfg.toByteArray()
        // toUByte keeps a high byte such as 0x81 as 129 instead of a negative value before
        // shifting; an empty config gives 0, meaning disabled with no days.
        val configInt = if (config.isEmpty()) 0 else config[0].toUByte().toInt()
        // bit 0 is the enable flag, bits 1..7 are the repeat days
        val enable = (configInt and 0b1) == 1
        // Example: configInt 7 (0b111) gives enable true, repeat [1,1,0,0,0,0,0] and mask 3, so
        // the mask equals configInt shr 1.
        val repeat = IntArray(7) { (configInt shr (it + 1)) and 0b1 }
        val repeatInt = encodeRepeat(repeat)
        val remark = decodeString(alarm.mAlarm1Remarks.toByteArray(), "utf-8")
        val alarmDesc = String.format(
            Locale.ENGLISH,
            "hour %1d, min is %1d, repeat is %1d, remark is %1s",
            hour, minute, repeatInt, remark
        )
        ProtocolLog.logDebugMessage(TAG, alarmDesc)

        // Going through UInt puts the value in 0..4294967295, never negative, which the timestamp
        // > 0 filter relies on.
        val timestamp =
            alarm.mAlarm1Once.toUInt().toLong()

        // Pads each part to two digits, e.g. hour 7 and minute 5 give "07:05".
        val alarmTime =
            "${if (hour < 10) "0$hour" else "$hour"}:${if (minute < 10) "0$minute" else "$minute"}"
        return AlarmBean(id, remark, alarmTime, if (enable) 1 else 0, repeatInt, timestamp)
    }

    companion object {
        private const val TAG = "SyncAlarmDataTask"

    }
}
