/*
 * Reads the device's drink reminders with the same alarm_t decoding as the alarm task, building
 * Reminder objects instead. startTask requires an AlarmSetCommand and writes CMD_GET_DRINK_ALRAMS.
 * The reply marks the task succeeded before its error code is checked. Only error code 0 with
 * drink alarms present produces a filtered list for handleSuccess. Code 0x0f is reported as a
 * failure, and any other outcome reports nothing further.
 */
package com.brarivia.protocol.alnovan.task

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.Reminder
import app.protocol.command.AlarmSetCommand
import app.alarm.ProtocolLog
import protocol.PbApi.alarm_t
import protocol.PbApi.hl_cmds
import java.util.Locale

class SyncDrinkReminderTask : AlnovanCmdTask() {

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        // Because success is marked here, the 0x0f path ends with the task succeeded and a failure
        // result dispatched.
        succeedTask(cmdId)
        val resultList = ArrayList<Reminder>()
        // With err 0 but no drink alarms present, neither branch runs and no list is reported.
        if (hlCmds.rErrorCode.err == 0 && hlCmds.hasSetDrinkAlarms()) {
            val alarmList = hlCmds.setDrinkAlarms.alarmsList
            LogUtils.d("reminderList is $alarmList")

            for (i in alarmList.indices) {
                val alarm = alarmList[i]
                val reminder = toReminder(i, alarm)
                // Slots with no repeat days and no one-shot time are dropped; the kept ids stay at
                // their list positions.
                if (reminder.recycle != 0 || reminder.timestamp > 0) {
                    resultList.add(reminder)
                }
            }
            handleSuccess(resultList)
        } else if (hlCmds.rErrorCode.err == 0x0f) {
            handleResultFailure(hlCmds.rErrorCode.err, "watch is not support sync drink record")
        }
    }

    override fun startTask() {
        super.startTask()
        if (command !is AlarmSetCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        val cmd = newCmdBuilder()
            .setCmd(hl_cmds.cmd_t.CMD_GET_DRINK_ALRAMS)
            .build()
        val cmdBytes = cmd.toByteArray()
        writeCmd(cmdBytes)
    }

    /**
     * Maps index i to bit i, and a non-7 size gives 0. Example: [0,1,0,0,0,0,1] gives 2 + 64 = 66.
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
    fun toReminder(id: Int, alarm: alarm_t): Reminder {
        val hour = alarm.mAlarm1Hour
        val minute = alarm.mAlarm1Min
        val config = alarm.mAlarm1Cfg.toByteArray()
        // An empty config gives 0, meaning a disabled reminder with no days; toUByte keeps bytes
        // above 127 positive.
        val configInt = if (config.isEmpty()) 0 else config[0].toUByte().toInt()
        // bit 0 is the enable flag, bits 1..7 are the repeat days
        val enable = (configInt and 0b1) == 1
        // Example: configInt 129 (0b10000001) gives enable true with only index 6 set, so the mask
        // is 64.
        val repeat = IntArray(7) { (configInt shr (it + 1)) and 0b1 }
        val repeatInt = encodeRepeat(repeat)
        val remark = decodeString(alarm.mAlarm1Remarks.toByteArray(), "utf-8")
        val alarmDesc = String.format(
            Locale.ENGLISH,
            "hour %1d, min is %1d, repeat is %1d, remark is %1s",
            hour, minute, repeatInt, remark
        )
        ProtocolLog.logDebugMessage(TAG, alarmDesc)

        // Converting through UInt keeps the timestamp in 0..4294967295, so the > 0 check sees no
        // negatives.
        val timestamp =
            alarm.mAlarm1Once.toUInt().toLong()

        // Example: hour 9 and minute 30 give "09:30".
        val alarmTime =
            "${if (hour < 10) "0$hour" else "$hour"}:${if (minute < 10) "0$minute" else "$minute"}"
        // Reminder takes its arguments in a different order from AlarmBean, with enable second and
        // remark fifth.
        return Reminder(id, if (enable) 1 else 0, alarmTime, repeatInt, remark, timestamp)
    }

    companion object {
        private const val TAG = "SyncDrinkReminderTask"

    }
}
