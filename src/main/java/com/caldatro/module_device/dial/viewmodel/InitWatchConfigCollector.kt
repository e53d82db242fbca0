/*
 * Consumes the watch face info from the configuration flow and builds the DIY preview. It stores
 * the info on the view model and picks a preview implementation by control helper type. It
 * replaces an info with zero width or height by a locally created one. Then it initializes the
 * face, loads its default background, refreshes the preview and ends loading.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import app.device.util3.createWatchFaceInfo
import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import com.brarivia.protocol.data.bean.WatchFaceInfo
import dial.preview.DiyWatchFaceImpl
import dial.preview.DiyWatchFaceHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * 接收表盘配置并完成 DIY 表盘初始化 + 首次预览。
 */
class InitWatchConfigCollector(private val viewModel: DiyWatchFaceViewModel) : FlowCollector<WatchFaceInfo> {
    override suspend fun emit(value: WatchFaceInfo) {
        viewModel.mWatchFaceInfo = value
        // With no control helper, diyWatchFace keeps its earlier value, which may be null, so the
        // later safe calls then skip initialization.
        getControlHelper()?.let {
            viewModel.diyWatchFace = if (it is UteWatchControlHelper) {
                DiyWatchFaceHelper(viewModel.getApplication<Application>(), viewModel.previewBitmap)
            } else {
                DiyWatchFaceImpl(viewModel.getApplication<Application>(), viewModel.previewBitmap)
            }
        }

        val watchFaceInfo: WatchFaceInfo = viewModel.mWatchFaceInfo
        // A single zero dimension, such as width 0 with height 240, is enough to discard the
        // received info in favour of the fallback.
        if (watchFaceInfo.width == 0 || watchFaceInfo.height == 0) {
            viewModel.mWatchFaceInfo = createWatchFaceInfo()
        }

        // The stored info is read again here because the check above may have replaced it.
        val currentWatchFaceInfo: WatchFaceInfo = viewModel.mWatchFaceInfo
        viewModel.diyWatchFace?.initWatchConfig(currentWatchFaceInfo)
        viewModel.bgPath = viewModel.diyWatchFace?.defaultBgPath().orEmpty()
        viewModel.refreshPreview()
        viewModel.stopLoading()
    }
}
