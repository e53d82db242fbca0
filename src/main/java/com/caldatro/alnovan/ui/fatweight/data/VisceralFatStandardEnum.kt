package com.caldatro.alnovan.ui.fatweight.data

import app.resources2.ColorRes2
import app.resources2.StringRes2

/**
 * Visceral fat rating; unlike the other ratings it has no lower level, and ids run 1 to 3 from
 * regular to high.
 */
enum class VisceralFatStandardEnum(
        val id: Int,
        val standard: Int,
        val color: Int
) {
    NORMAL(1, StringRes2.my_fat_weight_report_standard_regular, ColorRes2.color_98CF00),
    HIGHER(2, StringRes2.my_fat_weight_report_standard_higher, ColorRes2.color_FFB403),
    HIGH(3, StringRes2.my_fat_weight_report_standard_high, ColorRes2.color_F7453E)
}
