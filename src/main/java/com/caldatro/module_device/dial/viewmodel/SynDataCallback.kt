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
        viewModel.getSynResult().postValue(true)
        // Records the key with the byte count of the data that was sent.
        viewModel.recordCustomDial(key, dialBytes.size)
        viewModel.getLoading().postValue(true)
    }

    override fun onFailure(e: Throwable) {
        viewModel.getSynResult().postValue(false)
    }

    override fun onProgress(i: Int) {
        viewModel.getFontColorLive().postValue(i)
    }

    override fun onReady() {
        // Progress shares the font colour live data; ready posts 1 as its starting value.
        viewModel.getFontColorLive().postValue(1)
    }
}
