/*
 * Queries the watch's SpO2 detection settings and completes the event with whether the night check
 * is switched on.
 */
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
        // Completes with the night check's switch: on only when the flag is exactly 1.
        onEventCompleted(bleCmdId, response.getRGetSpo2Detect().getMNightEnable() == 1);
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        // The request carries only the command type and no payload. If the reply lacks the detect
        // field, the protobuf default makes the result false.
        PbApi.hl_cmds.Builder cmdBuilder = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_SPO2_DETECT);
        PbApi.hl_cmds cmds = cmdBuilder.build();
        send(cmds.toByteArray());
    }
}
