/*
 * Grades BMR with two ids, 1 for lower and 2 for fine, each tied to a label resource and a color.
 */
package com.caldatro.alnovan.ui.fatweight.data

import app.resources2.ColorRes
import app.resources2.StringRes

enum class BMRStandardEnum(val id: Int, val standard: Int, val color: Int) {
    LOWER(1, StringRes.my_fat_weight_report_standard_lower, ColorRes.color_558BFF),
    FINE(2, StringRes.my_fat_weight_report_standard_fine, ColorRes.color_3DE4C8)
}
