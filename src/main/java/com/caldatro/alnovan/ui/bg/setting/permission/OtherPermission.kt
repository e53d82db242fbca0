/*
 * Handles devices that have no dedicated class. Only the protection key gets its own path: it asks
 * the system to exempt this app from battery optimization when it is not exempt yet. Every other
 * key, auto-start included, goes to startSetting with an empty list.
 */
package com.caldatro.alnovan.ui.bg.setting.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import app.util.AppContext
import com.blankj.utilcode.util.LogUtils
import com.caldatro.alnovan.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.alnovan.ui.bg.setting.IPermissionSetting

class OtherPermission : IPermissionSetting {

    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel, permissionName)
        when (permissionName) {

            "key_is_protect" -> {
                val powerManager: PowerManager =
                    AppContext.context.getSystemService(Context.POWER_SERVICE) as PowerManager
                // If the app is already exempt, no request is shown and startSetting gets an empty
                // list instead.
                if (powerManager.isIgnoringBatteryOptimizations(AppContext.context.packageName)) {
                    BgPermissionSettingHelper.startSetting(arrayListOf())
                } else {
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    // Starting an activity from a context that is not an Activity requires this
                    // flag.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The request screen reads the target app from this package: URI.
                    intent.data = Uri.parse("package:" + AppContext.context.packageName)
                    AppContext.context.startActivity(intent)
                }
            }

            else -> {
                BgPermissionSettingHelper.startSetting(arrayListOf())
            }
        }
    }
}
