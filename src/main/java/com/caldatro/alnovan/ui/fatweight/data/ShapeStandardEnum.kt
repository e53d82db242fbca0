/*
 * Lists nine body-shape categories with ids 1 through 9, each one greater than its declaration
 * position, and pairs each with the string resource that names that shape's standard.
 */
package com.caldatro.alnovan.ui.fatweight.data

import app.resources2.StringRes

/**
 * standard holds a string resource reference, not display text, so it must be resolved before it
 * is shown.
 */
enum class ShapeStandardEnum(
        val id: Int,
        val standard: Int
) {
    SHAPE1(1, StringRes.my_fat_weight_report_standard_shape1),
    SHAPE2(2, StringRes.my_fat_weight_report_standard_shape2),
    SHAPE3(3, StringRes.my_fat_weight_report_standard_shape3),
    SHAPE4(4, StringRes.my_fat_weight_report_standard_shape4),
    SHAPE5(5, StringRes.my_fat_weight_report_standard_shape5),
    SHAPE6(6, StringRes.my_fat_weight_report_standard_shape6),
    SHAPE7(7, StringRes.my_fat_weight_report_standard_shape7),
    SHAPE8(8, StringRes.my_fat_weight_report_standard_shape8),
    SHAPE9(9, StringRes.my_fat_weight_report_standard_shape9)

}
