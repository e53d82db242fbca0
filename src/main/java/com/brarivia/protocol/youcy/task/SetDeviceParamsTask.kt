/*
 * Sends a DeviceParamsCommand through the base start after a type check; any reply reports the
 * command id as result, then finishes.
 */
package com.brarivia.protocol.youcy.task

import app.device.command.DeviceParamsCommand

class SetDeviceParamsTask : UteCmdTask() {
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        notifyResult(cmdId)
        notifyFinished(cmdId)
    }

    override fun startTask() {
        if (command !is DeviceParamsCommand) {
            notifyError(cmdId, Throwable(""))
        }
        super.startTask()
    }

}
