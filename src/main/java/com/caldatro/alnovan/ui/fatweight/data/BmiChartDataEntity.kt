/*
 * Holds one BMI value for a chart together with its record time.
 */
package com.caldatro.alnovan.ui.fatweight.data

data class BmiChartDataEntity(val bmi: Float, val recordTime: Long)
