/*
 * Writes a 3-byte command, 0x01, followed by the distance unit from the watch data and the stored
 * "time_format" (default 1). It completes on write success.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import app.prefs.watch.WatchPrefs;

import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.lib_common.bean.WatchDataHelper;

/**
 * @ClassName SetClockDistanceFormatEvent
 */
public class SetClockDistanceFormatEvent extends YoucyCmdEvent {
    @Override
    public String getEventName() {
        return SetClockDistanceFormatEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        // Both values are cut to their low 8 bits. This read has no guard, so an exception from
        // getWatchData leaves doEvent with nothing sent.
        sendCmd(new byte[]{0x01, (byte) WatchDataHelper.INSTANCE.getWatchData().getDistanceUnit(), (byte) WatchPrefs.getInt("time_format", 1)});
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        notifyEventCompleted(cmdId);
        // On success this chains straight into SET_DEVICE_PARAMS.
        notifyNextEvent(WatchConstant.Cmd.SET_DEVICE_PARAMS);
    }
}
