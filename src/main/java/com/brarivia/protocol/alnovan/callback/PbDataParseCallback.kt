package com.brarivia.protocol.alnovan.callback

import protocol.PbApi

/**
 * pb解析结果回调
 */
interface PbDataParseCallback {
    /**
     * ble数据类型
     */
    fun onPbDataParseCompleted(bleCmdId: Int, data: ByteArray, hl_cmds: PbApi.hl_cmds)

    /**
     * ble通知型回调
     */
    fun onPbDataParseFromBleCompleted(data: ByteArray)

    /**
     * 解析失败
     * @param error 错误信息
     */
    fun onPbDataParseFromBleFailure(error: Throwable)
}
