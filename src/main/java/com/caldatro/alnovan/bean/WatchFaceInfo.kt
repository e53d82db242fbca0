/*
 * Describes a watch face by its size and shape type, reads the serial number from WatchPrefs when
 * constructed, and builds the directory name and the full dial name from these fields.
 */
package com.caldatro.alnovan.bean

import app.prefs.watch.WatchPrefs

/**
 * 功能描述：表盘信息
 * 需要什么字段，加在类里面即可!
 */
class WatchFaceInfo(var width: Int, var height: Int, var type: Int = 0) {
    /**
     * 手表的序列号
     */
    var serialNumber: Int = WatchPrefs.getDiyWatchSerialNumber()

    /**
     * 表盘传到手表之后的ID
     */
    var plateId: String? = null

    /**
     * 表盘目录名，与toString()不同，不带dial_前缀和序列号
     */
    val dirName: String
        get() = "${typeStr}_${width}x$height"

    // type 为 0 时是圆形表盘，其余为方形
    val typeStr: String
        get() = if (type == 0) "circle" else "rect"

    /**
     * For example, serial 3, type 0 and size 240x240 give dial_3_circle_240x240.
     */
    override fun toString() = "dial_${serialNumber}_${typeStr}_${width}x$height"
}
