/*
 * Reads the largest BLE payload size from the watch and saves it in WatchPrefs. doEvent selects
 * the first service's first characteristic by enum ordinal, and parseBleData reads the reply.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import constants.YoucyWatchBleUUIDs;

import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;

public class GetMTUEvent extends YoucyCmdEvent {

    public final String logTag = GetMTUEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return logTag;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        configure(YoucyWatchBleUUIDs.ServicesId.SERVICE1_ID.ordinal(), YoucyWatchBleUUIDs.Services1CharacsId.SERVICES1_CHARACS0_ID.ordinal());
    }

    @Override
    public void handleBleDisconnected() {
        super.handleBleDisconnected();
        // Frees this event's resources once the link drops.
        release();
    }

    @Override
    public void notifyEventTimeout(int cmdId) {
        super.notifyEventTimeout(cmdId);
    }

    @Override
    public void onWriteFailure(byte[] data, int cmdId) {
        super.onWriteFailure(data, cmdId);
        // A failed write stops the protocol.
        stopProtocol();
    }

    @Override
    public void parseBleData(int result, byte[] data) {
        super.parseBleData(result, data);
        if(data != null && data.length == 2) {
            // Two bytes, high byte first: 0x00 0xF4 gives 244.
            int max_payload_size = ((data[0] & 0xff) << 8) | (data[1] & 0xff);
            LogWrapper.logDebug(logTag, "BLE max payload size:" + max_payload_size);
            WatchPrefs.setMtuSize(max_payload_size);
        }
        // Completes even when the reply is not two bytes long, in which case no size is stored.
        notifyEventCompleted(result);
    }
}
