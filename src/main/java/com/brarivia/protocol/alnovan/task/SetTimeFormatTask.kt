/*
 * Sends the device's time format from a SwitchCommand through CMD_SET_TIME_FORMAT. On response,
 * the task succeeds with a null result.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.SwitchCommand
import protocol.PbApi

class SetTimeFormatTask : AlnovanCmdTask() {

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
        val cmd = command
        // A command of any other type fails the task at once, and no bytes are written.
        if (cmd !is SwitchCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        // An enabled switch maps to 1 and a disabled one to 2, so 0 is never sent as a format.
        val cmdTimeFormat = if (cmd.enabled) 1 else 2
        val cmdSetTimeFormat = PbApi.set_time_format_t.newBuilder()
            .setMTimeFormat(cmdTimeFormat)
            .build()
        val cmdBytes = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_TIME_FORMAT)
            .setSetTimeFormat(cmdSetTimeFormat)
            .build()
            .toByteArray()
        writeCmd(cmdBytes)
    }
}
