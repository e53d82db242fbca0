/*
 * Runs after registration succeeds. It toasts a success message, then branches on the activity's
 * sign type and SMS type. For a new phone or mail account, it stores the account in MMKV and logs
 * in with the password just entered. For a forgotten password, it forwards to the reset screen,
 * and change requests stop after the toast.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import com.blankj.utilcode.util.DeviceUtils
import com.caldatro.lib_common.utils.showToast
import app.common.MmkvStore
import app.resources4.StringIds

class RegisterSuccessHandler(private val activity: VerificationCodeActivity) : (String?) -> Unit {
    override fun invoke(result: String?) {
        val string = activity.getString(StringIds.log_register_success)
        string.showToast()
        // Any sign type other than exactly "PHONE", including null, takes the mail branch.
        if (activity.signType == "PHONE") {
            // CHANGE_PHONE and unknown types stop after the toast; FORGET_PHONE opens
            // ResetPsdActivity with this screen's extras (sign type, area and country code, phone
            // or mail) without finishing this one.
            when (activity.smsType) {
                "REG_PHONE" -> {
                    // The account is saved under the key "account" before login starts, so it
                    // stays stored even if the login call fails.
                    MmkvStore.put("account", activity.phone)
                    activity.mLoginViewModel.loginByPassword(
                        "PHONE",
                        activity.phone,
                        activity.password,
                        DeviceUtils.getUniqueDeviceId()
                    )
                }
                "CHANGE_PHONE" -> {}
                "FORGET_PHONE" -> activity.startActivity(
                    Intent(activity.mContext, ResetPsdActivity::class.java).putExtras(activity.intent)
                )
                else -> {}
            }
        } else {
            // Mirrors the phone branch, using the mail address and "MAIL" as the login type.
            when (activity.smsType) {
                "REG_MAIL" -> {
                    MmkvStore.put("account", activity.mail)
                    activity.mLoginViewModel.loginByPassword(
                        "MAIL",
                        activity.mail,
                        activity.password,
                        DeviceUtils.getUniqueDeviceId()
                    )
                }
                "CHANGE_MAIL" -> {}
                "FORGET_MAIL" -> activity.startActivity(
                    Intent(activity.mContext, ResetPsdActivity::class.java).putExtras(activity.intent)
                )
                else -> {}
            }
        }
    }
}
