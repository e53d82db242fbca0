package com.caldatro.alnovan.service.callback

/**
 * 发送数据给手表的监听
 */
interface SendDataCallback {
    /**
     * 发送失败
     * @param code 错误码
     * @param error 错误
     */
    fun onDataSendFailed(code: Int, error: Throwable)

    /**
     * 发送成功
     */
    fun onDataSendSuccess()

    /**
     * 发送进度
     */
    fun onDataSendChanged(progress: Int)
}
