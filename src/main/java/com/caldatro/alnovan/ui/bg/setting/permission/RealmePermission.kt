/*
 * Picks which settings targets to open for a permission key and passes them to
 * BgPermissionSettingHelper.startSetting. The protection key and the auto-start key each map to
 * their own list. The phone model is only logged.
 */
package com.caldatro.alnovan.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.alnovan.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.alnovan.ui.bg.setting.IPermissionSetting

class RealmePermission : IPermissionSetting {
    private val autoStartUpList = arrayListOf(
        "com.oneplus.security/.chainlaunch.view.ChainLaunchAppListActivity",
        "com.oneplus.security"
    )
    /**
     * Protection targets: three component strings in package/activity form, then a bare package
     * name.
     */
    private val backgroundLimit = arrayListOf(
        "com.coloros.phonemanager/com.coloros.phonemanager.FakeActivity",
        "com.oplus.battery/com.oplus.powermanager.fuelgaue.PowerConsumptionOptimizationActivity",
        "com.oplus.battery/com.oplus.powermanager.fuelgaue.PowerControlActivity",
        "com.oplus.battery"
    )

    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel,permissionName)
        // Keys other than these two pass an empty list to startSetting.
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
