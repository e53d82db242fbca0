/*
 * Sends 0x18 followed by a mode byte through sendToService0, passing 2000. The mode byte is 1 when
 * automatic heart-rate monitoring is on or cannot be read, and 2 when it is off. A successful
 * write notifies completion, a failure or timeout notifies an error, and any incoming data
 * notifies success.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.lib_common.bean.WatchDataHelper;

/**
 * @ClassName SetHeartMeasureModeEvent
 */
public class SetHeartMeasureModeEvent extends YoucyCmdEvent {
    public static final String NAME = "SetHeartMeasureModeEvent";

    @Override
    public String getEventName() {
        return NAME;
    }

    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        // Both the initial value and the catch give 1, so a missing setting or an exception during
        // the read sends the same byte as enabled.
        int enable = 1;
        try {
            if (!WatchDataHelper.INSTANCE.getWatchData().getHrAutoMonitor().getEnable()) {
                enable = 2;
            }
        } catch (Exception e) {
            enable = 1;
        }
        byte[] cmdData = new byte[]{0x18, (byte) enable};
        sendToService0(cmdData, 2000);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        super.onWriteSuccess(data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public void onWriteFailure(byte[] data, int errCode) {
        super.onWriteFailure(data, errCode);
        notifyEventError(cmdId, new Throwable("set heart model error"));
    }

    @Override
    public void onWriteTimeout(byte[] data) {
        super.onWriteTimeout(data);
        notifyEventError(cmdId, new Throwable("set heart model time out"));
    }

    /**
     * Incoming data is not inspected; its arrival alone counts as success.
     */
    @Override
    public void parseBleData(int serviceId, byte[] data) {
        super.parseBleData(serviceId, data);
        notifyEventSuccess(cmdId);
    }
}
