/*
 * A task whose start always fails with an empty-message Throwable and whose data parsing only
 * defers to the base task.
 */
package com.brarivia.protocol.youcy.task

class CreateTestDataTask : UteCmdTask() {
    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
    }

    override fun startTask() {
        val curCommand = command

        failTask(cmdId, Throwable(""))
    }
}
