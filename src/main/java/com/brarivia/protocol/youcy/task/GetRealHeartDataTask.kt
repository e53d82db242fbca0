/*
 * Reports one realtime heart rate. A reply of at least four bytes with byte 2 equal to 0x00 emits
 * RealHeart with byte 3 and the current time in seconds. The command is finished after every
 * reply, whether or not a value was emitted.
 */
package com.brarivia.protocol.youcy.task

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.RealHeart
import java.util.Date

/**
 * 获取实时心率数据的任务
 */
class GetRealHeartDataTask :UteCmdTask(){
    override fun startTask() {

        getCurrentCmd()
        emitError(cmdId, Throwable(""))

        super.startTask()
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)

        if (originalData.size >= 4 && originalData[2].toUByte() == 0x00.toUByte()) {
            // 心率
            val hrValue = originalData[3].toUByte().toInt()
            LogUtils.d("GetRealHeartDataTask", "realHeart:$hrValue")

            emitResult(RealHeart(hrValue, 0, 0, (Date().time / 1000).toInt()))
        }

        finishCmd(cmdId)
    }
}
