/*
 * Failure handler for third-party registration; both code and message are discarded.
 */
package com.brivenor.module_mine.ui.activity

object AccountAndSecurityActivityReqThirdRegisterClosure2x2 : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {

    }

}
