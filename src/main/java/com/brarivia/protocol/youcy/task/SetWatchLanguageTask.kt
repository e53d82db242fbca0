package com.brarivia.protocol.youcy.task

class SetWatchLanguageTask : UteCmdTask() {
    /**
     * Replies go to the base only; completion is signalled from startTask.
     */
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)


    }

    override fun startTask() {
        val mLanguageCommand =
            command
        // A start without a command reports an error; otherwise the command is sent and the task finished.
        if (mLanguageCommand == null) {
            notifyError(cmdId, Throwable(""))
            return
        }
        super.startTask()
        notifyFinished(cmdId)

    }

}
