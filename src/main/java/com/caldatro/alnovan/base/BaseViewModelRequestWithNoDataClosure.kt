/*
 * Runs a Flow-returning request as a suspend function of a CoroutineScope and reports its
 * lifecycle to a BaseViewModel through uiBehaviour LiveData: optional loading dialog at start, an
 * error toast on failure, and dialog dismissal at the end. The request runs on IO, while the
 * start, error and completion callbacks run on Main.
 */
package com.caldatro.alnovan.base

import android.text.TextUtils
import app.log.LogWrapper
import com.caldatro.alnovan.net.error.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// 联合挂起函数
class BaseViewModelRequestWithNoDataClosure(
    private val request: suspend () -> Flow<Any>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val showError: Boolean,
    private val messageError: String?,
    private val messageCollect: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The first flowOn(IO) covers only the request's own upstream work; the later flowOn(Main)
        // moves onStart, catch and onCompletion onto the main thread, where LiveData.value may be
        // set.
        request.invoke()
            .flowOn(Dispatchers.IO)
            // onStart() 自动回调
            .onStart {
                LogWrapper.logDebug("FatWeightRepository", "onStart========")
                // The null value still reaches observers, which treat the event itself as the
                // signal.
                if (showLoading) {
                    // 通知 UI 层，显示 dialog
                    viewModel.uiBehaviour.showDialog.value = null
                }
            }
            // catch() 自动回调
            .catch { error ->
                if (showError) {
                    //  统一在这里处理错误的情况
                    viewModel.uiBehaviour.toastEvent.value = if (!TextUtils.isEmpty(messageError)) {
                        messageError
                    } else {
                        if (error is ResponseThrowable) {
                            error.errorMessage
                        } else {
                            error.message
                        }
                    }
                }
            }
            // onCompletion() 自动回调
            .onCompletion {
                // 通知 UI 层，隐藏 dialog
                viewModel.uiBehaviour.dismissDialog.value = null
                LogWrapper.logDebug("FatWeightRepository", "onCompletion========")
            }
            .flowOn(Dispatchers.Main)
            .collect {
                // Each emitted item posts messageCollect, gated by showError rather than by a
                // separate flag.
                if (showError) {
                    viewModel.uiBehaviour.toastEvent.value = messageCollect
                }
            }
    }
}
