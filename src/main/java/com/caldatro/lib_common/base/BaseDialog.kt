/*
 * Builds a themed Dialog that asks for no title bar while it is being constructed.
 */
package com.caldatro.lib_common.base

import android.app.Dialog
import android.content.Context

/**
 * 通用弹窗基类: 使用指定主题且不带标题栏
 */
open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    init {
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
    }
}
