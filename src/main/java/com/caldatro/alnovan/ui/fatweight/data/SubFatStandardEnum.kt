/*
 * Ranks subcutaneous fat as lower, normal or higher, with ids 1 to 3, using the same label and
 * color resources as the skeletal-muscle ranking.
 */
package com.caldatro.alnovan.ui.fatweight.data

import app.resources2.ColorRes
import app.resources2.StringRes

enum class SubFatStandardEnum(
        val id: Int,
        val standard: Int,
        val color: Int
) {
    LOWER(1, StringRes.my_fat_weight_report_standard_lower, ColorRes.color_558BFF),
    NORMAL(2, StringRes.my_fat_weight_report_standard_normal, ColorRes.color_98CF00),
    HIGHER(3, StringRes.my_fat_weight_report_standard_higher, ColorRes.color_FFB403)
}
