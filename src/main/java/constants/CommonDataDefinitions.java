/*
 * Shared integer codes for watch display units, product types and per-type product ids. Interface
 * fields are implicitly public static final, so the mixed modifiers change nothing.
 */
package constants;

public interface CommonDataDefinitions {
    /**
     * Codes overlap across groups: mile and 12-hour are both 2, and EARBUD_PID_T16 equals
     * WATCH_PID_02. A code therefore has meaning only within its own setting or product type.
     */
    public static final int WATCH_DISTANCE_UNIT_MILE = 2;

    public static final int WATCH_TIME_UNIT_12H = 2;

    int EARBUD_PID_T19 = 1;
    int EARBUD_PID_T16 = 2;
    int EARBUD_PID_T17 = 3;
    int EARBUD_PID_GT1_XR = 4;

    public static final int ALNOVAN_PTYPE_EARBUD = 1;
    public static final int ALNOVAN_PTYPE_WATCH = 2;
    public static final int ALNOVAN_PTYPE_WEIGHT = 3;


    public static final int WEIGHT_PID_01=1;
    public static final int WATCH_PID_02 = 2;
    public static final int WATCH_PID_05 = 5;
    public static final int WATCH_PID_04 = 4;
    public static final int WATCH_PID_05S = 6;
    /**
     * 0x88 is 136 and 0x84 is 132, both beyond a signed byte, so a raw device byte holding them
     * reads as -120 or -124 unless masked with 0xFF.
     */
    public static final int WATCH_PID_05_CD = 0x88;
    public static final int WATCH_PID_02_GPS = 8;
    public static final int WATCH_PID_09A = 9;
    public static final int WATCH_PID_09B = 10;
    public static final int WATCH_PID_10 = 17;
    public static final int WATCH_PID_11 = 18;
    public static final int WATCH_PID_12 = 19;
    public static final int WATCH_PID_13 = 20;
    public static final int WATCH_PID_11_OP = 0x84;

    int WATCH_DEVICE_PRODUCT_LS02 = 0x02;
    int WATCH_DEVICE_PRODUCT_LS03 = 0x03;
    int WATCH_DEVICE_PRODUCT_LS04 = 0x04;
    int WATCH_DEVICE_PRODUCT_LS05 = 0x05;
    int WATCH_DEVICE_PRODUCT_LS10 = 0x0A;

    public static final int WATCH_TIME_UNIT_KM = 0;
    public static final int WATCH_TIME_UNIT_24H = 1;

    public static final int WATCH_DEVICE_PRODUCT_YOUCY_SOLUTION_MAX =16;
}
