/*
 * Mutable user-profile record whose defaults, including an empty privilege list, allow building it
 * with no arguments.
 */
package com.brarivia.hayloufun.bean

data class WXUserInfo(
    var city: String = "",
    var country: String = "",
    var headimgurl: String = "",
    var nickname: String = "",
    var openid: String = "",
    var privilege: List<String> = ArrayList(),
    var province: String = "",
    var sex: Int = 0,
    var unionid: String = ""
)
