/*
 * Reads the firmware version string with command 0x02. It saves the string to prefs and to the
 * stored watch configuration, then reports a version-updated state.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.bean.WatchFwInfo;

import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;
import app.view.util.WatchInfoSaver;

/**
 * @description 获取设备软件版本
 */
public class GetDeviceVerEvent extends YoucyCmdEvent {

    public static final String TAG = "GetDeviceVerEvent";

    @Override
    public String getEventName() {
        return GetDeviceVerEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int delayedTime) {
        super.doEvent(delayedTime);
        byte[] cmd = {0x02};
        sendCmd(cmd);
    }

    @Override
    public void parseBleData(int serviceId, byte[] response) {
        super.parseBleData(serviceId, response);
        // Everything after the first reply byte is the version text, decoded with the platform
        // default charset. For example, a 6-byte reply of ASCII text gives a 5-character string.
        byte[] version = new byte[response.length - 1];
        System.arraycopy(response, 1, version, 0, response.length - 1);
        String ver = new String(version);
        WatchPrefs.putString("watch_firmware_version", ver);
        LogWrapper.logDebug(TAG, "get version info:" + ver);
        notifyStateChange(WatchConstant.WatchBleState.GET_VER_UPDATED);
        saveVersionInfo(ver);
        notifyEventCompleted(serviceId);
    }

    /**
     * The same string is written as both product number and firmware version. Any exception, such
     * as missing watch data, is swallowed, so parseBleData still completes the event.
     */
    public final void saveVersionInfo(String ver) {
        try {
            WatchConfigData watchData = WatchDataHelper.INSTANCE.getWatchData();
            WatchFwInfo watchFwInfo = watchData.getWatchFwInfo();
            watchFwInfo.setProNo(ver);
            watchFwInfo.setFwVersion(ver);
            WatchInfoSaver.save(watchData);
        } catch (Exception ignore) {
        }
    }
}
