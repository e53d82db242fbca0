/*
 * Defines the earbud GATT service and characteristic UUID strings, an enum whose ordinal order
 * mirrors the full CHARACTERISTICS list, and shorter per-model lists drawn from the same
 * constants. The lists differ in which characteristics they hold, and so in the index at which
 * each one sits. These strings are lower case, unlike BleUUIDs.SERVICE.
 */
package com.caldatro.alnovan.bluetooth.earbud;

public interface EarbudsBleUUIDs {
    String SERVICE = "0000c010-0000-1000-8000-00805f9b34fb";
    String CHAR_LEFT_CLICK = "00000001-0000-1000-8000-00805f9b34fb";
    String CHAR_RIGHT_CLICK = "00000002-0000-1000-8000-00805f9b34fb";
    String CHAR_LEFT_CLICK_DOUBLE = "00000003-0000-1000-8000-00805f9b34fb";
    String CHAR_RIGHT_CLICK_DOUBLE = "00000004-0000-1000-8000-00805f9b34fb";
    String CHAR_LEFT_CLICK_THREE = "00000005-0000-1000-8000-00805f9b34fb";
    String CHAR_RIGHT_CLICK_THREE = "00000006-0000-1000-8000-00805f9b34fb";
    String CHAR_VERSION = "00000007-0000-1000-8000-00805f9b34fb";
    String CHAR_STATUS = "00000008-0000-1000-8000-00805f9b34fb";
    String CHAR_LANGUAGE = "00000009-0000-1000-8000-00805f9b34fb";
    String CHAR_FACTORY_SETTINGS = "0000000a-0000-1000-8000-00805f9b34fb";
    String CHAR_EQ = "0000000b-0000-1000-8000-00805f9b34fb";
    String CHAR_NAME = "0000000c-0000-1000-8000-00805f9b34fb";
    String CHAR_LOW_SOUND = "0000000d-0000-1000-8000-00805f9b34fb";
    String CHAR_ADVANCE = "0000000e-0000-1000-8000-00805f9b34fb";
    String CHAR_IN_EAR_TEST = "00000020-0000-1000-8000-00805f9b34fb";
    String CHAR_LOW_LATENCY = "00000021-0000-1000-8000-00805f9b34fb";

    /**
     * Order matters: ordinals 0 to 15 line up with CHARACTERISTICS, and EarbudLeControlClosure
     * stores these ordinals, so inserting or moving a constant shifts those stored values.
     * EARBUD_UUID_NUM has no matching string constant in this interface.
     */
    static enum EARBUD_CHARAC_UUID {
        LEFT_CLICK, RIGHT_CLICK, LEFT_CLICK_DOUBLE, RIGHT_CLICK_DOUBLE, LEFT_CLICK_THREE, RIGHT_CLICK_THREE,
        VERSION, STATUS, EQ, LANGUAGE, FACTORY_SETTINGS, NAME, LOW_SOUND, CHAR_ADVANCE, CHAR_IN_EAR_TEST, CHAR_LOW_LATENCY, EARBUD_UUID_NUM
    }

    /**
     * Sixteen entries, the full set; the trailing comma adds no element.
     */
    String[] CHARACTERISTICS = {
            CHAR_LEFT_CLICK,
            CHAR_RIGHT_CLICK,
            CHAR_LEFT_CLICK_DOUBLE,
            CHAR_RIGHT_CLICK_DOUBLE,
            CHAR_LEFT_CLICK_THREE,
            CHAR_RIGHT_CLICK_THREE,
            CHAR_VERSION,
            CHAR_STATUS,
            CHAR_EQ,
            CHAR_LANGUAGE,
            CHAR_FACTORY_SETTINGS,
            CHAR_NAME,
            CHAR_LOW_SOUND,
            CHAR_ADVANCE,
            CHAR_IN_EAR_TEST,
            CHAR_LOW_LATENCY,
    };

    /**
     * Same as CHARACTERISTICS without CHAR_EQ, so from index 8 on every entry sits one place
     * earlier; index 8 here is CHAR_LANGUAGE.
     */
    String[] CHARACTERISTICS_T16 = {
            CHAR_LEFT_CLICK,
            CHAR_RIGHT_CLICK,
            CHAR_LEFT_CLICK_DOUBLE,
            CHAR_RIGHT_CLICK_DOUBLE,
            CHAR_LEFT_CLICK_THREE,
            CHAR_RIGHT_CLICK_THREE,
            CHAR_VERSION,
            CHAR_STATUS,
            CHAR_LANGUAGE,
            CHAR_FACTORY_SETTINGS,
            CHAR_NAME,
            CHAR_LOW_SOUND,
            CHAR_ADVANCE,
            CHAR_IN_EAR_TEST,
            CHAR_LOW_LATENCY
    };

    /**
     * Eight entries with double clicks but no single or triple clicks, language, low sound,
     * advance or low latency.
     */
    String[] CHARACTERISTICS_T19 = {
            CHAR_LEFT_CLICK_DOUBLE,
            CHAR_RIGHT_CLICK_DOUBLE,
            CHAR_VERSION,
            CHAR_STATUS,
            CHAR_EQ,
            CHAR_FACTORY_SETTINGS,
            CHAR_NAME,
            CHAR_IN_EAR_TEST,
    };

    /**
     * Nine entries, with single clicks instead of double clicks, and with CHAR_LANGUAGE, which T19
     * lacks.
     */
    String[] CHARACTERISTICS_T17 = {
            CHAR_LEFT_CLICK,
            CHAR_RIGHT_CLICK,
            CHAR_VERSION,
            CHAR_STATUS,
            CHAR_EQ,
            CHAR_LANGUAGE,
            CHAR_FACTORY_SETTINGS,
            CHAR_NAME,
            CHAR_IN_EAR_TEST,
    };

    /**
     * The first seven entries of CHARACTERISTICS_T19 in the same order, without CHAR_IN_EAR_TEST.
     */
    String[] CHARACTERISTICS_GT1XR = {
            CHAR_LEFT_CLICK_DOUBLE,
            CHAR_RIGHT_CLICK_DOUBLE,
            CHAR_VERSION,
            CHAR_STATUS,
            CHAR_EQ,
            CHAR_FACTORY_SETTINGS,
            CHAR_NAME,
    };


}
