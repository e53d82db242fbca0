/*
 * Test-menu entry in category 1 that exports the app logs and offers them through the system share
 * sheet. A click shows a loading dialog and passes a listener to RxHelper.subscribeIo. The
 * listener's call exports the logs and turns an IOException into a message string. onNext
 * dismisses the dialog, then shares the result if it is a File or else shows it as a toast.
 */
package app.test.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.log.ToastUtils2
import app.logging.LogManager
import app.menu.MenuItem
import com.caldatro.alnovan.common.RxHelper
import com.caldatro.alnovan.common.RxHelper.ISimperRxListener
import com.caldatro.alnovan.view.dialog.ProgressBarDialog
import com.nord.nhealth.R
import java.io.File
import java.io.IOException

class BleSendItem : MenuItem() {
    override val name: Int
        get() = R.string.app_test_ble_send

    override val icon: Int
        get() = R.mipmap.ic_watch_ui

    override val category: Int
        get() = 1

    override fun onClickWithReturn(activity: Activity): Boolean {
        // The cast requires a FragmentActivity, since the dialog is shown on its
        // supportFragmentManager.
        val fragmentActivity = activity as FragmentActivity
        val dialog = ProgressBarDialog()
        dialog.setMessage("加载中").setIconRes(-1).show(fragmentActivity.supportFragmentManager)
        RxHelper.subscribeIo(activity, LogSendListener(dialog, activity))
        return true
    }

    override fun onAppInit(context: Context?) {}


    private class LogSendListener(
        private val dialog: ProgressBarDialog,
        private val activity: Activity
    ) : ISimperRxListener<Any> {
        override fun onError(e: Throwable) {}

        override fun call(): Any {
            val result: Any
            // The result is whatever exportLogs returns, or a failure message carrying the
            // exception text when an IOException is thrown.
            result = try {
                LogManager.exportLogs(false, null)
            } catch (e: IOException) {
                "解析日志失败，请手动导出" + e.message
            }
            return result
        }

        override fun onNext(t: Any?) {
            dialog.dismiss()
            // Only a File result is shared; any other value, including the failure message, is
            // shown through toString in a toast.
            if (t is File) {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        activity,
                        (activity as FragmentActivity).packageName + ".provider",
                        t
                    )
                )
                // A wildcard MIME type lets any app that accepts ACTION_SEND appear in the
                // chooser.
                shareIntent.setType("*/*")
                val chooser = Intent.createChooser(shareIntent, "Send Log...")
                activity.startActivity(chooser)
            } else {
                ToastUtils2.show(t.toString())
            }
        }
    }
}
