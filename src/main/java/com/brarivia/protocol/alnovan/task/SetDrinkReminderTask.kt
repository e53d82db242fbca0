/*
 * Turns a ReminderListCommand into exactly eight drink alarms and writes them as one
 * CMD_SET_DRINK_ALARMS command; the device's reply marks the task succeeded and reports success
 * with no payload. buildAlarms pads or truncates the list, packRepeatFlags folds the enable flag
 * and the repeat days into one byte, and buildAlarm produces each protobuf alarm.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.ReminderListCommand
import app.alarm.ProtocolLog
import com.google.protobuf.ByteString
import com.brarivia.protocol.data.bean.Reminder
import protocol.PbApi
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_SET_DRINK_ALARMS
import protocol.PbApi.set_drink_alarms_t
import kotlin.experimental.or

class SetDrinkReminderTask : AlnovanCmdTask() {

    companion object {}

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        succeedTask(cmdId)
        handleSuccess(null)
    }

    override fun startTask() {
        super.startTask()
        val cmd = command ?: return failTask(cmdId, Throwable(""))
        if (cmd !is ReminderListCommand) return failTask(cmdId, Throwable(""))
        val list = buildAlarms(cmd.reminders)
        if (list.isEmpty()) return failTask(cmdId, Throwable("reminder list is empty"))

        val setDrinkAlarms = set_drink_alarms_t.newBuilder()
            .addAllAlarms(list)
            .build()
        val bytes: ByteArray =
            newCmdBuilder().setCmd(CMD_SET_DRINK_ALARMS).setSetDrinkAlarms(setDrinkAlarms)
                .build()
                .toByteArray()
        writeCmd(bytes)
    }

    /**
     * Bit 0 holds enable and repeatArray[i] is shifted to bit i+1. For enable 1 and repeat [1,0,1]
     * the result is 1 or 2 or 8 = 11, and bits pushed past bit 7 are lost by toByte.
     */
    fun packRepeatFlags(enable: Int, repeatArray: ByteArray): Byte {
        var value = enable.toByte()
        for (i in 0 until repeatArray.size) {
            //bit 0 为开关，第 i 项重复标志放在 bit i+1
            value = value or ((repeatArray[i].toInt() shl i + 1).toByte())
        }
        return value
    }

    /**
     * Entries past the eighth are ignored, and a null or short list is padded with empty alarms
     * (flags 0, 00:00, timestamp 0, empty remark).
     */
    fun buildAlarms(reminderList: List<Reminder>?): List<PbApi.alarm_t> {
        val list: MutableList<PbApi.alarm_t> = ArrayList()
        /**
         * 内部设置为8个，如果传入的数量不足8个默认填充构造空Alarm
         */
        for (i in 0..7) {
            var alarm = buildAlarm(0, 0, 0, 0, "")
            val reminder: Reminder? =
                if (reminderList == null || i >= reminderList.size) null else reminderList[i]
            if (reminder != null) {
                val flags = packRepeatFlags(reminder.enable, reminder.getRecycleArray())
                ProtocolLog.logDebugMessage("SetDrinkReminderTask", "value :$flags")
                // time is expected as "H:m", so "07:30" gives hour 7 and minute 30; a missing
                // colon or a non-digit part throws.
                val time = reminder.time.split(":")
                val h= time[0].toInt()
                val m=time[1].toInt()
                val timestamp = reminder.timestamp
                // A null remark is sent as an empty string.
                alarm = reminder.remark?.let {
                    buildAlarm(flags, h, m, timestamp, it)
                } ?: buildAlarm(flags, h, m, timestamp, "")
            }
            list.add(alarm)
        }
        return list
    }

    fun buildAlarm(
        repeat: Byte,
        hour: Int,
        min: Int,
        timestamp: Long,
        remark: String
    ): PbApi.alarm_t {
        ProtocolLog.logDebugMessage("SetDrinkReminderTask", "repeat: $repeat, time: $hour:$min")
        return PbApi.alarm_t.newBuilder()
            .setMAlarm1Once(timestamp.toInt())
            .setMAlarm1Cfg(ByteString.copyFrom(byteArrayOf(repeat)))
            .setMAlarm1Hour(hour)
            .setMAlarm1Min(min)
            .setMAlarm1Remarks(ByteString.copyFromUtf8(remark))
            .build()
    }
}
