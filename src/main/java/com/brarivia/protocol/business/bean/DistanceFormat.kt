package com.brarivia.protocol.business.bean

/**
 * 描述 距离格式
 */
enum class DistanceFormat(val value: Int) {
    /**
     * 米制
     */
    METRIC(1),

    /**
     * 英制
     */
    IMPERIAL(2)
}
