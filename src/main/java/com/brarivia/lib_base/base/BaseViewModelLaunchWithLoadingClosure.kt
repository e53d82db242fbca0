/*
 * Runs one request as a flow when invoked. The request block and the onStart and catch stages are
 * wrapped in helper objects, the last two built with the view model. onCompletion then stops
 * loading.
 */
package com.brarivia.lib_base.base

import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 协程体：显示loading后发送请求, 结束时关闭loading, 成功的返回交给回调
 */
class BaseViewModelLaunchWithLoadingClosure<T>(
    private val requestBlock: suspend () -> ApiLsResponse<T>,
    private val viewModel: BaseViewModel,
    private val needHandleException: Boolean,
    private val resultCallback: (ApiLsResponse<T>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Exceptions thrown in the onStart stage are caught too. One thrown by resultCallback is
        // downstream of catch and escapes invoke, although onCompletion still stops loading. The
        // cast checks only ApiLsResponse, never T.
        flow(BaseViewModelLaunchWithLoadingClosure1x1(requestBlock))
            .onStart(BaseViewModelLaunchWithLoadingClosure1x3(viewModel))
            .catch(BaseViewModelLaunchWithLoadingClosure1x2(viewModel, needHandleException))
            .onCompletion { viewModel.stopLoading() }
            .collect { resultCallback(it as ApiLsResponse<T>) }
    }
}
