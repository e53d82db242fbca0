/*
 * Stage handlers for the account-existence request flow. The start handler shows the loading
 * state. The catch handler only logs an upstream failure. The completion handler clears the
 * loading state and reads the per-domain answers stored on the view model, then posts at most one
 * failure to failureLiveData.
 */
package com.caldatro.module_login.viewmodel

import app.resources4.StringIds
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_login.repository.LoginHttpError
import com.brarivia.lib_base.entity.ApiFailedResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.HttpError
import com.brarivia.lib_base.utils.getLogTag
import kotlinx.coroutines.flow.FlowCollector

/** catch stage of [requestCheckExist]: upstream failures are only logged. */
class CheckExistCatchHandler {
    /**
     * Nothing is emitted here, so a caught failure adds no response downstream.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiLsResponse<String>>, e: Throwable) {
        LogUtil.i(collector.getLogTag(), "CheckExist 异常Caught exception")
    }
}

/** onStart stage of [requestCheckExist]. */
class CheckExistStartHandler(private val model: LoginViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiLsResponse<String>>) {
        model.showLoading()
    }
}

/**
 * onCompletion stage of [requestCheckExist]: one success is enough; otherwise a code shared by all
 * domains is shown, then an invalid phone, then the network message.
 */
class CheckExistCompletionHandler(private val model: LoginViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApiLsResponse<String>>, cause: Throwable?) {
        // Runs before the results are read, so loading is cleared on every path through this
        // handler, including the early return on success.
        model.stopLoading()
        val results = model.checkExistResults
        LogUtil.i(collector.getLogTag(), "CheckExist completed $results")
        if (results.any { it.first }) {
            return
        }
        // One distinct code across all domains means they agree: with codes [401, 401], the first
        // entry with a positive code is posted with its own message. An empty result list has zero
        // distinct codes and falls through to the later branches.
        if (results.map { it.second }.toSet().size == 1) {
            // If the shared code is zero or negative, no failure is posted at all.
            results.filter { it.second > 0 }.firstOrNull()?.run {
                model.failureLiveData.setValue(ApiFailedResponse(this.second, this.third))
            }
        } else if (results.any { it.second == LoginHttpError.USER_PHONE_INVAILD.errorCode }) {
            // With mixed codes, a phone-invalid answer from any domain takes priority over the
            // network message.
            model.failureLiveData.setValue(
                ApiFailedResponse(LoginHttpError.USER_PHONE_INVAILD.errorCode, LoginHttpError.USER_PHONE_INVAILD.errorMsg)
            )
        } else if (NetworkUtils.isConnected()) {
            model.failureLiveData.setValue(ApiFailedResponse(HttpError.FAILED.code, Utils.getApp().getString(StringIds.net_error)))
        } else {
            model.failureLiveData.setValue(ApiFailedResponse(HttpError.FAILED.code, HttpError.ERROR.errorMsg))
        }
    }
}
