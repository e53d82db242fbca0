/*
 * Sends a list of medication reminders to the device. startTask takes a ReminderBatchCommand, and
 * buildAlarmList turns the first eight reminders into alarm_t entries, filling any remaining slots
 * with default alarms. The list goes out in one CMD_SET_MEDICATION message. encodeRepeat packs
 * each reminder's enable flag and repeat days into a single config byte. A response marks the task
 * succeeded with a null result.
 */
package com.brarivia.protocol.alnovan.task

import com.google.protobuf.ByteString
import com.brarivia.protocol.data.bean.Reminder
import app.protocol.command.ReminderBatchCommand
import app.alarm.ProtocolLog
import protocol.PbApi

class SetMedicineReminderTask : AlnovanCmdTask() {

    /**
     * 接收命令响应
     */
    override fun onCmdResponse(cmd: Int, rsp: PbApi.hl_cmds) {
        super.onCmdResponse(cmd, rsp)
        succeedTask(cmd)
        handleSuccess(null)
    }

    override fun startTask() {
        super.startTask()
        val setCmd = command
        // Any other command type fails the task without writing anything.
        if (setCmd !is ReminderBatchCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        val alarmList = buildAlarmList(setCmd.reminders)
        if (alarmList.isEmpty()) {
            failTask(cmdId, Throwable("reminder list is empty"))
            return
        }

        val setAllAlarmList = PbApi.set_medication_t.newBuilder()
            .addAllAlarms(alarmList)
            .build()
        val cmdBytes = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_MEDICATION)
            .setSetMedication(setAllAlarmList)
            .build()
            .toByteArray()
        writeCmd(cmdBytes)
    }

    /**
     * bit0 为启用标志，其后各位依次为重复日
     */
    fun encodeRepeat(status: Int, days: ByteArray): Byte {
        var value = status.toByte()
        val len = days.size - 1
        // Bit 0 holds status, and day i sets bit i+1. Example: status 1 with days {1,0,1} gives 1
        // | 2 | 8 = 11. An empty days array returns status alone. The cast to Byte keeps only bits
        // 0 to 7, so only the first seven days can show.
        for (i in 0..len) {
            value = (value.toInt() or (days[i].toInt() shl (i + 1))).toByte()
        }
        return value
    }

    fun buildAlarmList(input: List<Reminder>?): MutableList<PbApi.alarm_t> {
        val alarmList = mutableListOf<PbApi.alarm_t>()
        // Exactly eight slots are built. Reminders past the eighth are dropped, and a null or
        // shorter input leaves the remaining slots as status 0, 00:00, timestamp 0 with an empty
        // remark.
        repeat(8) {
            // 根据数据，放默认值或构造的数据，组成8个完整的闹钟
            var alarm = buildAlarm(0, 0, 0, 0, "")
            val medicineReminder = if (input != null && it < input.size) {
                input[it]
            } else null

            if (medicineReminder != null) {
                val enabled = medicineReminder.enable
                val days = medicineReminder.getRecycleArray()
                val repeat = encodeRepeat(enabled, days)
                ProtocolLog.logDebugMessage("SetMedicineReminderTask", "value :$repeat")
                // The reminder time must split on ":" into two numeric parts. A parse error
                // propagates out of startTask.
                val hour = medicineReminder.time.split(":").toTypedArray()[0].toInt()
                val minute = medicineReminder.time.split(":").toTypedArray()[1].toInt()
                alarm = buildAlarm(repeat, hour, minute, medicineReminder.timestamp, medicineReminder.remark ?: "")
            }

            alarmList.add(alarm)
        }

        return alarmList
    }

    fun buildAlarm(status: Byte, hour: Int, min: Int, timestamp: Long, remark: String): PbApi.alarm_t {
        ProtocolLog.logDebugMessage(
            "SetMedicineReminderTask",
            "repeat: ${status.toInt()}, time: $hour:$min"
        )
        // The timestamp is narrowed with toInt, so only its low 32 bits are sent. The config byte
        // goes as a one-byte ByteString, and the remark is encoded as UTF-8.
        val alarm = PbApi.alarm_t.newBuilder()
            .setMAlarm1Once(timestamp.toInt())
            .setMAlarm1Cfg(ByteString.copyFrom(byteArrayOf(status)))
            .setMAlarm1Hour(hour)
            .setMAlarm1Min(min)
            .setMAlarm1Remarks(ByteString.copyFromUtf8(remark))
            .build()
        return alarm
    }

    companion object {}
}
