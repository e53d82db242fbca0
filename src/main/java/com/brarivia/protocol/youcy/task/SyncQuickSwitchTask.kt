/*
 * Sends a GenericCommand through the base start after a type check; any reply finishes the task
 * and is passed on unchanged as the result.
 */
package com.brarivia.protocol.youcy.task

import app.device.command.GenericCommand

class SyncQuickSwitchTask : UteCmdTask() {
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        notifyFinished(cmdId)
        notifyResult(originalData)

    }

    override fun startTask() {
        if (command !is GenericCommand) {
            notifyError(cmdId, Throwable(""))
        }
        super.startTask()
    }

}
