/*
 * Reports which NFC read is in progress as an operation type plus an index. toString prints both
 * fields.
 */
package com.caldatro.alnovan.ui.device.card.event;

/**
 * 正在获取nfc的什么数据
 */
public class NfcOperatingEvent {

    /**
     * The only operation type defined here; the constructor does not check operationType against
     * it, so any int is accepted.
     */
    public static final int CITY_CODE = 0;

    /**
     * 操作类型
     * 0.城市代码
     */
    public int operationType;


    public int index;

    public NfcOperatingEvent(int operationType, int index) {
        this.operationType = operationType;
        this.index = index;
    }

    @Override
    public String toString() {
        return "NfcOperatingEvent{" +
                "operationType=" + operationType +
                ", index=" + index +
                '}';
    }
}
