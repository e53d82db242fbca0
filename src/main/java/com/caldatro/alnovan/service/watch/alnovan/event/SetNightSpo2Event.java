/*
 * Sends the night blood-oxygen detection switch and interval from two arguments, then completes or
 * fails the event according to the error code in the watch's reply.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import app.log.LogWrapper;

import protocol.PbApi;

public class SetNightSpo2Event extends AlnovanCmdEvent {
    @Override
    public void onCmdResponse(int cmd, PbApi.hl_cmds responseCmds) {
        super.onCmdResponse(cmd, responseCmds);
        LogWrapper.logDebug("", responseCmds.toString());
        int errorCode = responseCmds.getRErrorCode().getErr();
        // Only error code 0 completes the event. Any other value fails it, with the code in the
        // message.
        if (errorCode == 0) {
            notifyEventCompleted(cmd);
        } else {
            notifyEventError(cmd, new Throwable("errorCode is " + errorCode));
        }
    }

    @Override
    public void doEvent(int cmd) {
        super.doEvent(cmd);
        // Any count other than exactly two args returns without sending, and without notifying an
        // error or completion.
        if (args == null || args.length != 2) {
            return;
        }

        // args[0] must be a Boolean and args[1] an Integer, or the casts throw.
        int enable = (int) ((boolean) args[0] ? 1 : 0);
        int duration = (int) args[1];
        PbApi.set_spo2_detect_t setSpo2DetectT = PbApi.set_spo2_detect_t.newBuilder()
                .setMNightEnable(enable)
                .setMNightIntersec(duration)
                .build();
        byte[] data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SPO2_DETECT)
                .setSetSpo2Detect(setSpo2DetectT)
                .build().toByteArray();
        send(data);
    }

    @Override
    public String getEventName() {
        return "";
    }
}
