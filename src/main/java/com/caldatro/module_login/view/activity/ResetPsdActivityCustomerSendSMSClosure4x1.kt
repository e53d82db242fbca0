package com.caldatro.module_login.view.activity

import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.observer.ResultBuilder
import com.brarivia.lib_base.utils.getLogTag

/**
 * Success callback for sending the SMS code; the payload is ignored, and each success toggles the
 * activity's countdown job rather than always restarting it.
 */
class ResetPsdActivityCustomerSendSMSClosure4x1(
    private val builder: ResultBuilder<String>,
    private val activity: ResetPsdActivity
) : (String) -> Unit {
    override fun invoke(_data: String) {
        LogUtil.i(builder.getLogTag(), "customerSendSMS onSuccess")
        // A running countdown is cancelled; otherwise a new one is started
        if (activity.countDownJob != null) {
            activity.countDownJob?.cancel()
            // Clearing the field matters: the next success checks for null to decide whether to
            // start a fresh countdown.
            activity.countDownJob = null
        } else {
            activity.startCountDownJob()
        }
    }
}
