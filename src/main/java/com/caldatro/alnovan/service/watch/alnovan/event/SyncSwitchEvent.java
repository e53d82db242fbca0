/*
 * Sends a switch-settings byte array to the watch and completes as soon as any BLE data comes back
 * for the command. The caller must pass exactly one argument, a byte[]; otherwise the event fails
 * before anything is sent.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.google.protobuf.ByteString;

import protocol.PbApi;

public class SyncSwitchEvent extends AlnovanCmdEvent {
    public static final String TAG = "ys_ble" + SyncSwitchEvent.class.getSimpleName();
    /**
     * Default seven-byte buffer; doEvent replaces it with the caller's array, so its length is
     * whatever the caller supplied.
     */
    public byte[] switchData = new byte[7];

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        // A single argument that is not a byte[] throws ClassCastException at the cast rather than
        // reaching notifyEventError.
        if (args != null && args.length == 1) {
            switchData = (byte[]) args[0];
        } else {
            notifyEventError(cmdId, new Throwable("syncSwitch data is illegalArgument"));
            return;
        }
        PbApi.sync_switch_t sync_switch_t = PbApi.sync_switch_t.newBuilder().setMSwitchs(ByteString.copyFrom(switchData)).build();
        byte[] data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_SWITCH)
                .setSyncSwitch(sync_switch_t)
                .build()
                .toByteArray();
        send(data);
    }

    @Override
    public void parseBleData(int cmdId, byte[] data) {
        super.parseBleData(cmdId, data);
        notifyEventCompleted(cmdId);
    }


}
