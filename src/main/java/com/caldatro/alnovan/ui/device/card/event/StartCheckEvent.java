/*
 * Wraps one NFC data string, stored as given in a public field.
 */
package com.caldatro.alnovan.ui.device.card.event;

public class StartCheckEvent {

    public String nfcDataStr;

    public StartCheckEvent(String data) {
        this.nfcDataStr = data;
    }
}
