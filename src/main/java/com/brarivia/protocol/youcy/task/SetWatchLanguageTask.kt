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
            getCommand()
        // An error and a finish are both reported on every start.
        notifyError(getCmdId(), Throwable(""))
        super.startTask()
        notifyFinished(getCmdId())

    }

}
