/*
 * Turns chart x values into date labels counted from startDate. On WEEK and MONTH tabs x is a day
 * offset, formatted as month/day. On YEAR it is a month offset, mapped through getMonthArray.
 * Other tabs fall back to the library's default number formatting.
 */
package com.caldatro.alnovan.ui.main.home.heartrate

import com.github.mikephil.charting.formatter.ValueFormatter
import com.caldatro.alnovan.ui.main.home.heartrate.ui.getMonthArray
import com.caldatro.alnovan.view.TabDateEnum
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class HeartRateCalendarValueFormatter(
    var tabDateEnum: TabDateEnum,
    startDate: Date,
    endDate: Date
) : ValueFormatter() {

    private val dateFormat = SimpleDateFormat("MM/dd")
    private val dateFormat1 = SimpleDateFormat("MM月")


    val startCalendar = Calendar.getInstance().apply {
        timeInMillis = startDate.time
    }

    override fun getFormattedValue(value: Float): String {
        val intValue = value.toInt()
        return when (tabDateEnum) {


            TabDateEnum.WEEK, TabDateEnum.MONTH -> {
                // A fresh Calendar on each call leaves startCalendar unchanged between labels.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = startCalendar.timeInMillis
                // For example, a startDate of 30 March and a value of 3.7 truncate to 3, giving 2
                // April and the label 04/02.
                calendar.add(Calendar.DATE, intValue)
                calendar.timeInMillis.let {
                    dateFormat.format(it)
                }
            }
            TabDateEnum.YEAR -> {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = startCalendar.timeInMillis
                calendar.add(Calendar.MONTH, intValue)
                getMonthArray()[calendar.get(Calendar.MONTH) % 12]
            }
            else -> {
                super.getFormattedValue(value)
            }
        }

    }
}
