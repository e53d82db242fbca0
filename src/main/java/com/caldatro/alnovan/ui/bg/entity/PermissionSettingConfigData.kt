/*
 * Holds the settings entries for one named permission, with optional package and class names for
 * background protection, auto start and associated launch. Equality and hashing cover all seven
 * fields, and null is treated as its own value.
 */
package com.caldatro.alnovan.ui.bg.entity

/*
 *   permissionName          权限名称
 *   backgroundProtectPkg    后台保护权限配置包名
 *   backgroundProtectCls    后台保护权限配置类名
 *   autoStartPkg            自启动权限配置包名
 *   autoStartCls            自启动权限配置类名
 *   associateLaunchPkg      关联启动权限配置包名
 *   associateLaunchCls      关联启动权限配置类名
 */
data class PermissionSettingConfigData(
    val permissionName: String,
    val backgroundProtectPkg: String? = null,
    val backgroundProtectCls: String? = null,
    val autoStartPkg: String? = null,
    val autoStartCls: String? = null,
    val associateLaunchPkg: String? = null,
    val associateLaunchCls: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionSettingConfigData) return false
        // Two configs are equal only when every field matches, and two nulls count as a match.
        if (permissionName != other.permissionName) return false
        if (backgroundProtectPkg != other.backgroundProtectPkg) return false
        if (backgroundProtectCls != other.backgroundProtectCls) return false
        if (autoStartPkg != other.autoStartPkg) return false
        if (autoStartCls != other.autoStartCls) return false
        if (associateLaunchPkg != other.associateLaunchPkg) return false
        if (associateLaunchCls != other.associateLaunchCls) return false
        return true
    }

    override fun hashCode(): Int {
        var result = permissionName.hashCode()
        // Each null field adds 0 before the next multiply by 31. A config with only permissionName
        // set therefore hashes to permissionName.hashCode() * 31^6, computed in Int with
        // wraparound.
        result = 31 * result + (backgroundProtectPkg?.hashCode() ?: 0)
        result = 31 * result + (backgroundProtectCls?.hashCode() ?: 0)
        result = 31 * result + (autoStartPkg?.hashCode() ?: 0)
        result = 31 * result + (autoStartCls?.hashCode() ?: 0)
        result = 31 * result + (associateLaunchPkg?.hashCode() ?: 0)
        result = 31 * result + (associateLaunchCls?.hashCode() ?: 0)
        return result
    }
}
