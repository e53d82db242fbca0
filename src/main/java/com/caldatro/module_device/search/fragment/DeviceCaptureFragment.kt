/*
 * Wraps the ZXing capture screen with this module's layout, turns off vibration and beep on a
 * scan, and forwards each decoded text to the optional callback given at construction.
 */
package com.caldatro.module_device.search.fragment

import app.resources3.LayoutIds
import com.king.zxing.CaptureFragment

class DeviceCaptureFragment(private val scanCallback: ((String) -> Unit)? = null) :
    CaptureFragment() {

    override fun getIvTorchId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.device_code_capture
    }

    override fun getViewfinderViewId(): Int {
        return 0
    }

    override fun initCaptureHelper() {
        super.initCaptureHelper()
        getCaptureHelper().vibrate(false)
        getCaptureHelper().playBeep(false)
    }

    override fun onResultCallback(result: String): Boolean {
        scanCallback?.invoke(result)
        // True is returned for every result, even when no callback was set.
        return true
    }

}
