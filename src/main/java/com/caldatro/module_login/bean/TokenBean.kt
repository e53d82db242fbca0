/*
 * Holds token and identifier strings, each defaulting to an empty string rather than null.
 */
package com.caldatro.module_login.bean

data class TokenBean(
    val accesstoken: String = "",
    val appId: String = "",
    val deviceId: String = "",
    val refreshToken: String = ""
)
