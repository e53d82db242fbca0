/*
 * Asks the watch how many clock entries it supports and saves that count in WatchPrefs, using 3
 * when the watch does not answer in time.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import app.prefs.watch.WatchPrefs;
import app.log.LogWrapper;

public class QueryClockCountEvent extends YoucyCmdEvent {
    @Override
    public String getEventName() {
        return "QueryClockCountEvent";
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        sendToService0(new byte[]{(byte) 0x87, 0}, 3000);
    }

    @Override
    public void parseBleData(int cmdId, byte[] data) {
        super.parseBleData(cmdId, data);
        // Only a two-byte reply is read. Other replies still complete the command but leave the
        // stored count unchanged.
        if (null != data && data.length == 2) {
            // Masking reads the byte as unsigned, e.g. (byte) 0xC8 gives 200 rather than -56.
            int countSupport = data[1] & 255;
            LogWrapper.logDebug(getEventName(), "support clock count is " + countSupport);
            WatchPrefs.setClockMaxSupportCount(countSupport);
        }
        notifyEventCompleted(cmdId);
    }

    @Override
    public void notifyEventTimeout(int cmdId) {
        super.notifyEventTimeout(cmdId);
        // Stores 3 as the count when no reply arrives.
        WatchPrefs.setClockMaxSupportCount(3);
    }
}
