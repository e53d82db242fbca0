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
        // An error and a finish are both reported on every start.
        notifyError(cmdId, Throwable(""))
        super.startTask()
        notifyFinished(cmdId)

    }

}
