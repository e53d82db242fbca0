/*
 * Shared int codes for device product types (earbud 1, watch 2, weight scale 3), per-type product
 * ids, watch product codes and watch time and distance unit values. The same number recurs across
 * groups, for example 2 is the watch type, an earbud id, a watch id and a watch product code, so a
 * value only has meaning next to the field it is compared with.
 */
package com.caldatro.lib_bluetooth.constant;

public interface CommonDataDefinitions {

    /**
     * 1-耳机 2-手表
     */
    //----------------------------耳机相关信息-----------------------------------
    int ALNOVAN_PTYPE_EARBUD = 1;


    /**
     * 耳机设备 底层pId数据定义 1 - T19 2-T16
     */
    int EARBUD_PID_T19 = 1;
    int EARBUD_PID_T16 = 2;
    int EARBUD_PID_T17 = 3;
    int EARBUD_PID_GT1_XR = 4;

    //----------------------------手表相关信息-----------------------------------
    int ALNOVAN_PTYPE_WATCH = 2;

    /**
     * 手表底层规格pId定义
     */
    int WATCH_PID_02 = 2;
    int WATCH_PID_04 = 4;
    int WATCH_PID_05 = 5;
    int WATCH_PID_05S = 6;
    int WATCH_PID_09A = 9;
    int WATCH_PID_09B = 10;

    /**
     * Value 8 sits between WATCH_PID_05S (6) and WATCH_PID_09A (9), and the next ids jump to 17,
     * so ids are not contiguous and cannot be range-checked.
     */
    int WATCH_PID_02_GPS = 8;

    int WATCH_PID_10 = 17;
    int WATCH_PID_11 = 18;
    int WATCH_PID_12 = 19;

    //手表支持的产品信息
    int WATCH_DEVICE_PRODUCT_LS02 = 2;
    int WATCH_DEVICE_PRODUCT_LS03 = 3;
    int WATCH_DEVICE_PRODUCT_LS04 = 4;
    int WATCH_DEVICE_PRODUCT_LS05 = 5;
    int WATCH_DEVICE_PRODUCT_LS10 = 10;

    /**
     * 手表时间24H/12H
     */
    int WATCH_TIME_UNIT_24H = 1;
    int WATCH_TIME_UNIT_12H = 2;


    /**
     * 手表距离单位 0-km 2-mile
     */
    int WATCH_TIME_UNIT_KM = 0;

    /**
     * 手表距离单位 0-km 2-mile
     */
    int WATCH_DISTANCE_UNIT_MILE = 2;

    /**
     * 手表中ycs有效性
     */
    int WATCH_DEVICE_PRODUCT_YOUCY_SOLUTION_MAX = 16;

    //----------------------------体脂秤相关信息-----------------------------------
    int ALNOVAN_PTYPE_WEIGHT = 3;

    int WEIGHT_PID_01 = 1;
}
