/*
 * Fails when no command is set and otherwise starts it through the base class. The second byte of
 * each reply is reported as a signed byte through notifySuccess.
 */
package com.brarivia.protocol.youcy.task

class QueryOnlinePlateTask : UteCmdTask() {
    override fun startTask() {
        val command = this.command
        if (command == null) {
            notifyFailure(cmdId, Throwable(""))
            return
        }
        super.startTask()
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData);
        val mask = originalData[1];
        this.cmdId = this.cmdId;
        notifySuccess(mask)
    }

}
