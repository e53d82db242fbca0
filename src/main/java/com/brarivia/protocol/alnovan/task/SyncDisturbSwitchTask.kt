/*
 * Reports the do-not-disturb switch. startTask requires a ReadCommand, writes no packet and marks
 * success at once.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.ReadCommand
import protocol.PbApi.hl_cmds

class SyncDisturbSwitchTask : AlnovanCmdTask() {

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        val getDisturbEn = hlCmds.rGetDisturbEn
        // Only a value of exactly 1 counts as enabled; any other value reports false.
        val isDisturb = getDisturbEn.mDisturbEn == 1
        handleSuccess(isDisturb)
    }

    override fun startTask() {
        super.startTask()
        if (command !is ReadCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        succeedTask(cmdId)
    }
}
