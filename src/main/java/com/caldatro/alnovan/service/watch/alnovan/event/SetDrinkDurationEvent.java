/*
 * Sends a drink-reminder slot command built entirely from fixed constants, and marks the event
 * complete on the first BLE reply without inspecting its bytes.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import protocol.PbApi;

public class SetDrinkDurationEvent extends AlnovanCmdEvent {

    public static final String CLASS_NAME = "" + SetDrinkDurationEvent.class.getSimpleName();
    @Override
    public String getEventName() {
        return CLASS_NAME;
    }

    @Override
    public void doEvent(int cmd) {
        super.doEvent(cmd);
        // Every field is a hard-coded constant and nothing comes from args or stored settings, so
        // changing the schedule means editing these values.
        PbApi.set_drink_slot_t setHeartInstantSlot = PbApi.set_drink_slot_t.newBuilder()
                .setMDrinkSlot(1)
                .setMStartTime(0x90000)
                .setMEndTime(0x150000)
                .setMNodisturbStartTime(0xC0000)
                .setMNodisturbEndTime(0xe0000)
                .build();
        byte[] data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_DRINK_SLOT)
                .setSetDrinkSlot(setHeartInstantSlot)
                .build().toByteArray();
        send(data);
    }

    @Override
    public void parseBleData(int defRespKey, byte[] data) {
        super.parseBleData(defRespKey, data);
        // Completion does not depend on the reply content.
        notifyEventCompleted(defRespKey);
    }
}
