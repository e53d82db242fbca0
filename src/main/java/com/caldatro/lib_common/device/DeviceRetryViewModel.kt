/*
 * Shows one "cannot connect" dialog with cancel and retry buttons and a help message whose link
 * text opens a help page. dialogShown and the weak references to the dialog and its context stop a
 * second dialog from stacking up in the same context. Dismissal clears this state and records
 * dismissTime. dismissDialog closes the dialog that was shown last, if it is still alive.
 */
package com.caldatro.lib_common.device

import android.app.Application
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import app.alarm.ProtocolLog
import app.res2.StringRes
import com.caldatro.lib_common.base.CommonDialog
import com.brarivia.lib_base.base.BaseViewModel
import java.lang.ref.WeakReference

open class DeviceRetryViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 异常提示 dialog 显示标志
     */
    var dialogShown = false
    /**
     * Holds the last dialog built, weakly, so dismissDialog can close it; it is replaced on each show.
     */
    private var dialog: WeakReference<CommonDialog>? = null

    /**
     * The context the current dialog was shown in, held weakly.
     */
    private var dialogContext: WeakReference<Context>? = null

    /**
     * Milliseconds of the last dismissal of a dialog shown here, and 0 until one closes.
     */
    var dismissTime: Long = 0

    fun dismissDialog() {
        try {
            // Does nothing once the weakly held dialog has been collected, and any exception from
            // dismiss is swallowed.
            dialog?.get()?.dismiss()
        } catch (ignored: Exception) {
        }
    }

    fun buildHelpText(context: Context): SpannableString {
        val errorTips = getStringRes(StringRes.common_device_err_tips)
        val linkText = getStringRes(StringRes.common_device_click_help)
        // Finds the link inside the tips text. For example, 30 characters of tips with the
        // 8-character link at index 20 give a span from 20 to 28. When the link is absent, both
        // ends are 0 and the plain text is returned.
        val start = if (errorTips.contains(linkText)) errorTips.indexOf(linkText) else 0
        val end = if (errorTips.contains(linkText)) start + linkText.length else 0

        return if (start == end) {
            // 没有 link 文字，直接返回普通文案
            SpannableString(errorTips)
        } else {
            SpannableString(errorTips).apply {
                setSpan(
                    HelpLinkSpan(context),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    fun showErrorDialog(
        context: Context,
        negativeListener: View.OnClickListener,
        positiveListener: View.OnClickListener,
    ) {
        // 已经 show 了，就不重复 show
        if (dialogShown && dialogContext?.get() === context) {
            return
        }

        ProtocolLog.logBleEvent(Log.INFO, "Dialog", "show bt error help")
        val title = context.getString(StringRes.common_device_cannot_connect)
        val cancel = context.getString(StringRes.common_cancel)
        val retry = context.getString(StringRes.common_retry)
        val helpText = buildHelpText(context)

        val dialog = CommonDialog.Builder(context)
            .setTitle(title)
            .setMessage(helpText)
            .setNegativeText(cancel)
            .setPositiveText(retry)
            .setCancelableOnBackPressed(false)
            .setCancelableOnTouchOutside(false)
            .setNegativeListener(negativeListener)
            .setPositiveListener(positiveListener)
            .build()
        this.dialog = WeakReference(dialog)
        dialogContext = WeakReference(context)
        dialog.setOnDismissListener {
            // State is cleared only if the dismissed dialog is still the latest one, so an older
            // dialog closing late cannot reset the flag of a newer one. dismissTime is updated
            // either way.
            if (this.dialog?.get() === dialog) {
                dialogShown = false
                this.dialog = null
            }
            dismissTime = System.currentTimeMillis()
            ProtocolLog.logBleEvent(
                Log.INFO, "Dialog", "bt error help dialog dismiss"
            )
        }
        dialog.show()

        // Set after show, and cleared again only by the dismiss listener above.
        dialogShown = true
    }
}
