package com.brarivia.protocol.youcy.task

class SetWatchLanguageTask : UteCmdTask() {
    /**
     * The watch's reply finishes the task.
     */
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        notifyFinished(cmdId)

    }

    override fun startTask() {
        val mLanguageCommand =
            command
        // A start without a command reports an error; otherwise the command is sent.
        if (mLanguageCommand == null) {
            notifyError(cmdId, Throwable(""))
            return
        }
        super.startTask()

    }

}
