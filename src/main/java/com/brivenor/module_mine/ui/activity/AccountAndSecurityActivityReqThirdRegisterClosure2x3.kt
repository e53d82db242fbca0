/*
 * Error handler for third-party registration. It logs the failure under the builder's tag without
 * rethrowing or showing anything to the user.
 */
package com.brivenor.module_mine.ui.activity

import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.observer.ResultBuilder
import com.brarivia.lib_base.utils.getLogTag

class AccountAndSecurityActivityReqThirdRegisterClosure2x3(
    private val builder: ResultBuilder<String>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtil.log(builder.getLogTag(),"Register onError")
    }
}
