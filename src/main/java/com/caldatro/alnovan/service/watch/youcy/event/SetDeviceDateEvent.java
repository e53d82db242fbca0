/*
 * Sends the phone's current local date, time and time-zone hours as a 9-byte command beginning
 * with 4. It completes on write success.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import app.log.DateUtils;

import java.util.Calendar;

/**
 * @ClassName SetDeviceDateEvent
 * @Description 同步设备时间
 */
public class SetDeviceDateEvent extends YoucyCmdEvent {
    @Override
    public String getEventName() {
        return SetDeviceDateEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        // All fields are read from one Calendar snapshot, so a second or minute rolling over
        // between reads cannot mix two moments.
        Calendar instanceTime = Calendar.getInstance();
        int year = instanceTime.get(Calendar.YEAR);
        byte[] cmdData = new byte[9];
        cmdData[0] = 4;
        // The year goes out high byte first in bytes 1 and 2.
        cmdData[1] = (byte) ((year >> 8) & 0xff);
        cmdData[2] = (byte) (year & 0xff);
        // Calendar.MONTH counts from 0, so adding 1 sends months as 1 to 12.
        cmdData[3] = (byte) (instanceTime.get(Calendar.MONTH) + 1);
        cmdData[4] = (byte) instanceTime.get(Calendar.DAY_OF_MONTH);
        cmdData[5] = (byte) instanceTime.get(Calendar.HOUR_OF_DAY);
        cmdData[6] = (byte) instanceTime.get(Calendar.MINUTE);
        cmdData[7] = (byte) instanceTime.get(Calendar.SECOND);
        // A negative offset is carried as its two's-complement byte; for example, -5 becomes 0xFB.
        cmdData[8] = (byte) DateUtils.currentTimezoneHours();
        sendCmd(cmdData);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        notifyEventCompleted(cmdId);
    }
}
