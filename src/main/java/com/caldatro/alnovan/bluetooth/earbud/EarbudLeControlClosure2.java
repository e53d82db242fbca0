/*
 * Maps a characteristic UUID string to its EarbudCmd code, the reverse of the chain through
 * EarbudLeControlClosure: "0000000b-…" gives EQ 11, which that map turns into ordinal 8. Keys
 * match by exact String equality and are written in lower case, the form UUID.toString() produces,
 * so an upper-case string gets null. The literals repeat those in EarbudsBleUUIDs, so editing one
 * does not update the other.
 */
package com.caldatro.alnovan.bluetooth.earbud;

import java.util.HashMap;

public class EarbudLeControlClosure2 extends HashMap<String, Integer> {
    public EarbudLeControlClosure2() {
        put("00000001-0000-1000-8000-00805f9b34fb", EarbudCmd.LEFT_SINGLE_CLICK);
        put("00000002-0000-1000-8000-00805f9b34fb", EarbudCmd.RIGHT_SINGLE_CLICK);
        put("00000003-0000-1000-8000-00805f9b34fb", EarbudCmd.LEFT_DOUBLE_CLICK);
        put("00000004-0000-1000-8000-00805f9b34fb", EarbudCmd.RIGHT_DOUBLE_CLICK);
        put("00000005-0000-1000-8000-00805f9b34fb", EarbudCmd.LEFT_THREE_CLICK);
        put("00000006-0000-1000-8000-00805f9b34fb", EarbudCmd.RIGHT_THREE_CLICK);
        put("00000007-0000-1000-8000-00805f9b34fb", EarbudCmd.VERSION);
        put("00000008-0000-1000-8000-00805f9b34fb", EarbudCmd.STATUS);
        put("00000009-0000-1000-8000-00805f9b34fb", EarbudCmd.LANGUAGE);
        put("0000000a-0000-1000-8000-00805f9b34fb", EarbudCmd.FACTORY_SETTINGS);
        put("0000000b-0000-1000-8000-00805f9b34fb", EarbudCmd.EQ);
        put("0000000c-0000-1000-8000-00805f9b34fb", EarbudCmd.NAME);
        put("0000000d-0000-1000-8000-00805f9b34fb", EarbudCmd.LOW_SOUND);
        put("0000000e-0000-1000-8000-00805f9b34fb", EarbudCmd.CHAR_ADVANCE);
        put("00000020-0000-1000-8000-00805f9b34fb", EarbudCmd.CHAR_IN_EAR_TEST);
        put("00000021-0000-1000-8000-00805f9b34fb", EarbudCmd.CHAR_LOW_LATENCY);
        // This key has no string constant in EarbudsBleUUIDs, though its code 0xF0 exists in
        // EarbudCmd.
        put("000000f0-0000-1000-8000-00805f9b34fb", EarbudCmd.EARBUD_UUID_NUM);
    }
}
