/*
 * Handles a QueryHeartRateCommand by sending the command's data with a timeout of 2000. A reply
 * reports its second byte. A command result reports the constant 3 after the base class has
 * handled it.
 */
package com.brarivia.protocol.youcy.task

import app.device.command.QueryHeartRateCommand

class QueryClockCountTask : UteCmdTask() {

    companion object {}

    override fun startTask() {
        if (command !is QueryHeartRateCommand) {
            notifyFailure(cmdId, Throwable(""))
        }
        sendCommand(data = command?.data, timeout = 2000)
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData);
        this.cmdId = this.cmdId;
        notifySuccess(originalData[1])
    }

    override fun onCmdResult(status: Int) {
        super.onCmdResult(status);
        notifySuccess(3)
    }
}
