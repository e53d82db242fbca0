/*
 * Maps server-supplied permission items and the device manufacturer onto the permission list and
 * settings-launcher types.
 */
package com.caldatro.alnovan.ui.bg.setting

import com.caldatro.alnovan.ui.bg.entity.BgPermissionEntity
import com.caldatro.alnovan.ui.bg.entity.BgRunPermissionListData
import com.caldatro.alnovan.ui.bg.setting.permission.HuaweiPermission
import com.caldatro.alnovan.ui.bg.setting.permission.OnePlusPermission
import com.caldatro.alnovan.ui.bg.setting.permission.OnlinePermission
import com.caldatro.alnovan.ui.bg.setting.permission.OppoPermission
import com.caldatro.alnovan.ui.bg.setting.permission.OtherPermission
import com.caldatro.alnovan.ui.bg.setting.permission.RealmePermission
import com.caldatro.alnovan.ui.bg.setting.permission.SamsungPermission
import com.caldatro.alnovan.ui.bg.setting.permission.VivoPermission
import com.caldatro.alnovan.ui.bg.setting.permission.XiaomiPermission

class BgPermissionFactory(private val manufacturer: String) {
    fun buildManufacturer(dataList: List<BgRunPermissionListData>): IBgPermissionList {
        // The manufacturer plays no part here: both branches return OnlinePermission, and the
        // empty case differs only in getting an empty list.
        if (dataList.isEmpty()) {
            return OnlinePermission(arrayListOf())
        } else {
            val list = dataList.map {
                // Every entity starts with false as its second argument, while itemContent and
                // itemKey are copied across from the server item.
                BgPermissionEntity(it.itemContent, false, it.itemKey)
            }.toMutableList()

            return OnlinePermission(list)
        }
    }

    fun settingBgPermission(): IPermissionSetting {
        // Matching ignores case, so "Xiaomi" becomes "XIAOMI" and selects XiaomiPermission; any
        // name not listed falls through to OtherPermission.
        return when (manufacturer.uppercase()) {
            "REALME" -> RealmePermission()
            "SAMSUNG" -> SamsungPermission()
            "XIAOMI" -> XiaomiPermission()
            "ONEPLUS" -> OnePlusPermission()
            "OPPO" -> OppoPermission()
            "VIVO" -> VivoPermission()
            "HUAWEI" -> HuaweiPermission()
            else -> {
                OtherPermission()
            }
        }
    }
}


/**
 * Turns a permission tag into the key strings that handlePermission switches on. The checks run in
 * order and are case-sensitive, so the first match wins: "AUTO_BATTERY" gives "key_is_protect",
 * and "auto" gives "".
 */
fun String.changePermission() = when {
    this.contains("BATTERY") -> {
        "key_is_protect"
    }
    this.contains("CLEAN") -> {
        "key_clear_protection_permission"
    }
    this.contains("AUTO") -> {
        "key_auto_start_permission"
    }
    this.contains("RELATION") -> {
        "key_associate_launch_permissions"
    }
    else -> ""
}
