/*
 * Handles failures of the watch face configuration flow. A plate send timeout is recovered by
 * emitting a locally created face info downstream, so collection goes on as if the device had
 * answered. Every other error ends loading, shows the message and flags the device as not
 * connected.
 */
package com.caldatro.module_device.dial.viewmodel

import app.toast.ToastHelper
import app.device.util3.createWatchFaceInfo
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.exception.ResultFailureException
import com.brarivia.protocol.alnovan.common.BigDataError
import kotlinx.coroutines.flow.FlowCollector

/**
 * 初始化表盘配置时的错误处理。
 * PLATE_SEND_TIME_OUT 时回退到当前表盘信息；其它错误停止加载并提示。
 */
class DiyWatchFaceViewModelInitWatchConfigClosure1x2(private val viewModel: DiyWatchFaceViewModel) :
    suspend (FlowCollector<WatchFaceInfo>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WatchFaceInfo>, cause: Throwable) {
        // The error code is read only after the type check passes; any other exception type falls
        // through to the else branch.
        if (cause is ResultFailureException &&
            cause.errorCode == BigDataError.PLATE_SEND_TIME_OUT.errorCode) {
            // 超时，回退到当前表盘
            collector.emit(createWatchFaceInfo())
        } else {
            // 其它错误：停止加载、提示并标记未连接
            viewModel.stopLoading()
            ToastHelper.showToast(cause.message)
            viewModel.notConnected.value = true
        }
    }
}
