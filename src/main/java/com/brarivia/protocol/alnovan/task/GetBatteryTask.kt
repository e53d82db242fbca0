/*
 * Queries the battery level with CMD_GET_POWER_VALUE when the command is a DeviceInfoCommand and
 * reports mPower as a string. Any response marks the task succeeded; the value is passed on only
 * when rGetPowerValue is present.
 */
package com.brarivia.protocol.alnovan.task

import app.protocol.command.DeviceInfoCommand
import app.alarm.ProtocolLog
import protocol.PbApi.hl_cmds

class GetBatteryTask : AlnovanCmdTask() {

    override fun startTask() {
        super.startTask()
        // Any other command type fails with an empty message and nothing is sent.
        if (command !is DeviceInfoCommand) {
            failTask(cmdId, Throwable(""))
            return
        }

        val appCmd = newCmdBuilder().setCmd(hl_cmds.cmd_t.CMD_GET_POWER_VALUE).build()
        writeCmd(appCmd.toByteArray())
    }

    override fun onCmdResponse(cmdId: Int, hlCmds: hl_cmds) {
        super.onCmdResponse(cmdId, hlCmds)
        succeedTask(cmdId)
        if (hlCmds.hasRGetPowerValue() && hlCmds.rGetPowerValue != null) {
            val batValue = hlCmds.rGetPowerValue.mPower
            ProtocolLog.logDebugMessage(TAG, "battery: $batValue")
            handleSuccess(batValue.toString())
        }
    }

    companion object {
        private const val TAG = "GetBatteryTask"
    }
}
