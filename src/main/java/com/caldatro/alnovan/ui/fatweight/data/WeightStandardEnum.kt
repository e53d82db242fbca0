package com.caldatro.alnovan.ui.fatweight.data

import app.resources2.ColorRes
import app.resources2.StringRes

/**
 * 体重标准
 */
enum class WeightStandardEnum(
    val id: Int,
    val standard: Int,
    val color: Int
) {
    /**
     * 偏瘦
     */
    THIN(1, StringRes.my_fat_weight_report_standard_thin, ColorRes.color_558BFF),

    /**
     * 标准
     */
    NORMAL(2, StringRes.my_fat_weight_report_standard_normal, ColorRes.color_98CF00),

    /**
     * 偏胖
     */
    OVERWEIGHT(3, StringRes.my_fat_weight_report_standard_over_weight, ColorRes.color_FFB403),

    /**
     * 肥胖
     */
    FAT(4, StringRes.my_fat_weight_report_standard_fat, ColorRes.color_F7453E)
}
