/*
 * Asks the watch for the current heart rate with the one-byte command 22. The rate from the reply
 * is stored in WatchPrefs and posted on the EventBus as a SportStatus.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import app.model.SportStatus;
import app.prefs.watch.WatchPrefs;

import org.greenrobot.eventbus.EventBus;

public class GetRealHeartDataEvent extends YoucyCmdEvent {
    @Override
    public String getEventName() {
        return GetRealHeartDataEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        byte[] cmd = {22};
        sendCmd(cmd);
    }

    @Override
    public void parseBleData(int result, byte[] data) {
        super.parseBleData(result, data);
        // A zero third byte marks a valid reply, with the rate in the fourth byte; the event
        // completes either way.
        if(data.length >= 4 && data[2] == 0) {
            int heartRate = data[3] & 0xff;
            WatchPrefs.putInt("watch_recent_heartrate", heartRate);
            EventBus.getDefault().post(new SportStatus(22, heartRate));
        }
        notifyEventCompleted(result);
    }
}
