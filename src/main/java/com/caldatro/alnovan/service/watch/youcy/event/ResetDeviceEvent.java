/*
 * Sends an empty frame on service 0 with a 6000 ms timeout and treats a successful write as
 * completion, without waiting for a reply.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

public class ResetDeviceEvent extends YoucyCmdEvent {
    @Override
    public String getEventName() {
        return ResetDeviceEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        sendToService0(new byte[0], 6000);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        notifyEventCompleted(cmdId);
    }
}
