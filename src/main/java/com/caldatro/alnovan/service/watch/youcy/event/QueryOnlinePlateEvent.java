/*
 * Sends an empty payload on service 0 with a 2000 ms timeout and completes on any reply without
 * reading its contents.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

public class QueryOnlinePlateEvent extends YoucyCmdEvent {
    @Override
    public String getEventName() {
        return "QueryOnlinePlateEvent";
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        sendToService0(new byte[]{}, 2000);
    }

    @Override
    public void parseBleData(int cmdId, byte[] data) {
        super.parseBleData(cmdId, data);
        notifyEventCompleted(cmdId);
    }
}
