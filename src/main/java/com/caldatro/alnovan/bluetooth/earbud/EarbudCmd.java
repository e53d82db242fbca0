/*
 * Integer codes for earbud operations and commands; each command code equals the first UUID
 * segment of its characteristic, so CHAR_IN_EAR_TEST 32 is 0x20, as EarbudLeControlClosure2 maps.
 */
package com.caldatro.alnovan.bluetooth.earbud;

public interface EarbudCmd {
    /**
     * These operation kinds take values 0 to 2, so 1 and 2 also equal the single-click command
     * codes; context keeps the two sets apart.
     */
    int OP_READ = 0;
    int OP_WRITE = 1;
    int OP_NOTIFY = 2;
    int LEFT_SINGLE_CLICK = 1;
    int RIGHT_SINGLE_CLICK = 2;
    int LEFT_DOUBLE_CLICK = 3;
    int RIGHT_DOUBLE_CLICK = 4;
    int VERSION = 7;
    int STATUS = 8;
    int LANGUAGE = 9;
    int FACTORY_SETTINGS = 10;
    int EQ = 11;
    int NAME = 0xC;
    int LOW_SOUND = 0xD;
    int CHAR_ADVANCE = 0xE;

    int CHAR_LOW_LATENCY = 33;
    int LEFT_THREE_CLICK = 5;
    int RIGHT_THREE_CLICK = 6;
    int CHAR_IN_EAR_TEST = 32;


    int EARBUD_UUID_NUM = 0xF0;
}
