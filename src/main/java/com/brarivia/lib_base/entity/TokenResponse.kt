/*
 * Models a token reply: code, message and request id wrapping token, app and device ids, all
 * defaulting to empty or zero.
 */
package com.brarivia.lib_base.entity

data class TokenResponse(

    val code:Int = 0,
    val data:TokenData = TokenData(),
    val msg:String = "",
    val reqId:String = "",

) {
    data class TokenData(
        val accesstoken:String = "",
        val appId:String = "",
        val deviceId:String = "",
        val refreshToken:String = ""
    )
}
