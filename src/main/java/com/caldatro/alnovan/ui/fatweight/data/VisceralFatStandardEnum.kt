/*
 * Ranks visceral fat as normal, higher or high, with ids 1 to 3. Unlike the other rankings it
 * starts at normal, and its top rank has its own color.
 */
package com.caldatro.alnovan.ui.fatweight.data

import app.resources2.ColorRes
import app.resources2.StringRes

enum class VisceralFatStandardEnum(
        val id: Int,
        val standard: Int,
        val color: Int
) {
    NORMAL(1, StringRes.my_fat_weight_report_standard_regular, ColorRes.color_98CF00),
    HIGHER(2, StringRes.my_fat_weight_report_standard_higher, ColorRes.color_FFB403),
    HIGH(3, StringRes.my_fat_weight_report_standard_high, ColorRes.color_F7453E)
}
