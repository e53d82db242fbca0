/*
 * Reads the battery level by writing the single byte 0x03 to service 0, characteristic 0, and
 * stores the reply's level.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.alnovan.service.watch.event.CmdEventImpl;
import com.caldatro.lib_common.bean.WatchDataHelper;

import app.log.ByteUtils;
import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;

import static constants.YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID;
import static constants.YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID;

/**
 * @description 获取设备电量
 */
public class GetDeviceBatteryEvent extends CmdEventImpl {
    public static final String TAG = "GetDeviceBatteryEvent";


    @Override
    public String getEventName() {
        return GetDeviceBatteryEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int delayedTime) {
        super.doEvent(delayedTime);
        byte[] cmd = {0x03};
        sendCmd(SERVICE0_ID.ordinal(), SERVICES0_CHARACS0_ID.ordinal(), cmd);

    }

    @Override
    public void parseBleData(int serviceId, byte[] response) {
        super.parseBleData(serviceId, response);
        if (null != response && response.length >= 2) {
            LogWrapper.logDebug(TAG, "get battery level:" + response[1]);
            // Byte 1 is read unsigned, so a raw -100 becomes 156, and saved to prefs and
            // WatchDataHelper. A reply shorter than 2 bytes is ignored and does not complete the
            // event.
            int batt = ByteUtils.unsignedByte(response[1]);
            WatchPrefs.putInt("watch_batt", batt);
            WatchDataHelper.INSTANCE.setBatteryValue(batt);
            notifyEventCompleted(serviceId);
        }
    }
}
