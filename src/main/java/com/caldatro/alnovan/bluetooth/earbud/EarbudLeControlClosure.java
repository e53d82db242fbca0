/*
 * Maps each EarbudCmd command code to the ordinal of its EARBUD_CHARAC_UUID constant, filled once
 * in the constructor. Ordinals 0 to 15 equal the index of the same characteristic in
 * EarbudsBleUUIDs.CHARACTERISTICS, so EQ 11 maps to 8, and CHARACTERISTICS[8] is CHAR_EQ;
 * reordering the enum changes every value here. A code that was never put, such as 0, gets null
 * from get().
 */
package com.caldatro.alnovan.bluetooth.earbud;

import com.caldatro.alnovan.bluetooth.earbud.EarbudsBleUUIDs.EARBUD_CHARAC_UUID;

import java.util.HashMap;

public class EarbudLeControlClosure extends HashMap<Integer, Integer> {
    public EarbudLeControlClosure() {
        put(EarbudCmd.LEFT_SINGLE_CLICK, EARBUD_CHARAC_UUID.LEFT_CLICK.ordinal());
        put(EarbudCmd.RIGHT_SINGLE_CLICK, EARBUD_CHARAC_UUID.RIGHT_CLICK.ordinal());
        put(EarbudCmd.RIGHT_DOUBLE_CLICK, EARBUD_CHARAC_UUID.RIGHT_CLICK_DOUBLE.ordinal());
        put(EarbudCmd.LEFT_DOUBLE_CLICK, EARBUD_CHARAC_UUID.LEFT_CLICK_DOUBLE.ordinal());
        put(EarbudCmd.LEFT_THREE_CLICK, EARBUD_CHARAC_UUID.LEFT_CLICK_THREE.ordinal());
        put(EarbudCmd.RIGHT_THREE_CLICK, EARBUD_CHARAC_UUID.RIGHT_CLICK_THREE.ordinal());
        put(EarbudCmd.VERSION, EARBUD_CHARAC_UUID.VERSION.ordinal());
        put(EarbudCmd.STATUS, EARBUD_CHARAC_UUID.STATUS.ordinal());
        put(EarbudCmd.LANGUAGE, EARBUD_CHARAC_UUID.LANGUAGE.ordinal());
        put(EarbudCmd.FACTORY_SETTINGS, EARBUD_CHARAC_UUID.FACTORY_SETTINGS.ordinal());
        put(EarbudCmd.EQ, EARBUD_CHARAC_UUID.EQ.ordinal());
        put(EarbudCmd.NAME, EARBUD_CHARAC_UUID.NAME.ordinal());
        put(EarbudCmd.LOW_SOUND, EARBUD_CHARAC_UUID.LOW_SOUND.ordinal());
        put(EarbudCmd.CHAR_ADVANCE, EARBUD_CHARAC_UUID.CHAR_ADVANCE.ordinal());
        put(EarbudCmd.CHAR_IN_EAR_TEST, EARBUD_CHARAC_UUID.CHAR_IN_EAR_TEST.ordinal());
        put(EarbudCmd.CHAR_LOW_LATENCY, EARBUD_CHARAC_UUID.CHAR_LOW_LATENCY.ordinal());
        // EARBUD_UUID_NUM maps to ordinal 16, which is one past the last index of the 16-entry
        // CHARACTERISTICS array.
        put(EarbudCmd.EARBUD_UUID_NUM, EARBUD_CHARAC_UUID.EARBUD_UUID_NUM.ordinal());
    }
}
