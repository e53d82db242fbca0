/*
 * Sends a camera command, 0x0e followed by one byte taken from the single Integer argument, to the
 * first characteristic of service 0. The event completes once the write succeeds.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.alnovan.service.watch.event.CmdEventImpl;

import constants.YoucyWatchBleUUIDs;

public class TakePictureEvent extends CmdEventImpl {

    @Override
    public String getEventName() {
        return TakePictureEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int sportIndex) {
        super.doEvent(sportIndex);
        if (args == null || args.length != 1) return;
        // The cast keeps the low 8 bits: 257 becomes 1.
        byte value = (byte) ((Integer) args[0]).intValue();
        byte[] cmd = new byte[]{0x0e, value};
        sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), cmd, true);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        notifyEventCompleted(cmdId);
    }

}
