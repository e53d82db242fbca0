package app.core.home.util.calendar

import android.widget.TextView
import app.core.res.ext.TextColorHelper
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

/** Calendar screen helpers: the week's days in the device locale's order, day text colours. */
object CalendarUtils {

    /** The seven days of the week, starting with the locale's first day. */
    @JvmStatic
    fun daysOfWeek(): Array<DayOfWeek> {
        val first = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        return Array(7) { first.plus(it.toLong()) }
    }

    @JvmStatic
    fun setTextColorRes(textView: TextView, colorRes: Int) = TextColorHelper.setTextColorRes(textView, colorRes)
}
