/*
 * Reports the third byte of the first reply, read as 0 to 255, as the task result; a timeout
 * reports the failure "getSportStateTimeout" before the base timeout runs.
 */
package com.brarivia.protocol.youcy.task

import app.device.command.StartScanCommand

class GetDeviceCurSportModeTask: UteCmdTask() {

    override fun timeoutTask(cmdId: Int) {
        handleResultFailure(0,"getSportStateTimeout")
        super.timeoutTask(cmdId)
    }


    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        succeedTask(cmdId)
        handleSuccess(originalData[2].toInt() and 0xFF)

    }


    override fun startTask() {
        if (command !is StartScanCommand) {
            failTask(cmdId, Throwable(""))
        }
        super.startTask()
    }
}
