/*
 * Writes the alarm list to the device as a CMD_SET_ALARMS message. buildAlarmList turns each
 * AlarmBean into a protobuf alarm. encodeRepeatMask packs the enable flag and the repeat days into
 * one config byte, and the "HH:mm" time is split into hour and minute. Any response ends the task
 * as succeeded.
 */
package com.brarivia.protocol.alnovan.task

import app.alarm.ProtocolLog
import app.protocol.command.AlarmListCommand
import com.google.protobuf.ByteString
import com.brarivia.protocol.data.bean.AlarmBean
import protocol.PbApi

class SetAlarmTask : AlnovanCmdTask() {

    override fun startTask() {
        super.startTask()
        if (command is AlarmListCommand) {
            val cmd = PbApi.hl_cmds.cmd_t.CMD_SET_ALARMS
            val alarms: MutableList<PbApi.alarm_t> = buildAlarmList((command as AlarmListCommand).alarms)
            if (alarms.isEmpty()) {
                failTask(cmdId, Throwable("alarms is empty"))
                return
            }
            val setd = PbApi.set_alarms_t.newBuilder()
                .addAllAlarms(alarms)
                .build()
            val cmds = newCmdBuilder()
                .setCmd(cmd)
                .setSetAlarms(setd)
                .build()
            val cmdBytes = cmds.toByteArray()
            writeCmd(cmdBytes)
        } else failTask(cmdId, Throwable(""))

    }

    fun buildAlarmList(alarmList: List<AlarmBean>?): MutableList<PbApi.alarm_t> {
        val items = mutableListOf<PbApi.alarm_t>()
        var index = 0
        // always fills 8 slots; missing alarms get default values
        while (index < 8) {
            var repeat: Byte = 0
            var hour = 0
            var min = 0
            var timeStamp = 0L
            var remark = ""
            var item = buildAlarm(repeat, hour, min, timeStamp, remark)
            // An index past the end of the list, or a null list, keeps the all-zero default alarm
            // built above.
            val alarm = alarmList?.getOrNull(index)
            if (alarm != null) {
                repeat = encodeRepeatMask(alarm.enable, alarm.getRepeatArray())
                ProtocolLog.logDebugMessage("SetAlarmTask", "value :$repeat")
                // The time must be "hour:minute": "07:30" gives hour 7 and minute 30, while a
                // string without a colon or with non-digits throws.
                val time = alarm.time.split(":")
                hour = time[0].toInt()
                min = time[1].toInt()
                timeStamp = alarm.timestamp
                remark = alarm.remark ?: ""
                item = buildAlarm(repeat, hour, min, timeStamp, remark)
            }
            items.add(item)
            index++
        }
        return items
    }

    fun encodeRepeatMask(enable: Int, repeatArray: ByteArray): Byte {
        // Bit 0 holds the enable flag and bit i + 1 holds repeatArray[i], so enable 1 with repeat
        // [1, 0, 1] gives 1 | 2 | 8 = 11; toByte keeps only the low 8 bits.
        var mask = enable.toByte().toInt()
        repeatArray.forEachIndexed { index, value ->
            mask = mask or value.toInt().shl(index + 1)
        }
        return mask.toByte()
    }

    fun buildAlarm(
        repeat: Byte,
        hour: Int,
        min: Int,
        timeStamp: Long,
        remark: String
    ): PbApi.alarm_t {
        ProtocolLog.logDebugMessage("SetAlarmTask", "repeat: $repeat, time: $hour:$min")

        return PbApi.alarm_t.newBuilder()
            .setMAlarm1Once(timeStamp.toInt())
            .setMAlarm1Cfg(ByteString.copyFrom(byteArrayOf(repeat)))
            .setMAlarm1Hour(hour)
            .setMAlarm1Min(min)
            .setMAlarm1Remarks(ByteString.copyFromUtf8(remark))
            .build()
    }

    override fun onCmdResponse(cmdId: Int, pbCmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, pbCmds)
        // The reply's content is not inspected; any response counts as success.
        succeedTask(cmdId)
        handleSuccess(null)
    }
}
