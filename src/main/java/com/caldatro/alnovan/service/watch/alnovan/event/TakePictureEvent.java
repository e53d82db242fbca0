/*
 * Sends nothing when started; it only waits for incoming BLE data for its command id and marks
 * itself complete when any arrives.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

/**
 * 拍照提醒
 */
public class TakePictureEvent extends AlnovanCmdEvent {
    public static final String TAG = "ys_ble" + TakePictureEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
    }

    @Override
    public void parseBleData(int cmdId, byte[] data) {
        super.parseBleData(cmdId, data);
        notifyEventCompleted(cmdId);
    }
}
