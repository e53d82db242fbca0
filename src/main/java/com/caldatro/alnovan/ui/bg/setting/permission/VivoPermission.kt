/*
 * Picks which settings targets to open for a permission key and passes them to
 * BgPermissionSettingHelper.startSetting. Three keys are recognised, and two of them share the
 * auto-start list. The phone model is only logged.
 */
package com.caldatro.alnovan.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.alnovan.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.alnovan.ui.bg.setting.IPermissionSetting

class VivoPermission : IPermissionSetting {
    /**
     * Targets for both the auto-start key and the associate-launch key. Component strings in
     * package/activity form come first, bare package names last.
     */
    private val autoStartUpList = arrayListOf(
        "com.vivo.permissionmanager/com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
        "com.iqoo.secure/.ui.phoneoptimize.BgStartUpManager",
        "com.iqoo.secure/.safeguard.PurviewTabActivity",
        "com.vivo.permissionmanager/.activity.BgStartUpManagerActivity",
        "com.iqoo.secure/.ui.phoneoptimize.AddWhiteListActivity",
        "com.iqoo.secure",
        "com.vivo.permissionmanager"
    )

    /**
     * Protection targets: three component strings, then a bare package name.
     */
    private val backgroundLimit = arrayListOf(
        "com.vivo.abe/com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity",
        "com.iqoo.powersaving/.PowerSavingManagerActivity",
        "com.iqoo.secure/com.iqoo.secure.MainActivity",
        "com.iqoo.secure",
    )

    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel, permissionName)
        when (permissionName) {

            "key_auto_start_permission",
            "key_associate_launch_permissions",
             -> {
                BgPermissionSettingHelper.startSetting(autoStartUpList)
            }

            "key_is_protect" -> {
                BgPermissionSettingHelper.startSetting(backgroundLimit)
            }

            else -> {
                BgPermissionSettingHelper.startSetting(arrayListOf())
            }
        }
    }
}
