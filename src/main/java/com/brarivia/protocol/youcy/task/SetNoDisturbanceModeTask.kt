/*
 * Sends a ReminderCommand through the base start after a type check; the first reply, whatever its
 * bytes, finishes with the command id.
 */
package com.brarivia.protocol.youcy.task

import app.device.command.ReminderCommand

class SetNoDisturbanceModeTask : UteCmdTask() {
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        notifyFinished(cmdId)
        notifyResult(cmdId)

    }

    override fun startTask() {
        if (command !is ReminderCommand) {
            notifyError(cmdId, Throwable(""))
        }
        super.startTask()
    }

}
