/*
 * Unbind failure handler that shows a fixed unbind-failed icon toast. The code and message are
 * ignored, so the server's reason is not shown.
 */
package com.brivenor.module_mine.ui.activity

import app.res.DrawableRes2
import app.res.StringResources
import app.toast.ToastHelper

class AccountAndSecurityActivityInitObserverClosure3x2(
    private val activity: AccountAndSecurityActivity
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
            ToastHelper.showIconToast(
                activity.getString(StringResources.mine_unbind_failed),
                DrawableRes2.device_svg_syn_error,
                DrawableRes2.shape_black_corners16
            )
    }
}
