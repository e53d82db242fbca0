/*
 * Error callback for registration: on any throwable it writes one fixed "Register onError" line,
 * tagged via the builder's log tag.
 */
package com.caldatro.module_login.view.activity

import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.observer.ResultBuilder
import com.brarivia.lib_base.utils.getLogTag

class RegisterActivityCheckRegisterClosure2x3(private val builder: ResultBuilder<String>) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The throwable itself is neither logged nor rethrown.
        LogUtil.log(builder.getLogTag(), "Register onError")
    }
}
