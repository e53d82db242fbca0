/*
 * Sends a heart-rate sample slot command with the slot fixed at 2, and completes the event on the
 * first BLE reply whatever its content.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import protocol.PbApi;

public class SetHeartDurationEvent extends AlnovanCmdEvent {

    public static final String CLASS_NAME = "" + SetHeartDurationEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return CLASS_NAME;
    }

    @Override
    public void doEvent(int cmd) {
        super.doEvent(cmd);
        // The slot value is hard-coded, so no args or stored settings affect it.
        PbApi.set_hr_sample_slot_t setHeartInstantSlot = PbApi.set_hr_sample_slot_t.newBuilder()
                .setMHrSlot(2)
                .build();
        byte[] data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_HR_SAMPLE_SLOT)
                .setSetHrSampleSlot(setHeartInstantSlot)
                .build().toByteArray();
        send(data);
    }

    @Override
    public void parseBleData(int defRespKey, byte[] data) {
        super.parseBleData(defRespKey, data);
        // The reply bytes are not checked before completing.
        notifyEventCompleted(defRespKey);
    }
}
