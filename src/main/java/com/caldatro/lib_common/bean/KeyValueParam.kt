package com.caldatro.lib_common.bean

import androidx.databinding.BaseObservable

/**
 * 弹窗列表中的一项: key 用于区分点击, value 为显示的文字, isSelect 为是否选中
 */
class KeyValueParam(
    var key: String,
    var value: String,
    var isSelect: Boolean = false
) : BaseObservable()
