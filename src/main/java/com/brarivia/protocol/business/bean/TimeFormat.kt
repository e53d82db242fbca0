package com.brarivia.protocol.business.bean

/**
 * 描述 时间格式
 */
enum class TimeFormat(val value: Int) {
    /**
     * 24时
     */
    DAY_24H(1),

    /**
     * 12时
     */
    DAY_12H(2),

}
