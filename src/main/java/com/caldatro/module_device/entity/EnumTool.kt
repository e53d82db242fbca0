package com.caldatro.module_device.entity

/**
 * Each entry is one tool setting, in the order listed. Code that relies on ordinal or name breaks
 * if entries are reordered or renamed.
 */
enum class EnumTool {
    ALARM_REMINDER,  //闹钟提醒
    SYNC_WEATHER,    //同步天气
    DRINK_WATER_REMINDER,  //喝水提醒
    MEDICATION_REMINDER,    //服药提醒
    WORLD_CLOCK,            //世界时钟
    DO_NOT_DISTURB_MODE,    //勿扰模式
    INCOMING_CALL,          //来电提醒
    LONG_SIT_REMINDER,      //久坐提醒
    RAISE_WRIST_SCREEN,     //抬腕亮屏
    TIME_SYSTEM,            //时制
    BRIGHTNESS,             //亮度
    TODO_BUSINESS;          //待办事项
}
