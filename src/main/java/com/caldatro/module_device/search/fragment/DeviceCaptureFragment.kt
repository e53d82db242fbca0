package com.caldatro.module_device.search.fragment

import app.resources3.LayoutIds
import com.king.zxing.CaptureFragment

class DeviceCaptureFragment(private val scanCallback: ((String) -> Unit)? = null) :
    CaptureFragment() {

    override fun b(): Int {
        return 0
    }

    override fun c(): Int {
        return LayoutIds.device_code_capture
    }

    override fun e(): Int {
        return 0
    }

    override fun f() {
        super.f()
        a().t(false)
        a().s(false)
    }

    /**
     * The callback is optional. The result is reported as handled even when no callback was given.
     */
    override fun onResultCallback(result: String): Boolean {
        scanCallback?.invoke(result)
        return true
    }

}
