/*
 * Tells the device whether the phone app is enabled, taking the flag from an EnableCommand. It
 * writes one status packet with a 500 timeout. A reply only marks the task succeeded and calls no
 * handleSuccess.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.EnableCommand
import protocol.PbApi.hl_cmds
import protocol.PbApi.set_phone_app_status_t

class SyncAppStatusTask : AlnovanCmdTask() {

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        succeedTask(cmdId)
    }

    override fun startTask() {
        super.startTask()
        if (command !is EnableCommand) {
            failTask(cmdId, Throwable(""))
            return
        }
        val requireCmd = command as EnableCommand
        val isEnabled = requireCmd.enabled
        // The status is inverted: enabled sends 0 and disabled sends 1.
        val appStatusT = set_phone_app_status_t.newBuilder()
            .setMStatus(if (isEnabled) 0 else 1)
            .build()

        val cmd = newCmdBuilder()
            .setCmd(hl_cmds.cmd_t.CMD_PHONE_APP_SET_STATUS)
            .setSetPhoneAppStatus(appStatusT)
            .build()
        val cmdBytes = cmd.toByteArray()
        writeCmdWithTimeout(cmdBytes, 500)
    }
}
