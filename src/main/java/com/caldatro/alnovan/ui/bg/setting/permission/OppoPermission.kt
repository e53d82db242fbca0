/*
 * Picks which settings targets to open for a permission key and passes them to
 * BgPermissionSettingHelper.startSetting. The protection key and the auto-start key each get their
 * own list. The phone model is only logged.
 */
package com.caldatro.alnovan.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.alnovan.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.alnovan.ui.bg.setting.IPermissionSetting

class OppoPermission : IPermissionSetting {

    /**
     * Auto-start targets: several component strings in package/activity form, then bare package
     * names. The list is handed to startSetting in this order.
     */
    private val autoStartUpList = arrayListOf(
        "com.coloros.safecenter/.startupapp.StartupAppListActivity",
        "com.coloros.safecenter/.permission.startup.StartupAppListActivity",
        "com.oppo.safe/.permission.startup.StartupAppListActivity",
        "com.coloros.safecenter/com.coloros.privacypermissionsentry.PermissionTopActivity",
        "com.coloros.safecenter",
        "com.oppo.safe",
    )

    /**
     * Targets for the protection key. Two component strings come first, then five bare package
     * names.
     */
    private val backgroundLimit = arrayListOf(
        "com.oplus.battery/com.oplus.powermanager.fuelgaue.PowerControlActivity",
        "com.coloros.oppoguardelf/com.coloros.powermanager.fuelgaue.PowerUsageModelActivity",
        "com.oplus.battery",
        "com.coloros.oppoguardelf",
        "com.oppo.safe",
        "com.coloros.safecenter",
        "com.coloros.phonemanager"
    )

    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel, permissionName)
        // Only these two keys get a filled list; any other key passes an empty one.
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
