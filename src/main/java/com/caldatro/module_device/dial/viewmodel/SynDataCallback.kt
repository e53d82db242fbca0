/*
 * Relays the plate send progress to the view model's live data. Completion clears the change flag,
 * reports success and records the sent dial under its key with its byte size. Failure reports
 * false.
 */
package com.caldatro.module_device.dial.viewmodel

import com.brarivia.protocol.business.callback.SendPlateCallback

/**
 * SendPlate 回调实现：同步进度与完成通知。
 */
class SynDataCallback(
    private val viewModel: DiyWatchFaceViewModel,
    private val key: String,
    private val dialBytes: ByteArray
) : SendPlateCallback {
    override fun onCompleted() {
        viewModel.changed = false
        viewModel.synResult.postValue(true)
        viewModel.recordCustomDial(key, dialBytes.size.toLong())
        viewModel.loading.postValue(true)
    }

    override fun onFailure(e: Throwable) {
        viewModel.synResult.postValue(false)
    }

    override fun onProgress(i: Int) {
        // Progress goes to fontColorLive, the same live data that onReady sets to 1.
        viewModel.fontColorLive.postValue(i)
    }

    override fun onReady() {
        viewModel.fontColorLive.postValue(1)
    }
}
