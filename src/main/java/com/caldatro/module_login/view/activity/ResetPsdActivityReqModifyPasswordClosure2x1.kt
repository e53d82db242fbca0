/*
 * On a successful password change, this callback ignores the payload, toasts a confirmation,
 * returns the OK result and closes the screen.
 */
package com.caldatro.module_login.view.activity

import app.resources4.StringIds
import app.toast.showToast

class ResetPsdActivityReqModifyPasswordClosure2x1(private val activity: ResetPsdActivity) : (String) -> Unit {
    override fun invoke(r: String) {
        val msg: String = activity.getString(StringIds.log_change_psd_success)
        msg.showToast()
        // The result is set before finish so that it is delivered to the caller.
        activity.setResult(ForgotPsdActivity.INTENT_RESULT_OK)
        activity.finish()
    }
}
