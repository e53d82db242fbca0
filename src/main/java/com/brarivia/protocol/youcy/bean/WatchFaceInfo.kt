/*
 * Names a watch face by size and shape, where type 0 is "circle" and any other value is "rect".
 */
package com.brarivia.protocol.youcy.bean

class WatchFaceInfo {
    var width: Int = 0
    var height: Int = 0
    var plateId: String? = null
    var type: Int = 0
    var serialNumber: Int = 10000

    val typeStr: String
        get() = if (type == 0) "circle" else "rect"

    constructor(width: Int, height: Int, type: Int = 0) {
        this.width = width
        this.height = height
        this.type = type
    }

    val dirName: String
        get() = "${typeStr}_${width}x${height}"

    override fun toString(): String {
        // With the default serial number, a 240x240 circle gives dial_10000_circle_240x240.
        return "dial_$serialNumber" + "_$typeStr" + "_${width}x${height}"
    }
}
