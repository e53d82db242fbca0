package com.caldatro.alnovan.service.watch.alnovan.event;

import app.log.LogWrapper;

import protocol.PbApi;

public class SyncNightSpo2Event extends AlnovanCmdEvent {

    @Override
    public String getEventName() {
        return "ys_bleSyncNightSpo2Event";
    }

    @Override
    public void onCmdResponse(int bleCmdId, PbApi.hl_cmds response) {
        super.onCmdResponse(bleCmdId,response);
        LogWrapper.logDebug("ys_bleSyncNightSpo2Event", response.toString());
        // The night flag is read but not stored, and the event is never completed here.
        response.getRGetSpo2Detect().getMNightEnable();
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        PbApi.hl_cmds.Builder cmdBuilder = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_SPO2_DETECT);
        PbApi.hl_cmds cmds = cmdBuilder.build();
        send(cmds.toByteArray());
    }
}
