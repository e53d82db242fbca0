/*
 * Reports a result as isSuccess with msg and a showMsg flag, false by default.
 */
package com.caldatro.module_home.bean

data class DeviceResponseDate(
    val isSuccess:Boolean,
    val showMsg:Boolean = false,
    val msg: String
)
