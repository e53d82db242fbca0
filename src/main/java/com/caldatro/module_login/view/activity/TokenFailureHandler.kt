/*
 * On a failed token request, logs the code and message under the listener builder's tag and sends
 * the user to the login screen.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_login.bean.TokenBean
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.utils.getLogTag

class TokenFailureHandler(
    private val result: StateLiveData<TokenBean?>.ListenerBuilder,
    private val activity: VerificationCodeActivity
) : (Int?, String?) -> Unit {
    fun onTokenFailed(integer: Int?, s: String?) {
        LogUtil.i(result.getLogTag(), "onFailed$integer + $s")
        // Only starts the login screen; this activity is not finished here.
        activity.startActivity(Intent(activity.mContext, LoginActivity::class.java))
    }

    override fun invoke(p1: Int?, p2: String?) = onTokenFailed(p1, p2)
}
