/*
 * Describes a watch face by its size and shape and derives its directory and display names from
 * them.
 */
package com.brarivia.protocol.alnovan.bean

class WatchFaceInfo(var width: Int, var height: Int, var type: Int = 0) {

    var plateId: String? = null

    var serialNumber: Int = 10000

    /**
     * With width 240, height 280 and type 1, this gives rect_240x280; any type other than 0 counts
     * as rect.
     */
    val dirName: String
        get() = "${typeStr}_${width}x$height"

    val typeStr: String
        get() = if (type == 0) "circle" else "rect"

    /**
     * A null plateId appears here as the text null.
     */
    override fun toString(): String = "dial_${plateId}_${typeStr}_${width}x$height"
}
