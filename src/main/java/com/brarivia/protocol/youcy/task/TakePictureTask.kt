package com.brarivia.protocol.youcy.task

class TakePictureTask : UteCmdTask() {
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
    }

    override fun startTask() {
        super.startTask()
        val mTaskCommand = command
        // The base start runs twice, with an error reported between the two calls.
        notifyError(cmdId, Throwable(""))
        super.startTask()

    }

}
