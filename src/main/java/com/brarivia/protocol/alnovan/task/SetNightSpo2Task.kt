/*
 * Sends a night SpO2 detection setting from a ToggleCommand: an enable flag plus an interval
 * value, in one CMD_SET_SPO2_DETECT message. startTask stores the flag in nightEnable so that
 * onCmdResponse can report it when the device answers.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.ToggleCommand
import protocol.PbApi

class SetNightSpo2Task : AlnovanCmdTask() {
    /**
     * 1 when detection is enabled, otherwise 0. It is written in startTask and read back in
     * onCmdResponse.
     */
    var nightEnable = 0
    override fun onCmdResponse(cmd: Int, rsp: PbApi.hl_cmds) {
        super.onCmdResponse(cmd, rsp)
        // The result passed to handleSuccess is the 1/0 enable flag, not the command id, and it is
        // reported before succeedTask runs.
        handleSuccess(nightEnable)
        succeedTask(cmd)
    }

    override fun startTask() {
        super.startTask()
        val cmd = command
        if (cmd !is ToggleCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        val enable: Boolean = cmd.enabled
        nightEnable = if (enable) 1 else 0
        // The command's value is sent unchanged as the night interval.
        val intersec: Int = cmd.value
        val setNightSpo2 = PbApi.set_spo2_detect_t.newBuilder()
            .setMNightEnable(nightEnable)
            .setMNightIntersec(intersec)
            .build()
        val cmdBytes = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SPO2_DETECT)
            .setSetSpo2Detect(setNightSpo2)
            .build()
            .toByteArray()
        writeCmd(cmdBytes)
    }
}
