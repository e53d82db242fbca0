package com.brarivia.protocol.youcy.bean

/**
 * 设置手表的显示语言
 * @param languageNum:语言ID
 */
data class SetWatchLanguage(val languageNum: Int)
