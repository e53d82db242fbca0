package com.caldatro.alnovan.ui.fatweight.data

import app.resources2.ColorRes2
import app.resources2.StringRes2

/**
 * Skeletal muscle rating; each level carries a label string resource and a color resource, with
 * ids 1 to 3 from lowest to highest.
 */
enum class SkMuscleStandardEnum(
        val id: Int,
        val standard: Int,
        val color: Int
) {
    LOWER(1, StringRes2.my_fat_weight_report_standard_lower, ColorRes2.color_558BFF),
    NORMAL(2, StringRes2.my_fat_weight_report_standard_normal, ColorRes2.color_98CF00),
    HIGHER(3, StringRes2.my_fat_weight_report_standard_higher, ColorRes2.color_FFB403)
}
