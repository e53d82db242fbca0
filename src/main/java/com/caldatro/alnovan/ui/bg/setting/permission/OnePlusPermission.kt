/*
 * Picks which settings targets to open for a permission key and passes them to
 * BgPermissionSettingHelper.startSetting. The phone model and the key are logged first and are not
 * used for anything else.
 */
package com.caldatro.alnovan.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.alnovan.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.alnovan.ui.bg.setting.IPermissionSetting

class OnePlusPermission : IPermissionSetting {
    private val autoStartUpList = arrayListOf(
        "com.oneplus.security/.chainlaunch.view.ChainLaunchAppListActivity",
        "com.oneplus.security"
    )
    /**
     * Targets for the protection key: a component string in package/activity form, then the bare
     * package name.
     */
    private val backgroundLimit = arrayListOf(
        "com.oplus.battery/com.oplus.powermanager.fuelgaue.PowerControlActivity",
        "com.oplus.battery"
    )

    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel, permissionName)
        // Unknown keys fall to the else branch and pass an empty list.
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
