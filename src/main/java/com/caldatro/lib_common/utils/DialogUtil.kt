/*
 * Builds and shows confirm/cancel dialogs that cannot be closed by tapping outside or pressing
 * back, so they end only through a button. showFastDefaultDialog forwards to showDefaultDialog
 * with the default button texts and a two-button layout, and discards the returned dialog.
 */
package com.caldatro.lib_common.utils

import android.app.Activity
import app.device.util.ContextHolder
import app.res2.StringRes
import com.caldatro.lib_common.base.CommonDialog

object DialogUtil {
    fun showDefaultDialog(
        activity: Activity,
        title: String = "",
        content: String = "",
        singlePositive: Boolean = false,
        negativeStr: String = ContextHolder.getStringRes(StringRes.common_cancel),
        positiveStr: String = ContextHolder.getStringRes(StringRes.common_confirm),
        confirm: () -> Unit,
        cancel: () -> Unit = {},
    ): CommonDialog {
        CommonDialog.Builder(activity).setTitle(title).setMessage(content)
            .setCancelableOnTouchOutside(false).setCancelableOnBackPressed(false)
            .setSinglePositiveButton(singlePositive).setNegativeText(negativeStr)
            .setPositiveText(positiveStr).setPositiveListener {
                confirm()
            }.setNegativeListener {
                cancel()
            }.build().run {
                show()
                // Returns from showDefaultDialog itself with the already shown dialog, so callers
                // can dismiss it later.
                return this
            }
    }

    fun showFastDefaultDialog(
        activity: Activity,
        title: String = "",
        content: String = "",
        confirm: () -> Unit,
        cancel: () -> Unit = {},
    ) {
        showDefaultDialog(activity, title, content, confirm = confirm, cancel = cancel)
    }
}
