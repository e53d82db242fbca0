/*
 * Reads the current watch face layout from the watch. startTask writes CMD_GET_DIAL_CONFIG_DATA
 * with a 3000 timeout. onCmdResponse completes the task and builds a WatchFaceInfo from the
 * reply's id, width, height and form, which becomes the result. A timeout reports
 * BigDataError.PLATE_SEND_TIME_OUT.
 */
package com.brarivia.protocol.alnovan.task

import app.alarm.ProtocolLog
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.alnovan.common.BigDataError
import protocol.PbApi

/**
 * 蓝牙获取表盘信息
 */
class GetPlateConfigTask : AlnovanCmdTask() {
    companion object {
        private const val TAG = "GetPlateConfigTask"
    }

    /**
     * 发送指令
     */
    override fun startTask() {
        super.startTask()

        // 构造协议
        val data = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_DIAL_CONFIG_DATA)
            .build().toByteArray()

        writeCmdWithTimeout(data, 3000)
    }

    /**
     * 回复指令
     */
    override fun onCmdResponse(cmdId: Int, hl_cmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds)
        // The task is marked succeeded before the reply is read, so a null getDialConfigData
        // leaves it done with no result delivered.
        succeedTask(cmdId)
        val rsp = hl_cmds.getDialConfigData
        rsp?.let {
            // 需要将负的id值转成正值
            val id = rsp.mDialId.toLong() and 0x00000000ffffffffL
            val width = rsp.mDialWidth
            val height = rsp.mDialHeight
            val shape = rsp.mDialForm

            val watchFaceInfo = WatchFaceInfo(width, height, shape)
            watchFaceInfo.plateId = id.toString()

            ProtocolLog.logDebugMessage(TAG, "watchFaceInfo is $watchFaceInfo")
            handleSuccess(watchFaceInfo)
        }
    }

    override fun timeoutTask(cmdId: Int) {
        super.timeoutTask(cmdId)
        val error = BigDataError.PLATE_SEND_TIME_OUT
        handleResultFailure(error.errorCode, error.msg)
    }
}
