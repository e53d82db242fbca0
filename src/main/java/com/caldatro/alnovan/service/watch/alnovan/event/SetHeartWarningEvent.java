/*
 * Sends a heart-rate warning range with fixed bounds of 50 and 160, and marks the event complete
 * on the first BLE reply without reading it.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import protocol.PbApi;

public class SetHeartWarningEvent extends AlnovanCmdEvent {

    public static final String CLASS_NAME = "" + SetHeartWarningEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return CLASS_NAME;
    }

    @Override
    public void doEvent(int cmd) {
        super.doEvent(cmd);
        // These bounds are constants, independent of the stored high and low reminders that
        // SetGroupCmdEvent sends.
        PbApi.set_hr_warning_t setHeartInstantSlot = PbApi.set_hr_warning_t.newBuilder()
                .setMHrLower(50)
                .setMHrUpper(160)
                .build();
        byte[] data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_HR_WARNING)
                .setSetSetHrWarning(setHeartInstantSlot)
                .build().toByteArray();
        send(data);
    }

    @Override
    public void parseBleData(int defRespKey, byte[] data) {
        super.parseBleData(defRespKey, data);
        notifyEventCompleted(defRespKey);
    }
}
