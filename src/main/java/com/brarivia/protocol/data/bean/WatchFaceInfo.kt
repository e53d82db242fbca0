package com.brarivia.protocol.data.bean

class WatchFaceInfo
/*
* @param  type 0:圆形 1:方形
* @param  width 宽度
* @param  height 高度
*
* */
    (
    var width: Int,
    var height: Int,
    // 0:圆形 1:方形
    var type: Int = 0,
) {
    var serialNumber = 10000
    var plateId: String? = null
    fun getTypeStr(): String {
        // Any type other than 0 is treated as rect.
        return if (type == 0) {
            "circle"
        } else {
            "rect"
        }
    }

    // For example, type 0 at 240x240 gives "circle_240x240".
    fun getDirName(): String {
        return "${getTypeStr()}_${width}x${height}"
    }

    override fun toString(): String {
        // With the default serialNumber this gives "dial_10000_circle_240x240".
        return "dial_${serialNumber}_${getTypeStr()}_${width}x$height"
    }
}
