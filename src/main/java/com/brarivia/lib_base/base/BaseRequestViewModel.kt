package com.brarivia.lib_base.base

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.common.ExceptionHandler
import app.toast.ToastHelper
import com.blankj.utilcode.util.LogUtils
import com.brarivia.lib_base.data.ApiResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.handleException
import com.brarivia.lib_base.exception.ResponseThrowable
import com.brarivia.lib_base.utils.getLogTag
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * ViewModel基类，提供协程、网络请求、异常处理等功能
 */
abstract class BaseRequestViewModel(application: Application) : MyViewModel(application) {

    abstract fun showLoading()

    abstract fun stopLoading()

    /**
     * Adapts a suspend callback to FlowCollector so each emitted response goes straight to
     * onSuccess.
     */
    private class ResponseCollector(
        private val onSuccess: suspend (ApiLsResponse<*>) -> Unit
    ) : FlowCollector<ApiLsResponse<*>> {
        override suspend fun emit(value: ApiLsResponse<*>) {
            onSuccess(value)
        }
    }

    /**
     * 基础的网络请求执行，只执行，失败不执行后续的业务逻辑
     */
    fun launchWithLoading(
        showError:Boolean= true,
        block: suspend () -> ApiLsResponse<*>,
        onSuccess: suspend (ApiLsResponse<*>) -> Unit
    ) {
        // Runs in viewModelScope, so clearing the ViewModel cancels the request. An error is
        // caught and logged, and onSuccess is then skipped.
        viewModelScope.launch {
            flow { emit(block()) }
                .catch { e ->
                    LogUtils.d(this@BaseRequestViewModel.getLogTag(), "异常Caught exception $e")
                    if (showError) {
                        handleException(e)
                    }
                }
                .collect(ResponseCollector(onSuccess))
        }
    }

    /**
     * Same as the overload above, but brackets the request with showLoading and stopLoading.
     * onCompletion also runs on error or cancellation, so the loading box always closes.
     */
    fun launchWithLoading(
        showLoading: Boolean = true,
        showError: Boolean = true,
        block: suspend () -> ApiLsResponse<*>,
        onSuccess: suspend (ApiLsResponse<*>) -> Unit
    ) {
        viewModelScope.launch {
            flow { emit(block()) }
                .catch { e ->
                    LogUtils.d(this@BaseRequestViewModel.getLogTag(), "异常Caught exception $e")
                    if (showError) {
                        handleException(e)
                    }
                }
                .onStart { showLoading() }
                .onCompletion {
                    // 流结束时关闭加载框
                    stopLoading()
                }
                .collect(ResponseCollector(onSuccess))
        }
    }

    /**
     * Builds a cold flow: nothing runs until it is collected. A response whose isSuccess() is
     * false is thrown as ResponseThrowable, so collectors only ever receive successful responses.
     */
    fun request(showLoading:Boolean=false, block: suspend () -> ApiResponse<*>) = flow {
        val response = block()
        if (response.isSuccess) {
            emit(response)
        } else {
            throw ResponseThrowable(response)
        }
    }.catch {
        // Loading is stopped before rethrowing, because the converted exception ends the flow and
        // the collector may never reach its own cleanup.
        stopLoading()
        throw ExceptionHandler.handleException(it)
    }.onCompletion {
        // 仅在不需要显示加载框时，流结束关闭
        if (!showLoading) stopLoading()
    }

    /**
     * The loading box closes only after timeoutMillis, however the work it covers turns out. A
     * null or empty message shows no toast.
     */
    fun showLoadingWithTimeout(timeoutMillis: Long, message: String? = null) {
        viewModelScope.launch {
            showLoading() // 调用展示Loading的方法
            delay(timeoutMillis) // 等待指定毫秒数
            stopLoading() // 超时后调用停止Loading的方法

            // 有提示信息时显示超时提示
            if (!message.isNullOrEmpty()) {
                ToastHelper.showToast(message, false)
            }
        }
    }


}
