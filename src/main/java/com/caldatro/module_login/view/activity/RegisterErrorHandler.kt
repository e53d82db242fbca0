/*
 * Swaps the verification screen's title hint for its error hint whenever a register request
 * throws; the error itself is not read.
 */
package com.caldatro.module_login.view.activity

import android.view.View

class RegisterErrorHandler(private val activity: VerificationCodeActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.mBinding.tvTitleErrorTips.visibility = View.VISIBLE
        activity.mBinding.tvTitleTips.visibility = View.GONE
    }
}
