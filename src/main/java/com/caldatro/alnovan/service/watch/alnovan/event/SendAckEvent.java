/*
 * Writes a fixed seven-byte acknowledgement straight to one BLE characteristic instead of building
 * a protobuf command. The event finishes as soon as the write succeeds or a reply arrives. A
 * failed write reports an error, and a write timeout goes through the timeout path.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import app.core.common.log.Logger;

import constants.AlnovanWatchBleUUIDs;

import protocol.PbApi;

public class SendAckEvent extends AlnovanCmdEvent {
    @Override
    public void onCmdResponse(int cmdId, PbApi.hl_cmds hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds);
        onEventCompleted(cmdId);
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        byte[] ackBytes = new byte[]{0x66, 0x77, 0, 0, 0, 0, 0x00};
        setCmdTimeout(3000);
        Logger.logMessage("SendAckEvent doEvent");
        // The characteristic is chosen by the ordinal of the enum constant, so reordering
        // AlnovanWatchBleUUIDs.ServicesCharacsId changes which characteristic receives the ack.
        sendCmdInternal(0, AlnovanWatchBleUUIDs.ServicesCharacsId.SERVICES0_CHARACS2_ID.ordinal(), ackBytes, true);
    }

    @Override
    public void onWriteFailure(byte[] data, int cmdId) {
        super.onWriteFailure(data, cmdId);
        notifyEventError(this.cmdId, new Throwable("ack write failure ===="));
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        super.onWriteSuccess(data);
        // Completing on write success means no reply from the device is needed for this event to
        // finish.
        onEventCompleted(cmdId);
    }

    @Override
    public void onWriteTimeout(byte[] data) {
        super.onWriteTimeout(data);
        notifyEventTimeout(cmdId);
    }
}
