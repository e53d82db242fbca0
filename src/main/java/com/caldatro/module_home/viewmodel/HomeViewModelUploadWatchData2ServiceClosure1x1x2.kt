/*
 * Uploads the captured map through the view model's repository, then logs the returned result
 * under the scope's log tag once that call has finished.
 */
package com.caldatro.module_home.viewmodel

import app.log.LogWrapper
import com.brarivia.lib_base.utils.getLogTag
import kotlinx.coroutines.CoroutineScope

class HomeViewModelUploadWatchData2ServiceClosure1x1x2(
    val model: HomeViewModel,
    val map: MutableMap<String, Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = model.repository.uploadWatchData(map)
        LogWrapper.logDebug(scope.getLogTag(), "数据上传状态$result")
    }
}
