/*
 * Contract for opening a manufacturer-specific settings screen for one permission key.
 */
package com.caldatro.alnovan.ui.bg.setting

/**
 * 权限设置
 *
*/
interface IPermissionSetting {
    fun settingActivity(phoneModel:String="", permissionName: String)
}
