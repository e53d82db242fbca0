/*
 * Error callback for a registration request that records the failure as a debug log entry.
 */
package com.caldatro.module_login.view.fragment

import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.observer.ResultBuilder
import com.brarivia.lib_base.utils.getLogTag

class ThirdPartyFragmentReqThirdRegisterClosure2x3(private val builder: ResultBuilder<String>) : Function1<Throwable, Unit> {
  override fun invoke(it: Throwable) {
    // The log tag comes from the held builder.
    LogUtil.d(this.builder.getLogTag(), "Register onError")
  }
}
