/*
 * Sends the fixed two-byte command 0x17 0x11 to characteristic 0 of service 0 by calling
 * sendCmdInternal on CmdEventImpl directly, without the YoucyCmdEvent helpers. It notifies
 * completion once the write succeeds.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.alnovan.service.watch.event.CmdEventImpl;

import constants.YoucyWatchBleUUIDs;

/**
 * @ClassName SetDevicePowerOffEvent
 * @Description 关机
 */
public class SetDevicePowerOffEvent extends CmdEventImpl {
    @Override
    public String getEventName() {
        return SetDevicePowerOffEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        byte[] cmdData = new byte[2];
        cmdData[0] = 0x17;
        cmdData[1] = 0x11;
        // The service and characteristic are passed as enum ordinals, so reordering those enum
        // constants would change which characteristic receives the command.
        sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), cmdData, true);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        notifyEventCompleted(cmdId);
    }
}
