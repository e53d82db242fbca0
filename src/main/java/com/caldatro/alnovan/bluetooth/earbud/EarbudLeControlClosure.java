package com.caldatro.alnovan.bluetooth.earbud;

import com.caldatro.alnovan.bluetooth.earbud.EarbudsBleUUIDs.EARBUD_CHARAC_UUID;

import java.util.HashMap;

/**
 * Maps command IDs to EARBUD_CHARAC_UUID ordinals. The ordinals depend on enum order, so
 * reordering the enum changes every value stored here.
 */
public class EarbudLeControlClosure extends HashMap<Integer, Integer> {
    public EarbudLeControlClosure() {
        put(EarbudCmd.LEFT_SINGLE_CLICK, EARBUD_CHARAC_UUID.LEFT_CLICK.ordinal());
        put(EarbudCmd.RIGHT_SINGLE_CLICK, EARBUD_CHARAC_UUID.RIGHT_CLICK.ordinal());
        put(EarbudCmd.RIGHT_DOUBLE_CLICK, EARBUD_CHARAC_UUID.RIGHT_CLICK_DOUBLE.ordinal());
        put(EarbudCmd.LEFT_DOUBLE_CLICK, EARBUD_CHARAC_UUID.LEFT_CLICK_DOUBLE.ordinal());
        put(EarbudCmd.LEFT_THREE_CLICK, EARBUD_CHARAC_UUID.LEFT_CLICK_THREE.ordinal());
        // Everything from this entry down maps to LEFT_CLICK_THREE, except CHAR_ADVANCE; only the
        // first five entries point at a matching constant.
        put(EarbudCmd.RIGHT_THREE_CLICK, EARBUD_CHARAC_UUID.LEFT_CLICK_THREE.ordinal());
        put(EarbudCmd.VERSION, EARBUD_CHARAC_UUID.LEFT_CLICK_THREE.ordinal());
        put(EarbudCmd.STATUS, EARBUD_CHARAC_UUID.LEFT_CLICK_THREE.ordinal());
        put(EarbudCmd.LANGUAGE, EARBUD_CHARAC_UUID.LEFT_CLICK_THREE.ordinal());
        put(EarbudCmd.FACTORY_SETTINGS, EARBUD_CHARAC_UUID.LEFT_CLICK_THREE.ordinal());
        put(EarbudCmd.EQ, EARBUD_CHARAC_UUID.LEFT_CLICK_THREE.ordinal());
        put(EarbudCmd.NAME, EARBUD_CHARAC_UUID.LEFT_CLICK_THREE.ordinal());
        put(EarbudCmd.LOW_SOUND, EARBUD_CHARAC_UUID.LEFT_CLICK_THREE.ordinal());
        put(EarbudCmd.CHAR_ADVANCE, EARBUD_CHARAC_UUID.CHAR_ADVANCE.ordinal());
        put(EarbudCmd.CHAR_IN_EAR_TEST, EARBUD_CHARAC_UUID.LEFT_CLICK_THREE.ordinal());
        put(EarbudCmd.CHAR_LOW_LATENCY, EARBUD_CHARAC_UUID.LEFT_CLICK_THREE.ordinal());
        // EARBUD_UUID_NUM is 0xF0 and is stored as a key like any other command.
        put(EarbudCmd.EARBUD_UUID_NUM, EARBUD_CHARAC_UUID.LEFT_CLICK_THREE.ordinal());
    }
}
