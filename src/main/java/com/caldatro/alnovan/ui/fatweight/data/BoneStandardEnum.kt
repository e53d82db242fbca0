/*
 * Grades bone measure with ids 1 lower, 2 normal and 3 higher, each tied to a label string
 * resource and a display color.
 */
package com.caldatro.alnovan.ui.fatweight.data

import app.resources2.ColorRes
import app.resources2.StringRes

enum class BoneStandardEnum(val id: Int, val standard: Int, val color: Int) {
    //{1:偏低,2:正常,3:偏高}
    LOWER(1, StringRes.my_fat_weight_report_standard_lower, ColorRes.color_558BFF),
    NORMAL(2, StringRes.my_fat_weight_report_standard_normal, ColorRes.color_98CF00),
    HIGHER(3, StringRes.my_fat_weight_report_standard_higher, ColorRes.color_3DE4C8),
}
