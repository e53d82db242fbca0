/*
 * Firmware upgrade screen that only inflates its layout, since init does nothing. start opens it
 * with an explicit intent.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import app.resources3.LayoutIds
import com.brarivia.lib_base.ui.BaseActivity

class FirmwareUpgradeActivity : BaseActivity(LayoutIds.device_firmware_upgrade) {

	override fun init() {

	}

	companion object {

        @JvmStatic
        fun start(context: Context) {
			context.startActivity(Intent(context, FirmwareUpgradeActivity::class.java))
		}
	}
}
