/*
 * Maps each BMI grade id, 1 to 4, to the string resource shown as its label and the color used to
 * draw it.
 */
package com.caldatro.alnovan.ui.fatweight.data

import app.resources2.ColorRes
import app.resources2.StringRes

/**
 * Nothing here looks an entry up by id, so code holding a number must match it against each
 * entry's id.
 */
enum class BMIStandardEnum(val id: Int, val standard: Int, val color: Int) {
    //{1:过低,2:正常,3:过高,4:超高}
    LOWER(1, StringRes.my_fat_weight_report_standard_lower, ColorRes.color_558BFF),
    NORMAL(2, StringRes.my_fat_weight_report_standard_normal, ColorRes.color_98CF00),
    HIGHER(3, StringRes.my_fat_weight_report_standard_higher, ColorRes.color_FFB403),
    HIGH(4, StringRes.my_fat_weight_report_standard_high, ColorRes.color_F7453E),
}
