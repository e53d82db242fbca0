/*
 * Writes an 8-byte command, starting with 0x06, to characteristic 0 of service 0. Byte 4 holds the
 * vibration strength, byte 5 the duration, and all other bytes are zero. It completes on write
 * success.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.alnovan.service.watch.event.CmdEventImpl;

import constants.YoucyWatchBleUUIDs;

/**
 * @ClassName SetVibrateEvent
 */
public class SetVibrateEvent extends CmdEventImpl {
    @Override
    public String getEventName() {
        return SetVibrateEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        // Fewer than three arguments return silently; extra arguments are ignored.
        if (args == null || args.length < 3) {
            return;
        }
        boolean isMute = (boolean) args[0];
        int vibrateStrength = (int) args[1];
        int vibrateDuration = (int) args[2];
        byte[] cmdData = new byte[8];
        // -1 means use the default: strength 3 and duration 0x20. For example, (false, -1, 10)
        // gives {6, 0, 0, 0, 3, 10, 0, 0}.
        vibrateStrength = vibrateStrength == -1 ? 0x3 : vibrateStrength;
        vibrateDuration = vibrateDuration == -1 ? 0x20 : vibrateDuration;
        cmdData[0] = 0x06;
        cmdData[1] = 0;
        cmdData[2] = 0;
        cmdData[3] = 0;
        // Mute zeroes both bytes, whatever strength and duration were passed.
        cmdData[4] = (byte) (isMute ? 0 : vibrateStrength);
        cmdData[5] = (byte) (isMute ? 0 : vibrateDuration);
        cmdData[6] = 0;
        cmdData[7] = 0;
        sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), cmdData, true);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        notifyEventCompleted(cmdId);
    }
}
