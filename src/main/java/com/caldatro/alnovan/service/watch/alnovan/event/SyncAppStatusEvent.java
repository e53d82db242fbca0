/*
 * Sends the watch the phone app's status, taken from a single boolean arg, and completes the event
 * on the next command response.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import protocol.PbApi;

public class SyncAppStatusEvent extends AlnovanCmdEvent{
    @Override
    public void onCmdResponse(int bleCmdId, PbApi.hl_cmds response) {
        super.onCmdResponse(bleCmdId, response);
        onEventCompleted(bleCmdId);
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        // Exactly one arg is required. A non-Boolean arg throws ClassCastException when it is
        // cast.
        if(args==null||args.length!=1){
            notifyEventError(cmdId,new Throwable("SyncAppStatusEvent params is error"));
            return;
        }
        int status=(boolean) args[0]?1:0;
        // The flag is inverted before sending, so true is sent as 0 and false as 1.
        status=status^1;

        PbApi.set_phone_app_status_t set_syncAppStatusT = PbApi.set_phone_app_status_t.newBuilder()
                .setMStatus(status)
                .build();

        PbApi.hl_cmds syncAppCmd = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_PHONE_APP_SET_STATUS)
                .setSetPhoneAppStatus(set_syncAppStatusT).build();

        send(syncAppCmd.toByteArray());
    }
}
