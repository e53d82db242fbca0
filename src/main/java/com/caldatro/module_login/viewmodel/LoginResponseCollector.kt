/*
 * Handles each login response in turn: a success writes credentials, domain, login type and tokens
 * into local stores and publishes the token data, while a failure only records its error. The
 * shared loginResults list is what the completion step reads afterwards to choose the final
 * outcome.
 */
package com.caldatro.module_login.viewmodel

import app.common.MmkvStore
import app.common.TokenStore
import app.prefs.watch.WatchPrefs
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_login.bean.TokenBean
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.utils.getLogTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * Collects the per-domain login responses of [LoginViewModel.requestLoginSetToken]; the first success
 * stores the tokens and cancels the scope, failures are recorded in [LoginViewModel.loginResults].
 */
internal class LoginResponseCollector(
    private val scope: CoroutineScope,
    private val model: LoginViewModel,
    private val loginType: String,
    private val account: String,
    private val password: String,
) : FlowCollector<ApiLsResponse<TokenBean>> {
    override suspend fun emit(value: ApiLsResponse<TokenBean>) {
        LogUtil.log(scope.getLogTag(), "登录请求结果2" + value + "  url：" + (value.url) + " 登录状态：" + model.loginResults)
        if (value.isSuccess) {
            // Only phone logins also save the credentials through saveLoginCredentials, with an
            // empty first argument.
            if ("PHONE" == loginType) {
                WatchPrefs.saveLoginCredentials("", account, password)
            }
            // Keeps the URL of the domain that answered successfully under country_domain.
            MmkvStore.put("country_domain", value.url)
            MmkvStore.put("login_type", loginType)
            WatchPrefs.setLoginToken(value.data?.accesstoken)
            WatchPrefs.putString("sp_account", account)
            WatchPrefs.setPassword(password)
            // Null tokens are stored as empty strings here, while setLoginToken above is given the
            // nullable value unchanged.
            TokenStore.setAccessToken(value.data?.accesstoken ?: "")
            TokenStore.setRefreshToken(value.data?.refreshToken ?: "")
            model.tokenLiveData.value = ApiSuccessResponse(value.data)
            // A success is recorded as (true, 0, ""); the completion handler looks for any true
            // entry to skip its failure reporting.
            model.loginResults.add(Triple(true, 0, ""))
            LogUtil.log(scope.getLogTag(), "登录请求成功" + value + "  登录状态：" + model.loginResults)
            // Cancelling the collecting scope ends the flow at its next suspension point, so no
            // further domains are tried; onCompletion still runs.
            scope.cancel()
        } else {
            LogUtil.log(scope.getLogTag(), "登录请求失败 登录状态：" + scope.isActive + " " + model.loginResults)
            // A missing error code is stored as 0 and a missing message as an empty string.
            if (value.errorCode != null) {
                model.loginResults.add(Triple(false, value.errorCode ?: 0, value.errorMsg ?: ""))
            } else {
                model.loginResults.add(Triple(false, value.errorCode ?: 0, value.errorMsg ?: ""))
            }
        }
    }
}
