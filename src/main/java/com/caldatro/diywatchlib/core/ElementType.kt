/*
 * Kinds of dial element. DiyDialFile uses each ordinal as a bit position in its header mask, so
 * reordering or inserting constants changes the files it writes. ELEMENT_MAX comes last with
 * ordinal 29, the number of constants before it.
 */
package com.caldatro.diywatchlib.core

enum class ElementType {
    ELEMENT_SKETCH,
    ELEMENT_BG,
    ELEMENT_BLE,
    ELEMENT_DND,
    ELEMENT_LOCK,
    ELEMENT_ALARM,
    ELEMENT_AM_PM,
    //电量
    ELEMENT_BATTERY_ICON,
    ELEMENT_BATTERY_LEVEL,
    //时间 日期
    ELEMENT_YEAR,
    ELEMENT_MONTH,
    ELEMENT_DAY,
    ELEMENT_HOUR,
    ELEMENT_MIN,
    ELEMENT_SEC,
    //星期
    ELEMENT_WEEK,
    //步数
    ELEMENT_STEP,
    //卡路里
    ELEMENT_KCAL,
    //距离
    ELEMENT_DISTANCE,
    //心率
    ELEMENT_HEART,
    //天气
    ELEMENT_WEATHER,
    //温度
    ELEMENT_TEMPERATURE,
    //矩形
    ELEMENT_RECT,
    //目标
    ELEMENT_STEP_GOAL,
    ELEMENT_KCAL_GOAL,
    ELEMENT_DISTANCE_GOAL,
    //指针
    ELEMENT_HOUR_POINT,
    ELEMENT_MIN_POINT,
    /**
     * Ordinal 28, so its mask bit is 1 shl 28.
     */
    ELEMENT_SEC_POINT,

    //最大数量
    ELEMENT_MAX;

    companion object {
        /**
         * Same order as the declarations, with ELEMENT_MAX included; it returns a new array on
         * each call.
         */
        fun getAll() = arrayOf(ELEMENT_SKETCH,
        ELEMENT_BG,ELEMENT_BLE,ELEMENT_DND,ELEMENT_LOCK,ELEMENT_ALARM,ELEMENT_AM_PM,ELEMENT_BATTERY_ICON,ELEMENT_BATTERY_LEVEL,
        ELEMENT_YEAR,ELEMENT_MONTH,ELEMENT_DAY,ELEMENT_HOUR,ELEMENT_MIN,ELEMENT_SEC,ELEMENT_WEEK,ELEMENT_STEP,ELEMENT_KCAL,ELEMENT_DISTANCE,ELEMENT_HEART,ELEMENT_WEATHER,ELEMENT_TEMPERATURE,ELEMENT_RECT,ELEMENT_STEP_GOAL,ELEMENT_KCAL_GOAL,
            ELEMENT_DISTANCE_GOAL,ELEMENT_HOUR_POINT,ELEMENT_MIN_POINT,ELEMENT_SEC_POINT,ELEMENT_MAX
        )
    }
}
