/*
 * After the base start, reads one fixed characteristic by its service and characteristic UUIDs and
 * reports the reply, wrapped in UteWatchConfig, as success.
 */
package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.youcy.bean.UteWatchConfig

class GetFuncConfigTask : UteCmdTask() {


    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        val uteWatchConfig = UteWatchConfig(originalData)
        succeedTask(cmdId)
        handleSuccess(uteWatchConfig)
    }

    override fun startTask() {
        super.startTask()
        readCharacteristic(
            "000055ff-0000-1000-8000-00805f9b34fb", "000033f1-0000-1000-8000-00805f9b34fb"
        )
    }


}
