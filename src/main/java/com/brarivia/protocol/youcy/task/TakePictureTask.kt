package com.brarivia.protocol.youcy.task

class TakePictureTask : UteCmdTask() {
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
    }

    override fun startTask() {
        val mTaskCommand = command
        // A start without a command reports an error; otherwise the base start sends it once.
        if (mTaskCommand == null) {
            notifyError(cmdId, Throwable(""))
            return
        }
        super.startTask()

    }

}
