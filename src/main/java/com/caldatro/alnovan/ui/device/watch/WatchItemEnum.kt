package com.caldatro.alnovan.ui.device.watch

enum class WatchItemEnum {
    //默认
    DEFAULT,
    //开关
    SWITCHER,
    //跳转,文本
    TXT,
    /**
     * Same as TXT but with no arrow shown.
     */
    TXT_NO_ARROW,
}
