/*
 * Test-menu entry in category 1 that runs a Bluetooth service repair while a progress dialog is
 * shown. A click shows the dialog and passes a listener to RxHelper.subscribeAsync. The listener's
 * call performs the repair through BtServiceHelper, and both onNext and onError dismiss the
 * dialog.
 */
package app.test.menu

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.menu.MenuItem
import app.bluetooth.BtServiceHelper
import com.caldatro.alnovan.view.dialog.ProgressBarDialog
import com.caldatro.lib_common.helper.RxHelper
import com.caldatro.lib_common.helper.RxHelper.ISimperRxListener
import com.nord.nhealth.R

class BleFixItem : MenuItem() {
    override val name: Int
        get() = R.string.app_test_ble_fix

    override val icon: Int
        get() = R.mipmap.ic_watch_ui

    override val category: Int
        get() = 1

    override fun onClickWithReturn(activity: Activity): Boolean {
        // The cast requires a FragmentActivity; any other Activity throws ClassCastException
        // before the dialog appears.
        val activity1 = activity as FragmentActivity
        val progressBarDialog = ProgressBarDialog()
        // An icon resource of -1 is passed to setIconRes before the dialog is shown on the
        // activity's fragment manager.
        progressBarDialog.setMessage("修复中").setIconRes(-1).show(activity1.supportFragmentManager)
        RxHelper.subscribeAsync(
            activity1.getApplicationContext(),
            BleFixListener(activity, progressBarDialog)
        )
        return true
    }

    override fun onAppInit(context: Context?) {}

    private class BleFixListener(
        private val activity: Activity,
        private val dialog: ProgressBarDialog
    ) : ISimperRxListener<Any> {
        override fun call(): Any {
            val activity1 = activity as FragmentActivity
            BtServiceHelper.repair(activity1.getApplicationContext())
            // The returned value only signals completion; onNext ignores it apart from closing the
            // dialog.
            return ""
        }

        override fun onNext(t: Any?) {
            dialog.dismiss()
        }

        override fun onError(e: Throwable?) {
            dialog.dismiss()
        }
    }
}
