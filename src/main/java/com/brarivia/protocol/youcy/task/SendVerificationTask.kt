package com.brarivia.protocol.youcy.task

class SendVerificationTask : UteCmdTask() {
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        notifyFinished(cmdId)
        // The result is the third reply byte, so a reply shorter than three bytes throws.
        notifyResult(originalData[2])
    }

    override fun startTask() {
        val mTaskCommand = command
        // A start without a command reports an error before the base start runs.
        if (mTaskCommand == null) {
            notifyError(cmdId, Throwable(""))
            return
        }
        super.startTask()

    }

}
