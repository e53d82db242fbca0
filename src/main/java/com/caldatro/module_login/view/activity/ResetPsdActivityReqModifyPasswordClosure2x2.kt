/*
 * Failure callback for the password change that discards the code and reason, so nothing is shown.
 */
package com.caldatro.module_login.view.activity

object ResetPsdActivityReqModifyPasswordClosure2x2 : (Int?, String?) -> Unit {
    override fun invoke(r: Int?, str: String?) {
        ignoreFailure(r, str)
    }

    fun ignoreFailure(r: Int?, str: String?) {}
}
