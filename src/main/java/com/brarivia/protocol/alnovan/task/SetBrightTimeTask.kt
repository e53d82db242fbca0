/*
 * Builds a CMD_SET_BRIGHT_TIMES protobuf command carrying the screen-bright time from a
 * DeviceParamsCommand and writes it to the device. On the device's reply it marks the task
 * succeeded and reports success with no payload.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.DeviceParamsCommand
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_SET_BRIGHT_TIMES
import protocol.PbApi.set_bright_times_t

class SetBrightTimeTask : AlnovanCmdTask() {

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        succeedTask(cmdId)
        handleSuccess(null)
    }

    override fun startTask() {
        super.startTask()
        // A missing command, or one that is not a DeviceParamsCommand, fails the task before
        // anything is written.
        val cmd = command ?: return failTask(cmdId, Throwable(""))
        if (cmd !is DeviceParamsCommand) return failTask(cmdId, Throwable(""))

        val set = cmd.deviceParams
        val setBrightTimes = set_bright_times_t.newBuilder()
            .setMBrightTime(set.brightenScreenTime)
            .build()
        val bytes: ByteArray =
            newCmdBuilder().setCmd(CMD_SET_BRIGHT_TIMES).setSetBrightTimes(setBrightTimes)
                .build()
                .toByteArray()
        writeCmd(bytes)
    }
}
