/*
 * Resolves the login outcome once the flow ends, whether it finished, failed or was cancelled. It
 * stops loading, then reads loginResults: any success means the collector already published
 * tokens; otherwise it publishes one failed response chosen from the recorded errors and network
 * state.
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

internal class ThirdLoginCompletionHandler(
    private val model: LoginViewModel,
) {
    suspend operator fun invoke(
        `$this$onCompletion`: FlowCollector<ApiLsResponse<TokenBean>>,
        cause: Throwable?,
    ) {
        // 你的 Flow 执行完后自动执行的代码
        model.stopLoading()
        LogUtil.log(`$this$onCompletion`.getLogTag(), "登录完成Flow completed " + model.loginResults)
        // Any single true entry counts as success, even when other domains failed.
        val hasSuccess: Boolean = model.loginResults.any { it.first == true }
        if (hasSuccess) {
            // 如果有任何一个为 true，数据已经发过了，这里什么都不用做
            LogUtil.log(`$this$onCompletion`.getLogTag(), "登录成功 " + model.loginResults)
        } else {
            // 情况 B: 没有一个 true (全是 false)，说明全部失败，必须发送失败回调
            LogUtil.log(`$this$onCompletion`.getLogTag(), "登录失败 " + model.loginResults)
            val existOtherPlatform: Int = model.loginResults.size
            val hasOauthUnBind: List<Triple<Boolean, Int, String>> =
                model.loginResults.filter { it.second == LoginHttpError.USER_OAUTH_INVAILD.errorCode }
            // Taken only when every recorded failure carries the USER_OAUTH_INVAILD code; e.g. two
            // entries both with that code give 2 == 2.
            if (existOtherPlatform == hasOauthUnBind.size) {
                // 所有的第三方登录账号都未绑定
                LogUtil.log(`$this$onCompletion`.getLogTag(), "登录失败,第三方未注册 " + hasOauthUnBind)
                // With no recorded results at all, both counts are 0 and this branch is still
                // taken, so firstOrNull is null and the generic net_error failure is sent.
                if (hasOauthUnBind.firstOrNull() != null) {
                    model.tokenLiveData.value =
                        ApiFailedResponse(hasOauthUnBind.first().second, hasOauthUnBind.first().third)
                } else {
                    model.tokenLiveData.value =
                        ApiFailedResponse(HttpError.FAILED.code, Utils.getApp().getString(StringIds.net_error))
                }
            } else {
                // 有网络请求失败
                LogUtil.log(`$this$onCompletion`.getLogTag(), "登录失败,第三方有网络请求失败 " + hasOauthUnBind)
                // At least one failure had another code, so the message depends only on
                // connectivity: net_error when connected, net_un_available when offline.
                if (NetworkUtils.isConnected()) {
                    model.tokenLiveData.value =
                        ApiFailedResponse(HttpError.FAILED.code, Utils.getApp().getString(StringIds.net_error))
                } else {
                    model.tokenLiveData.value =
                        ApiFailedResponse(HttpError.FAILED.code, Utils.getApp().getString(StringIds.net_un_available))
                }
            }
        }
    }
}
