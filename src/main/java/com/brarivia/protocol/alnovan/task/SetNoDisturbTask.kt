/*
 * Sends a single do-not-disturb window from a DoNotDisturbCommand. startTask checks the type, then
 * setNoDisturbWindow parses the start and end "H:mm" strings into four bytes for the first window
 * slot and zeroes the second slot. It writes CMD_SET_NOTDISTURB. Either a command response (result
 * null) or an ack (result true) marks the task succeeded.
 */
package com.brarivia.protocol.alnovan.task

import com.google.protobuf.ByteString
import app.protocol.command.DoNotDisturbCommand
import protocol.PbApi

class SetNoDisturbTask : AlnovanCmdTask() {

    /**
     * 接收命令响应
     */
    override fun onCmdResponse(cmd: Int, rsp: PbApi.hl_cmds) {
        super.onCmdResponse(cmd, rsp)
        succeedTask(cmd)
        handleSuccess(null)
    }

    /**
     * 接收ack
     */
    override fun onAck(ack: ByteArray?) {
        super.onAck(ack)
        // An ack carries no command id, so the task's own cmdId is used to complete it.
        succeedTask(cmdId)
        handleSuccess(true)
    }

    override fun startTask() {
        super.startTask()
        val cmd = command
        if (cmd !is DoNotDisturbCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        // Parse errors thrown inside setNoDisturbWindow are caught here and turned into a task
        // failure instead of escaping startTask.
        try {
            val enable: Int = if (cmd.enabled) 1 else 0
            val startTime: String = cmd.startTime
            val endTime: String = cmd.endTime
            setNoDisturbWindow(startTime, endTime)
        } catch (e: Exception) {
            failTask(cmdId, Throwable(e))
        }
    }

    /**
     * Both strings must split on ":" into at least two numeric parts. Otherwise an exception is
     * thrown to the caller.
     */
    fun setNoDisturbWindow(startTime: String, endTime: String) {
        val startHour: Int = startTime.split(":")[0].toInt()
        val startMinute: Int = startTime.split(":")[1].toInt()
        val endHour: Int = endTime.split(":")[0].toInt()
        val endMinute: Int = endTime.split(":")[1].toInt()

        // time1：开始时、分，结束时、分；time2 全部置零
        val setNotDisturb = PbApi.set_notdisturb_t.newBuilder()
            .setMNotdisturbTime1(
                ByteString.copyFrom(
                    byteArrayOf(
                        startHour.toByte(),
                        startMinute.toByte(), endHour.toByte(), endMinute.toByte()
                    )
                )
            )
            .setMNotdisturbTime2(ByteString.copyFrom(byteArrayOf(0, 0, 0, 0)))
            .build()
        // Example: "22:30" to "07:00" gives time1 bytes {22, 30, 7, 0}, while time2 is always {0,
        // 0, 0, 0}.
        val cmdBytes = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_NOTDISTURB)
            .setSetNotdisturb(setNotDisturb)
            .build()
            .toByteArray()
        writeCmd(cmdBytes)
    }
}
