/*
 * Failure callback for sending the SMS code: it only logs the failure code and reason, and leaves
 * the countdown and screen untouched.
 */
package com.caldatro.module_login.view.activity

import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.observer.ResultBuilder
import com.brarivia.lib_base.utils.getLogTag

class ResetPsdActivityCustomerSendSMSClosure2x2(
    private val builder: ResultBuilder<String>
) : (Int?, String?) -> Unit {
    fun logSendFailure(failCode: Int?, failReason: String?) {
        // A null code or reason is printed as the text null, and the code follows onFailed with no
        // space.
        LogUtil.i(builder.getLogTag(), "customerSendSMS onFailed${failCode}, ${failReason}")
    }

    override fun invoke(failCode: Int?, failReason: String?) {
        logSendFailure(failCode, failReason)
    }
}
