/*
 * Requests the watch's sport history starting from the saved update date. Each reply is routed
 * either to the real-time parser or to the sport packet handler inherited from SportEvent.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.alnovan.utils.CommonUtil;

import app.log.LogWrapper;

import java.util.Locale;

public class GetHistorySportDataEvent extends SportEvent {
    public static final String LOG_TAG = GetHistorySportDataEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        if(device == null || TextUtils.isEmpty(address)) {
            notifyEventError(cmdId, new Throwable("getHistoryStepData error, boundedDevice is null"));
            return;
        }
        int[] updateDate = CommonUtil.getUpdateDate(device.getAddress());
        int year = updateDate[0];
        int month = updateDate[1];
        int day = updateDate[2];
        LogWrapper.logDebug(LOG_TAG, String.format(Locale.getDefault(),
                "year is %1d, month is %1d, day is %1d", year, month, day));

        // Header bytes 0x19 and 0xfa, then the year as two big-endian bytes, month, day and two
        // zero bytes.
        byte[] data = {
                (byte) 0x19,
                (byte) 0xfa,
                (byte) (year >> 8 & 0xff),
                (byte) (year & 0xff),
                (byte) month,
                (byte) day,
                (byte) 0x00,
                (byte) 0x00};
        sendCmd(data);

        LogWrapper.logDebug("GPSHistoryEvent", String.format("运动记录查询：%d-%d-%d-%d-%d", year, month, day,0,0));
    }

    @Override
    public void parseBleData(int result, byte[] data) {
        super.parseBleData(result, data);
        // Any exception from either parser is caught below and ignored, so a bad packet does not
        // end the event.
        try {
            // A packet counts as real-time data if its second byte is 0x11, 0x22, 0x33 or 0x44, or
            // if it is four bytes long with second byte 0 and fourth byte 1. Every other packet is
            // treated as sport history.
            if(toUnsigned(data[1]) == 0x11 || toUnsigned(data[1]) == 0x22 || toUnsigned(data[1]) == 0x33
                    || toUnsigned(data[1]) == 0x44 || (toUnsigned(data[1]) == 0 && data.length == 4 && toUnsigned(data[3]) == 1)) {

                parseRealTime(data);

            }else {
                handleSportPacket(result, data);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads a byte as a value from 0 to 255; (byte) 0xfa gives 250.
     */
    public final int toUnsigned(byte b) {
        return b & 0xFF;
    }
}
