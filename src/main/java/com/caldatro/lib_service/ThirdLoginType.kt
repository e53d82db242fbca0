/*
 * Lists the third-party login providers reported through ThirdLoginCallback.
 */
package com.caldatro.lib_service

enum class ThirdLoginType {
    WECHAT,
    QQ,
    FACEBOOK,
    TWITTER,

    ;
}
