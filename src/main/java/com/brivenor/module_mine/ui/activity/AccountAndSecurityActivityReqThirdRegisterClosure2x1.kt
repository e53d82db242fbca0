/*
 * Success handler for third-party registration. It logs the event, then binds with the same sign
 * type and credential captured when registration started.
 */
package com.brivenor.module_mine.ui.activity

import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.observer.ResultBuilder
import com.brarivia.lib_base.utils.getLogTag

class AccountAndSecurityActivityReqThirdRegisterClosure2x1(
    private val builder: ResultBuilder<String>,
    private val activity: AccountAndSecurityActivity,
    private val signType: String,
    private val credential: String
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        LogUtil.log(builder.getLogTag(),"Register onSuccess")
        // Registration must finish before binding, which is why the bind call sits in this success
        // path.
        activity.thirdBind(signType,credential)
    }
}
