/*
 * Carries one chart point: its value, date string and series type, which defaults to
 * ChartData.WEIGHT.
 */
package com.caldatro.alnovan.ui.fatweight.data

import com.caldatro.alnovan.view.curve.ChartData

data class ChartDataEntity(
    val data: Float,
    val date: String,
    val dataType: ChartData = ChartData.WEIGHT
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore scales.
     */
    var scales: WeightScaleEntity? = null
}
