/*
 * Grades body age with ids 1 to 3, each tied to a label resource and color; NORMAL and FINE share
 * one color, so only their labels differ.
 */
package com.caldatro.alnovan.ui.fatweight.data

import app.resources2.ColorRes
import app.resources2.StringRes

enum class BodyAgeStandardEnum(val id: Int, val standard: Int, val color: Int) {
    LOWER(1, StringRes.my_fat_weight_report_standard_lower, ColorRes.color_558BFF),
    NORMAL(2, StringRes.my_fat_weight_report_standard_normal, ColorRes.color_3DE4C8),
    FINE(3, StringRes.my_fat_weight_report_standard_fine, ColorRes.color_3DE4C8),
}
