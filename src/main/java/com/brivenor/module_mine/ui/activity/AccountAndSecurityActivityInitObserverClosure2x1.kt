/*
 * Success handler for binding: it shows a bind-success icon toast, then calls getBindInfo again so
 * the account view can reflect the new binding.
 */
package com.brivenor.module_mine.ui.activity

import app.res.DrawableRes2
import app.res.StringResources
import app.toast.ToastHelper

class AccountAndSecurityActivityInitObserverClosure2x1(
    private val activity: AccountAndSecurityActivity
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        ToastHelper.showIconToast(
            activity.getString(StringResources.mine_bind_success),
            DrawableRes2.device_svg_syn_success,
            DrawableRes2.shape_black_corners16
        )
        activity.mViewModel.getBindInfo()
    }
}
