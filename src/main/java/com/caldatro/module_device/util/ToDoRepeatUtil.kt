/*
 * Supports to-do repeat settings in three ways: it formats a to-do's stored year, month and day as
 * a date string, it lists the repeat choices, and it maps a stored repeat code plus a weekday mask
 * to a label. buildToDoWeekNameList and parseToDoWeekMask follow the same layout as the reminder
 * helpers, so bit i of the mask selects position i in the name list. getToDoRepeatTimeName checks
 * the fixed repeat codes first and reads the weekday mask only when none of them match.
 */
package com.caldatro.module_device.util

import android.content.Context
import app.util.DateFormatter
import app.core.device.R
import app.device.util3.ToDoWeekItem
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.module_device.entity.ToDoChildBean
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum
import java.util.Calendar
import java.util.Date

fun formatToDoDate(item: ToDoChildBean): String {
    // The date pattern comes from a string resource and is read through the application instance,
    // not through a Context argument.
    val format = HyApplication.getInstance().getString(R.string.device_yyyyMMDD)
    return DateFormatter.format(buildToDoDate(item), format)
}

fun buildToDoDate(item: ToDoChildBean): Date {
    // The calendar starts at the current moment, so the hour, minute, second and millisecond of
    // the result are the current time; only the date fields are replaced. item.month is 1-based
    // while Calendar months are 0-based, so month 3 becomes 2 (March). Calendar is lenient by
    // default, so day 31 in month 4 rolls over to 1 May.
    return Calendar.getInstance().run {
        set(Calendar.YEAR, item.year)
        set(Calendar.MONTH, item.month - 1)
        set(Calendar.DAY_OF_MONTH, item.day)
        time
    }
}

/**
 * The six choices are fixed, with OnlyOne first and Other last.
 */
fun buildToDoRepeatTimeList(context: Context): MutableList<Pair<ToDoRepeatTimeEnum, String>> {
    val repeatTimeList = mutableListOf<Pair<ToDoRepeatTimeEnum, String>>()
    repeatTimeList.add(ToDoRepeatTimeEnum.OnlyOne() to context.getString(R.string.device_only_one_time_remind))
    repeatTimeList.add(ToDoRepeatTimeEnum.Everyday() to context.getString(R.string.device_everyday))
    repeatTimeList.add(ToDoRepeatTimeEnum.EveryWeek() to context.getString(R.string.device_todo_every_week))
    repeatTimeList.add(ToDoRepeatTimeEnum.EveryMonth() to context.getString(R.string.device_todo_every_month))
    repeatTimeList.add(ToDoRepeatTimeEnum.EveryYear() to context.getString(R.string.device_every_year))
    repeatTimeList.add(ToDoRepeatTimeEnum.Other() to context.getString(R.string.device_custom))
    return repeatTimeList
}

/**
 * [0]表示周日 [1]~[6]对应周一至周六
 */
fun buildToDoWeekNameList(context: Context): MutableList<ToDoWeekItem> = mutableListOf(
    ToDoWeekItem(0, context.getString(R.string.device_every_sunday)),
    ToDoWeekItem(1, context.getString(R.string.device_every_monday)),
    ToDoWeekItem(2, context.getString(R.string.device_every_tuesday)),
    ToDoWeekItem(3, context.getString(R.string.device_every_wednesday)),
    ToDoWeekItem(4, context.getString(R.string.device_every_thursday)),
    ToDoWeekItem(5, context.getString(R.string.device_every_friday)),
    ToDoWeekItem(6, context.getString(R.string.device_every_saturday)),
)

/**
 * 数据中存的周日0~周六6，解析出来的对应集合下标也是0~6最小，页面展示就是正序展示
 */
fun parseToDoWeekMask(mask: Int): List<Int> {
    //140  10 0 0 1 1 0 0
    val mutableList = mutableListOf<Int>()
    // A mask of zero or below gives an empty list, which later joins to an empty label.
    if (mask > 0) {
        for (i in 0 until 7) {//0到6
            if ((mask shr i) and 1 == 1) {
                mutableList.add(i)
            }
        }
    }
    mutableList.sort()
    return mutableList
}

fun getToDoRepeatTimeName(context: Context, repeatTime: Int, weekMask: Int, weekNameList: MutableList<ToDoWeekItem>): String {
    return when {
        // Each branch builds a fresh enum instance only to read its time, so codes are compared by
        // value, and the first branch that matches wins.
        repeatTime == ToDoRepeatTimeEnum.OnlyOne().time -> {
            context.getString(R.string.device_only_one_time_remind)
        }
        repeatTime == ToDoRepeatTimeEnum.Everyday().time -> {
            context.getString(R.string.device_everyday)
        }
        repeatTime == ToDoRepeatTimeEnum.EveryWeek().time -> {
            context.getString(R.string.device_todo_every_week)
        }
        repeatTime == ToDoRepeatTimeEnum.EveryMonth().time -> {
            context.getString(R.string.device_todo_every_month)
        }
        repeatTime == ToDoRepeatTimeEnum.EveryYear().time -> {
            context.getString(R.string.device_every_year)
        }
        else -> {
            // In this fallback, mask 127 shows the Everyday label and mask 62 the Monday-to-Friday
            // label, so a custom choice of all seven days reads the same as Everyday. Any other
            // mask lists its day names, such as mask 6 (bits 1 and 2) giving Monday and Tuesday.
            // The names are always joined with an ASCII comma, whatever the locale.
            when (weekMask) {
                // 127: all seven day bits set
                127 -> context.getString(R.string.device_everyday)
                // 62: bits 1..5, Monday to Friday
                62 -> context.getString(R.string.device_mondays_to_fridays_remind)
                else -> {
                    parseToDoWeekMask(weekMask).run {
                        joinToString(",") { weekNameList[it].weekName }
                    }
                }
            }
        }
    }
}
