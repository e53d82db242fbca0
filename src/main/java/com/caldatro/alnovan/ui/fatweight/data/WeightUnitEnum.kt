/*
 * Selectable weight units, each with a preference id and the label shown beside values.
 */
package com.caldatro.alnovan.ui.fatweight.data

enum class WeightUnitEnum(val unitId: Int, val unit: String) {
    KG(0, "kg"),
    LB(1, "lb"),
    ST(2, "st:lb")
}
