package com.caldatro.alnovan.ui.fatweight.data

import app.resources2.ColorRes2
import app.resources2.StringRes2

/**
 * Subcutaneous fat rating; it uses the same ids, labels and colors as the skeletal muscle rating,
 * level for level.
 */
enum class SubFatStandardEnum(
        val id: Int,
        val standard: Int,
        val color: Int
) {
    LOWER(1, StringRes2.my_fat_weight_report_standard_lower, ColorRes2.color_558BFF),
    NORMAL(2, StringRes2.my_fat_weight_report_standard_normal, ColorRes2.color_98CF00),
    HIGHER(3, StringRes2.my_fat_weight_report_standard_higher, ColorRes2.color_FFB403)
}
