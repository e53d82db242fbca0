/*
 * Reads the device's swsn data: startTask requires a FactoryResetCommand and writes
 * CMD_SWSN_GET_DATA_INFO with a 2000 timeout. The reply marks success first, then reports
 * swsnInfo.swsn.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.FactoryResetCommand
import protocol.PbApi.hl_cmds

class SyncDeviceSnTask : AlnovanCmdTask() {

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        succeedTask(cmdId)
        // There is no has-check, so a reply without this field yields the protobuf default
        // instance and its default swsn.
        val swSNInfo = hlCmds.swsnInfo
        handleSuccess(swSNInfo.swsn)
    }

    override fun startTask() {
        super.startTask()
        if (command !is FactoryResetCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        val cmd = newCmdBuilder()
            .setCmd(hl_cmds.cmd_t.CMD_SWSN_GET_DATA_INFO)
            .build()
        val cmdBytes = cmd.toByteArray()
        writeCmdWithTimeout(cmdBytes, 2000)
    }
}
