/*
 * Asks the device for its power-saving model and reports it. startTask writes a
 * CMD_SYNC_SAVE_POWER_MODEL request only when the command is a VersionCommand, and fails the task
 * otherwise. onCmdResponse forwards the model when the reply carries one. dispatchResult decides
 * which callback receives the results.
 */
package com.brarivia.protocol.alnovan.task

import app.alarm.ProtocolLog
import app.protocol.command.VersionCommand
import app.task.TaskResult
import protocol.PbApi

class PowerSavingModelTask : AlnovanCmdTask() {

    override fun startTask() {
        super.startTask()
        if (command is VersionCommand) {
            val cmds = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_SAVE_POWER_MODEL)
                .build().toByteArray()
            writeCmd(cmds)
        } else
            failTask(cmdId, Throwable(""))
    }

    override fun onCmdResponse(cmdId: Int, pbCmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, pbCmds)
        if (pbCmds.hasSyncPowerSaveModel() && pbCmds.syncPowerSaveModel != null) {
            val powerSavingModel = pbCmds.syncPowerSaveModel.mModel
            ProtocolLog.logDebugMessage("PowerSavingModelTask", "powerSavingModel: $powerSavingModel")
            handleSuccess(powerSavingModel)
        }
        // This runs whether or not the reply held a model, so a reply without one still ends the
        // task as succeeded.
        succeedTask(cmdId,true)
    }

    override fun dispatchResult(result: TaskResult) {
        if (command == null) {
            callback?.onTaskResultCallback(result)
        } else {
            val mResultCallback = mCmdConfigure.mResultCallback
            mResultCallback?.onTaskResultCallback(result)
        }
    }
}
