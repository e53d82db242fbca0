/*
 * Builds and sends a long-sit reminder setting from a ReminderScheduleCommand. startTask checks
 * the command type and parses four "H:mm" strings: the reminder start and end times and the lunch
 * start and end times. It packs each hour/minute pair into one integer and writes a
 * CMD_SET_LONGSIT_DURATION protobuf message. When the device answers, onCmdResponse marks the task
 * succeeded and reports the command id as the result.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.ReminderScheduleCommand
import app.alarm.ByteUtil
import app.alarm.ProtocolLog
import protocol.PbApi
import java.util.Locale

class SetLongSitTask : AlnovanCmdTask() {
    /**
     * Set by startTask to 1 when the command's enabled flag is true, otherwise 0.
     */
    var enabled = 0
    /**
     * Set by startTask from the command's autoRepeat flag, as 1 or 0.
     */
    var noDisturbEnabled = 0
    override fun onCmdResponse(cmd: Int, rsp: PbApi.hl_cmds) {
        super.onCmdResponse(cmd, rsp)
        // The task succeeds with the response's command id, and that same id is handed to
        // handleSuccess as the result.
        succeedTask(cmd)
        handleSuccess(cmd)
    }

    override fun startTask() {
        super.startTask()
        val cmd = command
        // Any other command type fails the task at once, and nothing is written to the device.
        if (cmd !is ReminderScheduleCommand) {
            failTask(cmdId, Throwable(""))
            return
        }

        val longsitCfg = cmd

        val longsitDuration = longsitCfg.intervalMinutes
        val time: String = longsitCfg.startTime
        val endTime: String = longsitCfg.endTime

        // Each time string must split on ":" into at least two numeric parts. A missing colon or a
        // non-numeric part throws here, and startTask does not catch it.
        val startHour = time.split(":")[0].toInt()
        val startMinute = time.split(":")[1].toInt()
        val endHour = endTime.split(":")[0].toInt()
        val endMinute = endTime.split(":")[1].toInt()

        enabled = if (longsitCfg.enabled) 1 else 0

        noDisturbEnabled = if (longsitCfg.autoRepeat) 1 else 0
        // The lunch start and end times become the no-disturb window fields of the message.
        val noDisturbStartTime: String = longsitCfg.lunchStart
        val noDisturbEndTime: String = longsitCfg.lunchEnd

        val noDisturbStartHour: Int = noDisturbStartTime.split(":")[0].toInt()
        val noDisturbStartMinute: Int = noDisturbStartTime.split(":")[1].toInt()
        val noDisturbEndHour: Int = noDisturbEndTime.split(":")[0].toInt()
        val noDisturbEndMinute: Int = noDisturbEndTime.split(":")[1].toInt()

        // 时、分按 {0, 时, 0, 分} 拼成一个整数
        val intStartTime = ByteUtil.bytesToIntBigEndian(
            byteArrayOf(
                0.toByte(), startHour.toByte(), 0.toByte(), startMinute.toByte()
            )
        )
        // Hours and minutes are cast to Byte, so values up to 127 pass through unchanged, which
        // covers every clock hour and minute. The zero bytes keep the hour and the minute in
        // separate bytes of the resulting integer.
        val intEndTime = ByteUtil.bytesToIntBigEndian(
            byteArrayOf(
                0.toByte(), endHour.toByte(), 0.toByte(), endMinute.toByte()
            )
        )
        val intNoDisturbStartTime = ByteUtil.bytesToIntBigEndian(
            byteArrayOf(
                0.toByte(),
                noDisturbStartHour.toByte(),
                0.toByte(),
                noDisturbStartMinute.toByte()
            )
        )
        val intNoDisturbEndTime = ByteUtil.bytesToIntBigEndian(
            byteArrayOf(
                0.toByte(), noDisturbEndHour.toByte(), 0.toByte(), noDisturbEndMinute.toByte()
            )
        )

        // The digits in %1d to %4d are minimum field widths, not argument positions. The four
        // integers are used in the order given.
        val log = String.format(
            Locale.ENGLISH, "startTime is %1d, endTime is %2d, noDisturbStartTime is %3d, noDisturbEndTime is %4d",
            intStartTime, intEndTime, intNoDisturbStartTime, intNoDisturbEndTime
        )
        ProtocolLog.logDebugMessage("SetLongSitTask", log)

        // The interval in minutes is sent unchanged as the long-sit duration. The four packed
        // integers fill the start, end and no-disturb time fields.
        val setLongsitDuration = PbApi.set_longsit_duration_t.newBuilder().setMLongsitDuration(longsitDuration)
            .setMStartTime(intStartTime)
            .setMEndTime(intEndTime)
            .setMNodisturbStartTime(intNoDisturbStartTime)
            .setMNodisturbEndTime(intNoDisturbEndTime)
            .build()

        val cmdBytes = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_LONGSIT_DURATION)
            .setSetLongsitDuration(setLongsitDuration)
            .build()
            .toByteArray()
        // The device's reply arrives later through onCmdResponse, which completes the task.
        writeCmd(cmdBytes)
    }

    companion object {}
}
