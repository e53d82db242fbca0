/*
 * Labels x values with clock times after adding one and truncating: 0 gives 00:00, 23 gives 04:00,
 * and so on to 143 giving 24:00. Every other value gets an empty label.
 */
package com.caldatro.alnovan.ui.main.home.heartrate

import com.github.mikephil.charting.formatter.ValueFormatter

class LineHeartRateValueFormatter : ValueFormatter() {

  override fun getFormattedValue(value: Float) =
    when ((value + 1).toInt()) {
      1 -> "00:00"
      24 -> "04:00"
      48 -> "08:00"
      72 -> "12:00"
      96 -> "16:00"
      120 -> "20:00"
      144 -> "24:00"
      else -> ""
    }

}
