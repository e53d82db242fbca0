/*
 * Phone and app details; the version fields and phoneModel can be reassigned.
 */
package com.brarivia.protocol.business.bean

data class AppInfo(
        val phoneLanguage: Int = 1,
        val mobileModel: String? = "",
        var sysVersion: String? = "",
        var appVersion: String? = "",
        var phoneModel: Int = 1
)
