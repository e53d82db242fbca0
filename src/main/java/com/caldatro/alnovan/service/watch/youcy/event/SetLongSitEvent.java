/*
 * Packs seven positional arguments into a 12-byte command starting with 0x14: an enable flag, a
 * repeat value, start and end hour and minute, and a final flag. It writes the command to
 * characteristic 0 of service 0 and completes on write success.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.alnovan.service.watch.event.CmdEventImpl;

import constants.YoucyWatchBleUUIDs;

/**
 * @ClassName SetLongSitEvent
 */
public class SetLongSitEvent extends CmdEventImpl {
    @Override
    public String getEventName() {
        return SetLongSitEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        // Anything other than exactly seven arguments returns silently. Wrong types or nulls in
        // the arguments throw on the casts, and nothing here catches that.
        if (args == null || args.length != 7) {
            return;
        }
        boolean enable = (boolean) args[0];
        int repeatTime = (int) args[1];
        int startHour = (int) args[2];
        int startMinute = (int) args[3];
        int endHour = (int) args[4];
        int endMinute = (int) args[5];
        // The seventh argument is a boolean, sent as 1 for true and 0 for false.
        int cycleTime = (boolean) args[6] ? 1 : 0;
        byte[] cmdData = new byte[12];
        cmdData[0] = 0x14;
        cmdData[1] = (byte) (enable ? 1 : 0);
        cmdData[2] = (byte) repeatTime;
        // Bytes 3 to 6 are fixed. Example: (true, 0x7F, 9, 0, 18, 30, false) gives {0x14, 1, 0x7F,
        // 2, 5, 0, 0, 9, 0, 18, 30, 0}.
        cmdData[3] = 0x2;
        cmdData[4] = 0x5;
        cmdData[5] = 0;
        cmdData[6] = 0;
        cmdData[7] = (byte) startHour;
        cmdData[8] = (byte) startMinute;
        cmdData[9] = (byte) endHour;
        cmdData[10] = (byte) endMinute;
        cmdData[11] = (byte) cycleTime;
        sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(),
                cmdData, true);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        notifyEventCompleted(cmdId);
    }
}
