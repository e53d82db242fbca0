/*
 * Reacts to a thrown error in a flow: logs it, stops the view model's loading, then may forward
 * it.
 */
package com.brarivia.lib_base.base

import com.brarivia.lib_base.entity.handleException
import com.brarivia.lib_base.utils.LsLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 异常捕获
 */
class BaseViewModelLaunchWithLoadingClosure1x2(
    val viewModel: BaseViewModel,
    val needHandleException: Boolean,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        LsLog.logError("LaunchError $throwable")
        //停止加载
        viewModel.stopLoading()
        // When the constructor flag is false, the error is only logged and loading stopped.
        if (needHandleException) {
            handleException(throwable)
        }
    }
}
