/*
 * Pushes a batch of phone-side settings to the watch in one all-config command and reads device
 * status back from the reply. doEvent creates the shared cmdBuilder first, then each put method
 * adds one sub-message to it, so the put methods only work after that assignment. The reply
 * handler copies battery, firmware, language and do-not-disturb data into preferences and the
 * shared watch data, saves it and completes the event. Timeouts re-trigger the event up to three
 * times, and completion resets that counter.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_common.bean.HrAutoMonitor;
import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.bean.WatchFwInfo;
import com.brarivia.protocol.alnovan.util.AlnovanSPUtil;

import app.common.MmkvStore;
import app.core.common.util.StringUtils;
import app.log.LogWrapper;
import app.model.IntHolder;
import app.prefs.watch.WatchPrefs;
import app.view.util.WatchInfoSaver;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

public class SetGroupCmdEvent extends AlnovanCmdEvent {

    /**
     * Shared between doEvent and the put methods, and replaced on each doEvent call.
     */
    public PbApi.hl_cmds.Builder cmdBuilder;

    /**
     * Counts consecutive timeouts and is reset to 0 by notifyEventCompleted.
     */
    public int retryCount = 0;

    @Override
    public void onCmdResponse(int cmd1, PbApi.hl_cmds responseCmds) {
        super.onCmdResponse(cmd1, responseCmds);
        LogWrapper.logDebug("ys_bleSetGroupCmdEvent", responseCmds.toString());
        WatchDataHelper watchDataHelper = WatchDataHelper.INSTANCE;
        WatchConfigData watchData = watchDataHelper.getWatchData();
        WatchFwInfo watchFwInfo = watchData.getWatchFwInfo();
        // Device info and no-disturb state are handled independently, so a reply may carry either,
        // both or neither. The save and completion at the end run in every case.
        if (responseCmds.hasRGetDeviceInfo() && responseCmds.getRGetDeviceInfo() != null) {
            PbApi.r_get_device_info_t deviceInfoT = responseCmds.getRGetDeviceInfo();
            int battery = deviceInfoT.getMBattvalue();
            // Battery is clamped to 0..100, so a reported 120 is stored as 100 and -5 as 0.
            if (battery < 0) {
                battery = 0;
            }
            if (battery > 100) {
                battery = 100;
            }
            int sdVersion = deviceInfoT.getMSdversion();
            String projectNo = StringUtils.decodeString(deviceInfoT.getMProjno().toByteArray(), "");
            String firmwareVersion = StringUtils.decodeString(deviceInfoT.getMFwversion().toByteArray(), "");
            int fontVersion = deviceInfoT.getMFontversion();
            int uiVersion = deviceInfoT.getMUiversion();
            int languageVersion = deviceInfoT.getMLangversion();
            LogWrapper.logDebug("ys_bleSetGroupCmdEvent",
                    String.format(Locale.getDefault(), "", sdVersion, battery, projectNo, firmwareVersion, fontVersion, uiVersion, languageVersion));
            WatchPrefs.putInt("watch_batt", battery);
            WatchPrefs.putString("watch_firmware_version", firmwareVersion);
            // A language version of zero or less leaves the previously stored value untouched.
            if (languageVersion > 0) {
                WatchPrefs.putString("alnovan_watch_language_version", String.valueOf(languageVersion));
            }

            int langIsRight = deviceInfoT.getMLangIsRight();
            // Only a value of exactly 1 counts as a language match.
            WatchPrefs.setWatchLanguageMatch(langIsRight == 1);

            // Exceptions while updating the cached firmware info are swallowed, so the save and
            // completion below still run.
            try {
                watchDataHelper.setBatteryValue(battery);
                watchFwInfo.setProNo(projectNo);
                watchFwInfo.setFwVersion(firmwareVersion);
                watchFwInfo.setFontVersion(fontVersion);
                watchFwInfo.setUiVersion(uiVersion);
                watchFwInfo.setLangVersion(languageVersion);
                watchFwInfo.setHasMatchLanguage(langIsRight);
                watchFwInfo.setMSdVersion(deviceInfoT.getMSdversion());
                AlnovanSPUtil.Companion.getInstance().setFirmwareVersion(firmwareVersion);
            } catch (Exception e) {
            }
        }

        if (responseCmds.hasRGetDisturbEn()) {
            if (responseCmds.getRGetDisturbEn() != null) {
                int value = responseCmds.getRGetDisturbEn().getMDisturbEn();
                CommonUtil.saveNoDisturbEnable(value);
                // Posts the raw no-disturb value on the EventBus so listeners can react to it.
                EventBus.getDefault().post(new IntHolder(value));
                try {
                    watchFwInfo.setDeviceNoDisturbState(value);
                    watchData.getNoDisturb().setEnable(value == 1);
                } catch (Exception e) {
                }
            }
        }
        // Runs even when neither block above matched, persisting the current watch data as it is.
        WatchInfoSaver.save(watchData);
        notifyEventCompleted(cmd1);
    }

    @Override
    public void doEvent(int cmd) {
        super.doEvent(cmd);
        // Must be assigned before the put calls below, which all write into it.
        cmdBuilder = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_ALL_CONFIG_PARAM);
        putPhoneInfo();
        putTimeFormat();
        putBrightTimes();
        putSyncSwitch();
        putMetricInch();
        putMusicInfo();
        putHrDuration();
        putWarningData();
        // Uses the two-argument send with 10 * 1000, unlike the single-setting events, which pass
        // only the data.
        send(cmdBuilder.build().toByteArray(), 10 * 1000);
    }

    public final void putTimeFormat() {
        // Falls back to 1 when reading the time format throws.
        int timeFormat = 1;
        try {
            timeFormat = WatchDataHelper.INSTANCE.getTimeFormat();
        } catch (Exception e) {
        }
        PbApi.set_time_format_t setTimeFormatT = PbApi.set_time_format_t.newBuilder()
                .setMTimeFormat(timeFormat)
                .build();
        cmdBuilder.setSetTimeFormat(setTimeFormatT);
    }

    public final void putSyncSwitch() {
        // The switch list is sent empty.
        PbApi.sync_switch_t syncSwitchT = PbApi.sync_switch_t.newBuilder()
                .setMSwitchs(ByteString.copyFrom(new byte[]{}))
                .build();
        cmdBuilder.setSyncSwitch(syncSwitchT);
    }

    public final void putMetricInch() {
        // There is no try block here, so a failure reading the distance unit aborts doEvent before
        // send.
        int distanceUnit = WatchDataHelper.INSTANCE.getWatchData().getDistanceUnit();
        PbApi.set_metric_inch_t setMetricInchT = PbApi.set_metric_inch_t.newBuilder()
                .setMMetricInch(distanceUnit)
                .build();
        cmdBuilder.setSetMetricInch(setMetricInchT);
    }

    public final void putMusicInfo() {
        // The music control code is fixed at 1.
        PbApi.set_music_info_t setMusicInfoT = PbApi.set_music_info_t.newBuilder()
                .setMMusicCtrCode(1)
                .build();
        cmdBuilder.setSetMusicInfo(setMusicInfoT);
    }

    public final void putBrightTimes() {
        // The default of 5 is used only when reading the stored duration throws.
        int duration = 5;
        try {
            duration = WatchDataHelper.INSTANCE.getWatchData().getScreenBrightDur();
        } catch (Exception e) {
        }
        PbApi.set_bright_times_t setBrightTimesT = PbApi.set_bright_times_t.newBuilder()
                .setMBrightTime(duration)
                .build();
        cmdBuilder.setSetBrightTimes(setBrightTimesT);
    }

    public final void putHrDuration() {
        // The heart-rate duration is fixed at 10, regardless of stored settings.
        PbApi.set_rtimehr_dur_t setRtimeHrDur = PbApi.set_rtimehr_dur_t.newBuilder()
                .setMHrDuration(10)
                .build();
        cmdBuilder.setSetHrDur(setRtimeHrDur);
    }

    public final void putWarningData() {
        HrAutoMonitor autoMonitor = WatchDataHelper.INSTANCE.getWatchData().getHrAutoMonitor();
        // 心律报警
        int alarmMax = autoMonitor.getHrHighReminder();
        int alarmMin = autoMonitor.getHrLowReminder();
        // A stored high reminder of 0 is replaced with 1000 before sending, while the low value is
        // sent unchanged. For example, high 0 and low 50 send min 50 and max 1000.
        alarmMax = alarmMax == 0 ? 1000 : alarmMax;

        PbApi.set_warming_data_t setWarmingAlarm = PbApi.set_warming_data_t.newBuilder()
                .setMType(1) // 1为心律报警
                .setMMin(alarmMin)
                .setMMax(alarmMax)
                .build();
        cmdBuilder.setSetWarmingData(setWarmingAlarm);
    }

    @Override
    public String getEventName() {
        return SetGroupCmdEvent.class.getSimpleName();
    }

    @Override
    public void notifyEventCompleted(int defRespKey, Object... data) {
        super.notifyEventCompleted(defRespKey, data);
        // Resetting here gives a later run a fresh set of three retries.
        retryCount = 0;
    }

    public final void putPhoneInfo() {
        // Starts from CommonUtil's language ID. The last language stored in MmkvStore overrides it
        // only when the watch supports language setting and that stored string is not empty.
        int languageCode = CommonUtil.getLanguageID();
        // 根据手表是否支持语言设置来获取上一次设置的值
        if (WatchDataHelper.INSTANCE.isSupportLanguageSetting()) {
            String lastSetWatchLanguage = MmkvStore.INSTANCE.getString("alnovan_watch_last_language");
            if (!TextUtils.isEmpty(lastSetWatchLanguage)) {
                languageCode = CommonUtil.getLanguageIDByLocale(lastSetWatchLanguage);
            }
        }
        // App and system versions are sent as 0, and the phone model as 1.
        int appVersionCode = 0;
        int systemVersionCode = 0;
        int androidType = 1;
        LogWrapper.logDebug("ys_bleSetGroupCmdEvent", "syncPhoneInfo languageCode is " + languageCode);
        PbApi.sync_phone_info_t syncPhoneInfoT = PbApi.sync_phone_info_t.newBuilder()
                .setMAppversion(appVersionCode)
                .setMSystemversion(systemVersionCode)
                .setMPhonemodel(androidType)
                .setMLanguage(languageCode)
                .build();
        cmdBuilder.setSyncPhoneInfo(syncPhoneInfoT);
    }

    @Override
    public void notifyEventTimeout(int defRespKey) {
        super.notifyEventTimeout(defRespKey);
        LogWrapper.logDebug("ys_bleSetGroupCmdEvent", "retry get device info, retry count : " + retryCount);
        // With retryCount starting at 0, the first three timeouts each call notifyNextEvent with
        // the same key. The fourth stops retrying and records the latest sync time instead.
        if (retryCount < 3) {
            notifyNextEvent(defRespKey);
            retryCount++;
        } else {
            WatchPrefs.saveLatestSyncWatchTime();
        }
    }
}
