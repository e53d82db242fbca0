/*
 * Sends nothing itself; on the watch's reply it marks this event complete and then starts event
 * 131104 with argument 1.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import protocol.PbApi;

/**
 * 结束检测睡眠
 */
public class WatchSleepEndEvent extends AlnovanCmdEvent {

    @Override
    public void onCmdResponse(int cmdId, PbApi.hl_cmds cms) {
        super.onCmdResponse(cmdId, cms);
        notifyEventCompleted(cmdId);
        notifyNextEvent(131104, 1);
    }
}
