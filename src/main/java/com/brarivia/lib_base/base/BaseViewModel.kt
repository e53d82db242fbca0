/*
 * Base ViewModel that launches work in viewModelScope and reports loading state and errors to the
 * view. Request helpers pick one of two prepared coroutine blocks depending on withLoading, while
 * the generic launchers wrap a block in try/catch that rethrows cancellation and handles other
 * exceptions. Loading state goes out on two channels at once, the UIChange single-fire events and
 * a LiveEventBus LoadingData post. The stop methods also cancel the job field.
 */
package com.brarivia.lib_base.base

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.config.ConfigHolder
import app.toast.ToastHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.utils.SingleLiveEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.brarivia.lib_base.entity.handleException
import com.brarivia.lib_base.utils.LsLog
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * BaseViewModel类
 */

open class BaseViewModel(application: Application) : BaseRequestViewModel(application), BaseViewBehavior {

    /**
     * Uses the runtime class, so a subclass instance reports the subclass name rather than
     * BaseViewModel.
     */
    val className = this.readSimpleName()
    fun readSimpleName(): String = this.javaClass.simpleName

    /**
     * Both this and each event are lazy, so the LiveData objects exist only once something first
     * reads them.
     */
    val uiChange by lazy { UIChange() }
    inner class UIChange {
        val showDialog by lazy { SingleLiveEvent<String>() }
        val dismissDialog by lazy { SingleLiveEvent<Void>() }
        val toastEvent by lazy { SingleLiveEvent<String>() }
        val msgEvent by lazy { SingleLiveEvent<Any?>() }
    }

    fun getStringRes(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    /**
     * 发起请求，可选显示loading弹窗
     *
     * @param withLoading 是否显示loading加载框，默认不显示
     * @param requestBlock 请求体
     * @param resultCallback 回调对象
     * */
    fun <T> launchWithLoading(
        withLoading: Boolean = false,
        block: suspend () -> ApiLsResponse<T>,
        success: (ApiLsResponse<T>) -> Unit,
    ) {
        // Always passes needHandleException = false; callers who want exception handling must call
        // launchWithLoadingHandling directly.
        launchWithLoadingHandling(withLoading, false, block, success)
    }

    fun <T> launchWithLoadingHandling(
        withLoading: Boolean = false,
        needHandleException: Boolean = false,
        requestBlock: suspend () -> ApiLsResponse<T>,
        resultCallback: (ApiLsResponse<T>) -> Unit,
    ) {
        // Only the loading branch hands this view model to its block; the other block gets just
        // the request, flag and callback.
        if (withLoading) {
            viewModelScope.launch(
                block = BaseViewModelLaunchWithLoadingClosure(requestBlock, this, needHandleException, resultCallback)
            )
        } else {
            viewModelScope.launch(
                block = BaseViewModelLaunchWithLoadingClosure2(requestBlock, needHandleException, resultCallback)
            )
        }
    }


    /**
     * Runs block in viewModelScope on dispatcher; an exception thrown by block is logged and
     * handed to handleException instead of crashing the app.
     */
    fun launchWithLoadingHandling(
        dispatcher: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch(dispatcher) {
            try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing the view model still stops the
                // coroutine instead of being logged as an error.
                throw e
            } catch (e: Exception) {
                LsLog.logError("LaunchError $e")
                handleException(e)
            }
        }
    }

    /**
     * 停止响应方法块加载
     */
    var job: Job? = null
    /**
     * Suspends for 500 ms before hiding, so it must run inside a coroutine, and the dialog stays
     * up for at least that long after the call.
     */
    suspend fun stopLoadingDelayed(){
        kotlinx.coroutines.delay(500)
        // If job is null, nothing is cancelled but the dialog is still dismissed.
        job?.cancel()

        uiChange.dismissDialog.call()
        LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = false))
    }

    /**
     * 在 Dispatchers 协程上
     *needCatchException 是否需要自动捕获异常，默认=true
     * showToast 是否弹出Toast，默认=false
     * context 线程
     *
     */
    fun lauchUI(
        needCatchException: Boolean = true,
        showToast: Boolean = false,
        context: CoroutineContext = Dispatchers.Main,
        block: suspend () -> Unit
    ): Job {
        return viewModelScope.launch(context) {
            // With catching on, any Exception other than cancellation from block is swallowed after
            // handleError, so the returned Job completes normally.
            if (needCatchException) {
                try {
                    block.invoke()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ConfigHolder.handleError()
                    // e.message can be null, so the toast may receive null.
                    if (showToast) ToastHelper.showToast(e.message)

                }
            } else {
                // With catching off, an exception propagates to viewModelScope and fails the
                // returned Job.
                block.invoke()
            }
        }
    }


    override fun showLoading() {
        uiChange.showDialog.call()
        // Posting to both channels lets observers of either the view's event or the bus see the
        // same state.
        LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = true))
    }

    override fun stopLoading() {
        // Matches stopLoadingDelayed without the 500 ms wait.
        job?.cancel()
        uiChange.dismissDialog.call()
        LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = false))
    }

}
