/*
 * Routed host activity for QR code scanning: on init it puts a new ScanQrCodeFragment into the
 * layout's fragment container, replacing whatever was there.
 */
package com.caldatro.module_watch.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.module_watch.fragment.ScanQrCodeFragment
import com.brarivia.lib_base.ui.BaseActivity

import app.core.watch.LayoutIds
import app.res4.ViewIds

@Route(path = "/watch/ScanQrCodeActivity")
class ScanQrCodeActivity : BaseActivity(LayoutIds.activity_scan_qr_code) {
    override fun init() {
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.fragment, ScanQrCodeFragment.newInstance())
            .commit()
    }
}
