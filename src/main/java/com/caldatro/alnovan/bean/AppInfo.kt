package com.caldatro.alnovan.bean

import android.graphics.drawable.Drawable

/**
 * 手机上安装的应用: 名称, 包名, 图标, 以及是否开启了消息提醒
 */
class AppInfo @JvmOverloads constructor(
    var appName: String = "",
    var packageName: String = "",
    var appIcon: Drawable? = null
) {
    @JvmField
    var switchOn: Boolean = false
    var id: Int = 0

    /** 1: left out of message reminders, 0: added to them (MoreNotifyAppBean). */
    @JvmField
    var flag: Int = 0
}
