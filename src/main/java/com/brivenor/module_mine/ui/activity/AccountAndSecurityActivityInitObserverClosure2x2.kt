/*
 * Bind failure handler that ignores the code and toasts only the server message.
 */
package com.brivenor.module_mine.ui.activity

import app.toast.ToastHelper

object AccountAndSecurityActivityInitObserverClosure2x2 : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
            ToastHelper.showToast(msg)
    }
}
