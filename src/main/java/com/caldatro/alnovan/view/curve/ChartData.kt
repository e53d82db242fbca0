/*
 * Defines the chart kinds, weight and BMI, each with a numeric type id.
 */
package com.caldatro.alnovan.view.curve

enum class ChartData(val typeId: Int) {
    WEIGHT(0),
    BMI(1);

    companion object {
        @JvmStatic
        fun all(): Array<ChartData> = arrayOf(WEIGHT, BMI)
    }
}
