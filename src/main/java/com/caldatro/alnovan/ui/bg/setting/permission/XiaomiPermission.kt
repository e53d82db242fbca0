/*
 * Picks which settings targets to open for a permission key and passes them to
 * BgPermissionSettingHelper.startSetting. The protection key and the auto-start key each get their
 * own two-entry list. The phone model is only logged.
 */
package com.caldatro.alnovan.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.alnovan.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.alnovan.ui.bg.setting.IPermissionSetting

class XiaomiPermission : IPermissionSetting {
    /**
     * Each list holds one component string in package/activity form, followed by its bare package
     * name.
     */
    private val autoStartUpList = arrayListOf(
        "com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity",
        "com.miui.securitycenter"
    )

    private val backgroundLimit = arrayListOf(
        "com.miui.powerkeeper/com.miui.powerkeeper.ui.HiddenAppsConfigActivity",
        "com.miui.powerkeeper"
    )

    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel,permissionName)
        // Other keys pass an empty list.
        when (permissionName) {
            "key_is_protect" -> {
                BgPermissionSettingHelper.startSetting(backgroundLimit)
            }

            "key_auto_start_permission" -> {
                BgPermissionSettingHelper.startSetting(autoStartUpList)
            }

            else -> {
                BgPermissionSettingHelper.startSetting(arrayListOf())
            }
        }
    }
}
