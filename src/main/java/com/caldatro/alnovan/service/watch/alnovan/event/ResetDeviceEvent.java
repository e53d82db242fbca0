/*
 * Asks the watch to reset by sending CMD_SET_RESET_MACHINE with factory mode 0, and finishes on
 * the first reply. A timeout resends the same command rather than failing, until the retry budget
 * is used up.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import protocol.PbApi;

public class ResetDeviceEvent extends AlnovanCmdEvent {
    public static final String LOG_TAG = "ys_ble" + ResetDeviceEvent.class.getSimpleName();
    public int resetCount = 0;

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void onCmdResponse(int cmdId, PbApi.hl_cmds hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds);
        onEventCompleted(cmdId);
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        PbApi.set_reset_machine_t reset_machine_t = PbApi.set_reset_machine_t.newBuilder()
                .setMFactoryMode(0)
                .build();
        send(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_RESET_MACHINE)
                .setSetResetMachine(reset_machine_t).build().toByteArray());
    }

    @Override
    public void notifyEventTimeout(int cmdId) {
        // Trace: resetCount 0 and then 1 each cause a resend, so the base timeout handling runs on
        // the third timeout, after three sends in total. The counter is never cleared in this
        // class.
        if (resetCount < 2) {
            doEvent(cmdId);
            resetCount++;
        } else {
            super.notifyEventTimeout(cmdId);
        }
    }
}
