/*
 * Resets the DIY watch face to its default preview for the current plate index, clears the cached
 * key and the change flag, and reloads the default background path.
 */
package com.caldatro.module_device.dial.viewmodel

import com.caldatro.module_device.entity.DialDetail
import kotlinx.coroutines.CoroutineScope

/**
 * 恢复默认预览实现体。
 */
class DiyWatchFaceViewModelRestoreDefaultPreviewClosure(
    private val dialDetail: DialDetail?,
    private val viewModel: DiyWatchFaceViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cachedKey = ""
        viewModel.diyWatchFace?.restoreDefaultPreview(viewModel.plateIndex)
        // postValue allows this to run off the main thread; observers get the refresh later.
        viewModel.refreshing.postValue(true)
        viewModel.fontColor = viewModel.plateIndex
        viewModel.changed = false
        // orEmpty gives an empty path when no watch face object exists yet.
        viewModel.bgPath = viewModel.diyWatchFace?.defaultBgPath().orEmpty()
    }
}
