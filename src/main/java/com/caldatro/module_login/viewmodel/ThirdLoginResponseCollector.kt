/*
 * Handles each login response produced while domains are tried in turn. On success it stores the
 * domain, credential, tokens and login type, publishes the token to model.tokenLiveData, records a
 * success in model.loginResults and cancels the scope so no later domain is tried. On failure it
 * only records the error code and message, which lets the next domain's attempt follow.
 */
package com.caldatro.module_login.viewmodel

import app.common.MmkvStore
import app.common.TokenStore
import app.prefs.watch.WatchPrefs
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_login.bean.TokenBean
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.utils.getLogTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class ThirdLoginResponseCollector(
    private val scope: CoroutineScope,
    private val model: LoginViewModel,
    private val loginType: String,
    private val account: String,
) : FlowCollector<ApiLsResponse<TokenBean>> {
    override suspend fun emit(response: ApiLsResponse<TokenBean>) {
        LogUtil.i(
            scope.getLogTag(),
            "登录请求结果2$response  url：${response.url} 登录状态：${model.loginResults}"
        )
        if (response.isSuccess) {
            if ("QQ" == loginType) {
            }
            // 2.保存国家域名
            MmkvStore.put("country_domain", response.url)
            LogUtil.i(scope.getLogTag(), "保存的域名：${response.url}")
            WatchPrefs.saveCredential(account, loginType, CommonUtil.getSimCountryCode())
            // 3.保存Token
            WatchPrefs.setLoginToken(response.data?.accesstoken)
            // 4.保存登录方式
            MmkvStore.put(
                "login_type",
                loginType
            )
            //  保存Token
            val accessToken = response.data?.accesstoken ?: ""
            // If data is null, both tokens are stored as empty strings instead of being skipped.
            TokenStore.setAccessToken(accessToken)
            val refreshToken = response.data?.refreshToken ?: ""
            TokenStore.setRefreshToken(refreshToken)
            // LiveData.value may only be set on the main thread, so this collector has to run in a
            // main-thread context.
            model.tokenLiveData.value = ApiSuccessResponse(response.data)
            // Each attempt appends a Triple of (success, error code, message); a success is
            // recorded as (true, 0, "").
            model.loginResults.add(Triple(true, 0, ""))
            LogUtil.i(
                scope.getLogTag(),
                "登录请求成功$response  登录状态：${model.loginResults}"
            )
            // 取消协程
            scope.cancel()
        } else {
            LogUtil.i(scope.getLogTag(), "登录请求失败 登录状态： ${model.loginResults}")
            if (response.errorCode != null) {
                // A missing error code is recorded as 0 and a missing message as "".
                model.loginResults.add(
                    Triple(
                        false,
                        response.errorCode ?: 0,
                        response.errorMsg ?: "",
                    )
                )
            } else {
                model.loginResults.add(
                    Triple(
                        false,
                        response.errorCode ?: 0,
                        response.errorMsg ?: "",
                    )
                )
            }
        }
    }
}
