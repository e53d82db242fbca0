package com.brarivia.protocol.data.bean

/**
 * Only fwVersion takes part in equals, hashCode and copy; the body properties are left out.
 */
data class DeviceFwInfo (
    val fwVersion: String,
){
    // 6017B
    var proNo:String = ""

    // 支持字库列表
    var fontVersion:Int = 0
    // 支持UI列表
    var uiVersion:Int = 0
    // 语言列表: 1 "0x21"
    var langVersion:Int = 0
    // 固件版本是否匹配了固件内支持的语言
    // 1 0x01 version and language: match
    // 0 0x00 version and language: not match
    var hasMatchLanguage:Int = 0

    // 是否在夜间免打扰中, 0x01 在，0x00 不在
    var deviceNoDisturbState:Int = 0

    /**
     * Written by hand because data class toString would show only fwVersion.
     */
    override fun toString(): String {
        return "DeviceFwInfo(fwVersion='$fwVersion', proNo='$proNo', fontVersion=$fontVersion, uiVersion=$uiVersion, langVersion=$langVersion, hasMatchLanguage=$hasMatchLanguage, deviceNoDisturbState=$deviceNoDisturbState)"
    }
}
