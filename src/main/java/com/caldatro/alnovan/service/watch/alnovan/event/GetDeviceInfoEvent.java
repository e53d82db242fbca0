/*
 * Requests device information from the watch and stores what comes back in watch preferences.
 * doEvent sends a CMD_GET_DEVICE_INFO command with a 10000 ms timeout. onCmdResponse reads the
 * battery, firmware and version fields and saves them, then completes the event whether or not the
 * reply carried device info. notifyEventTimeout handles retries through retryCount, which a reply
 * with device info resets to 0.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import app.log.LogWrapper;
import app.core.common.util.StringUtils;
import app.prefs.watch.WatchPrefs;

import java.util.Locale;

import protocol.PbApi;

/**
 * <p>获取设备信息</p>
 */
public class GetDeviceInfoEvent extends AlnovanCmdEvent {

    public static final String TAG = "ys_ble" + GetDeviceInfoEvent.class.getSimpleName();

    /**
     * Timeouts counted since the last reply that carried device info; notifyEventTimeout checks it
     * to decide between retrying and giving up.
     */
    public int retryCount = 0;

    @Override
    public void onCmdResponse(int cmdId, PbApi.hl_cmds hlCmds) {
        super.onCmdResponse(cmdId, hlCmds);

        // 1、获取设备信息
        if (hlCmds.hasRGetDeviceInfo() && hlCmds.getRGetDeviceInfo() != null) {
            PbApi.r_get_device_info_t device = hlCmds.getRGetDeviceInfo();
            int bat = device.getMBattvalue();
            // Battery is clamped to 0..100, so a reported -5 is stored as 0 and 120 as 100.
            bat = bat < 0 ? 0 : bat;
            bat = bat > 100 ? 100 : bat;
            // Project number and firmware text arrive as GB2312 bytes; the project number is only
            // logged, not stored.
            String proNo = StringUtils.decodeString(device.getMProjno().toByteArray(), "GB2312");
            String fwVer = StringUtils.decodeString(device.getMFwversion().toByteArray(), "GB2312");
            int fontVer = device.getMFontversion();
            int uiVer = device.getMUiversion();
            int langVer = device.getMLangversion();
            LogWrapper.logDebug(TAG, String.format(Locale.getDefault(),
                    "bat is %1d, proNo is %1s, fwVer is %1s, fontVer is %1d, uiVer is %1d, langVer is %1d",
                    bat, proNo, fwVer, fontVer, uiVer, langVer));
            WatchPrefs.putInt("watch_batt", bat);
            WatchPrefs.putString("watch_firmware_version", fwVer);
            // A zero or negative language version leaves the stored value unchanged.
            if (langVer > 0) {
                WatchPrefs.putString("alnovan_watch_language_version", String.valueOf(langVer));
            }
            WatchPrefs.setWatchLanguageMatch(device.getMLangIsRight() == 1);
            retryCount = 0;
        }
        notifyEventCompleted(cmdId);
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        PbApi.hl_cmds cmd = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_DEVICE_INFO)
                .build();
        send(cmd.toByteArray(), 10000);
    }

    @Override
    public void notifyEventTimeout(int cmdId) {
        super.notifyEventTimeout(cmdId);
        LogWrapper.logDebug(TAG, "retry get device info, retry count : " + retryCount);
        // With retryCount at 0, 1 and 2 the event is retried, so three retries follow the first
        // attempt; on the fourth timeout the latest sync time is saved instead.
        if (retryCount < 3) {
            notifyNextEvent(cmdId);
            retryCount++;
        } else {
            WatchPrefs.saveLatestSyncWatchTime();
        }
    }
}
