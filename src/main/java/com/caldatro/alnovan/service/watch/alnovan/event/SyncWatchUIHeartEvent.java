/*
 * Handles the watch's UI heart-rate reply. A valid reading is cached in WatchPrefs and posted as a
 * HeartRateEvent carrying the current, max and min values, and then the event completes.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.core.common.model.HeartRateEvent;
import app.prefs.watch.WatchPrefs;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

/**
 * 获取 UI 心率
 */
public class SyncWatchUIHeartEvent extends AlnovanCmdEvent {

    @SuppressLint("CheckResult")
    @Override
    public void onCmdResponse(int cmdId, PbApi.hl_cmds cmds) {
        super.onCmdResponse(cmdId, cmds);
        PbApi.r_get_ui_hrs_t uiHr_ = cmds.getRGetUiHrs();
        if (uiHr_ != null) {
            String uiHr = uiHr_.toString();
            // The string form of the message serves only as an emptiness check; the values
            // themselves are read from the message fields.
            if (!TextUtils.isEmpty(uiHr)) {
                int heartRate = uiHr_.getMUiActHr();
                int min = uiHr_.getMUiMinHr();
                int max = uiHr_.getMUiMaxHr();
                // 无效心率值时不结束当前事件
                if (heartRate == 0 || heartRate == 255) {
                    return;
                }
                WatchPrefs.putInt("watch_recent_heartrate", heartRate);
                HeartRateEvent heartRateEvent = new HeartRateEvent(heartRate, max, min);
                EventBus.getDefault().post(heartRateEvent);
            }
        }
        // Also reached when the reply string is empty, so in that case the event completes without
        // posting anything.
        notifyEventCompleted(cmdId);
    }
}
