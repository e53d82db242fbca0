/*
 * Sends a PIN to the watch to bind it and turns the watch's one-byte verdict into a BindState
 * result. startTask writes the frame and parseBleData reads the reply; any error while parsing
 * fails the task.
 */
package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.data.BindState
import app.device.command.QueryValueCommand

class BindDeviceTask : UteCmdTask() {
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        try {
            // The third byte holds the verdict. Values 1 to 5 map to states, and anything else
            // stays VERIFY_INVALID. A reply shorter than three bytes throws and is caught, which
            // fails the task.
            val iPin = originalData[2].toInt() and 0xFF
            var state = BindState.VERIFY_INVALID
            when (iPin) {
                0x01 -> state = BindState.VERIFY_SUCCEED
                0x02 -> state = BindState.VERIFY_CONFIRM
                0x03 -> state = BindState.VERIFY_WAIT
                0x04 -> state = BindState.VERIFY_START
                0x05 -> state = BindState.VERIFY_CANCEL
            }
            succeedTask(cmdId)
            handleSuccess(state)
        } catch (e: Exception) {
            failTask(cmdId, Throwable(e))
        }
    }

    override fun startTask() {
        // The base start runs before the command type is checked, so a wrong command fails a task
        // that has already started.
        super.startTask()
        val curCommand = command
        if (curCommand is QueryValueCommand) {
            val pin = curCommand.value
            // The frame is 0x20 0x02 followed by the PIN in big-endian order; PIN 123456
            // (0x0001E240) gives 20 02 00 01 E2 40.
            val data = byteArrayOf(
                0x20, 0x02,
                (pin shr 24 and 0xFF).toByte(),
                (pin shr 16 and 0xFF).toByte(),
                (pin shr 8 and 0xFF).toByte(),
                (pin and 0xFF).toByte()
            )
            sendBytes(data = data)

        } else {
            failTask(
                cmdId,
                Throwable("")
            )
        }
    }
}
