/*
 * A default instance means not completed but supported.
 */
package com.caldatro.module_device.entity

data class SettingResult(
    val isCompleted: Boolean = false,
    /**
     * 是否允许设置功能
     */
    val isSupportSetting:Boolean = true
)
