/*
 * Sends CMD_SET_FIND_DEV to the watch; any BLE data that arrives afterwards completes the event
 * without being inspected.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import protocol.PbApi.hl_cmds.cmd_t;

/**
 * 手机端去寻找手表
 */
public class FindDeviceEvent extends AlnovanCmdEvent {

    @Override
    public void doEvent(int waitCmdId) {
        super.doEvent(waitCmdId);
        byte[] payload = newCmdBuilder()
                .setCmd(cmd_t.CMD_SET_FIND_DEV)
                .build()
                .toByteArray();

        send(payload);
    }

    @Override
    public void parseBleData(int waitCmdId, byte[] data) {
        super.parseBleData(waitCmdId, data);
        notifyEventCompleted(waitCmdId);
    }
}
