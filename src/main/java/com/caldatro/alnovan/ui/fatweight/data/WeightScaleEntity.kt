package com.caldatro.alnovan.ui.fatweight.data

/**
 * 体重体脂秤
 */
data class WeightScaleEntity (
    /**
     * 千克
     */
    val kg: Int,
    /**
     * 磅
     */
    val lb: Int
)
