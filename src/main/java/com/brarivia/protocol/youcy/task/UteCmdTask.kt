package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.task.CmdTask

/**
 * Base of the Ute (youcy) watch tasks. Commands go out as plain bytes (the command's data) on the
 * Ute command characteristic; replies come back through parseBleData. The report helpers map onto CmdTask's
 * success, failure and result paths.
 */
open class UteCmdTask : CmdTask() {

    fun getCurrentCmd(): Command? = command

    /**
     * Sends the command's own bytes, when it has any; tasks that build their frames themselves
     * write them after this.
     */
    override fun startTask() {
        super.startTask()
        val data = command?.data
        if (data != null && data.isNotEmpty()) {
            sendCommand(data, if (hasConfigure()) mCmdConfigure.mTimeout else DEFAULT_TIMEOUT)
        }
    }

    fun getCommandId(): Int = cmdId

    /**
     * Writes one command, split to the MTU, and starts its timeout.
     */
    fun sendCommand(data: ByteArray?, timeout: Long = DEFAULT_TIMEOUT, delayTime: Long = 0) {
        writeData(SERVICE_UUID, WRITE_UUID, if (mtuSize > 0) mtuSize else MIN_MTU, data, timeout, delayTime)
    }

    fun sendBytes(data: ByteArray?, timeout: Long = DEFAULT_TIMEOUT) = sendCommand(data, timeout)

    fun notifyInvalidCommand(cmdId: Int) = failTask(cmdId, Throwable("invalid command"))

    /** Hook for a task that reports a status result of its command. */
    open fun onCmdResult(status: Int) {}

    fun writeBleData(serviceId: String, characterId: String, value: ByteArray) {
        writeCharacteristic(serviceId, characterId, value)
    }

    fun splitBytes(data: ByteArray, size: Int): MutableList<ByteArray> = splitPayload(data, size)

    fun cancelTaskTimeout() = cancelTimeout()

    fun notifySuccess(data: Any?) = handleSuccess(data)

    fun notifyResult(data: Any?) = handleSuccess(data)

    fun emitResult(data: Any?) = handleSuccess(data)

    fun notifyProgress(progress: Int) = reportProgress(progress)

    fun notifyFinished(cmdId: Int) = succeedTask(cmdId)

    fun finishCmd(cmdId: Int) = succeedTask(cmdId)

    fun notifyFailure(cmdId: Int, error: Throwable?) = failTask(cmdId, error)

    fun notifyFailure(errorCode: Int, errorMsg: String) = handleResultFailure(errorCode, errorMsg)

    fun notifyError(cmdId: Int, error: Throwable?) = failTask(cmdId, error)

    fun emitError(cmdId: Int, error: Throwable?) = failTask(cmdId, error)

    companion object {
        const val SERVICE_UUID = "000060ff-0000-1000-8000-00805f9b34fb"
        const val WRITE_UUID = "00006001-0000-1000-8000-00805f9b34fb"
        private const val DEFAULT_TIMEOUT = 5000L
        private const val MIN_MTU = 20
    }
}
