package com.caldatro.alnovan.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.alnovan.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.alnovan.ui.bg.setting.IPermissionSetting

class SamsungPermission : IPermissionSetting {

    /**
     * Device care battery screens across One UI versions, specific activities first, the bare
     * packages last as fallbacks.
     */
    private val backgroundLimit = arrayListOf(
        "com.samsung.android.lool/com.samsung.android.sm.battery.ui.BatteryActivity",
        "com.samsung.android.sm_cn/com.samsung.android.sm.ui.battery.BatteryActivity",
        "com.samsung.android.sm/com.samsung.android.sm.ui.battery.BatteryActivity",
        "com.samsung.android.lool",
        "com.samsung.android.sm_cn",
        "com.samsung.android.sm"
    )

    /**
     * Samsung has no auto-start list of its own; its app-sleep settings sit under the same device
     * care battery screens.
     */
    private val autoStartUpList = arrayListOf(
        "com.samsung.android.lool/com.samsung.android.sm.ui.battery.BatteryActivity",
        "com.samsung.android.sm_cn/com.samsung.android.sm.ui.ram.AutoRunActivity",
        "com.samsung.android.lool",
        "com.samsung.android.sm_cn"
    )

    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel, permissionName)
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
