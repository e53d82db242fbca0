package com.caldatro.lib_room.table

/**
 * The notification switch of one phone app for the watch; open is 1 when its messages are
 * forwarded.
 */
data class MsgNotifyAppItem(
    var id: Int = 0,
    var packageName: String = "",
    var appName: String? = "",
    var type: Int = 0,
    var open: Int = 0
)
