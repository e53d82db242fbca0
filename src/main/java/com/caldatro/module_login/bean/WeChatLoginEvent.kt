/*
 * Pairs a success flag with a WXUserInfo; unlike the other beans, neither property has a default,
 * so both must be passed.
 */
package com.caldatro.module_login.bean

import com.brarivia.hayloufun.bean.WXUserInfo

class WeChatLoginEvent (val isSuccess: Boolean,  val wxUser: WXUserInfo)
