package com.brarivia.protocol.business.bean

/**
 * 描述：心率预警范围
 */
data class HeartWarning(
        val minHeart :Int = 50,
        val maxiHeart: Int = 160)
