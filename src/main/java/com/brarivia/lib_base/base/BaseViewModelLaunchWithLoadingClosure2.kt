/*
 * Runs one request as a flow when invoked, with no loading box. A failure is logged and may be
 * handled, and each emitted response goes to resultCallback.
 */
package com.brarivia.lib_base.base

import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.handleException
import com.brarivia.lib_base.utils.LsLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * 协程体：不显示loading, 发送请求, 成功的返回交给回调
 */
class BaseViewModelLaunchWithLoadingClosure2<T>(
    private val requestBlock: suspend () -> ApiLsResponse<T>,
    private val needHandleException: Boolean,
    private val resultCallback: (ApiLsResponse<T>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // An exception thrown by resultCallback is downstream of catch, so it escapes invoke.
        flow(BaseViewModelLaunchWithLoadingClosure1x1(requestBlock))
            .catch { throwable ->
                LsLog.logError("LaunchError $throwable")
                // When the flag is false the error is only logged, the flow ends empty and
                // resultCallback never runs.
                if (needHandleException) {
                    handleException(throwable)
                }
            }
            .collect { resultCallback(it as ApiLsResponse<T>) }
    }
}
