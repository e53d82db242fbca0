/*
 * Carries no data; receiving this type is the whole signal.
 */
package com.caldatro.alnovan.ui.device.card.event;

/**
 * NFC初始化完成
 */
public class NfcInitEvent {

    public NfcInitEvent() {
    }

}
