/*
 * Builds the repeat choices for a device reminder and turns a stored repeat value into display
 * text. buildWeekNameList supplies day labels with Sunday at 0 through Saturday at 6.
 * parseWeekMask turns a bitmask into those indices, and getRepeatTimeName joins the matching
 * labels for a Normal value. Labels are looked up by list position, not by the WeekItem number, so
 * the list passed in must keep that order.
 */
package com.caldatro.module_device.util

import android.content.Context
import app.device.util.DistanceUtils
import app.core.device.R
import app.device.util3.WeekItem
import com.caldatro.module_device.entity.RepeatTime
import com.brarivia.lib_base.utils.appContext

/**
 * Everyday is always first and Other always last, with the optional entries between them; with the
 * default flags the list is Everyday, MondaysToFridays, Other.
 */
fun buildRepeatTimeList(context: Context, showOnlyOne: Boolean = false, showMondaysToFridays: Boolean = true): List<Pair<RepeatTime, String>> {
    val repeatTimeList = mutableListOf<Pair<RepeatTime, String>>()
    repeatTimeList.add(RepeatTime.Everyday() to context.getString(R.string.device_everyday))
    if(showOnlyOne){
        repeatTimeList.add(RepeatTime.OnlyOne() to context.getString(R.string.device_only_one_time_remind))
    }
    if(showMondaysToFridays){
        repeatTimeList.add(RepeatTime.MondaysToFridays() to context.getString(R.string.device_mondays_to_fridays_remind))
    }
    repeatTimeList.add(RepeatTime.Other() to context.getString(R.string.device_custom))
    return repeatTimeList
}

/**
 * [0]表示周日 [1]~[6]对应周一至周六
 */
fun buildWeekNameList(context: Context): MutableList<WeekItem> = mutableListOf(
    WeekItem(0, context.getString(R.string.device_every_sunday)),
    WeekItem(1, context.getString(R.string.device_every_monday)),
    WeekItem(2, context.getString(R.string.device_every_tuesday)),
    WeekItem(3, context.getString(R.string.device_every_wednesday)),
    WeekItem(4, context.getString(R.string.device_every_thursday)),
    WeekItem(5, context.getString(R.string.device_every_friday)),
    WeekItem(6, context.getString(R.string.device_every_saturday)),
)

/**
 * 数据中存的周日0~周六6，解析出来的对应集合下标也是0~6最小，页面展示就是正序展示
 */
fun parseWeekMask(mask: Int): List<Int> {
    //140  10 0 0 1 1 0 0
    val mutableList = mutableListOf<Int>()
    // A mask of zero or below returns an empty list. Only bits 0 to 6 are read and higher bits are
    // ignored; for example, mask 5 (binary 101) gives [0, 2], which is Sunday and Tuesday.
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

fun getRepeatTimeName(context: Context, repeatTime: RepeatTime, weekNameList: MutableList<WeekItem>): String {
    return when (repeatTime) {
        is RepeatTime.OnlyOne -> {
            context.getString(R.string.device_only_one_time_remind)
        }
        is RepeatTime.MondaysToFridays -> {
            context.getString(R.string.device_mondays_to_fridays_remind)
        }
        is RepeatTime.Everyday -> {
            context.getString(R.string.device_everyday)
        }
        is RepeatTime.Normal -> {
            // The Normal value's time is read as the weekday mask. Each index is looked up by
            // position, so a weekNameList shorter than seven items throws for high day bits. The
            // locale is checked on appContext, not on the context parameter; Chinese uses a
            // full-width comma and every other locale uses an ASCII comma.
            parseWeekMask(repeatTime.time).run {
                if (DistanceUtils.isChineseLocale(appContext)) {
                    joinToString("，") { weekNameList[it].weekName }
                } else {
                    joinToString(",") { weekNameList[it].weekName }
                }
            }
        }
        is RepeatTime.Empty -> {
            ""
        }
        else -> {
            // Any subtype not matched above falls back to the one-time label.
            context.getString(R.string.device_only_one_time_remind)
        }
    }
}
