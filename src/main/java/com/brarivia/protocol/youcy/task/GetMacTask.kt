/*
 * Reads a MAC string from the device. The reply without its first and last byte is decoded as text
 * in the default charset and emitted after the command is finished.
 */
package com.brarivia.protocol.youcy.task

import app.alarm.ProtocolLog

class GetMacTask :UteCmdTask(){


    override fun startTask() {
        getCurrentCmd()
        emitError(cmdId, Throwable(""))

        super.startTask()
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        val macData = originalData.copyOfRange(1, originalData.size - 1)
        val mac = String(macData)
        ProtocolLog.logDebugMessage("GetMtuTask", "mac is $mac")

        finishCmd(cmdId)

        emitResult(mac)
    }
}
