/*
 * Sends a reset-machine command with factory mode 0 and treats any response as success; timeouts
 * cause the command to be resent.
 */
package com.brarivia.protocol.alnovan.task

import protocol.PbApi

class ResetTask(

) : AlnovanCmdTask() {
    private var retryCount = 0

    override fun timeoutTask(cmdId: Int) {
        handleSuccess(cmdId)
        // The command is resent while retryCount is 0 or 1, so the third timeout is the first one
        // handed to the base class; success is reported on every timeout before that choice.
        if (retryCount < 2) {
            startTask()
            retryCount++
        } else
            super.timeoutTask(cmdId)
    }

    override fun startTask() {
        super.startTask()
        val builder = PbApi.set_reset_machine_t.newBuilder()
            .setMFactoryMode(0)
            .build()
        val cmds = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_RESET_MACHINE)
            .setSetResetMachine(builder)
            .build().toByteArray()
        writeCmd(cmds)
    }

    override fun onCmdResponse(cmdId: Int, pbCmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, pbCmds)
        succeedTask(cmdId)
        handleSuccess(cmdId)
    }
}
