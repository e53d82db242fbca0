/*
 * Picks the settings targets to open for a permission key and passes them to
 * BgPermissionSettingHelper.startSetting. The phone model is only logged. The protection key and
 * the auto-start key both use the one list this class holds.
 */
package com.caldatro.alnovan.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.alnovan.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.alnovan.ui.bg.setting.IPermissionSetting

class HuaweiPermission: IPermissionSetting {
    /**
     * Entries are component strings in package/activity form, followed by a bare package name at
     * the end. The list is passed to startSetting unchanged.
     */
    private val autoStartUpList = arrayListOf(
        "com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity",
        "com.huawei.systemmanager/com.huawei.systemmanager.mainscreen.MainScreenActivity",
        "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity",
        "com.huawei.systemmanager/.optimize.process.ProtectActivity",
        "com.huawei.systemmanager/.optimize.bootstart.BootStartActivity",
        "com.huawei.systemmanager"
    )

    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel,permissionName)
        // Both known keys open the same targets, because this class keeps no separate
        // background-limit list.
        when (permissionName) {
            "key_is_protect" -> {
                BgPermissionSettingHelper.startSetting(autoStartUpList)
            }

            "key_auto_start_permission" -> {
                BgPermissionSettingHelper.startSetting(autoStartUpList)
            }

            else -> {
                // Any other key passes an empty list, so startSetting alone decides what happens
                // for an unknown key.
                BgPermissionSettingHelper.startSetting(arrayListOf())
            }
        }
    }
}
