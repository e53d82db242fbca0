/*
 * Sends CMD_SET_FIND_DEV with no payload and marks the task succeeded on any response, without
 * reading it.
 */
package com.brarivia.protocol.alnovan.task

import protocol.PbApi.hl_cmds

class FindDeviceTask : AlnovanCmdTask() {

    override fun startTask() {
        super.startTask()
        val appCmd = newCmdBuilder().setCmd(hl_cmds.cmd_t.CMD_SET_FIND_DEV).build()
        writeCmd(appCmd.toByteArray())
    }

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        succeedTask(cmdId)
    }
}
