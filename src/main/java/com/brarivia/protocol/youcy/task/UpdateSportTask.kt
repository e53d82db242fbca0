package com.brarivia.protocol.youcy.task

import app.device.command.SportCommand

/**
 * Sends the phone's sport state (time, steps, distance, pace, calories) to the Ute watch; any
 * reply completes the task.
 */
class UpdateSportTask : UteCmdTask() {
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        notifyFinished(cmdId)
        notifyResult(null)
    }

    override fun startTask() {
        if (command !is SportCommand) {
            notifyInvalidCommand(cmdId)
            return
        }
        super.startTask()
    }
}
