package com.brarivia.protocol.youcy.task

import app.alarm.ProtocolLog

/**
 * Reads the device MTU by reading one characteristic directly in place of the base start.
 */
class GetMtuTask :UteCmdTask(){



    override fun startTask() {
        readCharacteristic("000061ff-0000-1000-8000-00805f9b34fb", "00006101-0000-1000-8000-00805f9b34fb")
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        // Big-endian size from the first two bytes, so 0x02 0x00 gives 512.
        val mtuSize = ((originalData[0].toUByte().toInt() shl 8) or originalData[1].toUByte().toInt())


        ProtocolLog.logBleEvent(
            4, TAG, "GetMtu mtuSize is $mtuSize"
        )
        finishCmd(cmdId)

        emitResult(mtuSize)
    }

    companion object {
        private const val TAG = "GetMtuTask"
    }
}
