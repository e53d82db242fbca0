/*
 * Pairs each height unit with the numeric id it is known by and the unit text shown beside values.
 */
package com.caldatro.alnovan.ui.fatweight.data

enum class HeightUnitEnum(val unitId: Int, val unit: String) {
    /**
     * unitId 0 stands for centimeters and 1 for inches.
     */
    CM(0, "cm"),
    INCH(1, "inch")
}
