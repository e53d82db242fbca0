package com.caldatro.alnovan.ui.bg.setting

import com.caldatro.alnovan.ui.bg.entity.BgPermissionEntity

/**
 * 权限列表
 *
*/
interface IBgPermissionList {

    /**
     * Returns the entries shown to the user, in display order.
     */
    fun getPermissionList(): List<BgPermissionEntity>

    /**
     * 权限是否开启
     * @param permissionName key值
     */
    fun permissionEnable(permissionName: String): Boolean

    /**
     *
     * @param permissionName 权限名称
     * @param enable true：开启
     */
    fun setPermissionEnable(permissionName: String, enable: Boolean)

    /**
     * 查询是否全部都开启了
     * @return true:全部都开启了
     */
    fun checkAllPermissionEnable(): Boolean

}
