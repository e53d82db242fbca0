/*
 * Logs a failed SMS-send request's code and message at info level, tagged by the result builder.
 * Nothing is shown to the user and nothing is retried.
 */
package com.caldatro.module_login.view.activity

import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.observer.ResultBuilder
import com.brarivia.lib_base.utils.getLogTag

class SendSmsFailureLogger(private val builder: ResultBuilder<String>) : (Int?, String?) -> Unit {
    fun onSmsSendFailed(integer: Int?, s: String?) {
        LogUtil.i(builder.getLogTag(), "customerSendSMS onFailed$integer, $s")
    }

    override fun invoke(p1: Int?, p2: String?) = onSmsSendFailed(p1, p2)
}
