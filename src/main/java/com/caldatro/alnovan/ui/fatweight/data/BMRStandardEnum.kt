package com.caldatro.alnovan.ui.fatweight.data

import app.resources2.ColorRes2
import app.resources2.StringRes2

/**
 * Only two levels, ids 1 and 2; no high level is defined.
 */
enum class BMRStandardEnum(val id: Int, val standard: Int, val color: Int) {
    LOWER(1, StringRes2.my_fat_weight_report_standard_lower, ColorRes2.color_558BFF),
    FINE(2, StringRes2.my_fat_weight_report_standard_fine, ColorRes2.color_3DE4C8)
}
