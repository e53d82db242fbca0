/*
 * Sends a HeartMeasureCommand through the base start after a type check. The reply bytes are not
 * inspected, and the task result is null.
 */
package com.brarivia.protocol.youcy.task

import app.device.command.HeartMeasureCommand

class SetHeartMeasureModelTask : UteCmdTask() {
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        notifyFinished(cmdId)
        notifyResult(null)
    }

    override fun startTask() {
        if (command !is HeartMeasureCommand) {
            notifyError(cmdId, Throwable(""))
        }
        super.startTask()
        // Finished is signalled by parseBleData, when the watch replies.

    }

}
