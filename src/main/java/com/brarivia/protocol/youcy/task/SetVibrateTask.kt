/*
 * Sends a VibrateCommand through the base start after a type check; replies reach only the base
 * parser, so nothing here finishes the task.
 */
package com.brarivia.protocol.youcy.task

import app.device.command.VibrateCommand

class SetVibrateTask : UteCmdTask() {


    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
    }

    override fun startTask() {
        if (command !is VibrateCommand) {
            notifyError(cmdId, Throwable(""))
        }
        super.startTask()

    }

}
