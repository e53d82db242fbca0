/*
 * Adds extension functions on BaseActivity and BaseFragment that run a suspend network request as
 * a Flow in the lifecycle scope and pass its result to callbacks, plus a helper that opens the
 * notification-listener settings screen. With loading, launchWithLoadingFlow wraps the request in
 * a flow that shows a loading dialog before it starts, turns any thrown exception into an
 * ApiErrorResponse, and hides the dialog when it finishes. Without loading, the request goes
 * through flow and catch built from separate closure objects. Collected responses go to collector
 * objects built from the caller's listener lambda. handleResponse shows the dispatch: fill a
 * ResultBuilder, call the matching callback, then onComplete.
 */
package com.brarivia.lib_base.utils

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.brarivia.lib_base.entity.ApiErrorResponse
import com.brarivia.lib_base.entity.ApiFailedResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.ResultBuilder
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

// 打开通知使用权设置页，失败时直接启动系统设置里的对应页面
fun BaseActivity.openNotificationListenerSettings() {
    // Tries the public settings action first; FLAG_ACTIVITY_NEW_TASK lets the screen start in its
    // own task.
    try {
        val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // If no activity handles that action, names the settings app's notification access
        // activity directly, with an extra asking it to show that fragment.
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setComponent(
                ComponentName(
                    "com.android.settings",
                    "com.android.settings.Settings\$NotificationAccessSettingsActivity"
                )
            )
            intent.putExtra(
                ":settings:show_fragment",
                "NotificationAccessSettings"
            )
            startActivity(intent)
        } catch (e: Exception) {

        }
    }
}

// ==========================================================
// 1. 启动挂起函数：作为借口发起网络请求
// ==========================================================
fun <T> BaseActivity.launchAndCollect(
    withLoading: Boolean = false,
    requestBlock: suspend () -> ApiLsResponse<T>, // 网络请求挂起函数
    listenerBuilder: ResultBuilder<T>.() -> Unit
) {
    // Runs in the receiver's lifecycleScope, so the request is cancelled when that lifecycle is
    // destroyed.
    lifecycleScope.launch {
        if (withLoading) {
            // 调用显示loading的流
            launchWithLoadingFlow(requestBlock).collect(ApiResponseCollector(listenerBuilder))
        } else {
            // 启动无loading的流
            flow(BaseActivityKtxLaunchAndCollectClosure2x1(requestBlock))
                .catch(BaseActivityKtxLaunchAndCollectClosure2x2())
                .collect(SecondApiResponseCollector(listenerBuilder))
        }
    }
}

// ==========================================================
// 2. BaseFragment 的流启动函数
// ==========================================================
fun <T> BaseFragment.launchAndCollect(
    withLoading: Boolean = false,
    requestBlock: suspend () -> ApiLsResponse<T>, // 网络请求挂起函数
    listenerBuilder: ResultBuilder<T>.() -> Unit
) {
    lifecycleScope.launch {
        if (withLoading) {
            // 调用显示loading的流
            launchWithLoadingFlow(requestBlock).collect(ThirdApiResponseCollector(listenerBuilder))
        } else {
            // 启动无loading的流
            flow(BaseActivityKtxLaunchAndCollectClosure4x1(requestBlock))
                .catch(BaseActivityKtxLaunchAndCollectClosure4x2())
                .collect(FourthApiResponseCollector(listenerBuilder))
        }
    }
}

/**
 * 这个流启动需要loading弹窗，Activity本身实现了
 */
fun <T> BaseActivity.launchWithLoadingFlow(
    requestBlock: suspend () -> ApiLsResponse<T>
) =
    // 这里将网络请求挂起函数变为一个流
    flow { emit(requestBlock()) }
        // 用这个catch方法捕获如果有异常
        .catch { e ->
            LogUtils.d(getLogTag(), "异常Caught exception $e")
            // Emitting instead of rethrowing turns a failed request into an ordinary
            // ApiErrorResponse value, so the collector sees it like any other result. This catch
            // covers only exceptions from requestBlock upstream, not ones thrown by the collector.
            emit(ApiErrorResponse(e))
        }
        // 在流真正开始前，做的事情
        .onStart { showLoading() }
        .onCompletion { dismissLoading() } // 收集完成
        
// ==========================================================
// 3. BaseFragment 的流启动函数，用于显示BaseFragment封装的Loading弹窗
// ==========================================================
fun <T> BaseFragment.launchWithLoadingFlow(
    requestBlock: suspend () -> ApiLsResponse<T>
) =
    flow { emit(requestBlock()) }
        .catch { e ->
            LogUtils.d(getLogTag(), "异常Caught exception $e")
            // Same pipeline as the activity version, but it finishes with hideLoading.
            // onCompletion also runs after an exception or cancellation, so the dialog is closed
            // in those cases too.
            emit(ApiErrorResponse(e))
        }
        .onStart { showLoading() }
        .onCompletion { hideLoading() }

/**
 * 用来判断一个流的三种结果，再通过用户传的方法，回调给用户
 * response：从流里面收集到了数据
 * ResultBuilder构建用来装用户传过来的函数
 */
internal fun <T> handleResponse(
    response: ApiLsResponse<T>,
    listenerBuilder: ResultBuilder<T>.() -> Unit
) {
    val builder = ResultBuilder<T>()
    // The caller's lambda registers its callbacks on a fresh builder before dispatch, so callbacks
    // never carry over between responses.
    listenerBuilder(builder)

    when (response) {
        is ApiSuccessResponse -> builder.onSuccess(response.response)
        is ApiFailedResponse -> builder.onFailed(
            response.errorCode,
            response.errorMsg
        )
        is ApiErrorResponse -> builder.onError(response.throwable)
    }

    // Runs after the when, whichever branch matched.
    builder.onComplete()
}
