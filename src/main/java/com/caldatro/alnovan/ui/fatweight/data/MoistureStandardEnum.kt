/*
 * Grades body water with ids 1 low, 2 standard and 3 high, each tied to a label string resource
 * and a display color.
 */
package com.caldatro.alnovan.ui.fatweight.data

import app.resources2.ColorRes
import app.resources2.StringRes

enum class MoistureStandardEnum(val id: Int, val standard: Int, val color: Int) {
    //{1:低,2:标准,3:高}
    LOWER(1, StringRes.my_fat_weight_report_standard_lower, ColorRes.color_558BFF),
    NORMAL(2, StringRes.my_fat_weight_report_standard_normal, ColorRes.color_98CF00),
    HIGHER(3, StringRes.my_fat_weight_report_standard_higher, ColorRes.color_FFB403),
}
