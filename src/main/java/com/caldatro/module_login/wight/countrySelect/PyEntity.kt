package com.caldatro.module_login.wight.countrySelect

/** An entry of a [PyAdapter] list, grouped under the first letter of its pinyin (or name). */
interface PyEntity {
    fun getPinyin(): String
}
