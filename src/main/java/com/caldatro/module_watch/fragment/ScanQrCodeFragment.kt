/*
 * Scan screen built on ZXing's CaptureFragment with its own layout. Each decoded result is only
 * logged and not passed on; DevicePairingActivity is then started and the host activity is
 * finished.
 */
package com.caldatro.module_watch.fragment

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.king.zxing.CaptureFragment
import com.caldatro.module_watch.activity.DevicePairingActivity
import com.brarivia.lib_base.utils.getBleLogTag
import app.res4.LayoutIds

open class ScanQrCodeFragment : CaptureFragment() {
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_scan_qr_code
    }

    companion object {
        fun newInstance(): ScanQrCodeFragment {
            val args = Bundle()
            val fragment = ScanQrCodeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResultCallback(result: String): Boolean {
        LogUtils.d(this.getBleLogTag(), "-----onScanResult----$result")
        startPairingAndFinish()
        // Returning true tells CaptureFragment that the result was handled here, so its default
        // result handling does not run.
        return true
    }

    fun startPairingAndFinish() {
        startActivity(Intent(context, DevicePairingActivity::class.java))
        activity?.finish()
    }
}
