/*
 * Sends the stored screen-on duration to the watch as CMD_SET_BRIGHT_TIMES and completes on any
 * reply. The value comes from the watch_screen_bright_dur preference and defaults to 5 when that
 * preference is unset.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import app.prefs.watch.WatchPrefs;

import protocol.PbApi;

public class SetBrightTimeEvent extends AlnovanCmdEvent {
    public static final String LOG_TAG = "ys_ble" + SetBrightTimeEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);

        // The preference value is passed on unchanged, with no range check in this class.
        int brightTime = WatchPrefs.getInt("watch_screen_bright_dur", 5);
        PbApi.set_bright_times_t bright_times_t = PbApi.set_bright_times_t.newBuilder()
                .setMBrightTime(brightTime)
                .build();
        send(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_BRIGHT_TIMES)
                .setSetBrightTimes(bright_times_t).build().toByteArray());
    }

    @Override
    public void parseBleData(int cmdId, byte[] data) {
        // The reply content is not inspected before completion.
        super.parseBleData(cmdId, data);
        onEventCompleted(cmdId);
    }
}
