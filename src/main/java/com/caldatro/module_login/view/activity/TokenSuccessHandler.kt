/*
 * Logs a successful token response. Only when a non-null token bean arrives does it ask the login
 * view model for the customer's info.
 */
package com.caldatro.module_login.view.activity

import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_login.bean.TokenBean
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.utils.getLogTag

class TokenSuccessHandler(
    private val result: StateLiveData<TokenBean?>.ListenerBuilder,
    private val activity: VerificationCodeActivity
) : (TokenBean?) -> Unit {
    fun onTokenReceived(bean: TokenBean?) {
        LogUtil.i(result.getLogTag(), "onSuccess$bean")
        // A null bean is logged as "onSuccessnull" and otherwise ignored.
        if (bean != null) {
            activity.mLoginViewModel.requestCustomerInfo()
        }
    }

    override fun invoke(p1: TokenBean?) = onTokenReceived(p1)
}
