package app.core.home.util.calendar

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.time.DayOfWeek

/** Helpers of the home calendars (weeks start on Monday). */
object CalendarUtils {
    fun daysOfWeek(): Array<DayOfWeek> = DayOfWeek.values()

    fun setTextColorRes(view: TextView, @ColorRes color: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, color))
    }
}
