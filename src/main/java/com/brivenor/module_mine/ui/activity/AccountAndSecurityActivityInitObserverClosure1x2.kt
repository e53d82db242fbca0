/*
 * Failure handler for the bind-info request. It logs the code and message, then either starts
 * third-party registration or shows the message as a toast.
 */
package com.brivenor.module_mine.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.brivenor.module_mine.bean.ResponseBindInfo
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.manager.UserInfoManager
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.utils.getLogTag
import app.toast.ToastHelper

class AccountAndSecurityActivityInitObserverClosure1x2(
    private val listenerBuilder: StateLiveData<ResponseBindInfo>.ListenerBuilder,
    private val activity: AccountAndSecurityActivity
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        LogUtils.d(listenerBuilder.getLogTag(), "请求失败 $code $msg ")
        when (code) {
            // Code 100001009 triggers reqThirdRegister with the activity's stored mSignType and
            // mCredential. The country code comes from the current user info and falls back to
            // HyApplication.CONNTRYCODE_CHINA when the user info or its code is null.
            100001009 ->
                // 此错误码时先进行第三方注册
                activity.reqThirdRegister(
                    activity.mSignType,
                    activity.mCredential,
                    UserInfoManager.getInstance().getUserInfo()?.countryCode ?: HyApplication.CONNTRYCODE_CHINA
                )
            else -> ToastHelper.showToast(msg)
        }
    }
}
