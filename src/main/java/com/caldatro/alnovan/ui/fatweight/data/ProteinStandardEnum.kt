/*
 * Grades protein with ids 1 lower, 2 normal and 3 fine, each tied to a label string resource and a
 * display color.
 */
package com.caldatro.alnovan.ui.fatweight.data

import app.resources2.ColorRes
import app.resources2.StringRes

enum class ProteinStandardEnum(val id: Int, val standard: Int, val color: Int) {
    LOWER(1, StringRes.my_fat_weight_report_standard_lower, ColorRes.color_558BFF),
    NORMAL(2, StringRes.my_fat_weight_report_standard_normal, ColorRes.color_98CF00),
    FINE(3, StringRes.my_fat_weight_report_standard_fine, ColorRes.color_3DE4C8),
}
