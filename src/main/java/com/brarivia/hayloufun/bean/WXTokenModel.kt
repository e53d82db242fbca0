/*
 * Mutable token record; every field defaults to empty or zero, so it can be built with no
 * arguments.
 */
package com.brarivia.hayloufun.bean

data class WXTokenModel(
    var access_token: String = "",
    var expires_in: Int = 0,
    var openid: String = "",
    var refresh_token: String = "",
    var scope: String = ""
)
