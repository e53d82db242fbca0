/*
 * Sends the time format stored in WatchPrefs to the watch, and completes on the first BLE reply
 * without reading it.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import app.prefs.watch.WatchPrefs;

import protocol.PbApi;

public class SetTimeFormatEvent extends AlnovanCmdEvent {

    public static final String CLASS_NAME = "" + SetTimeFormatEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return CLASS_NAME;
    }

    @Override
    public void doEvent(int cmd) {
        super.doEvent(cmd);
        // 获取用户设置的时间类型，从 SP 中读取
        int timeFormat = WatchPrefs.getInt("time_format", 1);
        PbApi.set_time_format_t setTimeFormatT = PbApi.set_time_format_t.newBuilder()
                .setMTimeFormat(timeFormat)
                .build();
        byte[] data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_TIME_FORMAT)
                .setSetTimeFormat(setTimeFormatT)
                .build().toByteArray();
        send(data);
    }

    @Override
    public void parseBleData(int defRespKey, byte[] data) {
        super.parseBleData(defRespKey, data);
        notifyEventCompleted(defRespKey);
    }
}
