/*
 * Decides the final login outcome once the token flow ends, reading the (success, code, message)
 * entries in loginResults and posting a failure to tokenLiveData. The branches are tried in order,
 * so earlier rules win.
 */
package com.caldatro.module_login.viewmodel

import app.resources4.StringIds
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_login.bean.TokenBean
import com.caldatro.module_login.repository.LoginHttpError
import com.brarivia.lib_base.entity.ApiFailedResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.HttpError
import com.brarivia.lib_base.utils.getLogTag
import kotlinx.coroutines.flow.FlowCollector

suspend fun loginSetTokenCompletion(model: LoginViewModel, collector: FlowCollector<ApiLsResponse<TokenBean>>, e: Throwable?){
    // 停止 Loading 状态
    model.stopLoading()
    LogUtil.log(collector.getLogTag(), "登录完成Flow completed ${model.loginResults}")
    when{
        //有一个返回登录成功
        model.loginResults.any { it.first } -> {
            // No failure is posted in this case.
            LogUtil.log(collector.getLogTag(), "登录成功,第三方凭证未注册 $e")
        }
        //说明都返回相同的错误码
        model.loginResults.map { it.second }.distinct().count() == 1 -> {
            // Codes of 0 or below do not count, so [0, 0] posts net_error while [1001, 1001] posts
            // 1001 with its message. An empty list has zero distinct codes and falls through to
            // the else branch.
            val value = model.loginResults.filter { it.second > 0 }.firstOrNull()
            if (value == null){
                model.tokenLiveData.value = ApiFailedResponse(HttpError.FAILED.code,Utils.getApp().getString(
                    StringIds.net_error))
            }else{
                LogUtil.log(collector.getLogTag(), "登录失败,第三方凭证未注册 $value")
                model.tokenLiveData.value = ApiFailedResponse(value.second,value.third)
            }

        }
        // This branch is reached only with mixed codes, and one password-error code among them is
        // enough to report that error.
        model.loginResults.any { it.second == LoginHttpError.USER_PASSWORD_ERROR.errorCode} -> {
            model.tokenLiveData.value = ApiFailedResponse(
                LoginHttpError.USER_PASSWORD_ERROR.errorCode,
                LoginHttpError.USER_PASSWORD_ERROR.errorMsg)
        }
        else -> {
            LogUtil.log(collector.getLogTag(), "登录失败,有网络失败情况 $e")
            // Mixed codes without the password-error code give net_error when offline and the
            // password error otherwise.
            if (!NetworkUtils.isConnected()) {
                model.tokenLiveData.value = ApiFailedResponse(
                    HttpError.FAILED.code,
                    Utils.getApp().getString(StringIds.net_error)
                )
            }else{
                model.tokenLiveData.value = ApiFailedResponse(
                    LoginHttpError.USER_PASSWORD_ERROR.errorCode,
                    LoginHttpError.USER_PASSWORD_ERROR.errorMsg)
            }
        }
    }
}
