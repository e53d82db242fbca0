/*
 * Fetches the watch-face configuration. startTask requires an EnableSensorCommand, and any reply
 * finishes the command. Only a reply starting 0x1A 0x01 with at least 15 bytes emits a
 * WatchFaceInfo with width, height, sType and an id.
 */
package com.brarivia.protocol.youcy.task

import app.alarm.ByteUtil
import app.alarm.ProtocolLog
import app.device.command.EnableSensorCommand
import com.brarivia.protocol.data.bean.WatchFaceInfo

/**
 * 获取表盘配置信息 的任务
 */
class GetPlateConfigTask :UteCmdTask(){

    override fun startTask() {
        val currentCmd = getCurrentCmd()
        if (currentCmd !is EnableSensorCommand){
            emitError(cmdId, Throwable(""))
            return
        }
        super.startTask()
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)

        ProtocolLog.logDebugMessage(TAG, "receiver data ${ByteUtil.toHexString(originalData)}")
        // Finishing comes before validation, so a reply with the wrong header ends the command
        // with no result.
        finishCmd(
            cmdId
        )
        if (originalData[0].toUByte() == 0x1A.toUByte() && originalData[1] .toUByte()== 0x01.toUByte()){
            // 有效数据,至少有15个字节
            if (originalData.size >= 15){
                var fileId = -1
                try {
                    // The 32-bit value's decimal text is reparsed as hex, so 0x10 = 16 gives "16",
                    // which becomes 0x16 = 22. 0x10000000 gives "268435456", which overflows as
                    // hex and leaves -1.
                    fileId = (((originalData[2].toUByte().toInt() shl 24)
                            or (originalData[3].toUByte().toInt() shl 16)
                            or (originalData[4].toUByte().toInt() shl 8)
                            or (originalData[5].toUByte().toInt()))).toLong().toString().toInt(16)

                } catch (ignore: java.lang.Exception) {

                }
                val width = (originalData[6].toUByte().toInt() shl 8) or (originalData[7].toUByte().toInt())
                val height = (originalData[8].toUByte().toInt() shl 8) or (originalData[9].toUByte().toInt())
                val sType = originalData[10].toUByte().toInt()
                val maxDataSize = (originalData[11].toUByte().toInt() shl 24) or
                        (originalData[12].toUByte().toInt() shl 16) or
                        (originalData[13].toUByte().toInt() shl 8) or
                        (originalData[14].toUByte().toInt())

                ProtocolLog.logDebugMessage(TAG,"Id is $fileId, w: $width, h: $height, sType: $sType, maxDataSize: $maxDataSize")

                // The id is stored as decimal text.
                val watchFaceInfo = WatchFaceInfo(width, height, sType)
                watchFaceInfo.plateId = fileId.toString()

                emitResult(watchFaceInfo)
            }

        }
    }

    companion object {
        private const val TAG = "GetPlateConfigTask"
    }

}
