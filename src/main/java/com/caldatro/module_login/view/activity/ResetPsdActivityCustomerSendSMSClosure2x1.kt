package com.caldatro.module_login.view.activity

import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.observer.ResultBuilder
import com.brarivia.lib_base.utils.getLogTag

/**
 * Success callback for sending the SMS code; the payload is ignored, and each success restarts the
 * activity's countdown job.
 */
class ResetPsdActivityCustomerSendSMSClosure2x1(
    private val builder: ResultBuilder<String>,
    private val activity: ResetPsdActivity
) : (String) -> Unit {
    override fun invoke(_data: String) {
        LogUtil.i(builder.getLogTag(), "customerSendSMS onSuccess")
        // A held countdown (running or already ended) is cancelled, then a new one is started
        if (activity.countDownJob != null) {
            activity.countDownJob?.cancel()
            activity.countDownJob = null
        }
        activity.startCountDownJob()
    }
}
