/*
 * Handles a failed register call on the verification screen. An invalid-code error gets a toast,
 * and any other code swaps the title hint for the error hint.
 */
package com.caldatro.module_login.view.activity

import android.view.View
import com.caldatro.module_login.repository.LoginHttpError
import app.resources4.StringIds
import app.toast.ToastHelper

class RegisterFailureHandler(private val activity: VerificationCodeActivity) : (Int?, String?) -> Unit {
    fun onRegisterFailed(integer: Int?, s: String?) {
        // A null code never matches, so it falls through to the hint swap; the message string is
        // never used.
        if (integer == LoginHttpError.REGISTER_CODE_INVAILD.errorCode) {
            ToastHelper.showToast(activity.getString(StringIds.log_http_100001021))
        } else {
            activity.mBinding.tvTitleErrorTips.visibility = View.VISIBLE
            activity.mBinding.tvTitleTips.visibility = View.GONE
        }
    }

    override fun invoke(p1: Int?, p2: String?) = onRegisterFailed(p1, p2)
}
