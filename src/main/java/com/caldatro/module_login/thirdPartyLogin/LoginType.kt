/*
 * Holds the string codes that tag login methods, verification-code purposes (registering,
 * forgotten credentials, changing a bound account) and third-party platforms.
 */
package com.caldatro.module_login.thirdPartyLogin

interface LoginType {

    companion object{
        const val EMAIL = "MAIL"
        /**
         * The SMS_ prefix also covers the mail variants, not only phone.
         */
        const val SMS_REG_PHONE = "REG_PHONE"
        const val SMS_REG_MAIL = "REG_MAIL"
        const val SMS_FORGET_PHONE = "FORGET_PHONE"
        const val SMS_FORGET_MAIL = "FORGET_MAIL"
        const val SMS_CHANGE_PHONE = "CHANGE_PHONE"
        const val SMS_CHANGE_MAIL = "CHANGE_MAIL"
        const val PHONE = "PHONE"


        const val FACEBOOK = "FACEBOOK"
        const val WECHAT = "WECHAT"
        const val QQ = "QQ"
        const val TWITTER = "TWITTER"
    }
}
